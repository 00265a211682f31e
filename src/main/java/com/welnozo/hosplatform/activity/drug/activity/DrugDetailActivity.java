/*
 * Shows one drug's details: a swipeable gallery of its images fetched from the server, plus text
 * fields copied straight from the launching Intent's string extras. onCreate sets up the views,
 * shows a spinner, and starts the image request for the "code" extra; every callback of that
 * request hides the spinner. The text fields are filled at once, while the images arrive later in
 * onResponse. A receiver that opens HomeActivity on the "OPEN_NEW_ACTIVITY" broadcast is active
 * only between onResume and onPause.
 */
package com.welnozo.hosplatform.activity.drug.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.drug.DrugImagePager;
import com.welnozo.hosplatform.activity.drug.model.DrugImageInnerModel;
import com.welnozo.hosplatform.activity.drug.model.DrugImageModel;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DrugDetailActivity extends BaseActivity {
    DrugImagePager drugImagePager;
    ViewPager viewPager;
    TextView tvDoctor,
            tvCommonEn,
            tvCommonTh,
            tvOrder,
            tvAmount,
            tvMedicine,
            tvAttribute,
            tvInstruction,
            tvMoreinfo,
            tvRecommedation,
            tvWarning;
    InkPageIndicator inkPageIndicator;
    ImageView ivBack;


    /**
     * Built once in onCreate and registered and unregistered on each resume and pause, so the same
     * instance can be reused across lifecycle cycles.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    private KProgressHUD hud;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_detail);

        new MyFirebaseAnalytics(this).sendAnalyticCR2WithUserId("085", "DrugDetail", "");

        // Starts HomeActivity without finishing this screen, so this activity stays on the back
        // stack under it.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(DrugDetailActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

        // The spinner is only created here; it is shown just before the image request and
        // dismissed in each of its callbacks.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        ivBack = findViewById(R.id.imgBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inkPageIndicator = findViewById(R.id.indicator);
        // The isShowing check avoids calling show on a spinner that is already visible.
        if(!hud.isShowing()) hud.show();
        new SystemConnectionManager(this, true)
                .callGetDrugImage(getIntent().getStringExtra("code"), new OnCallbackListener() {
                    @Override
                    public void onResponse(Call call, Object response) {
                        if (response != null) {
                            DrugImageModel drugImageModel = (DrugImageModel) response;
                            drugImagePager = new DrugImagePager(DrugDetailActivity.this, drugImageModel);
                            viewPager = findViewById(R.id.view_pager);
                            // With no images, one blank DrugImageInnerModel is added to the model
                            // the pager was built from, before the adapter is set, so the pager
                            // gets an entry to show instead of an empty view.
                            if (drugImageModel.getDrugImageList() == null || drugImageModel.getDrugImageList().size() == 0) {
                                drugImageModel.getDrugImageList().add(new DrugImageInnerModel());
                            }
                            viewPager.setAdapter(drugImagePager);
                            // The dot indicator is attached only when there are at least two
                            // pages; for example, one image gives a count of 1 and no dots, while
                            // three images give a count of 3 and three dots.
                            if (drugImagePager.getCount() >= 2)
                                inkPageIndicator.setViewPager(viewPager);
                        }
                        hud.dismiss();
                    }

                    // The failure callbacks only hide the spinner; no message is shown, and the
                    // image area stays without an adapter while the text fields still show their
                    // values.
                    @Override
                    public void onBodyError(ResponseBody responseBody) {
                        hud.dismiss();
                    }

                    @Override
                    public void onBodyErrorIsNull() {
                        hud.dismiss();
                    }

                    @Override
                    public void onRequestError(String message) {
                        hud.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hud.dismiss();
                    }

                    @Override
                    public void onTokenExpire(String message) {
                        hud.dismiss();
                    }
                });

        tvDoctor = findViewById(R.id.tv_doctor);
        // Each field follows the same pattern: the TextView's text is replaced only when its extra
        // is non-empty, so an empty extra leaves the text defined in the layout.
        if (!getIntent().getStringExtra("doctor").isEmpty()) {
            tvDoctor.setText(getIntent().getStringExtra("doctor"));
        }

        tvCommonEn = findViewById(R.id.tv_common_en);
        if (!getIntent().getStringExtra("commonEN").isEmpty()) {
            tvCommonEn.setText(getIntent().getStringExtra("commonEN"));
        }

        tvCommonTh = findViewById(R.id.tv_common_th);
        if (!getIntent().getStringExtra("commonTH").isEmpty()) {
            tvCommonTh.setText(getIntent().getStringExtra("commonTH"));
        }

        tvOrder = findViewById(R.id.tv_order);
        if (!getIntent().getStringExtra("order").isEmpty()) {
            tvOrder.setText(getIntent().getStringExtra("order"));
        }

        tvAmount = findViewById(R.id.tv_amount);
        if (!getIntent().getStringExtra("amount").isEmpty()) {
            tvAmount.setText(getIntent().getStringExtra("amount"));
        }

        tvMedicine = findViewById(R.id.tv_medicine);
        if (!getIntent().getStringExtra("medicine").isEmpty()) {
            tvMedicine.setText(getIntent().getStringExtra("medicine"));
        }

        tvAttribute = findViewById(R.id.tv_attribute);
        if (!getIntent().getStringExtra("attribute").isEmpty()) {
            tvAttribute.setText(getIntent().getStringExtra("attribute"));
        }

        tvInstruction = findViewById(R.id.tv_instruction);
        if (!getIntent().getStringExtra("instruction").isEmpty()) {
            tvInstruction.setText(getIntent().getStringExtra("instruction"));
        }

        tvMoreinfo = findViewById(R.id.tv_moreinfo);
        if (!getIntent().getStringExtra("moreinfo").isEmpty()) {
            tvMoreinfo.setText(getIntent().getStringExtra("moreinfo"));
        }

        tvRecommedation = findViewById(R.id.tv_recommendation);
        if (!getIntent().getStringExtra("recommendation").isEmpty()) {
            tvRecommedation.setText(getIntent().getStringExtra("recommendation"));
        }

        tvWarning = findViewById(R.id.tv_warning);
        if (!getIntent().getStringExtra("warning").isEmpty()) {
            tvWarning.setText(getIntent().getStringExtra("warning"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits the home redirect to the time this
        // screen is in the foreground.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        // mReceiver is set in onCreate before any resume, so this check always passes when onPause
        // runs after onResume.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
