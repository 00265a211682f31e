/*
 * Runs the password change on a web page inside a WebView and signs the user out once that page
 * reports success. The presenter fetches the page address and calls getChangePasswordLinkSuccess,
 * which sets up and loads the WebView. The WebViewClient then watches each address it navigates to
 * and keeps changePasswordStatus true only while the success status page is current. Closing or
 * going back after success, or being sent to the portal login page, calls logout. Logout clears
 * stored session values, then either returns to Home or opens the login screen on top of Home,
 * depending on btnCloaseStatus.
 */
package com.welnozo.hosplatform.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.loginAuthen.LoginAuthenActivity;
import com.welnozo.hosplatform.activity.setting.changepassword.ChangePasswordConstructor;
import com.welnozo.hosplatform.activity.setting.changepassword.ChangePasswordPresenter;
import com.welnozo.hosplatform.activity.setting.changepassword.DAOGetChangePasswordURL;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChangePasswordWebviewActivity extends BaseActivity implements ChangePasswordConstructor.View {
    private ChangePasswordConstructor.ChangePasswordPresenter presenter;
    private static final String VIEW_NAME = "ChangePassword";
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    KProgressHUD hud;
    private MyFirebaseAnalytics myFirebaseAnalytics;
    /**
     * True only while the latest navigation was to the success status page; every page start and
     * every overridden URL resets it.
     */
    private boolean changePasswordStatus = false;
    /**
     * Set by the close button and by back after success; logout reads it to choose Home alone
     * (true) over Home followed by the login screen (false).
     */
    private boolean btnCloaseStatus = false;

    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_webview);
        // Binds the @BindView fields from the layout set just above, so it has to follow
        // setContentView and come before any use of webview, imgBack or btnClose.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {

            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        presenter = new ChangePasswordPresenter(this);
        presenter.getChangePasswordLink(this);
        // Records an OpenPage event under the ChangePassword view name each time the screen is
        // created.
        myFirebaseAnalytics = new MyFirebaseAnalytics(this);
        myFirebaseAnalytics.sendAnalytic(VIEW_NAME,"OpenPage");
        // The HUD stays up until a page finishes loading or an error path dismisses it through
        // dialogDismiss.
        hud = new KProgressHUD(this);
        hud.show();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCloaseStatus = true;
                // Before a confirmed change, close just leaves the screen; after it, the session
                // is ended, and the flag set above makes logout return to Home.
                if(changePasswordStatus) {
                    logout();
                }else {
                    finish();
                }


            }
        });
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent mainIntent = new Intent(ChangePasswordWebviewActivity.this, HomeActivity.class);
                ChangePasswordWebviewActivity.this.startActivity(mainIntent);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void startWebView(String url) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        // Minimum font sizes of 1 keep the WebView from raising small page text up to its default
        // minimum.
        webview.getSettings().setMinimumFontSize(1);
        webview.getSettings().setMinimumLogicalFontSize(1);

        webview.setWebViewClient(new WebViewClient() {
            // The initial loadUrl does not pass through shouldOverrideUrlLoading, so setting the
            // flag here as well covers every page that begins loading.
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("WebView","your current url when webpage loading.." + url);
                if(url.equals("http://portal.hospital.example/AuthenticationOTPWeb/statusChgPw.jsp?response=success")){
                    changePasswordStatus = true;
                }else {
                    changePasswordStatus = false;
                }
            }
            @Override public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                hud.dismiss();

            }
            @Override public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                urlNewString.split("\\?");
                // Reaching the portal login page ends the app session too, while the failed status
                // page closes this screen without signing out. Unless close was tapped earlier,
                // btnCloaseStatus is still false here, so this logout leads to the login screen.
                if(urlNewString.matches("http://portal.hospital.example/AuthenticationOTPWeb/login.jsp")){
                    logout();
                }else if(urlNewString.equals("http://portal.hospital.example/AuthenticationOTPWeb/statusChgPw.jsp?response=failed")){
                    finish();
                }
                if(urlNewString.equals("http://portal.hospital.example/AuthenticationOTPWeb/statusChgPw.jsp?response=success")){
                    changePasswordStatus = true;
                }else {
                    changePasswordStatus = false;
                }
                // Returns the default decision, so the WebView still loads the URL even after
                // logout or finish has started.
                return super.shouldOverrideUrlLoading(view, urlNewString);
            }

        });

        webview.loadUrl(url);

    }

    @Override
    public void getChangePasswordLinkSuccess(DAOGetChangePasswordURL changePasswordURL) {
        // Reached only once the presenter has the address; nothing is loaded into the WebView
        // before this.
        startWebView(changePasswordURL.getChangePasswordURL());
    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String message) {
        dialogDismiss();
        new Utility(this).showDuplicateLoginDialog(message);
    }
    private void showNetworkError() {
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
        // OK on the network-error dialog repeats the link request, so a failed start can recover
        // without leaving the screen.
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                presenter.getChangePasswordLink(ChangePasswordWebviewActivity.this);
            }
        });
    }

    /**
     * Dismisses only a visible HUD, so every error path can call it whether or not a page is still
     * loading.
     */
    public void dialogDismiss() {
        if(hud.isShowing()){
            hud.dismiss();
        }
    }

    @Override
    public void setPresenter(ChangePasswordConstructor.ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    private void logout() {
        // This logout shows no HUD of its own; its failures are reported through lossConnection
        // and showAlertMessage.
        new SystemConnectionManager(this,true).callLogout(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    BasicResponse res = (BasicResponse) response;
                    if(res.getCode() == 200){
                        // Clears the saved HN numbers and the token, resets the language to "th"
                        // and sets the open-notification flag; the PIN, calendar events and
                        // reminders are not touched here.
                        StoreData.with(ChangePasswordWebviewActivity.this).setTempHnNo("");
                        StoreData.with(ChangePasswordWebviewActivity.this).setHnNo("");
                        StoreData.with(ChangePasswordWebviewActivity.this).setUserLanguge("th");
                        StoreData.with(ChangePasswordWebviewActivity.this).setApiToken("");
                        StoreData.with(ChangePasswordWebviewActivity.this).setOpenNotification(true);

                        if(btnCloaseStatus){
                            finishAndBackToHome();
                        }else {
                            intentLogin();
                        }
                    }else {
                        showAlertMessage(res.getMessage());
                    }

                } else{
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(final String errorMessage) {
                showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                new Utility(ChangePasswordWebviewActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }
    /**
     * finishAndBackToHome runs first, so the login screen is started on top of a freshly created
     * Home.
     */
    public void intentLogin(){
        finishAndBackToHome();
        Intent intent = new Intent(this, LoginAuthenActivity.class);
        startActivity(intent);
    }

    public void finishAndBackToHome() {
        // finishAffinity closes this activity and the ones below it that share its affinity, so
        // Home starts on a cleared stack rather than above the old screens.
        ActivityCompat.finishAffinity(this);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // After a confirmed change, back behaves like the close button: it logs out and returns to
        // Home, and the screen stays while logout runs, so its errors show here.
        if(changePasswordStatus) {
            btnCloaseStatus = true;
            logout();
        }else {
            super.onBackPressed();
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so an OPEN_NEW_ACTIVITY
        // broadcast opens Home only while this screen is in front.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
