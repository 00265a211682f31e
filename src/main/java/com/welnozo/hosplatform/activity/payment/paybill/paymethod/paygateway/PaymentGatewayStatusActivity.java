/*
 * Shows the outcome of a card payment from one boolean extra set by PaymentGatewayActivity,
 * switching between a success pair and a failure pair of image and message. Leaving the screen by
 * OK or by Back closes every activity below it with the same affinity and starts HomeActivity, so
 * no payment screen stays underneath.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;

/**
 * Shows whether the card payment went through. OK, like back, returns to a fresh HomeActivity.
 */
public class PaymentGatewayStatusActivity extends BaseActivity {

    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.imgFail)
    ImageView imgFail;
    @BindView(R.id.tvCompleteMessage)
    TextView tvCompleteMessage;
    @BindView(R.id.tvIncompleteMessage)
    TextView tvIncompleteMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway_status);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the inflated layout and stay null until then.
        ButterKnife.bind(this);

        Window window = getWindow();
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        // A missing extra reads as false, so the failure views show unless the caller set success
        // explicitly.
        boolean success = getIntent().getBooleanExtra(PaymentGatewayActivity.EXTRA_PAYMENT_SUCCESS, false);
        if (success) {
            imgSuccess.setVisibility(View.VISIBLE);
            tvCompleteMessage.setVisibility(View.VISIBLE);
            imgFail.setVisibility(View.GONE);
            tvIncompleteMessage.setVisibility(View.GONE);
        } else {
            imgSuccess.setVisibility(View.GONE);
            tvCompleteMessage.setVisibility(View.GONE);
            imgFail.setVisibility(View.VISIBLE);
            tvIncompleteMessage.setVisibility(View.VISIBLE);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndBackToHome();
            }
        });
    }

    /**
     * Back does not return to the previous payment screen; it takes the same exit as the OK
     * button.
     */
    @Override
    public void onBackPressed() {
        finishAndBackToHome();
    }

    public void finishAndBackToHome() {
        // finishAffinity closes this activity and those below it that share its affinity, and then
        // HomeActivity is started from this context.
        ActivityCompat.finishAffinity(this);
        startActivity(new Intent(this, HomeActivity.class));
    }
}
