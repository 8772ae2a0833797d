/*
 * Gives typed access to the views of R.layout.fragment_tab: a SmartRefreshLayout and an
 * XRecyclerContentLayout, plus a LoginVM variable. Subclasses pass both views to the constructor,
 * where they become final fields, and implement setViewModel. getViewModel returns whatever
 * setViewModel last stored. Every static inflate and bind overload ends in the base class with
 * R.layout.fragment_tab. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_tab.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * Both views arrive already located by the subclass; because the fields are final, they cannot
   * be replaced after construction.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerContentLayout recyclerContentLayout, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Subclasses decide whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot values are handed straight to inflateInternal, so the caller
    // controls whether the root is added to root.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root and must add it to a
    // container itself.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
