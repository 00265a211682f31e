/*
 * Binds three views of ChangePasswordWebviewActivity by id: the web view, the back image and the
 * close button. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor searches any given root view. unbind() nulls the same three fields on
 * the activity.
 */
package com.welnozo.hosplatform.activity.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class ChangePasswordWebviewActivity_ViewBinding implements Unbinder {
    private ChangePasswordWebviewActivity target;

    public ChangePasswordWebviewActivity_ViewBinding(ChangePasswordWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordWebviewActivity_ViewBinding(ChangePasswordWebviewActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChangePasswordWebviewActivity target = this.target;
        // A second unbind() call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.imgBack = null;
        target.btnClose = null;
    }
}
