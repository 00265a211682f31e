/*
 * Declares final, typed view fields for the login screen, plus static factories that inflate or
 * bind that layout and return the matching subclass instance. The constructor takes views that a
 * subclass has already resolved and stores each one once. The inflate overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal with R.layout.activity_login.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Holds typed references to the views with ids in activity_login: the username and password
 * fields, the remember-ID images and the login, PIN, sign-up, register, forgot-password and guest
 * entries.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Receives slot 0 from the implementations, which is the layout's root view.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnPinCodeLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final TextView btnSkipLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView imgCheckID;

  @NonNull
  public final ImageView imgUnCheckID;

  /**
   * Views arrive in alphabetical field order, not layout order, and implementations must keep that
   * exact order. Two Buttons, four TextViews, two EditTexts and two ImageViews share types, so a
   * swapped pair still compiles; for example, btnForgetPwd comes second here but sits in slot 7 of
   * the implementation.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityLogin, TextView btnForgetPwd, Button btnLogin,
      TextView btnPinCodeLogin, TextView btnRegister, Button btnSignUp, TextView btnSkipLogin,
      EditText edtPassword, EditText edtUsername, ImageView imgCheckID, ImageView imgUnCheckID) {
    // Implementations pass 0 as the local field count, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLogin = activityLogin;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnPinCodeLogin = btnPinCodeLogin;
    this.btnRegister = btnRegister;
    this.btnSignUp = btnSignUp;
    this.btnSkipLogin = btnSkipLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgCheckID = imgCheckID;
    this.imgUnCheckID = imgUnCheckID;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type. Which subclass comes back depends on the layout variant that was inflated.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's XML layout parameters have no parent to
    // resolve against, and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_login instead of inflating a new one. The cast
    // assumes the view came from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
