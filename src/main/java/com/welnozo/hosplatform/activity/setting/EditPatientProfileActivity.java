/*
 * Shows the patient-profile editing page in a WebView, loaded from the URL that StoreData
 * provides, with a back button that closes the screen. onCreate binds the layout, wires the back
 * button, configures the WebView and loads the page, then builds a receiver. Like the mobile
 * screen, it registers that receiver in onResume and unregisters it in onPause, and it opens
 * HomeActivity on an "OPEN_NEW_ACTIVITY" broadcast.
 */
package com.welnozo.hosplatform.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityEditPatientProfileBinding;
import com.welnozo.hosplatform.util.StoreData;

public class EditPatientProfileActivity extends BaseActivity implements View.OnClickListener{

    ActivityEditPatientProfileBinding binding;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_patient_profile);
        initialEvent();
        setViewData();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(EditPatientProfileActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void initialEvent(){
        binding.imgBack.setOnClickListener(this);
    }
    private void setViewData(){
        binding.wvNewPatient.getSettings();
        // Overview mode together with a wide viewport scales the page to fit the screen width, and
        // the zoom settings let the user pinch to enlarge it.
        binding.wvNewPatient.getSettings().setLoadWithOverviewMode(true);
        binding.wvNewPatient.getSettings().setUseWideViewPort(true);
        binding.wvNewPatient.getSettings().setSupportZoom(true);
        binding.wvNewPatient.getSettings().setBuiltInZoomControls(true);
        // JavaScript is enabled so that scripts on the loaded page can run.
        binding.wvNewPatient.getSettings().setJavaScriptEnabled(true);
        // A non-null WebViewClient that does not override URL handling makes links open inside
        // this WebView rather than in an external browser.
        binding.wvNewPatient.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {

            }
        });
        binding.wvNewPatient.loadUrl(StoreData.with(this).getEditPatientURL());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack)
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume, because onPause unregisters it each time the screen
        // leaves the foreground.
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
