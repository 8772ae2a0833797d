/*
 * Holds typed references to the two views of the fragment_home_recomm_tab layout, a RecyclerView
 * and a SmartRefreshLayout, and declares no bindable variables. Every inflate and bind factory
 * resolves to ViewDataBinding with the fixed layout id. That call returns the concrete subclass,
 * which passes the found views to the constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.normetec.app.fdd.R;

public abstract class FragmentHomeRecommTabBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The views must arrive in this order; each is stored in the field of the same name.
   */
  protected FragmentHomeRecommTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Supplies the default DataBindingComponent. attachToRoot true adds the layout to root; false
   * uses root only for layout parameters.
   */
  @NonNull
  public static FragmentHomeRecommTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All component-taking inflate calls pass the fixed fragment_home_recomm_tab layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeRecommTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecommTabBinding>inflateInternal(inflater, R.layout.fragment_home_recomm_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is not attached.
   */
  @NonNull
  public static FragmentHomeRecommTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecommTabBinding>inflateInternal(inflater, R.layout.fragment_home_recomm_tab, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast expects it to come from fragment_home_recomm_tab.
   */
  public static FragmentHomeRecommTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeRecommTabBinding)bind(component, view, R.layout.fragment_home_recomm_tab);
  }
}
