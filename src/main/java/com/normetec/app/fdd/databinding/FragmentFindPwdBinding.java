/*
 * Holds typed references to the views of the fragment_find_pwd layout: one EditTextClear, three
 * EditTexts, several ImageViews and TextViews, divider Views and the root LinearLayout. It also
 * holds one bindable FindUserPwdFragment variable. Every static inflate and bind factory ends in
 * ViewDataBinding with the fixed layout id, and that call returns the concrete subclass. The
 * constructor only stores the views it is handed. Callers set the fragment through the abstract
 * setFragment and read it back with getFragment.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;
import com.normetec.app.fdd.ui.mine.FindUserPwdFragment;
import com.normetec.app.fdd.widget.EditTextClear;

public abstract class FragmentFindPwdBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final TextView clickSureBtn;

  @NonNull
  public final EditTextClear edLoginPhone;

  @NonNull
  public final EditText edLoginPwdFour;

  @NonNull
  public final EditText edLoginPwdThrid;

  @NonNull
  public final EditText edSmsCode;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView getResetPwdSms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView picPhone;

  @NonNull
  public final ImageView picPwdLockFour;

  @NonNull
  public final ImageView picPwdLockThrid;

  @NonNull
  public final ImageView reinputPwdShow;

  @NonNull
  public final ImageView resetPwdShow;

  @NonNull
  public final ImageView smsPic;

  @NonNull
  public final TextView tvFindPwdText;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineSms;

  @NonNull
  public final View viewLineThird;

  @NonNull
  public final View viewPhoneFirst;

  /**
   * Backing field for the bindable fragment variable. It stays null until the subclass's
   * setFragment writes it directly.
   */
  @Bindable
  protected FindUserPwdFragment mFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is assigned to the field
   * of the same name, so callers must pass them in exactly this order.
   */
  protected FragmentFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickSureBtn, EditTextClear edLoginPhone, EditText edLoginPwdFour,
      EditText edLoginPwdThrid, EditText edSmsCode, LinearLayout firstLayout,
      TextView getResetPwdSms, ImageView ivBack, ImageView picPhone, ImageView picPwdLockFour,
      ImageView picPwdLockThrid, ImageView reinputPwdShow, ImageView resetPwdShow,
      ImageView smsPic, TextView tvFindPwdText, View viewLineFour, View viewLineSms,
      View viewLineThird, View viewPhoneFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickSureBtn = clickSureBtn;
    this.edLoginPhone = edLoginPhone;
    this.edLoginPwdFour = edLoginPwdFour;
    this.edLoginPwdThrid = edLoginPwdThrid;
    this.edSmsCode = edSmsCode;
    this.firstLayout = firstLayout;
    this.getResetPwdSms = getResetPwdSms;
    this.ivBack = ivBack;
    this.picPhone = picPhone;
    this.picPwdLockFour = picPwdLockFour;
    this.picPwdLockThrid = picPwdLockThrid;
    this.reinputPwdShow = reinputPwdShow;
    this.resetPwdShow = resetPwdShow;
    this.smsPic = smsPic;
    this.tvFindPwdText = tvFindPwdText;
    this.viewLineFour = viewLineFour;
    this.viewLineSms = viewLineSms;
    this.viewLineThird = viewLineThird;
    this.viewPhoneFirst = viewPhoneFirst;
  }

  /**
   * The subclass stores the value in mFragment; passing null clears it.
   */
  public abstract void setFragment(@Nullable FindUserPwdFragment fragment);

  @Nullable
  public FindUserPwdFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the library's default DataBindingComponent. With attachToRoot true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a component end in inflateInternal with the fixed
   * fragment_find_pwd layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPwdBinding>inflateInternal(inflater, R.layout.fragment_find_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPwdBinding>inflateInternal(inflater, R.layout.fragment_find_pwd, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from fragment_find_pwd.
   */
  public static FragmentFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindPwdBinding)bind(component, view, R.layout.fragment_find_pwd);
  }
}
