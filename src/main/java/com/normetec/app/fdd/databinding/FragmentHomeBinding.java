/*
 * Holds typed references to the views of the fragment_home layout and two bindable variables, an
 * Integer and a LoginVM. The views include an AppBarLayout with a CollapsingToolbarLayout, a
 * Banner with its IndicatorView, an XTabLayout, a ViewPager, a RecyclerView and a
 * SmartRefreshLayout. Every inflate and bind factory delegates to ViewDataBinding with the fixed
 * fragment_home layout id. The concrete subclass passes the views it finds into the constructor
 * and implements setDate and setViewModel. The getters only return the stored fields.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;
import com.normetec.app.fdd.widget.banner.Banner;
import com.normetec.app.fdd.widget.banner.IndicatorView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's life.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Banner bannerHead;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageView homeRecomBg;

  @NonNull
  public final ConstraintLayout homeRecomBg2;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ConstraintLayout itemLayout1;

  @NonNull
  public final ConstraintLayout itemLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final XTabLayout tabLayoutHome;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Boxed, so it can be null. getDate returns null until setDate stores a number, and a caller
   * that unboxes it must check for null first.
   */
  @Bindable
  protected Integer mDate;

  /**
   * Bindable view model reference; it is null until setViewModel stores one.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * Each view argument lands in the field of the same name. The caller must keep this parameter
   * order, because every argument after _localFieldCount has a fixed position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, AppBarLayout appbar, ImageView banner, Banner bannerHead,
      CollapsingToolbarLayout ctlToolbar, ImageView homeRecomBg, ConstraintLayout homeRecomBg2,
      IndicatorView indicator, ConstraintLayout itemLayout1, ConstraintLayout itemLayout2,
      RecyclerView recyclerView, ConstraintLayout searchContainer, SmartRefreshLayout swipeRefresh,
      XTabLayout tabLayoutHome, TextView tvTag, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appbar = appbar;
    this.banner = banner;
    this.bannerHead = bannerHead;
    this.ctlToolbar = ctlToolbar;
    this.homeRecomBg = homeRecomBg;
    this.homeRecomBg2 = homeRecomBg2;
    this.indicator = indicator;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutHome = tabLayoutHome;
    this.tvTag = tvTag;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which writes mDate; null clears it.
   */
  public abstract void setDate(@Nullable Integer date);

  @Nullable
  public Integer getDate() {
    return mDate;
  }

  /**
   * Implemented by the subclass, which writes mViewModel; null clears it.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the library's default DataBindingComponent. With attachToRoot true the layout is
   * added to root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads end in inflateInternal with the fixed fragment_home
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than creating one. The cast expects that view to
   * come from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
