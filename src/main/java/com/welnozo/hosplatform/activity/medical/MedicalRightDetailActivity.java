/*
 * Displays one medical-right record for the patient. Callers start it through open, which packs
 * ten strings into intent extras under the private EXTRA_ keys. onCreate then binds the layout,
 * copies those extras into the m-prefixed fields, wires the back button and writes the fields into
 * the views. The hospital number is not passed in but read from StoreData, and the three dates go
 * through ConvertDateManager before display.
 */
package com.welnozo.hosplatform.activity.medical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.databinding.ActivityMedicalRightDetailBinding;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;

public class MedicalRightDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The empty-string defaults hold only if getIntent() returns null. Otherwise getExtras
     * overwrites each field with the intent extra, which is null for any key the launcher did not
     * set.
     */
    private String mFullName = "";
    private String mAge = "";
    private String mCitizenId = "";
    private String mRightStatus = "";
    private String mBirthday = "";
    private String mSex = "";
    private String mExpire = "";
    private String mApply = "";
    private String mInfo = "";
    private String mDepartmentName = "";

    private ActivityMedicalRightDetailBinding binding;

    //extras
    private static final String EXTRA_FULL_NAME = "extra_full_name";
    private static final String EXTRA_AGE = "extra_age";
    private static final String EXTRA_CITIZEN_ID = "extra_citizen_id";
    private static final String EXTRA_PATIENT_RIGHT_STATUS = "extra_patient_right_status";
    private static final String EXTRA_BIRTHDAY = "extra_birthday";
    private static final String EXTRA_SEX = "extra_sex";
    private static final String EXTRA_MEDICAL_EXPIRE = "extra_medical_expire";
    private static final String EXTRA_MEDICAL_APPLY = "extra_medical_apply";
    private static final String EXTRA_PATIENT_RIGHT_PROCESS_INFO = "extra_patient_right_process_info";
    private static final String EXTRA_DEPARTMENT_NAME = "extra_department_nae";


    /**
     * Arguments map one-to-one onto the keys above in the order listed. Swapping two of these
     * same-typed strings still compiles but puts the values in the wrong views.
     */
    public static void open(Context context,
                            String fullName,
                            String age,
                            String citizenId,
                            String rightStatus,
                            String birthday,
                            String sex,
                            String expire,
                            String apply,
                            String info,
                            String departName) {
        Intent intent = new Intent(context, MedicalRightDetailActivity.class);
        intent.putExtra(EXTRA_FULL_NAME, fullName);
        intent.putExtra(EXTRA_AGE, age);
        intent.putExtra(EXTRA_CITIZEN_ID, citizenId);
        intent.putExtra(EXTRA_PATIENT_RIGHT_STATUS, rightStatus);
        intent.putExtra(EXTRA_BIRTHDAY, birthday);
        intent.putExtra(EXTRA_SEX, sex);
        intent.putExtra(EXTRA_MEDICAL_EXPIRE, expire);
        intent.putExtra(EXTRA_MEDICAL_APPLY, apply);
        intent.putExtra(EXTRA_PATIENT_RIGHT_PROCESS_INFO, info);
        intent.putExtra(EXTRA_DEPARTMENT_NAME, departName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_right_detail);

        // getExtras must run before setValueUI so the fields hold the intent values when drawn.
        // binding is already assigned, which initialEvent and setValueUI both dereference.
        getExtras();
        initialEvent();
        setValueUI();
    }

    private void getExtras() {
        if (getIntent() != null) {
            mFullName = getIntent().getStringExtra(EXTRA_FULL_NAME);
            mAge = getIntent().getStringExtra(EXTRA_AGE);
            mCitizenId = getIntent().getStringExtra(EXTRA_CITIZEN_ID);
            mRightStatus = getIntent().getStringExtra(EXTRA_PATIENT_RIGHT_STATUS);
            mBirthday = getIntent().getStringExtra(EXTRA_BIRTHDAY);
            mSex = getIntent().getStringExtra(EXTRA_SEX);
            mExpire = getIntent().getStringExtra(EXTRA_MEDICAL_EXPIRE);
            mApply = getIntent().getStringExtra(EXTRA_MEDICAL_APPLY);
            mInfo = getIntent().getStringExtra(EXTRA_PATIENT_RIGHT_PROCESS_INFO);
            mDepartmentName = getIntent().getStringExtra(EXTRA_DEPARTMENT_NAME);
        }
    }

    private void setValueUI() {
        // The department name doubles as the screen title.
        binding.tvTitleMedicalDetail.setText(mDepartmentName);

        binding.tvAge.setText(mAge);
        binding.tvFullName.setText(mFullName);
        binding.tvIdCardNo.setText(mCitizenId);
        binding.tvSex.setText(mSex);
        binding.tvMedicalUsage.setText(mInfo);

        // The hospital number is read from local storage instead of an extra, so it shows the
        // stored patient's number whatever the caller passed.
        String hnNo = StoreData.with(MedicalRightDetailActivity.this).getHnNo();
        binding.tvHnNo.setText(hnNo);

        // Each date is converted only when non-empty, and an empty string leaves its view as the
        // layout defined it. For example, expire "" skips convertMedicalExpire and leaves
        // tvMedicalExpireDate unchanged.
        if (!mBirthday.equals("")) {
            String birthdayConvert = ConvertDateManager.with(this).convertBirthdayOutPut(mBirthday);
            binding.tvDateOfBirth.setText(birthdayConvert);
        }

        if (!mExpire.equals("")) {
            String dateExpireConvert = ConvertDateManager.with(this).convertMedicalExpire(mExpire);
            binding.tvMedicalExpireDate.setText(dateExpireConvert);
        }

        if (!mApply.equals("")) {
            String dateApplyConvert = ConvertDateManager.with(this).convertMedicalApply(mApply);
            binding.tvMedicalReceiveDate.setText(dateApplyConvert);
        }

    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }
}
