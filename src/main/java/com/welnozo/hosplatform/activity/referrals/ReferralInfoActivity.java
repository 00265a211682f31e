/*
 * Shows a referral information text, given as HTML in the launch intent, with a back button. The
 * text is read in onCreate and rendered once through Html.fromHtml. While the screen is in the
 * foreground, an "OPEN_NEW_ACTIVITY" broadcast starts HomeActivity.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityReferralInfoBinding;

public class ReferralInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_REFERRAL_MORE_INFO = "extra_more_info";

    private ActivityReferralInfoBinding binding;
    private String mRefInfo;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    /**
     * The info string is sent under EXTRA_REFERRAL_MORE_INFO and read back with the same key in
     * getExtras.
     */
    public static void open(Context context, String refInfo) {
        Intent i = new Intent(context, ReferralInfoActivity.class);
        i.putExtra(EXTRA_REFERRAL_MORE_INFO, refInfo);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_info);

        // The extras must be read before setViewUI, which renders mRefInfo.
        getExtras();
        initialEvent();
        setViewUI();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intentHome = new Intent(ReferralInfoActivity.this, HomeActivity.class);
                startActivity(intentHome);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void getExtras() {
        // Reads through getExtras(), so the intent must carry an extras bundle, which open always
        // provides.
        this.mRefInfo = getIntent().getExtras().getString(EXTRA_REFERRAL_MORE_INFO);
    }

    private void setViewUI() {
        // Html.fromHtml turns the HTML markup into styled text rather than showing the tags
        // literally.
        binding.tvMoreInfo.setText(Html.fromHtml(mRefInfo));
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered in onPause, so only this screen reacts while it is
        // in the foreground.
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
