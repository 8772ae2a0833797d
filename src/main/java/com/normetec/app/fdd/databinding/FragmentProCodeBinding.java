/*
 * Declares typed fields for the views of the fragment_pro_code layout (three image views and a
 * RecyclerView), plus a protected view model field that a subclass writes and getViewModel reads.
 * A caller can create a binding by inflating the layout: the component-free overloads pass
 * DataBindingUtil's default component to deprecated ones that call inflateInternal. A caller can
 * also wrap an inflated root with bind.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;

/**
 * Typed holder for the views of R.layout.fragment_pro_code.
 */
public abstract class FragmentProCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView curSelectImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView saveImg;

  @NonNull
  public final ImageView wechatShare;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * The subclass supplies the views in this parameter order, casting each from the array that
   * mapBindings filled.
   */
  protected FragmentProCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView curSelectImg, RecyclerView recyclerView, ImageView saveImg, ImageView wechatShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curSelectImg = curSelectImg;
    this.recyclerView = recyclerView;
    this.saveImg = saveImg;
    this.wechatShare = wechatShare;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model affects dirty state.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProCodeBinding>inflateInternal(inflater, R.layout.fragment_pro_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProCodeBinding>inflateInternal(inflater, R.layout.fragment_pro_code, null, false, component);
  }

  public static FragmentProCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be a root inflated from R.layout.fragment_pro_code for the returned binding to
    // be this type.
    return (FragmentProCodeBinding)bind(component, view, R.layout.fragment_pro_code);
  }
}
