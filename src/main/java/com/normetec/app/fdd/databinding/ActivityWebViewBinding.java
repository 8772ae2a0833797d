/*
 * Declares typed access to the activity_web_view layout: an error layout, a scan button, a web
 * view container, the included title bar's own binding and a LoginVM variable. Each field is final
 * and assigned once in the constructor. Each inflate and bind overload resolves to
 * R.layout.activity_web_view, and the ones without a component use DataBindingUtil's default.
 * setViewModel is left to the subclass.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;

/**
 * Typed holder for the views of R.layout.activity_web_view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView scanBtn;

  /**
   * This is the binding of the included title bar, not a view, so the title bar's views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding toolBar;

  @NonNull
  public final FrameLayout webContainer;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * Views arrive in alphabetical order of field name, which the subclass fills from slots 3, 4, 1
   * and 2.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayout, ImageView scanBtn, TitleBarBinding toolBar,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.scanBtn = scanBtn;
    this.toolBar = toolBar;
    this.webContainer = webContainer;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned binding's root itself.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
