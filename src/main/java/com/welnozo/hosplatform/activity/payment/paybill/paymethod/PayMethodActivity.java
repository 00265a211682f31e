/*
 * Shows the payment methods available for a bill and sends the chosen one on to the confirmation
 * screen. Each time the screen resumes, it registers a broadcast receiver, shows a spinner and
 * asks the presenter for the methods. The presenter answers through one of the View callbacks, and
 * each callback dismisses the spinner. A success fills the RecyclerView through PayMethodAdapter.
 * A tap on a row comes back through onMethodIntentClick, which logs an analytics event and starts
 * PayConfirmActivity with the caller's verify data plus the method's code and heading. The
 * receiver is unregistered again in onPause.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm.PayConfirmActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

public class PayMethodActivity extends BaseActivity implements View.OnClickListener, PayMethodConstructor.View, OnMethodClick {

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.rv_pay_method)
    RecyclerView rvPayMethod;
    @BindView(R.id.tvNoMethod)
    TextView tvNoMethod;
    private MyFirebaseAnalytics myFirebaseAnalytics;
    KProgressHUD hud;
    /**
     * Screen name sent with every analytics event logged from this activity.
     */
    private static final String VIEW_NAME = "PaymentMethod";
    /**
     * Read from the starting intent under "objVerify" and passed on unchanged to
     * PayConfirmActivity.
     */
    private ObjHoldVerifyData objHoldVerifyData;
    private PayMethodConstructor.PayMethodPresenter presenter;
    private ObjDetail objDetail;
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_method);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int dens = dm.heightPixels;
        float mHeightPixel = dm.density;

        int widthPixel = dm.widthPixels;
        float mWidthPixel = dm.density;

        objHoldVerifyData= (ObjHoldVerifyData) getIntent().getSerializableExtra("objVerify");

        myFirebaseAnalytics = new MyFirebaseAnalytics(PayMethodActivity.this);

        // The presenter keeps this activity as its view, so its callbacks land in the methods
        // below; setPresenter can replace this field later.
        presenter=new PayMethodPresenter(this);

        imgBack.setOnClickListener(this);
        // Any "OPEN_NEW_ACTIVITY" broadcast that arrives while this screen is resumed opens
        // HomeActivity, because the receiver is only registered between onResume and onPause.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent homeIntent = new Intent(PayMethodActivity.this, HomeActivity.class);
                startActivity(homeIntent);
            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Logs event 048 before finishing, which returns to the activity below this one in
                // the stack.
                myFirebaseAnalytics.sendAnalyticCR2WithUserId("048",VIEW_NAME,"");
                PayMethodActivity.this.finish();
                break;
        }
    }

    @Override
    public void setPresenter(PayMethodConstructor.PayMethodPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onMethodIntentClick(String type,String heading) {
        // The lowercased type is used as the regex pattern and matched against the literal. A code
        // of "QR" logs 045, "CreditCard" logs 046 and any other code logs 047.
        if("qr".matches(type.toLowerCase())){
            myFirebaseAnalytics.sendAnalyticCR2WithUserId("045",VIEW_NAME,"");
        }else if("creditcard".matches(type.toLowerCase())){
            myFirebaseAnalytics.sendAnalyticCR2WithUserId("046",VIEW_NAME,"");
        }else {
            myFirebaseAnalytics.sendAnalyticCR2WithUserId("047",VIEW_NAME,"");
        }
        // The type passed on is the payment code that the adapter reads from the tapped entry, and
        // the heading is its display title.
        Intent intent = new Intent(PayMethodActivity.this, PayConfirmActivity.class);
        intent.putExtra("objVerify",objHoldVerifyData);
        intent.putExtra("type",type);
        intent.putExtra("heading",heading);
        startActivity(intent);
    }

    @Override
    public void getPaymentMethodSuccess(DAOPayMethod payMethodSuccess) {
        // A new adapter is built on every success, so a refetch from onResume replaces the
        // previous list instead of adding to it.
        rvPayMethod.setLayoutManager(new LinearLayoutManager(this));
        PayMethodAdapter adapter = new PayMethodAdapter();
        adapter.setDao(payMethodSuccess,this,this);
        rvPayMethod.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The empty-state label is shown here when there are no methods and hidden otherwise.
        dialogDismiss();
        // The presenter only calls this method for code 200, so the first branch acts as a second
        // guard. A 200 response with an empty list also shows the label.
        if(payMethodSuccess.getCode()!=200){
            tvNoMethod.setVisibility(View.VISIBLE);
        }else {
            if(payMethodSuccess.getPaymentList().size()<=0){
                tvNoMethod.setVisibility(View.VISIBLE);
            }else {
                tvNoMethod.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);
        // A spinner left over from an earlier resume is dismissed before a new one replaces the
        // field, so the old one is not left on screen.
        if (hud != null) {
            dialogDismiss();
        }
        hud = KProgressHUD.create(PayMethodActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.show();
        // Fetching on every resume means that coming back from PayConfirmActivity reloads the
        // method list.
        presenter.getPaymentMethod(PayMethodActivity.this);
    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        new ScbAlert(this).networkErrorDialog();

    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String error) {
        dialogDismiss();
        new Utility(this).showDuplicateLoginDialog(error);
    }

    /**
     * Expects hud to have been created in onResume. Every View callback in this activity calls
     * this method, so the spinner closes whatever the outcome.
     */
    public void dialogDismiss() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume, so broadcasts are ignored while the screen is
        // paused.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
