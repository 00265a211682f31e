/*
 * Shows the signed-in patient's referrals in a list and opens a referral's detail screen or the
 * create screen. Each time the screen resumes, loadReferral sends the stored HN number through
 * ReferralsConnectionManager. Its callback either builds a new adapter over the returned list or
 * shows the empty message, an alert, a network error or the duplicate-login dialog. The progress
 * HUD is shown before the request and dismissed on every outcome except a successful response
 * whose body is null. While the screen is in the foreground, an "OPEN_NEW_ACTIVITY" broadcast
 * sends the user to HomeActivity.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.adapter.ReferralAdapter;
import com.welnozo.hosplatform.databinding.ActivityReferralsBinding;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.ReferralModel;
import com.welnozo.hosplatform.model.ReferralsResponse;
import com.welnozo.hosplatform.service.ReferralsConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;

import java.util.ArrayList;
import java.util.List;

public class ReferralActivity extends BaseActivity implements View.OnClickListener {

    private ActivityReferralsBinding binding;

    private ReferralAdapter referralAdapter;

    /**
     * Replaced by the list from each successful response; item clicks read the request id from
     * this list by adapter position.
     */
    private List<ReferralModel> referralModelList = new ArrayList<>();

    private KProgressHUD hud;
    /**
     * Time of the last accepted tap on btnReferral, on the SystemClock.elapsedRealtime clock, for
     * the one-second double-tap guard in onClick.
     */
    private long lastClickTime = 0;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    /**
     * Launches this screen with no extras; the list is fetched from the stored HN number, not from
     * the intent.
     */
    public static void open(Context context) {
        Intent i = new Intent(context, ReferralActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referrals);
        // Created once here and reused by every later load and dialog, so show and dismiss always
        // act on this same HUD.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        initialEvent();

        // Created here but only registered between onResume and onPause, so only the foreground
        // screen reacts to the broadcast.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intentHome = new Intent(ReferralActivity.this, HomeActivity.class);
                startActivity(intentHome);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and balanced by the unregister in onPause; registering twice
        // without an unregister in between is not allowed by Android.
        registerReceiver(mReceiver, mIntentFilter);

        // Loading in onResume rather than onCreate refreshes the list every time the user returns,
        // for example after creating a referral.
        loadReferral();
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.btnReferral.setOnClickListener(this);

        binding.rvReferral.setHasFixedSize(true);
        binding.rvReferral.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadReferral() {
        // The check avoids calling show on a HUD that is already visible when a load starts while
        // another is still running.
        if (!this.hud.isShowing())
            this.hud.show();

        String hnNo = StoreData.with(this).getHnNo();
        ReferralsConnectionManager referralsConnectionManager = new ReferralsConnectionManager(this, true);
        referralsConnectionManager.callGetReferrals(hnNo, new GenericListener<ReferralsResponse>() {
            @Override
            public void onSuccess(ReferralsResponse response) {
                if (response != null) {
                    // A response code other than 200 is treated as an error, and its message goes
                    // into the alert.
                    if (response.getCode() == 200) {
                        referralModelList = response.getReferralModelList();
                        // An empty list hides the RecyclerView and shows the empty-state text
                        // instead of attaching an adapter.
                        if (referralModelList.size() > 0) {
                            setReferralList();
                            binding.rvReferral.setVisibility(View.VISIBLE);
                            binding.tvEmptyReferralMessage.setVisibility(View.GONE);
                        } else {
                            binding.rvReferral.setVisibility(View.GONE);
                            binding.tvEmptyReferralMessage.setVisibility(View.VISIBLE);
                        }
                        // Only this branch dismisses the HUD directly; the error branches dismiss
                        // it inside showAlertMessage and lossConnection.
                        hud.dismiss();
                    } else {
                        showAlertMessage(response.getMessage());
                    }
                } else {
                    // A null response is handled as a lost connection, not as an empty list.
                    lossConnection();
                }
            }

            @Override
            public void onFail(String msg) {
                showAlertMessage(msg);
            }

            @Override
            public void onTokenExpire(String msg) {
                // On token expiry the dialog's OK button sends the user to HomeActivity and closes
                // the whole task stack.
                showDuplicateLoginDialog(msg);
            }
        });
    }

    private void setReferralList() {
        // A new adapter is built on each load, so the click handler always indexes the list that
        // this adapter shows.
        referralAdapter = new ReferralAdapter(referralModelList, this, new ReferralAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The request id is turned into a string by concatenating it with "", and the HN
                // number is read again from StoreData rather than taken from the list item.
                ReferralDetailActivity.open(ReferralActivity.this, "" + referralModelList.get(position).getRequestId(), StoreData.with(ReferralActivity.this).getHnNo());
            }
        });
        binding.rvReferral.setAdapter(referralAdapter);
    }

    private void showDuplicateLoginDialog(String msg) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertDuplicateLoginDialog(msg, getResources().getString(R.string.btn_ok_th));
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                Intent i = new Intent(ReferralActivity.this, HomeActivity.class);
                startActivity(i);
                // finishAffinity closes this screen and the screens below it in the task, leaving
                // only the newly started HomeActivity.
                finishAffinity();
            }
        });
    }

    private void lossConnection(){
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
    }

    private void showAlertMessage(String msg) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnReferral:
                // Taps within 1000 ms of the last accepted one are ignored; for example, an
                // accepted tap at 5000 ms means a tap at 5600 ms opens nothing.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                CreateReferralActivity.open(this);
                // The time is stamped after the launch call, so only taps that actually open the
                // create screen restart the one-second window.
                lastClickTime = SystemClock.elapsedRealtime();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            // The null check guards against an unregister call before onCreate has built the
            // receiver; it pairs with the register in onResume.
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
