/*
 * Shows the result screen reached after a payment, reading a "status" string from the launching
 * intent. Only when that string is exactly "response=approved" does it show the success image and
 * a fixed Thai message and give the OK button a listener that returns home. Otherwise the layout
 * stays as inflated, and the button gets its listener only once the back key has been pressed.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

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

public class Payment0THBStatusActivity extends BaseActivity {


    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.tvCompleteMessage)
    TextView tvCompleteMessage;

    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_0thb_status);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.payment_bg));
        }

        Intent intent= getIntent();
        status = intent.getStringExtra("status");

        // String.matches tests the whole string against a regular expression in which "=" is
        // literal, so only the exact text "response=approved" passes; that is the value
        // PaymentDetailActivity.setPaymentSuccess puts in the extra.
        if(status.matches("response=approved")){
            imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.payment_success_new));
            tvCompleteMessage.setText("โปรดตรวจสอบเอกสารทางการเงินที่เมนูประวัติการชำระ\nกดปุ่ม \"ตกลง\" เพื่อปิดหน้านี้");

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finishAffinity closes this activity and the ones below it that share its
                    // affinity before HomeActivity starts, so back from home does not return to
                    // the payment screens.
                    ActivityCompat.finishAffinity(Payment0THBStatusActivity.this);
                    startActivity(new Intent(Payment0THBStatusActivity.this, HomeActivity.class));
                }
            });
        }


    }

    @Override
    public void onBackPressed() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.finishAffinity(Payment0THBStatusActivity.this);
                startActivity(new Intent(Payment0THBStatusActivity.this, HomeActivity.class));
            }
        });
    }
}
