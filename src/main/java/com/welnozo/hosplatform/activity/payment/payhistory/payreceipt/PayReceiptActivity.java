/*
 * Shows the receipt images for one payment. onCreate reads LogPaymentID and NOTIFICATION_ID from
 * the intent, asks the presenter for the receipt and shows a spinner. On success, the encrypted
 * image strings fill a ViewPager through PayReceiptAdapter, and the storage-permission check runs;
 * it saves each image to the gallery, reports the view to the presenter and logs an analytics
 * event. Network loss, server messages, expired tokens and empty results each dismiss the spinner
 * and show a dialog, and the network dialog retries the same request. While resumed, an
 * "OPEN_NEW_ACTIVITY" broadcast opens HomeActivity.
 */
package com.welnozo.hosplatform.activity.payment.payhistory.payreceipt;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.Bitmap2Gallery;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOViewReceipt;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.util.AESCrypt;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Payment
 */

public class PayReceiptActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, PayReceiptConstructor.View, PayReceiptOnClick {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.view_pager_indicator)
    ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.view_pager_receipt)
    ViewPager viewPagerReceipt;
    /**
     * The receiver and filter are built in onCreate, registered in onResume and unregistered in
     * onPause, so the broadcast is handled only while this screen is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    private int notificationID;
    private String paymentLogID;
    private BodyGetPaymentReceipt body;
    /**
     * Holds the encrypted receipt strings. It stays null until getPaymentHistoryReceiptSuccess
     * fills it, and both save paths iterate over it, so they can only run after that callback.
     */
    private ArrayList<String> imageArray;
    private BodyViewReceipt bodyViewReceipt;
    KProgressHUD hud;
    private PayReceiptConstructor.PayReceiptPresenter presenter;

    private static String FOLDER_NAME = "Clinic App Receipt";
    /**
     * Screen name sent with every analytics event this activity logs.
     */
    private static String VIEW_NAME = "ShowReceipt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_receipt);

        // Binding has to happen before imgBack and the pager views are used below; ButterKnife
        // fills the annotated fields through PayReceiptActivity_ViewBinding.
        ButterKnife.bind(this);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The presenter receives this activity as its view; setPresenter can replace it later.
        presenter = new PayReceiptPresenter(this);

        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        paymentLogID = intent.getStringExtra("LogPaymentID");
        // When the extra is absent, as when PayHistoryInnerAdapter starts this screen, the
        // notification id is 0.
        notificationID = intent.getIntExtra("NOTIFICATION_ID", 0);

        body = new BodyGetPaymentReceipt();
        body.setLogPaymentID(paymentLogID);
        body.setNotiId(notificationID);

        // The spinner shown here is dismissed through dialogDismiss by the error paths,
        // receiptLoadFail or loadImageSuccess.
        presenter.getPaymentHistoryReceipt(this, body);
        hud.show();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intentNew = new Intent(PayReceiptActivity.this, HomeActivity.class);
                startActivity(intentNew);
            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * With storage permission, each receipt URL is decrypted, fetched and saved to the gallery off
     * the main thread, while the view is reported and success is logged. Without permission, the
     * user is asked first.
     */
    public void checkPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The toast, the view report and the analytics event fire as soon as the thread
            // starts, not after the saves finish.
            new Thread(() -> {
                for (int i = 0; i < imageArray.size(); i++) {
                    // Each string is decrypted to an image address, fetched as a bitmap and
                    // written to the gallery, one by one in list order.
                    Bitmap2Gallery.save(this, new PaymentUtility(this).getBitmapFromURL(AESCrypt.decryptAES(imageArray.get(i).getBytes())));
                }
            }).start();
            Toast.makeText(this, "บันทึก", Toast.LENGTH_SHORT).show();
            setViewReceipt();
            new MyFirebaseAnalytics(this).sendAnalyticCR2WithUserId("059", VIEW_NAME, "status:success");
        } else {
            showRequestPermission();
        }
    }

    private void startWebView(String url) {
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (hud.isShowing()) {
                    hud.dismiss();
                }
            }
        });
    }

    /**
     * Does the same work as the permitted branch of checkPermission. It is reached when
     * EasyPermissions receives a grant forwarded from onRequestPermissionsResult; requestCode is
     * not checked.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        new Thread(() -> {
            for (int i = 0; i < imageArray.size(); i++) {
                Bitmap2Gallery.save(this, new PaymentUtility(this).getBitmapFromURL(AESCrypt.decryptAES(imageArray.get(i).getBytes())));
            }
        }).start();
        Toast.makeText(this, "บันทึก", Toast.LENGTH_SHORT).show();
        setViewReceipt();
        new MyFirebaseAnalytics(this).sendAnalyticCR2WithUserId("059", VIEW_NAME, "status:success");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial logs a failed status and closes the screen.
        new MyFirebaseAnalytics(this).sendAnalyticCR2WithUserId("059", VIEW_NAME, "status:fail");
        finish();
    }

    @Override
    public void getPaymentHistoryReceiptSuccess(DAOPaymentHistoryReceipt daoPaymentHistoryReceipt) {
        // An empty receipt list leads to receiptLoadFail, whose OK button closes the activity.
        if (!daoPaymentHistoryReceipt.getReceipt().isEmpty()) {
            imageArray = new ArrayList<>();
            imageArray.addAll(daoPaymentHistoryReceipt.getReceipt());

            // This activity is passed as PayReceiptOnClick, so each page's image load reports back
            // through loadImageSuccess here.
            PayReceiptAdapter imageAdapter = new PayReceiptAdapter(this, imageArray, this);
            viewPagerReceipt.setAdapter(imageAdapter);
            viewPagerIndicator.setupWithViewPager(viewPagerReceipt);

            // The permission check, and with it the gallery save, starts right after the pager is
            // set, without waiting for the pages to load.
            checkPermission();
        } else {
            receiptLoadFail();
        }
    }

    @Override
    public void setPaymentViewReceiptSuccess(DAOViewReceipt daoViewReceipt) {

    }

    /**
     * Tells the server this receipt was viewed; the matching response handler,
     * setPaymentViewReceiptSuccess, does nothing.
     */
    public void setViewReceipt() {
        bodyViewReceipt = new BodyViewReceipt();
        bodyViewReceipt.setLogPaymentID(paymentLogID);

        presenter.setPaymentViewReceipt(this, bodyViewReceipt);
    }

    @Override
    public void lossConnection() {
        // The spinner is dismissed before the retry dialog, and showNetworkError shows it again
        // when the user retries.
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String s) {
        dialogDismiss();
        new Utility(this).showDuplicateLoginDialog(s);
    }

    /**
     * Dismisses only a visible spinner, because several callbacks call this whether or not it is
     * still showing.
     */
    public void dialogDismiss() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    private void showNetworkError() {
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();

        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                // The retry resends the same body built in onCreate, so the same payment and
                // notification id are requested again.
                presenter.getPaymentHistoryReceipt(PayReceiptActivity.this, body);
                hud.show();
            }
        });
    }

    private void showRequestPermission() {
        ScbAlert alert = new ScbAlert(this);
        // OK triggers the system request for the same two permissions that checkPermission tests.
        // The result reaches EasyPermissions through onRequestPermissionsResult; Cancel closes the
        // screen.
        alert.alertTwoButtonDialogWithActionPermission(getString(R.string.read_file), "ตกลง", "ยกเลิก");

        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                ActivityCompat.requestPermissions(PayReceiptActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);
            }
        });

        alert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
            @Override
            public void onCancelClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shared by the empty-response path and image load failure; the only action is an OK button
     * that closes the activity.
     */
    public void receiptLoadFail() {
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertOKDialog(getResources().getString(R.string.payment_receipt_no_data), "ตกลง");

        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setPresenter(PayReceiptConstructor.PayReceiptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadImageSuccess() {
        dialogDismiss();
    }

    @Override
    public void loadImageFail() {
        receiptLoadFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and paired with the unregister in onPause, so the receiver is
        // never registered twice.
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
