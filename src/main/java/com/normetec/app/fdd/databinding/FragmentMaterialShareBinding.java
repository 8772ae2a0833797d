/*
 * Exposes the photo view and the recycler content layout of the material share fragment layout as
 * typed fields, and offers static ways to build a binding for it. Unlike the other bindings here,
 * it declares no view model field, so callers reach only the views. Each public inflate method
 * forwards to a deprecated overload with the default component, which inflates
 * R.layout.fragment_material_share through inflateInternal. bind wraps a view already inflated
 * from that layout.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.normetec.app.fdd.R;
import com.normetec.app.fdd.widget.photoView.PhotoView;

/**
 * Typed holder for the views of R.layout.fragment_material_share.
 */
public abstract class FragmentMaterialShareBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final XRecyclerContentLayout recyclerContentLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both view arguments
   * are cast by the subclass from its bindings array.
   */
  protected FragmentMaterialShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, XRecyclerContentLayout recyclerContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.recyclerContentLayout = recyclerContentLayout;
  }

  @NonNull
  public static FragmentMaterialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialShareBinding>inflateInternal(inflater, R.layout.fragment_material_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root still has to be added to
    // a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialShareBinding>inflateInternal(inflater, R.layout.fragment_material_share, null, false, component);
  }

  public static FragmentMaterialShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of R.layout.fragment_material_share for the lookup and the cast to
    // succeed.
    return (FragmentMaterialShareBinding)bind(component, view, R.layout.fragment_material_share);
  }
}
