/*
 * Gives typed access to the fragment_mcht_review_mes layout: a tab layout, a view pager and,
 * through toolBar, the nested binding of an included title bar layout. A subclass sets the view
 * model field that getViewModel returns. The public inflate and bind methods fill in
 * DataBindingUtil's default component and delegate to deprecated overloads, which inflate or bind
 * R.layout.fragment_mcht_review_mes.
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

import com.androidkun.xtablayout.XTabLayout;
import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;
import com.normetec.app.fdd.widget.NoScrollViewPager;

/**
 * Typed holder for the views of R.layout.fragment_mcht_review_mes.
 */
public abstract class FragmentMchtReviewMesBinding extends ViewDataBinding {
  @NonNull
  public final XTabLayout tabUserIndex;

  /**
   * An included layout appears here as its own binding object rather than as a view, so its views
   * are reached through toolBar's fields.
   */
  @NonNull
  public final TitleBarNoAviBinding toolBar;

  @NonNull
  public final NoScrollViewPager vpTimeData;

  /**
   * Null until setViewModel runs. The Bindable mark gives the property the BR id that setVariable
   * checks.
   */
  @Bindable
  protected LoginVM mViewModel;

  protected FragmentMchtReviewMesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTabLayout tabUserIndex, TitleBarNoAviBinding toolBar, NoScrollViewPager vpTimeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabUserIndex = tabUserIndex;
    this.toolBar = toolBar;
    this.vpTimeData = vpTimeData;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMchtReviewMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMchtReviewMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMchtReviewMesBinding>inflateInternal(inflater, R.layout.fragment_mcht_review_mes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMchtReviewMesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMchtReviewMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMchtReviewMesBinding>inflateInternal(inflater, R.layout.fragment_mcht_review_mes, null, false, component);
  }

  public static FragmentMchtReviewMesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMchtReviewMesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated R.layout.fragment_mcht_review_mes for the cast to hold.
    return (FragmentMchtReviewMesBinding)bind(component, view, R.layout.fragment_mcht_review_mes);
  }
}
