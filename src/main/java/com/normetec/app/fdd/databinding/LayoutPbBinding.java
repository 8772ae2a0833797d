/*
 * Gives typed access to R.layout.layout_pb together with a nullable Boolean property, pbEnable; it
 * has no named view fields. Subclasses implement setPbEnable, and getPbEnable returns the last
 * stored value, which is null until one is set. Every static inflate and bind overload ends in the
 * base class with R.layout.layout_pb. When no component is given, they use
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

import com.normetec.app.fdd.R;

/**
 * Typed holder for the views of R.layout.layout_pb.
 */
public abstract class LayoutPbBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can hold null, which is also its value before setPbEnable runs.
   */
  @Bindable
  protected Boolean mPbEnable;

  protected LayoutPbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPbEnable(@Nullable Boolean pbEnable);

  @Nullable
  public Boolean getPbEnable() {
    return mPbEnable;
  }

  @NonNull
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot values go straight to inflateInternal.
    return ViewDataBinding.<LayoutPbBinding>inflateInternal(inflater, R.layout.layout_pb, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned view itself.
    return ViewDataBinding.<LayoutPbBinding>inflateInternal(inflater, R.layout.layout_pb, null, false, component);
  }

  public static LayoutPbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPbBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPbBinding)bind(component, view, R.layout.layout_pb);
  }
}
