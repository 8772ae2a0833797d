/*
 * Exposes the fragment_shoppingcar layout as typed fields: a SwipeRecyclerView list, emptyLayout,
 * calculateLayout with its selectAll image, price and money texts, moneyGroup and submitBuy, and
 * toolBar, the binding of an included title bar. A protected view model field is written by a
 * subclass and read through getViewModel. The component-free inflate and bind methods pass
 * DataBindingUtil's default component to deprecated overloads that inflate or bind
 * R.layout.fragment_shoppingcar.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Typed holder for the views of R.layout.fragment_shoppingcar.
 */
public abstract class FragmentShoppingcarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calculateLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView goHome;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group moneyGroup;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView selectGoodPrice;

  @NonNull
  public final TextView submitBuy;

  /**
   * Nested binding for the included title bar. Its views are reached through its own fields.
   */
  @NonNull
  public final TitleBarBinding toolBar;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * The ten arguments follow the field names in alphabetical order. The subclass casts each one
   * from its bindings array, and toolBar is a nested binding, not a view.
   */
  protected FragmentShoppingcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calculateLayout, LinearLayout emptyLayout, TextView goHome, Group moneyGroup,
      TextView moneyLabel, SwipeRecyclerView recyclerView, ImageView selectAll,
      TextView selectGoodPrice, TextView submitBuy, TitleBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateLayout = calculateLayout;
    this.emptyLayout = emptyLayout;
    this.goHome = goHome;
    this.moneyGroup = moneyGroup;
    this.moneyLabel = moneyLabel;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectGoodPrice = selectGoodPrice;
    this.submitBuy = submitBuy;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    // Null until the subclass's setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingcarBinding>inflateInternal(inflater, R.layout.fragment_shoppingcar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentShoppingcarBinding>inflateInternal(inflater, R.layout.fragment_shoppingcar, null, false, component);
  }

  public static FragmentShoppingcarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingcarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_shoppingcar.
    return (FragmentShoppingcarBinding)bind(component, view, R.layout.fragment_shoppingcar);
  }
}
