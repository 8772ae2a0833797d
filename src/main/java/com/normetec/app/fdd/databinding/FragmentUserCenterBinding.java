/*
 * Gives typed access to the views of R.layout.fragment_user_center: 38 plain views, the included
 * title bar as a nested TitleBarNoAviBinding, and a LoginVM variable. The subclass locates every
 * view and passes them all to one long constructor, which stores each in a final field.
 * setViewModel is left to the subclass, and getViewModel returns the last stored model. The static
 * inflate and bind overloads end in the base class with R.layout.fragment_user_center. When no
 * component is passed, they use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;

/**
 * Typed holder for the views of R.layout.fragment_user_center.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and set once by the constructor. The subclass fills
   * it from slot 18, which sViewsWithIds maps from R.id.ad_red_packet_layout.
   */
  @NonNull
  public final LinearLayout adRedPacketLayout;

  @NonNull
  public final TextView adRedPacketNum;

  @NonNull
  public final LinearLayout addressManageLayout;

  @NonNull
  public final LinearLayout buyTogetherLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final LinearLayout chekcOrderLayout;

  @NonNull
  public final LinearLayout consumeMoneyLayout;

  @NonNull
  public final TextView consumeMoneyNum;

  @NonNull
  public final LinearLayout contactCustomerLayout;

  /**
   * Holds a LinearLayout, not text; the TextView beside it in the field list is couponNumValue.
   */
  @NonNull
  public final LinearLayout couponNum;

  @NonNull
  public final TextView couponNumValue;

  @NonNull
  public final LinearLayout customerListLayout;

  @NonNull
  public final TextView dreamNumValue;

  @NonNull
  public final TextView duoduoAccount;

  @NonNull
  public final TextView duoduoPacketNum;

  @NonNull
  public final LinearLayout duoduoPacketNumLayout;

  @NonNull
  public final TextView groupPurchaseCommission;

  @NonNull
  public final LinearLayout groupPurchaseCommissionLayout;

  @NonNull
  public final TextView groupRedPacket;

  @NonNull
  public final LinearLayout groupRedPacketLayout;

  @NonNull
  public final TextView logoutBtn;

  /**
   * Holds a LinearLayout; the paired TextView is luckyNumValue.
   */
  @NonNull
  public final LinearLayout luckyNum;

  @NonNull
  public final TextView luckyNumValue;

  @NonNull
  public final TextView myAccountNum;

  @NonNull
  public final LinearLayout myAccountNumLayout;

  @NonNull
  public final TextView myActivities;

  @NonNull
  public final LinearLayout myClientLayout;

  @NonNull
  public final LinearLayout realNameCertificationLayout;

  /**
   * Taken as found in the layout; nothing in the bindings sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyActivity;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * A nested binding rather than a View. The subclass tracks it as observed field 0 and passes
   * invalidation, lifecycle owner and pending-binding checks on to it. It also runs the nested
   * bindings during its own executeBindings.
   */
  @NonNull
  public final TitleBarNoAviBinding toolBar;

  @NonNull
  public final ImageView userAvator;

  /**
   * Holds a LinearLayout; the paired TextView is userCoinNumValue.
   */
  @NonNull
  public final LinearLayout userCoinNum;

  @NonNull
  public final TextView userCoinNumValue;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout waitDeliveryLayout;

  @NonNull
  public final LinearLayout waitPayLayout;

  @NonNull
  public final LinearLayout waitReceiveLayout;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass its slots in
   * exactly that order. Swapping two arguments of the same type would still compile but put views
   * in the wrong fields. Example: the fifth argument, certificationTv, receives slot 5, which
   * sViewsWithIds maps from R.id.certification_tv.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adRedPacketLayout, TextView adRedPacketNum, LinearLayout addressManageLayout,
      LinearLayout buyTogetherLayout, TextView certificationTv, LinearLayout chekcOrderLayout,
      LinearLayout consumeMoneyLayout, TextView consumeMoneyNum, LinearLayout contactCustomerLayout,
      LinearLayout couponNum, TextView couponNumValue, LinearLayout customerListLayout,
      TextView dreamNumValue, TextView duoduoAccount, TextView duoduoPacketNum,
      LinearLayout duoduoPacketNumLayout, TextView groupPurchaseCommission,
      LinearLayout groupPurchaseCommissionLayout, TextView groupRedPacket,
      LinearLayout groupRedPacketLayout, TextView logoutBtn, LinearLayout luckyNum,
      TextView luckyNumValue, TextView myAccountNum, LinearLayout myAccountNumLayout,
      TextView myActivities, LinearLayout myClientLayout, LinearLayout realNameCertificationLayout,
      RecyclerView recyActivity, LinearLayout settingLayout, TitleBarNoAviBinding toolBar,
      ImageView userAvator, LinearLayout userCoinNum, TextView userCoinNumValue, TextView userLevel,
      TextView userName, LinearLayout waitDeliveryLayout, LinearLayout waitPayLayout,
      LinearLayout waitReceiveLayout) {
    // The subclass passes 1 here: one observed field slot, used for toolBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.adRedPacketLayout = adRedPacketLayout;
    this.adRedPacketNum = adRedPacketNum;
    this.addressManageLayout = addressManageLayout;
    this.buyTogetherLayout = buyTogetherLayout;
    this.certificationTv = certificationTv;
    this.chekcOrderLayout = chekcOrderLayout;
    this.consumeMoneyLayout = consumeMoneyLayout;
    this.consumeMoneyNum = consumeMoneyNum;
    this.contactCustomerLayout = contactCustomerLayout;
    this.couponNum = couponNum;
    this.couponNumValue = couponNumValue;
    this.customerListLayout = customerListLayout;
    this.dreamNumValue = dreamNumValue;
    this.duoduoAccount = duoduoAccount;
    this.duoduoPacketNum = duoduoPacketNum;
    this.duoduoPacketNumLayout = duoduoPacketNumLayout;
    this.groupPurchaseCommission = groupPurchaseCommission;
    this.groupPurchaseCommissionLayout = groupPurchaseCommissionLayout;
    this.groupRedPacket = groupRedPacket;
    this.groupRedPacketLayout = groupRedPacketLayout;
    this.logoutBtn = logoutBtn;
    this.luckyNum = luckyNum;
    this.luckyNumValue = luckyNumValue;
    this.myAccountNum = myAccountNum;
    this.myAccountNumLayout = myAccountNumLayout;
    this.myActivities = myActivities;
    this.myClientLayout = myClientLayout;
    this.realNameCertificationLayout = realNameCertificationLayout;
    this.recyActivity = recyActivity;
    this.settingLayout = settingLayout;
    this.toolBar = toolBar;
    this.userAvator = userAvator;
    this.userCoinNum = userCoinNum;
    this.userCoinNumValue = userCoinNumValue;
    this.userLevel = userLevel;
    this.userName = userName;
    this.waitDeliveryLayout = waitDeliveryLayout;
    this.waitPayLayout = waitPayLayout;
    this.waitReceiveLayout = waitReceiveLayout;
  }

  /**
   * The subclass implementation only stores the model and schedules nothing.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot values go straight to inflateInternal.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must
    // attach it.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the base class pick the binding
    // that matches this layout.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
