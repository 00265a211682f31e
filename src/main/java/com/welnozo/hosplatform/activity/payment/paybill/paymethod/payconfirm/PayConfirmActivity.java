/*
 * Shows a payment confirmation screen and, on confirm, sends the user into the chosen payment
 * flow. onCreate reads the payment type, heading and verify data from the launching intent, fills
 * the summary labels and wires the buttons. Each onResume asks the presenter for the payment
 * config, which comes back through getPaymentConfigSuccess and is kept in daoPaymentConfig.
 * confirmIntent goes ahead only once that config is present with both of its flags set. It then
 * opens the QR or gateway screen, or requests a deeplink that returns the user to Home and opens
 * another app. A progress HUD is shown for each request and dismissed by every presenter callback.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway.PaymentGatewayActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr.PaymentQRActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of PayConfirmConstructor, and the PayConfirmPresenter built in onCreate
 * reports back through the interface methods below.
 */
public class PayConfirmActivity extends BaseActivity implements PayConfirmConstructor.View {

    MyFirebaseAnalytics myFirebaseAnalytics;
    private static final String VIEW_NAME = "PaymentConfirm";
    /**
     * Label from the intent's "heading" extra, displayed as the payment method text.
     */
    private String heading;

    private ObjDetail objDetail;

    /**
     * Verify data from the "objVerify" extra; it supplies the reference, amount and ids, and is
     * forwarded as-is to the next screen.
     */
    private ObjHoldVerifyData objHoldVerifyData;

    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.btn_confirm) Button btnConfirm;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_ref) TextView tvRef;
    @BindView(R.id.tv_hn_no) TextView tvHnNo;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_sum_price) TextView tvSumPrice;
    @BindView(R.id.tv_pay_method) TextView tvPayMethod;

    KProgressHUD hud;
    /**
     * Payment type from the intent; its lower-cased form picks the branch taken in confirmIntent.
     */
    String type = "";

    /**
     * Stays null until the first config load succeeds; confirmIntent treats null as a network
     * problem and shows the retry dialog.
     */
    private DAOPaymentConfig daoPaymentConfig = null;

    private PayConfirmConstructor.PayConfirmPresenter presenter;

    /**
     * Registered only between onResume and onPause, so the Home redirect fires only while this
     * screen is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    private ScbAlert scbAlert;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_confirm_method);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        }

        myFirebaseAnalytics = new MyFirebaseAnalytics(this);

        presenter = new PayConfirmPresenter(this);

        // A single HUD is reused for every request; dialogDismiss hides it only when it is
        // showing, so repeated dismiss calls do nothing.
        hud = KProgressHUD.create(PayConfirmActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        Intent intent = getIntent();

        type = intent.getStringExtra("type");
        heading = intent.getStringExtra("heading");

        objHoldVerifyData = (ObjHoldVerifyData) intent.getSerializableExtra("objVerify");

        // The confirm button gets a listener only for a non-empty type; with an empty type,
        // tapping it does nothing.
        if(!type.equals(""))
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmIntent();
                }
            });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myFirebaseAnalytics.sendAnalyticCR2WithUserId("050", VIEW_NAME,"");
                finish();
            }
        });

        // Reads objHoldVerifyData's fields directly, so the "objVerify" extra must be present by
        // this point.
        loadContent();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any "OPEN_NEW_ACTIVITY" broadcast received while resumed starts HomeActivity,
                // whatever the intent carries.
                Intent intentMain = new Intent(PayConfirmActivity.this, HomeActivity.class);
                startActivity(intentMain);
            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    public void loadContent(){
        //Get Date Now
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        // The current date is formatted as MM/dd/yyyy because that is the string handed to Utility
        // for conversion to display form.
        Date strDate = Calendar.getInstance().getTime();
        String currentDate = sdf.format(strDate);
        tvDate.setText(new Utility(this).convertDateHalfMonthTH2(currentDate));
        //End Get Date Now

        tvRef.setText(objHoldVerifyData.getVerifyRefId() + objHoldVerifyData.getReference2());

        tvHnNo.setText(StoreData.with(this).getHnNo());
        tvName.setText(StoreData.with(this).getFullName());
        // The total arrives as a string and is parsed first; "1250.50" becomes 1250.5 before
        // PaymentUtility formats it.
        tvSumPrice.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(objHoldVerifyData.getTotalAmount())));

        tvPayMethod.setText(heading);
    }

    public void confirmIntent(){
        // getPaymentConfigSuccess only stores configs with code 200, so in practice this checks
        // whether a config has loaded yet.
        if(daoPaymentConfig != null && daoPaymentConfig.getCode() == 200){
            if(daoPaymentConfig.getPayBySCB()){
                if(daoPaymentConfig.getCloseShift()){
                    myFirebaseAnalytics.sendAnalyticCR2WithUserId("049", VIEW_NAME,"status:success");
                    Intent intent;
                    // The lower-cased type is the regex and the literal is the input, so a type of
                    // "QR" or "qr" selects this branch.
                    if("qr".matches(type.toLowerCase())){
                        intent = new Intent(PayConfirmActivity.this, PaymentQRActivity.class);
                        intent.putExtra("objVerify",objHoldVerifyData);
                        startActivity(intent);
                        finish();
                    }else if("creditcard".matches(type.toLowerCase())){
                        intent = new Intent(PayConfirmActivity.this, PaymentGatewayActivity.class);
                        intent.putExtra("objVerify",objHoldVerifyData);
                        startActivity(intent);
                        finish();
                    }else if("scbeasy".matches(type.toLowerCase())){
                        // Unlike the other two branches, this one does not finish the screen; the
                        // HUD stays up until a presenter callback arrives.
                        presenter.getPaymentQRForSCBEasy(this, objHoldVerifyData.getLogPaymentId(), objHoldVerifyData.getVerifyRefId(), objHoldVerifyData.getReference2());
                        hud.show();
                    }
                }else {
                    // The two fail branches (shift flag false here, pay flag false below) send the
                    // same "049" fail event and show the config's message.
                    myFirebaseAnalytics.sendAnalyticCR2WithUserId("049", VIEW_NAME,"status:fail");
                    new ScbAlert(this).alertWithMessageDialog(daoPaymentConfig.getMessage());
                }
            }else {
                myFirebaseAnalytics.sendAnalyticCR2WithUserId("049", VIEW_NAME,"status:fail");
                new ScbAlert(this).alertWithMessageDialog(daoPaymentConfig.getMessage());
            }
        }else {
            showNetworkError();
        }
    }

    /* interface view */
    @Override
    public void getPaymentQRForSCBEasySuccess(DAOGetPaymentQR daoGetPaymentQR) {

        // The stored link is JSON whose "android" value is itself a JSON string holding
        // "android_link"; if parsing fails, both strings stay empty.
        final String payByScbLink = StoreData.with(this).getPayByScbLink();
        String androidLink = "";
        String trueLink = "";

        try {
            JSONObject jsonObject = new JSONObject(payByScbLink);
            androidLink = jsonObject.getString("android");

            JSONObject jsonObject1 = new JSONObject(androidLink);
            trueLink = jsonObject1.getString("android_link");
        } catch (JSONException e) {

        }

        dialogDismiss();

        // The deeplink is captured before the task is cleared because the posted block below runs
        // after this activity has been finished.
        final Uri uri = Uri.parse(daoGetPaymentQR.getScbEasyDeeplink());
        final PackageManager packageManager = getPackageManager();
        final String PACKAGE = "com.welnozo.phone";
        // Clears this task's activities and starts Home first, so leaving the external app returns
        // the user to Home instead of this screen.
        finishAndBackToHome();

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting defers the launch until the current main-thread message finishes, which puts it
        // after the Home start that was queued above.
        handler.post( () ->  {

            if (isPackageInstalled(PACKAGE, packageManager)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else {
                openPlayStore(PACKAGE);
            }

        });
    }

    @Override
    public void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig) {
        // Caching the config here is what lets confirmIntent take its success paths.
        this.daoPaymentConfig = daoPaymentConfig;

        dialogDismiss();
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

    public void dialogDismiss() {
        if (hud.isShowing())
            hud.dismiss();
    }

    @Override
    public void setPresenter(PayConfirmConstructor.PayConfirmPresenter presenter) {
        // Replaces the presenter created in onCreate; later loads and QR requests go through
        // whichever presenter was set last.
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered here to pair with the unregister in onPause.
        registerReceiver(mReceiver, mIntentFilter);
        // The config is fetched again on every resume, so confirmIntent acts on the most recent
        // server flags.
        loadDataPresenter();
    }

    /**
     * Pressing OK on the network dialog retries the config load, which shows the HUD again.
     */
    private void showNetworkError(){
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                loadDataPresenter();
            }
        });
    }

    public void loadDataPresenter() {
        presenter.getPaymentConfig(this);
        hud.show();
    }

    public void finishAndBackToHome() {
        // finishAffinity closes this activity and every activity below it in the same task before
        // Home is launched.
        ActivityCompat.finishAffinity(this);
        startActivity(new Intent(PayConfirmActivity.this,HomeActivity.class));
    }

    @Override
    protected void onPause() {
        // Paired with the register in onResume; both run on every pause and resume cycle.
        if (mReceiver != null){
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }

    /**
     * getPackageInfo throws when the package is not installed; any exception it throws is reported
     * as not installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void openPlayStore(String packagename) {
        // The package name is appended as the "id" query value of the store details URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packagename)));
    }
}
