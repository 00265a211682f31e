/*
 * Hosts a web login page in a WebView and turns its result into an app session. onCreate asks the
 * presenter for an authentication URL and verify code, loads that page, and watches each
 * navigation for a query value of "success" or "skiplogin". On "success" it sends a LoginBody
 * carrying the device id, push token and verify code to the login service. A 200 reply stores the
 * user id and API token, then fetches the patient profile before opening the home page. Other
 * result codes, expired tokens, password expiry and repeated 603 failures lead to alert dialogs.
 * One progress HUD, shown in onCreate, is shared by every step; page loads, results and errors
 * dismiss it.
 */
package com.welnozo.hosplatform.activity.auth.loginAuthen;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.dao.DAOGetAuthenURL;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnLoginListener;
import com.welnozo.hosplatform.model.LoginModel;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginAuthenActivity extends BaseActivity implements LoginAuthenConstructor.View{

    public static final String EXTRA_NEED = "extra_need_auto_sign_in";
    /**
     * Page name sent with every analytics event from this screen, both with and without a user id.
     */
    private static final String VIEW_NAME = "Login";

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    private LoginAuthenConstructor.LoginAuthenPresenter presenter;
    KProgressHUD hud;
    private int intentPage = 0;
    private ObjDetail objDetail;

    /**
     * Filled from the authentication URL reply and attached to the login body. It stays empty
     * until getLoginAuthenSuccess runs, which always happens before the page can report success.
     */
    private String verifyCode = "";

    /**
     * Counts 603 login replies. The first five show the server message; the sixth resets the count
     * to 0 and shows the warning that leads to the forgotten-password page.
     */
    private int invalidCount = 0;
    private boolean isFirstLogin = false;
    /**
     * Saved as "is_remember" after a 200 login; "username_for_login" is only written when this is
     * true.
     */
    private boolean isCheckID = false;
    private String username = "";

    private MyFirebaseAnalytics myFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_authen);
        ButterKnife.bind(this);

        objDetail = (ObjDetail)getIntent().getSerializableExtra("detail");

        // White status bar with the light-status-bar flag, so the system icons are drawn dark on
        // the white background.
        Window window = LoginAuthenActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The URL request starts at once; its reply comes back through getLoginAuthenSuccess,
        // error998, lossConnection, showAlertMessage or tokenExpire.
        presenter = new LoginAuthenPresenter(this);
        presenter.getLoginAuthen(this);

        myFirebaseAnalytics = new MyFirebaseAnalytics(this);
        myFirebaseAnalytics.sendAnalytic(VIEW_NAME, "OpenPage");

        // Stays visible until the first page finishes loading or an error path dismisses it.
        hud = new KProgressHUD(this);
        hud.show();

        // Back clears the whole task and reopens HomeActivity, whereas the close button only
        // finishes this activity.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndBackToHome();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Called again each time a new authentication URL arrives; each call replaces the client and
     * loads the new URL.
     */
    private void startWebView(String url) {


        // The login page needs JavaScript plus DOM and database storage; the minimum font sizes of
        // 1 keep the WebView from enlarging the page's small text.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setMinimumFontSize(1);
        webview.getSettings().setMinimumLogicalFontSize(1);


        webview.setWebViewClient(new WebViewClient() {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("WebView", "your current url when webpage loading.." + url);
            }
            // Fires for every finished page, including later ones, so the HUD shown for a login
            // call can also be dismissed here.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hud.dismiss();
            }
            public void onLoadResource (WebView view, String url) {
                super.onLoadResource(view,url);
            }

            // Only inspects the URL; it returns the default result, so the WebView still loads
            // every URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("WebView","your current url when webpage loading.. finish : "+ url);

                // The login page reports its result as the value of the query string
                String[] arr = url.split("\\?");
                if(arr.length > 1) {
                    // Only the first "=" pair is read, and matches() needs the whole value to
                    // equal the pattern. For example, "...?status=success" gives str[1] "success"
                    // and logs in, while "...?status=success&x=1" gives "success&x" and is
                    // ignored.
                    String[] str = arr[1].split("=");

                    if(str.length > 1 && str[1].matches("success")) {
                        hud.show();
                        // With no stored device id, the ANDROID_ID is saved first so the login
                        // body never carries an empty id.
                        if (StoreData.with(LoginAuthenActivity.this).getDeviceId().equals("")) {
                            String androidID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                            StoreData.with(LoginAuthenActivity.this).setDeviceId(androidID);
                        }
                        // No username or password is sent; the verify code from the authentication
                        // URL reply is attached instead.
                        LoginBody loginBody = new LoginBody(null, null,
                                StoreData.with(LoginAuthenActivity.this).getDeviceId(),
                                StoreData.with(LoginAuthenActivity.this).getDeviceToken(),
                                "Android", "2.0", Build.VERSION.RELEASE, "0");
                        loginBody.setVerifyCode(verifyCode);
                        login(loginBody);

                    }else if(str.length > 1 && str[1].matches("skiplogin")){
                        finish();
                    }
                }
                // When the page returns to its login screen, a fresh URL and verify code are
                // requested, which reloads the WebView through getLoginAuthenSuccess.
                if(url.equals("http://login.example/AuthenticationOTPWeb/login.jsp")){
                    presenter.getLoginAuthen(LoginAuthenActivity.this);
                }
                return super.shouldOverrideUrlLoading(view, url);

            }

        });


        webview.loadUrl(url);
    }

    @Override
    public void getLoginAuthenSuccess(DAOGetAuthenURL authen) {
        // Loading starts before verifyCode is set, but the code is only read once the page later
        // reports success.
        startWebView(authen.getAuthenUrl());
        verifyCode = authen.getVerifyCode();
    }

    /**
     * Clears the HN numbers and API token so a failed step leaves no token stored, then offers a
     * network dialog whose OK asks for a new authentication URL.
     */
    @Override
    public void lossConnection() {
        StoreData.with(this).setHnNo("");
        StoreData.with(this).setTempHnNo("");
        StoreData.with(this).setApiToken("");
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String message) {
        dialogDismiss();
        new Utility(this).showDuplicateLoginDialog(message);
    }

    /**
     * Used when the URL request returns a code other than 200; the dialog's only button closes
     * this activity.
     */
    @Override
    public void error998(String message) {
        alertDialogDataNull(message);
    }

    private void showNetworkError() {
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                presenter.getLoginAuthen(LoginAuthenActivity.this);
            }
        });
    }

    /**
     * Guards every dismissal so a HUD that is already hidden is left alone.
     */
    public void dialogDismiss() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; finishAndBackToHome then clears the rest of the task
        // and starts HomeActivity.
        super.onBackPressed();
        finishAndBackToHome();
    }
    public void finishAndBackToHome(){
        ActivityCompat.finishAffinity(this);
        startActivity(new Intent(LoginAuthenActivity.this, HomeActivity.class));
    }

    @Override
    public void setPresenter(LoginAuthenConstructor.LoginAuthenPresenter presenter){
        this.presenter = presenter;
    }

    /**
     * Each reply is logged to analytics as status True only on a 200 with a login model; every
     * other path logs Fail.
     */
    private void login(LoginBody loginBody) {
        if(!hud.isShowing()){
            hud.show();
        }
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(LoginAuthenActivity.this,false);

        systemConnectionManager.callLogin2(loginBody, new OnLoginListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // A null reply is treated like a lost connection, which also clears the stored
                // token.
                if(loginResponse != null){
                    if(loginResponse.getCode() == 200){
                        LoginModel loginModel = loginResponse.getLoginModel();
                        if (loginModel != null) {
                            StoreData storeData = new StoreData(LoginAuthenActivity.this);
                            // A different user than the one stored gets a cleared temp HN, a
                            // first-login flag, cleared reminders and, with calendar permission,
                            // deleted calendar events, so the previous user's data is not carried
                            // over.
                            if (StoreData.with(LoginAuthenActivity.this).getUserId() != loginModel.getUserId()) {
                                StoreData.with(LoginAuthenActivity.this).setTempHnNo("");
                                StoreData.with(LoginAuthenActivity.this).setFirstLogin(true);
                                removeAllCalendarEvents();
                                clearReminderData();
                            }
                            StoreData.with(LoginAuthenActivity.this).setUserId(loginModel.getUserId());
                            StoreData.with(LoginAuthenActivity.this).setApiToken(loginModel.getAuthorization());
                            storeData.addStringValue("username", username);
                            storeData.addBoolValue("is_remember", isCheckID);
                            if (isCheckID) {
                                storeData.addStringValue("username_for_login", username);
                            }
                            myFirebaseAnalytics.sendAnalyticWithUserId(VIEW_NAME,
                                    "007",
                                    "Status|True");
                            // The profile request continues the login; the HUD is dismissed just
                            // below whether or not a login model came back.
                            getPatientProfile();
                        }
                        if (hud.isShowing()) {
                            hud.dismiss();
                        }
                    } else if (loginResponse.getCode() == 603) {
                        // Example: the fifth consecutive 603 still shows the message; the sixth
                        // sets the count back to 0 and shows the warning instead.
                        invalidCount++;
                        myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME,
                                "007",
                                "Status|Fail");
                        if (invalidCount == 6) {
                            hud.dismiss();
                            invalidCount = 0;
                            warningLogin();
                        } else {
                            showAlertMessage(loginResponse.getMessage());
                        }
                    } else if (loginResponse.getCode() == 610) {
                        // A 610 reply stores the user and token just like a 200, but leads to the
                        // change-password page instead of loading the profile.
                        LoginModel loginModel = loginResponse.getLoginModel();
                        myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME,
                                "007",
                                "Status|Fail");
                        if (loginModel != null) {
                            if (StoreData.with(LoginAuthenActivity.this).getUserId() != loginModel.getUserId()) {
                                StoreData.with(LoginAuthenActivity.this).setTempHnNo("");
                                StoreData.with(LoginAuthenActivity.this).setFirstLogin(true);
                                removeAllCalendarEvents();
                                clearReminderData();
                            }
                            StoreData.with(LoginAuthenActivity.this).setUserId(loginModel.getUserId());
                            StoreData.with(LoginAuthenActivity.this).setApiToken(loginModel.getAuthorization());
                        }
                        passwordExpireAlert(loginResponse.getMessage());
                    } else {
                        myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME,
                                "007",
                                "Status|Fail");
                        showAlertMessage(loginResponse.getMessage());
                    }
                }else{
                    myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME,
                            "007",
                            "Status|Fail");
                    lossConnection();
                }
            }

            @Override
            public void onFail(String message) {
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME,
                        "007",
                        "Status|Fail");
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME,
                        "007",
                        "Status|Fail");
                hud.dismiss();
                // Uses the local dialog, whose OK restarts HomeActivity and clears the task.
                showDuplicateLoginDialog(message);
            }

            @Override
            public void onPasswordDueDate(String message) {
                myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME,
                        "007",
                        "Status|Fail");
                passwordExpireAlert(message);
            }
        });

    }

    /**
     * A 200 with a profile saves the patient data and opens home with the task cleared. A 200
     * without a profile only shows the message. Any other code clears the HN numbers and token
     * before showing the message. Null replies and transport failures go to lossConnection, whose
     * retry asks for a new authentication URL rather than the profile.
     */
    private void getPatientProfile() {
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(LoginAuthenActivity.this, true);
        systemConnectionManager.callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    ProfileResponse profileResponse = (ProfileResponse) response;
                    if (profileResponse.getCode() == 200) {
                        ProfileModel profileModel = profileResponse.getProfileModel();
                        if (profileModel != null) {
                            PreferenceManager.with(LoginAuthenActivity.this)
                                    .savePatientData(profileModel);
                            PageNavigation.startHomePageFinishAffinity(LoginAuthenActivity.this,
                                    false);
                        } else {
                            showAlertMessage(profileResponse.getMessage());
                        }
                    } else {
                        StoreData.with(LoginAuthenActivity.this).setHnNo("");
                        StoreData.with(LoginAuthenActivity.this).setTempHnNo("");
                        StoreData.with(LoginAuthenActivity.this).setApiToken("");
                        showAlertMessage(profileResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody response) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(LoginAuthenActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * The OK button starts HomeActivity and then finishes every activity in the task, so the user
     * leaves the login flow.
     */
    private void showDuplicateLoginDialog(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(LoginAuthenActivity.this);
        scbAlert.alertDuplicateLoginDialog(message,
                getTextDb(301011));
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                Intent intent = new Intent(LoginAuthenActivity.this, HomeActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    /**
     * Used for a 610 reply and for onPasswordDueDate; OK opens the change-password page without
     * finishing this activity.
     */
    private void passwordExpireAlert(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertDialogWithAction(message, getTextDb(301011),
                "");
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                PageNavigation.startChangePasswordPage(LoginAuthenActivity.this);
            }
        });
    }

    /**
     * Shown after six 603 replies; OK opens the forgotten-password page.
     */
    private void warningLogin() {
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertDialogWithAction(getTextDb(301012),
                getTextDb(301011),
                "");
        scbAlert.setOnOkClickListener(
                new ScbAlert.OnOkClickListener() {
                    @Override
                    public void onOkClick(View view) {
                        PageNavigation.startForgetPasswordPage(LoginAuthenActivity.this);
                    }
                }
        );
    }

    /**
     * Looks up display text by numeric code. The dialogs here pass 301011 as their second text,
     * and the six-failure warning uses 301012 as its message.
     */
    private String getTextDb(int code) {
        return SystemMessageManager.with(LoginAuthenActivity.this).getMessage(code);
    }

    private void clearReminderData() {
        ReminderDataManager.with(this).clearAll();
    }

    /**
     * Returns silently unless both read and write calendar permissions are already granted; no
     * permission is requested here.
     */
    private void removeAllCalendarEvents() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CalendarEventUtils calendarEventUtils = CalendarEventUtils.with(this);
        calendarEventUtils.deleteAll();
    }

    /**
     * Not cancelable, so the back key cannot dismiss it; its button closes the dialog and finishes
     * this activity.
     */
    private void alertDialogDataNull(String message) {
        if(hud.isShowing()){
            hud.dismiss();
        }
        final Dialog dialog = new Dialog(LoginAuthenActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_one_button);
        dialog.setCancelable(false);

        // Starts from the window's current attributes so that only the width is changed to full
        // screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);

        Button btnCloseDialog = dialog.findViewById(R.id.btnCloseDialog);
        TextView tvAlertMessage = dialog.findViewById(R.id.tvAlertMessage);
        tvAlertMessage.setText(message);
        btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }
}
