/*
 * Declares typed access to the camera_zxing_layout layout: a SurfaceView preview and the included
 * title bar's binding. It declares no binding variable, so it has no getter or setter for one.
 * Each inflate and bind overload resolves to R.layout.camera_zxing_layout, and the ones without a
 * component use DataBindingUtil's default.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

/**
 * Typed holder for the views of R.layout.camera_zxing_layout.
 */
public abstract class CameraZxingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView previewView;

  /**
   * The included title bar's own binding; its views are reached through it.
   */
  @NonNull
  public final TitleBarBinding toolBar;

  /**
   * Takes the preview before the title bar, matching slots 1 and 2 of the subclass's mapping.
   */
  protected CameraZxingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView previewView, TitleBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static CameraZxingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root and still returned as this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraZxingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraZxingLayoutBinding>inflateInternal(inflater, R.layout.camera_zxing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CameraZxingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraZxingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, but with an explicit component.
    return ViewDataBinding.<CameraZxingLayoutBinding>inflateInternal(inflater, R.layout.camera_zxing_layout, null, false, component);
  }

  public static CameraZxingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraZxingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraZxingLayoutBinding)bind(component, view, R.layout.camera_zxing_layout);
  }
}
