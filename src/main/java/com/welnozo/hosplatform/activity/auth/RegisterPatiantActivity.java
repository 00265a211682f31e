/*
 * Hosts a WebView that loads a fixed new-patient registration page, with JavaScript, a wide
 * viewport and zoom enabled. The back image closes the activity.
 */
package com.welnozo.hosplatform.activity.auth;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.databinding.ActivityRegisterPatiantBinding;

public class RegisterPatiantActivity extends BaseActivity implements View.OnClickListener {

    ActivityRegisterPatiantBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_patiant);

        initialEvent();
        setViewData();

    }

    private void initialEvent() {

        binding.imgBack.setOnClickListener(this);


    }


    /**
     * The settings are applied before loadUrl, so the first load already uses them. Setting a
     * WebViewClient keeps link navigation inside this WebView rather than handing it to an
     * external browser.
     */
    private void setViewData() {
        binding.wvNewPatient.getSettings();
        binding.wvNewPatient.getSettings().setLoadWithOverviewMode(true);
        binding.wvNewPatient.getSettings().setUseWideViewPort(true);
        binding.wvNewPatient.getSettings().setSupportZoom(true);
        binding.wvNewPatient.getSettings().setBuiltInZoomControls(true);

        binding.wvNewPatient.getSettings().setJavaScriptEnabled(true);
        binding.wvNewPatient.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        binding.wvNewPatient.loadUrl("https://hospital.example/mr/mr-online/P_register_with_idcard.php");
    }

    @Override
    public void onClick(View view) {

        // Only imgBack is registered, so this is the one click that does anything.
        if (view.getId() == R.id.imgBack) {
            finish();
        }

    }
}
