/*
 * Gives typed access to the title text and toolbar of the title_bar_no_avi layout, plus a nullable
 * isTransparent variable; unlike TitleBarBinding it has no right button. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.title_bar_no_avi. The
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * passes in the found views and implements setIsTransparent, which fills mIsTransparent for
 * getIsTransparent.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

/**
 * Typed holder for the views of R.layout.title_bar_no_avi.
 */
public abstract class TitleBarNoAviBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Null until the subclass's setIsTransparent stores a value.
   */
  @Bindable
  protected Boolean mIsTransparent;

  protected TitleBarNoAviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolBar = toolBar;
  }

  public abstract void setIsTransparent(@Nullable Boolean isTransparent);

  @Nullable
  public Boolean getIsTransparent() {
    return mIsTransparent;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static TitleBarNoAviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarNoAviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarNoAviBinding>inflateInternal(inflater, R.layout.title_bar_no_avi, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarNoAviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarNoAviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not added anywhere
    // and gets no parent layout params.
    return ViewDataBinding.<TitleBarNoAviBinding>inflateInternal(inflater, R.layout.title_bar_no_avi, null, false, component);
  }

  public static TitleBarNoAviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarNoAviBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarNoAviBinding)bind(component, view, R.layout.title_bar_no_avi);
  }
}
