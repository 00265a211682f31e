/*
 * Runs a three-step card payment for the payment held in the objVerify extra: fetch the end
 * address, fetch and load the gateway page, then report the page's result. Each step starts only
 * from the previous step's success callback, so redirectURL is set before any page is checked
 * against it. The WebViewClient tests navigations for an address beginning with redirectURL; the
 * first match turns the query into paymentResult and success, and a one-shot flag ignores later
 * matches. Network failures raise a retry dialog that repeats the failed step; refusals while
 * loading close the screen, while a failed report only retries.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.body.BodyGet2c2pRedirectURL;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.body.BodyUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.dao.DAOGet2C2PRedirectURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.databinding.ActivityPaymentGatewayBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Card payment. Asks the server for the address the gateway page ends on and for the gateway page
 * itself, shows the page in a WebView and, once the page reaches the end address, reports the
 * result carried in that address's query and opens PaymentGatewayStatusActivity.
 */
public class PaymentGatewayActivity extends BaseActivity {

    /**
     * Intent extra key for the boolean result; openStatus writes it when starting
     * PaymentGatewayStatusActivity.
     */
    public static final String EXTRA_PAYMENT_SUCCESS = "PAYMENT_SUCCESS";
    /**
     * Compared ignoring case, so "approved" and "APPROVED" both count as paid.
     */
    private static final String RESULT_APPROVED = "approved";
    /**
     * Step codes for lossConnection, choosing which request its retry dialog repeats.
     */
    private static final int RETRY_REDIRECT = 0;
    private static final int RETRY_GATEWAY = 1;

    private ActivityPaymentGatewayBinding binding;
    private ObjHoldVerifyData objHoldVerifyData;
    private KProgressHUD hud;
    /**
     * Null until the redirect request returns code 200; while null or empty, isRedirect is false
     * for every address.
     */
    private String redirectURL;
    /**
     * One-shot guard set by the first end-address match, so a second match, from the other
     * WebViewClient callback or a later redirect, reports nothing.
     */
    private boolean resultHandled = false;

    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentGatewayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        // The starting intent must carry an ObjHoldVerifyData under objVerify; each request below
        // reads its verifyRefId and logPaymentId without a null check.
        objHoldVerifyData = (ObjHoldVerifyData) getIntent().getSerializableExtra("objVerify");
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen whatever step is in progress; no result is reported from here.
                finish();
            }
        });

        // The client must be in place before loadGatewayURL puts a page in the WebView, and
        // loadRedirectURL starts the chain that reaches it.
        setUpWebView();
        loadRedirectURL();

        // Registered in onResume and removed in onPause, so an OPEN_NEW_ACTIVITY broadcast opens
        // HomeActivity only while this screen is in front; this screen itself is not finished.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                startActivity(new Intent(PaymentGatewayActivity.this, HomeActivity.class));
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        WebSettings settings = binding.webview.getSettings();
        // JavaScript and DOM storage are enabled for the gateway page; the SuppressLint above
        // covers the JavaScript warning.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isRedirect(url)) {
                    onGatewayFinished(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Catches end addresses that bypassed shouldOverrideUrlLoading; stopLoading halts
                // that load, and resultHandled stops a second report if both callbacks fire.
                if (isRedirect(url)) {
                    view.stopLoading();
                    onGatewayFinished(url);
                    return;
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the spinner left up by loadGatewayURL once a page finishes; dialogDismiss
                // ignores the call when nothing is showing.
                dialogDismiss();
            }
        });
    }

    /**
     * True when the page has reached the end address given by the server.
     */
    private boolean isRedirect(String url) {
        // Prefix match: with redirectURL "R", the address "R?response=approved" matches, while
        // anything not starting with R does not.
        return redirectURL != null && !redirectURL.equals("") && url != null && url.startsWith(redirectURL);
    }

    private void loadRedirectURL() {
        // Shown unconditionally: this runs first from onCreate and again from the retry dialog,
        // after lossConnection has dismissed the spinner.
        hud.show();
        BodyGet2c2pRedirectURL body = new BodyGet2c2pRedirectURL(objHoldVerifyData.getVerifyRefId(), objHoldVerifyData.getLogPaymentId());
        new PaymentConnectionManager(this, true).callGet2c2pRedirectURL(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGet2C2PRedirectURL dao = (DAOGet2C2PRedirectURL) response;
                    // On 200 the spinner stays up and the chain moves straight to loadGatewayURL.
                    if (dao.getCode() == 200) {
                        redirectURL = dao.getRedirectURL();
                        loadGatewayURL();
                    } else {
                        // A non-200 code or a request error closes the screen after its alert; the
                        // other failure callbacks retry this step.
                        showAlertAndClose(dao.getMessage());
                    }
                } else {
                    lossConnection(RETRY_REDIRECT);
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection(RETRY_REDIRECT);
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection(RETRY_REDIRECT);
            }

            @Override
            public void onRequestError(String errorMessage) {
                showAlertAndClose(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection(RETRY_REDIRECT);
            }

            @Override
            public void onTokenExpire(String message) {
                tokenExpire(message);
            }
        });
    }

    private void loadGatewayURL() {
        // On the normal path the spinner is still showing from loadRedirectURL, so show is skipped
        // then.
        if (!hud.isShowing()) {
            hud.show();
        }
        BodyGetPaymentGatewayURL body = new BodyGetPaymentGatewayURL(objHoldVerifyData.getVerifyRefId(), objHoldVerifyData.getLogPaymentId());
        new PaymentConnectionManager(this, true).callGetPaymentGatewayURL(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetPaymentGatewayURL dao = (DAOGetPaymentGatewayURL) response;
                    // Needs code 200 and a non-empty URL; a 200 with no URL is handled like a
                    // refusal.
                    if (dao.getCode() == 200 && dao.getPaymentGatewayURL() != null && !dao.getPaymentGatewayURL().equals("")) {
                        binding.webview.loadUrl(dao.getPaymentGatewayURL());
                    } else {
                        showAlertAndClose(dao.getMessage());
                    }
                } else {
                    // RETRY_GATEWAY repeats only this request, since redirectURL is already
                    // stored.
                    lossConnection(RETRY_GATEWAY);
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection(RETRY_GATEWAY);
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection(RETRY_GATEWAY);
            }

            @Override
            public void onRequestError(String errorMessage) {
                showAlertAndClose(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection(RETRY_GATEWAY);
            }

            @Override
            public void onTokenExpire(String message) {
                tokenExpire(message);
            }
        });
    }

    /**
     * The query of the end address is the gateway's result, e.g. "response=approved"; only an
     * approved response counts as paid.
     */
    private void onGatewayFinished(String url) {
        if (resultHandled) {
            return;
        }
        // Set before the report is sent, so any further end-address hits while the request or its
        // retries are pending are ignored.
        resultHandled = true;
        Uri uri = Uri.parse(url);
        // The raw query is sent as paymentResult; an end address without a query sends an empty
        // string.
        String paymentResult = uri.getEncodedQuery() != null ? uri.getEncodedQuery() : "";
        // Example: a query of "response=approved&x=1" gives success true; with no response
        // parameter getQueryParameter returns null, which equalsIgnoreCase treats as false.
        boolean success = RESULT_APPROVED.equalsIgnoreCase(uri.getQueryParameter("response"));
        updatePaymentResult(paymentResult, success);
    }

    private void updatePaymentResult(final String paymentResult, final boolean success) {
        // The spinner may still be up from the gateway load; it is shown only if hidden, as after
        // retryUpdate.
        if (!hud.isShowing()) {
            hud.show();
        }
        BodyUpdatePaymentGatewayResult body = new BodyUpdatePaymentGatewayResult(objHoldVerifyData.getVerifyRefId(), objHoldVerifyData.getLogPaymentId(), paymentResult);
        new PaymentConnectionManager(this, true).callSetUpdatePaymentGatewayResult(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOUpdatePaymentGatewayResult dao = (DAOUpdatePaymentGatewayResult) response;
                    dialogDismiss();
                    if (dao.getCode() == 200) {
                        // The status screen shows the gateway's own verdict only when the server
                        // accepted the report.
                        openStatus(success);
                    } else {
                        // The server did not accept the result, so the payment is shown as not
                        // completed.
                        openStatus(false);
                    }
                } else {
                    // Every failure path, onRequestError included, goes to retryUpdate with the
                    // same paymentResult and success, unlike the load steps, which close on a
                    // request error.
                    retryUpdate(paymentResult, success);
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                retryUpdate(paymentResult, success);
            }

            @Override
            public void onBodyErrorIsNull() {
                retryUpdate(paymentResult, success);
            }

            @Override
            public void onRequestError(String errorMessage) {
                retryUpdate(paymentResult, success);
            }

            @Override
            public void onFailure(Throwable t) {
                retryUpdate(paymentResult, success);
            }

            @Override
            public void onTokenExpire(String message) {
                tokenExpire(message);
            }
        });
    }

    private void retryUpdate(final String paymentResult, final boolean success) {
        dialogDismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                // Resends the values captured at the first match; the page is not consulted again
                // because resultHandled stays true.
                updatePaymentResult(paymentResult, success);
            }
        });
    }

    private void openStatus(boolean success) {
        Intent intent = new Intent(this, PaymentGatewayStatusActivity.class);
        intent.putExtra(EXTRA_PAYMENT_SUCCESS, success);
        startActivity(intent);
        // Finishing means Back from the status screen does not return to the gateway page.
        finish();
    }

    private void lossConnection(final int step) {
        dialogDismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                if (step == RETRY_REDIRECT) {
                    loadRedirectURL();
                } else {
                    loadGatewayURL();
                }
            }
        });
    }

    private void showAlertAndClose(String message) {
        dialogDismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertOKDialog(message, "ตกลง");
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                finish();
            }
        });
    }

    private void tokenExpire(String message) {
        dialogDismiss();
        // The screen stays open behind the dialog, and no step is retried.
        new Utility(this).showDuplicateLoginDialog(message);
    }

    public void dialogDismiss() {
        // Guarded so the several callers, including each onPageFinished, can call it whether or
        // not the spinner is up.
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps each register matched by one
        // unregister.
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
