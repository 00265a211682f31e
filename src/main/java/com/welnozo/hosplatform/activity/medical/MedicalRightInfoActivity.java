/*
 * Shows one block of medical-right information supplied as an HTML string. open puts the string in
 * an intent extra. onCreate binds the layout, reads the extra, wires the back button, and renders
 * the text through Html.fromHtml so its markup becomes styled text.
 */
package com.welnozo.hosplatform.activity.medical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightInfoBinding;

public class MedicalRightInfoActivity extends BaseActivity implements View.OnClickListener {

    private String mMedInfo;

    private ActivityMedicalRightInfoBinding binding;

    private static final String EXTRA_MEDICAL_INFO = "extra_medical_info";

    public static void open(Context context, String info) {
        Intent intent = new Intent(context, MedicalRightInfoActivity.class);
        intent.putExtra(EXTRA_MEDICAL_INFO, info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_right_info);

        getExtras();
        initialEvent();
        setViewUI();
    }

    private void getExtras() {
        // The extra is read from the Bundle by the same key open wrote, so both methods must keep
        // using EXTRA_MEDICAL_INFO.
        Bundle extras = getIntent().getExtras();
        mMedInfo = extras.getString(EXTRA_MEDICAL_INFO);
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    private void setViewUI() {
        // Html.fromHtml turns tags such as bold into spans, so the text view shows formatting
        // rather than raw markup.
        binding.tvMedicalInfoDetail.setText(Html.fromHtml(mMedInfo));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }
}
