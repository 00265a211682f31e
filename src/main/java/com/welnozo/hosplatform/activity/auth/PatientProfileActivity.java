/*
 * Shows the patient profile as tabs in a ViewPager, with the tab strip and the indicator bound to
 * the same pager. On create it requests drug allergy data for the stored getHnNo value, and every
 * callback only dismisses the HUD. A nonzero from_appointment extra makes it start on the second
 * page. While the activity is resumed, a receiver for the OPEN_NEW_ACTIVITY broadcast opens
 * HomeActivity; it is registered in onResume and unregistered in onPause.
 */
package com.welnozo.hosplatform.activity.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.setting.SettingActivity;
import com.welnozo.hosplatform.adapter.TabsPagerAdapter;
import com.welnozo.hosplatform.databinding.ActivityPatientProfileBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.StoreData;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PatientProfileActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPatientProfileBinding binding;
    private MyFirebaseAnalytics myFirebaseAnalytics;
    private KProgressHUD hud;

    /**
     * Holds the from_appointment extra read in onCreate; any nonzero value selects the second
     * page.
     */
    private int fromAppointment;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    private static final String VIEW_NAME = "Profile";
    private long lastClickTime = 0;

    private TabsPagerAdapter mAdapter;

    /**
     * Starts the screen with no extras, so it opens on the first page.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PatientProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_profile);
        myFirebaseAnalytics = new MyFirebaseAnalytics(this);

        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(this, true);
        // Each of the six callbacks only dismisses the HUD; whatever the outcome, nothing else is
        // done with it here.
        systemConnectionManager.callGetDrugAllergy(StoreData.with(this).getHnNo(), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                hud.dismiss();
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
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

        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());

        binding.pagerFragment.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        binding.pagerFragment.setOffscreenPageLimit(3);
        binding.tabs.setViewPager(binding.pagerFragment);
        binding.indicator.setViewPager(binding.pagerFragment);
        binding.pagerFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.v("onPageSelected", "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initialEvent();

        fromAppointment = getIntent().getIntExtra("from_appointment", 0);
        // Example: an extra of 1 selects index 1, the second tab; 0 or a missing extra leaves the
        // pager on index 0.
        if (fromAppointment != 0) {
            binding.pagerFragment.setCurrentItem(1);
        }

        // Built once here but only registered in onResume, so it reacts only while the screen is
        // in the foreground.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(PatientProfileActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back image simply finishes. The settings image is debounced by lastClickTime and
        // logs event 022 before opening SettingActivity.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgSetting:
                // short double clicked --->
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return;
                }
                myFirebaseAnalytics.sendAnalyticWithUserId(VIEW_NAME, "022", "");
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                lastClickTime = SystemClock.elapsedRealtime();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on each resume and removed in onPause, so OPEN_NEW_ACTIVITY broadcasts
        // sent while paused are not received here.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        // the receiver is kept so that onResume can register it again
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
