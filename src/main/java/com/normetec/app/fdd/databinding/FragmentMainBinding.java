/*
 * Declares the typed view fields for the main fragment layout and the static ways to build or
 * attach a binding for it. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which inflate
 * R.layout.fragment_main through inflateInternal. bind wraps a view that is already inflated.
 * Subclasses implement setViewModel, which writes the protected field that getViewModel reads.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;
import com.normetec.app.fdd.widget.BottomBar;

/**
 * Typed holder for the views of R.layout.fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flTabContainer;

  /**
   * Bindable gives this property an id in BR, which setVariable in the subclass matches on. The
   * field stays null until setViewModel assigns it.
   */
  @Bindable
  protected LoginVM mViewModel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar, FrameLayout flTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flTabContainer = flTabContainer;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the inflated view is returned without being added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated R.layout.fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
