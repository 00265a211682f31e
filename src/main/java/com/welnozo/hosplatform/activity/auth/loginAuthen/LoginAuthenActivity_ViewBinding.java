/*
 * Binds the three view fields of LoginAuthenActivity from a root view and clears them again. The
 * one-argument constructor uses the activity's decor view as that root. findRequiredViewAsType
 * fails if an id is missing or has the wrong type. unbind nulls the fields and the target.
 */
package com.welnozo.hosplatform.activity.auth.loginAuthen;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class LoginAuthenActivity_ViewBinding implements Unbinder {
  private LoginAuthenActivity target;

  public LoginAuthenActivity_ViewBinding(LoginAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthenActivity_ViewBinding(LoginAuthenActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginAuthenActivity target = this.target;
    // Because target is nulled just below, a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.imgBack = null;
    target.btnClose = null;
  }
}
