/*
 * Shows the bill for one invoice and starts paying it. On each resume it registers a broadcast
 * receiver and asks the presenter to unlock the payment reference, fetch the payment config and
 * fetch the invoice detail. The presenter's callbacks fill the views, store the config and the
 * detail in fields, and hide the spinner. Tapping pay uses both stored results: it builds a verify
 * request from the detail and sends it only when the config allows it, and a verify result with
 * code 200 hands the amounts to PayMethodActivity. The content container stays hidden until the
 * detail arrives.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.HospitalApplication;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.PayMethodActivity;
import com.welnozo.hosplatform.activity.payment.utility.ConnectivityReceiver;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click handler for the back and pay buttons, as the presenter's view, and as the
 * connectivity listener it registers with the application in onResume.
 */
public class PaymentDetailActivity extends BaseActivity implements View.OnClickListener,PaymentDetailConstructor.View, ConnectivityReceiver.ConnectivityReceiverListener{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_payment)
    Button btnPayment;
    @BindView(R.id.rv_slip_detail)
    RecyclerView rvSlipDetail;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.lblQueueNo)
    TextView lblQueueNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hn_no)
    TextView tvHnNo;
    @BindView(R.id.tv_ref)
    TextView tvRef;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.tv_draw)
    TextView tvDraw;
    @BindView(R.id.tv_undraw)
    TextView tvUndraw;
    @BindView(R.id.tv_except)
    TextView tvExcept;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvRemarkPayDetail)
    TextView tvRemarkPayDetail;

    /**
     * Created in onCreate with this activity as its view; setPresenter can replace it.
     */
    PaymentDetailConstructor.PaySlipPresenter presenter;

    /**
     * Whole-content container, found with findViewById and kept GONE until getPaymentDetailSuccess
     * makes it visible.
     */
    LinearLayout all;


    private static final String VIEW_NAME = "PaymentDetail";
    private MyFirebaseAnalytics myFirebaseAnalytics;
    /**
     * Invoice id from the launching intent, sent in both the detail request and the verify
     * request.
     */
    private String invoiceId;
    private String remark;
    private String type;
    private String invoiceAmount;
    private KProgressHUD hud;
    /**
     * Set only by getPaymentUnpaidDetail and read only by loadData.
     */
    private ObjDetail objDetail;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    /**
     * Last detail response; the pay button and getPaymentVerifySuccess both read its total amount,
     * so both depend on getPaymentDetailSuccess having run first.
     */
    private DAOGetPaymentDetail daoGetPaymentDetail;
    private String unPaidPerformDate;
    /**
     * Starts as a freshly constructed config and is replaced by getPaymentConfigSuccess; the pay
     * button proceeds only if its code is 200.
     */
    private DAOPaymentConfig daoPaymentConfig = null;
    /**
     * elapsedRealtime of the last handled pay tap, compared against in the one-second guard.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_slip);

        all = findViewById(R.id.all);
        all.setVisibility(View.GONE);

        ButterKnife.bind(this);
        // One spinner reused for every request; shown before requests and hidden by dialogDismiss
        // or the success callbacks.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        imgBack.setOnClickListener(this);
        btnPayment.setOnClickListener(this);

        myFirebaseAnalytics = new MyFirebaseAnalytics(this);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        daoPaymentConfig = new DAOPaymentConfig();
        presenter = new PaymentDetailPresenter(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        invoiceId = intent.getStringExtra("invoiceId");
        remark = intent.getStringExtra("remark");
        invoiceAmount = intent.getStringExtra("invoiceAmount");

        rvSlipDetail.setNestedScrollingEnabled(false);

        // Any "OPEN_NEW_ACTIVITY" broadcast received while this screen is resumed opens
        // HomeActivity on top without finishing this activity.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent openHome = new Intent(PaymentDetailActivity.this, HomeActivity.class);
                startActivity(openHome);
            }
        };
        // The receiver is registered with this filter in onResume and unregistered in onPause, so
        // it only listens while resumed.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                myFirebaseAnalytics.sendAnalyticCR2WithUserId("044", VIEW_NAME,"");
                finish();
                break;
            case R.id.btn_payment:
                // ignore repeated taps within one second
                if(SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;

                // The request carries a single invoice, and the detail's total is used both as the
                // overall total and as that invoice's amount.
                BodyGetPaymentVerify bodyGetPaymentVerify = new BodyGetPaymentVerify();
                bodyGetPaymentVerify.setHospitalNumber(StoreData.with(this).getHnNo());
                bodyGetPaymentVerify.setTotalAmount(String.valueOf(daoGetPaymentDetail.getPaymentDetail().getTotalAmount()));

                List<BodyGetPaymentVerify.InvoiceList> invoiceListList = new ArrayList<>();
                BodyGetPaymentVerify.InvoiceList invoiceList = new BodyGetPaymentVerify.InvoiceList();
                invoiceList.setInvoiceId(invoiceId);
                invoiceList.setInvoiceAmount(daoGetPaymentDetail.getPaymentDetail().getTotalAmount());
                invoiceListList.add(invoiceList);
                bodyGetPaymentVerify.setInvoiceList(invoiceListList);

                // Verify is sent only when the config code is 200 and both payBySCB and closeShift
                // are true; either false flag logs "status:fail" and shows the config's own
                // message, and any other code shows the network error dialog, whose OK reloads
                // config and detail.
                if(daoPaymentConfig != null && daoPaymentConfig.getCode() == 200){
                    if(daoPaymentConfig.getPayBySCB()){
                        if(daoPaymentConfig.getCloseShift()){
                            myFirebaseAnalytics.sendAnalyticCR2WithUserId("043", VIEW_NAME, "status:success");
                            presenter.getPaymentVerify(this,bodyGetPaymentVerify);
                            // The spinner is shown after dispatch; getPaymentVerifySuccess or an
                            // error callback hides it.
                            hud.show();
                        }
                        else{
                            myFirebaseAnalytics.sendAnalyticCR2WithUserId("043", VIEW_NAME, "status:fail");
                            ScbAlert a = new ScbAlert(this);
                            a.alertWithMessageDialog(daoPaymentConfig.getMessage());
                        }
                    }
                    else{
                        myFirebaseAnalytics.sendAnalyticCR2WithUserId("043", VIEW_NAME, "status:fail");
                        ScbAlert a = new ScbAlert(this);
                        a.alertWithMessageDialog(daoPaymentConfig.getMessage());
                    }
                }
                else{
                    showNetworkError();
                }

                // Only handled taps move the timestamp: a tap handled at 5000 ms blocks one at
                // 5600 ms (600 < 1000), and a tap at 6100 ms goes through.
                lastClickTime = SystemClock.elapsedRealtime();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header from the unpaid-detail object. The three amounts come from the first charge
     * entry only and go through Double.parseDouble, which throws NumberFormatException on
     * non-numeric text; when the list is null or empty those views keep their current text.
     */
    public void loadData(){
        tvName.setText(StoreData.with(this).getFullName());
        tvHnNo.setText(objDetail.getHospitalNumber());
        tvRef.setText(objDetail.getReference());
        tvClaim.setText(objDetail.getMedicalWelfares());
        if(objDetail.getChargeDetailList() != null && objDetail.getChargeDetailList().size() != 0) {
            tvDraw.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(objDetail.getChargeDetailList().get(0).getNetAmountInRight())));
            tvUndraw.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(objDetail.getChargeDetailList().get(0).getNetAmountOverRight())));
            tvExcept.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(objDetail.getChargeDetailList().get(0).getNetAmountOverRightExcept())));
        }
    }

    @Override
    public void setPresenter(PaymentDetailConstructor.PaySlipPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only stores the config; a pay tap before this arrives still sees the initial object.
     */
    @Override
    public void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig) {
        this.daoPaymentConfig = daoPaymentConfig;
    }

    /**
     * Hides the spinner first so the network dialog is not covered; its OK button repeats the
     * config and detail load.
     */
    @Override
    public void lossConnection() {
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String errMsg) {
        dialogDismiss();
        ScbAlert a = new ScbAlert(this);
        a.alertWithMessageDialog(errMsg);
    }

    /**
     * Hides the spinner, then hands the server message to the duplicate-login dialog.
     */
    @Override
    public void tokenExpire(String errMsg) {
        dialogDismiss();
        new Utility(this).showDuplicateLoginDialog(errMsg);
    }

    @Override
    public void getPaymentUnpaidDetail(DAOGetPaymentUnpaidDetail daoGetPaymentUnpaidDetail) {
        objDetail = daoGetPaymentUnpaidDetail.getDetail();
        loadData();
    }

    /**
     * Sends the exact "response=approved" string that Payment0THBStatusActivity matches to show
     * success, then finishes so back does not return to the bill.
     */
    @Override
    public void setPaymentSuccess() {
        dialogDismiss();

        Intent intent = new Intent(this, Payment0THBStatusActivity.class);
        intent.putExtra("status", "response=approved");
        startActivity(intent);
        finish();
    }

    /**
     * Reveals the content and stores the response for the pay button. The HN comes from stored
     * user data rather than the response, and each amount is turned into a string, parsed back as
     * a double and then formatted.
     */
    @Override
    public void getPaymentDetailSuccess(DAOGetPaymentDetail daoPaymentDetail) {
        all.setVisibility(View.VISIBLE);


        this.daoGetPaymentDetail = daoPaymentDetail;
        tvHnNo.setText(StoreData.with(this).getHnNo());
        tvName.setText(daoPaymentDetail.getPaymentDetail().getName());
        tvRef.setText(daoPaymentDetail.getPaymentDetail().getInvoiceId());
        tvClaim.setText(daoPaymentDetail.getPaymentDetail().getEligible());

        tvTotalAmount.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(String.valueOf(daoPaymentDetail.getPaymentDetail().getTotalAmount()))));
        tvDraw.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(String.valueOf(daoPaymentDetail.getPaymentDetail().getTotalAmountInRight()))));
        tvUndraw.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(String.valueOf(daoPaymentDetail.getPaymentDetail().getTotalAmountOverRight()))));

        // A new adapter and layout manager are set on every call, so the reload on each resume
        // replaces the list rather than appending to it.
        PaymentDetailAdapter paymentDetailAdapter = new PaymentDetailAdapter();
        paymentDetailAdapter.setDataPaySlip(this, daoPaymentDetail);

        rvSlipDetail.setLayoutManager(new LinearLayoutManager(this));
        rvSlipDetail.setAdapter(paymentDetailAdapter);

        if (hud.isShowing())
            hud.dismiss();
    }

    @Override
    public void getPaymentVerifySuccess(DAOGetPaymentVerify daoGetPaymentVerify) {

        if(hud.isShowing())
            hud.dismiss();

        // Copies the verify results plus the detail's total into a holder that is passed to
        // PayMethodActivity as the "objVerify" extra.
        ObjHoldVerifyData objHoldVerifyData = new ObjHoldVerifyData();
        objHoldVerifyData.setNetAmount(daoGetPaymentVerify.getVerifyResults().getNetAmount());
        objHoldVerifyData.setReference2(daoGetPaymentVerify.getVerifyResults().getReference2());
        objHoldVerifyData.setRoundOff(daoGetPaymentVerify.getVerifyResults().getRoundOff());
        objHoldVerifyData.setVerifyRefId(daoGetPaymentVerify.getVerifyResults().getVerifyRefId());
        objHoldVerifyData.setVerifyStatus(daoGetPaymentVerify.getVerifyResults().getVerifyStatus());
        objHoldVerifyData.setReferrenceDate(daoGetPaymentVerify.getVerifyResults().getReferrenceDate());
        objHoldVerifyData.setTotalAmount(daoGetPaymentDetail.getPaymentDetail().getTotalAmount());
        objHoldVerifyData.setLogPaymentId(daoGetPaymentVerify.getVerifyResults().getLogPaymentId());
        // Reference2 is stored before the code check, so it is saved even when the code is not
        // 200; in that case nothing else happens and the screen stays with the spinner already
        // hidden.
        StoreData.with(this).unlockRef(daoGetPaymentVerify.getVerifyResults().getReference2());

        if(daoGetPaymentVerify.getCode() == 200){
            Intent intent = new Intent(this, PayMethodActivity.class);
            intent.putExtra("objVerify", objHoldVerifyData);
            startActivity(intent);
            finish();
        }



    }

    @Override
    public void setUnlockSuccess(DAOSetUnlock daoSetUnlock) {
        // Overwrites the reference saved by getPaymentVerifySuccess with an empty string.
        StoreData.with(this).unlockRef("");
    }

    /**
     * Called when there is no detail to show; the dialog's only button closes this screen.
     */
    @Override
    public void getPaymentDetailNull(String message) {
        if (hud.isShowing())
            hud.dismiss();

        alertDialogNull(message);
    }

    public void dialogDismiss(){
        if(hud.isShowing()){
            hud.dismiss();
        }
    }

    /**
     * On each resume, including the first after onCreate, the unlock request is sent before the
     * config and detail requests, so the data is fetched fresh every time the screen returns to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);

        HospitalApplication.getInstance().setConnectivityListener(this);

        setUnlockPayment();
        loadDataPresenter();
    }

    /**
     * The OK handler both hides any spinner and reloads config and detail, so the dialog doubles
     * as a retry.
     */
    private void showNetworkError(){
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                dialogDismiss();
                loadDataPresenter();
            }
        });
    }

    /**
     * Shows the spinner and the pay button, then requests config and detail; the detail request
     * uses the stored HN and citizen id, the intent's invoice id and a fixed "TH" language.
     */
    public void loadDataPresenter(){
        presenter.getPaymentConfig(this);

        hud.show();

        btnPayment.setVisibility(View.VISIBLE);
        BodyGetPaymentDetail bodyGetPaymentDetail = new BodyGetPaymentDetail();
        bodyGetPaymentDetail.setHospitalNumber(StoreData.with(this).getHnNo());
        bodyGetPaymentDetail.setInvoiceId(invoiceId);
        bodyGetPaymentDetail.setCitizenId(StoreData.with(this).getCitizenId());
        bodyGetPaymentDetail.setLanguage("TH");

        presenter.getPaymentDetail(this, bodyGetPaymentDetail);
    }

    @Override
    protected void onPause() {
        // mReceiver is set in onCreate, so this pairs with the registration in onResume and stops
        // broadcasts while paused.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    /**
     * Sends the stored HN and citizen id with an empty reference; setUnlockSuccess handles the
     * reply.
     */
    public void setUnlockPayment(){
        BodySetUnlock bodySetUnlock = new BodySetUnlock();
        bodySetUnlock.setHospitalNumber(StoreData.with(this).getHnNo());
        bodySetUnlock.setReference("");
        bodySetUnlock.setCitizenId(StoreData.with(this).getCitizenId());

        presenter.setUnlock(this, bodySetUnlock);
    }

    /**
     * Non-cancelable, so back and outside taps do nothing; the close button dismisses the dialog
     * and finishes the activity.
     */
    private void alertDialogNull(String message) {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_one_button);
        dialog.setCancelable(false);
        // Copies the dialog's current window attributes, widens them to full width and writes them
        // back; the transparent background lets the layout's own shape show over a half-dimmed
        // screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.5f);

        Button btnClose = dialog.findViewById(R.id.btnCloseDialog);
        TextView tvMessage = dialog.findViewById(R.id.tvAlertMessage);
        tvMessage.setText(message);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }
}
