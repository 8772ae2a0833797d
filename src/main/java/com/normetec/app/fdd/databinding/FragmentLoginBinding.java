/*
 * Declares typed access to the fragment_login layout. It covers the account and password fields,
 * the clickLoginBtn, goFindPwd and protocol text views, the scan and show-password images, two
 * plain View lines and a LoginVM variable. Each of the nine views is final and set once in the
 * constructor. Each inflate and bind overload resolves to R.layout.fragment_login, and the ones
 * without a component use DataBindingUtil's default. setViewModel is left to a subclass.
 */
package com.normetec.app.fdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;
import com.normetec.app.fdd.core.viewmodel.LoginVM;
import com.normetec.app.fdd.widget.EditTextClear;

/**
 * Typed holder for the views of R.layout.fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickLoginBtn;

  /**
   * This is a custom EditTextClear rather than the plain EditText used for the password field.
   */
  @NonNull
  public final EditTextClear edLoginAccount;

  @NonNull
  public final EditText edLoginPwd;

  @NonNull
  public final TextView goFindPwd;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final ImageView showPwdBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLineFirst;

  @NonNull
  public final View viewLineSecond;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * The nine views come in alphabetical order of field name, and a subclass must pass them in
   * exactly this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickLoginBtn, EditTextClear edLoginAccount, EditText edLoginPwd, TextView goFindPwd,
      TextView protocol, ImageView scanBtn, ImageView showPwdBtn, View viewLineFirst,
      View viewLineSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLoginBtn = clickLoginBtn;
    this.edLoginAccount = edLoginAccount;
    this.edLoginPwd = edLoginPwd;
    this.goFindPwd = goFindPwd;
    this.protocol = protocol;
    this.scanBtn = scanBtn;
    this.showPwdBtn = showPwdBtn;
    this.viewLineFirst = viewLineFirst;
    this.viewLineSecond = viewLineSecond;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as well as returned through the
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned binding's root
    // itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_login view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
