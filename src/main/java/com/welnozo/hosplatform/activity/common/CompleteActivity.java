/*
 * Shows a result screen whose title and HTML message arrive as intent extras, and whose OK button
 * closes it unless the completion code is 1. open() packs the three values under the private keys
 * that getExtras() reads back in onCreate, and initialEvent() then pushes them into the bound
 * views. While the screen is resumed, a receiver listens for the "OPEN_NEW_ACTIVITY" broadcast and
 * starts HomeActivity when it arrives.
 */
package com.welnozo.hosplatform.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityCompleteBinding;

public class CompleteActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCompleteBinding binding;
    private KProgressHUD hud;
    private static final String EXTRA_TITLE_HEADER = "extra_title_header";
    private static final String EXTRA_COMPLETE_MESSAGE = "extra_complete_message";
    private static final String EXTRA_COMPLETE_CODE = "extra_complete_code";

    private String mTitleHeader = "";
    private String mCompleteMessage = "";
    private int mCompleteCode = 0;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    /**
     * Other classes start the screen through this helper, so the extra keys can stay private and
     * still match what getExtras() reads.
     */
    public static void open(Context context, String mTitleHeader, String mCompleteMessage, int mCompleteCode){
        //intent
        Intent intent = new Intent(context, CompleteActivity.class);
        //put parameter to intent
        intent.putExtra(EXTRA_TITLE_HEADER, mTitleHeader);
        intent.putExtra(EXTRA_COMPLETE_MESSAGE, mCompleteMessage);
        intent.putExtra(EXTRA_COMPLETE_CODE, mCompleteCode);
        //start activity
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialEvent() runs, because that method writes into its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        getExtras();
        initialEvent();

        // The receiver is created here, before the first onResume registers it, so registration
        // never receives a null receiver.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent mainIntent = new Intent(CompleteActivity.this, HomeActivity.class);
                startActivity(mainIntent);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void getExtras(){
        if (getIntent() != null){
            // A missing string extra comes back as null and replaces the empty-string default,
            // while the code extra falls back to 0.
            mTitleHeader = getIntent().getStringExtra(EXTRA_TITLE_HEADER);
            mCompleteMessage = getIntent().getStringExtra(EXTRA_COMPLETE_MESSAGE);
            mCompleteCode = getIntent().getIntExtra(EXTRA_COMPLETE_CODE, 0);
        }
    }

    private void initialEvent(){
        binding.tvTitle.setText(mTitleHeader);
        // fromHtml turns markup in the message into styled text, so tags are rendered rather than
        // shown as raw text.
        binding.tvCompleteMessage.setText(Html.fromHtml(mCompleteMessage));

        binding.btnOk.setOnClickListener(this);
    }

    private void checkCompleteProcess(){
        // Code 2 and every value other than 1 end with finish(), for example the default 0 when no
        // code was passed. Only code 1 keeps the screen open.
        if (mCompleteCode == 2){
            finish();
        } else if (mCompleteCode == 1){
            // code 1 keeps this screen open
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnOk:
                checkCompleteProcess();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with removal in onPause, so broadcasts reach this screen
        // only while it is in front.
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
