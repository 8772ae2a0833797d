/*
 * Holds typed references to the three named views of the fragment_home_category_tab layout: an
 * XRecyclerContentLayout, a RecyclerView and a SmartRefreshLayout. It declares no bindable
 * variables. Every static inflate or bind factory resolves to a ViewDataBinding call with the
 * fixed layout id. That call produces the concrete subclass, which hands the found views to the
 * constructor.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.normetec.app.fdd.R;

public abstract class FragmentHomeCategoryTabBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the subclass's mapped
   * array.
   */
  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  @NonNull
  public final RecyclerView selectTypeRecyler;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The three views must be passed in this order; each is copied into the field of the same name.
   */
  protected FragmentHomeCategoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerContentLayout recyclerContentLayout,
      RecyclerView selectTypeRecyler, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContentLayout = recyclerContentLayout;
    this.selectTypeRecyler = selectTypeRecyler;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a component ends in inflateInternal with
   * fragment_home_category_tab.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryTabBinding>inflateInternal(inflater, R.layout.fragment_home_category_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static FragmentHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryTabBinding>inflateInternal(inflater, R.layout.fragment_home_category_tab, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast expects a view built from
   * fragment_home_category_tab.
   */
  public static FragmentHomeCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCategoryTabBinding)bind(component, view, R.layout.fragment_home_category_tab);
  }
}
