/*
 * Lists the queues for the stored hn_no value and opens the detail screen for a tapped entry.
 * onResume cancels any running timer, resets the request button and remaining-time text, registers
 * a local receiver for NOTIFICATION_LOCAL_BROADCAST and loads the list; onPause undoes the
 * registration and cancels the timer. Each matching broadcast reloads the list. A 200 reply
 * replaces queueModelList, restarts the countdown and rebuilds the adapter, and checkTime, set
 * when the countdown ends, decides whether the request button reloads.
 */
package com.welnozo.hosplatform.activity.queue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.adapter.QueueAdapter;
import com.welnozo.hosplatform.body.QueueListBody;
import com.welnozo.hosplatform.databinding.ActivityQueueListBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.QueueListResponse;
import com.welnozo.hosplatform.model.QueueModel;
import com.welnozo.hosplatform.service.QueueConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QueueListActivity extends BaseActivity implements View.OnClickListener {
    private static final String VIEW_NAME = "QueueList";
    private ActivityQueueListBinding binding;

    /**
     * Created once in onCreate and registered only between onResume and onPause, so broadcasts
     * reload the list only while the screen is in the foreground.
     */
    private LocalReceiver myReceiver;
    private KProgressHUD hud;
    private QueueAdapter queueAdapter;
    /**
     * Starts empty and is replaced wholesale by each successful reply; item clicks read ids from
     * whatever list this field holds at click time.
     */
    private List<QueueModel> queueModelList = new ArrayList<>();
    private CountDownTimer countDownTimer;
    /**
     * False while the countdown runs and true after onFinish; only then does the request button
     * reload.
     */
    private boolean checkTime = false;
    private int countdownTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_queue_list);

        hud = KProgressHUD.create(QueueListActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        myReceiver = new LocalReceiver();

        initialEvent();
    }

    /**
     * Ignores the intent's contents; any broadcast matching the filter triggers a full reload.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadQueueList();
        }
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);

        binding.rvQueue.setHasFixedSize(true);
        binding.rvQueue.setLayoutManager(new LinearLayoutManager(QueueListActivity.this));

        binding.btnRequestQList.setOnClickListener(this);
    }

    /**
     * Shows the HUD only if it is not already up, then sends a QueueListBody holding just the
     * stored hn_no value; each callback path dismisses the HUD.
     */
    private void loadQueueList() {
        if (!hud.isShowing())
            hud.show();

        StoreData storeData = new StoreData(QueueListActivity.this);
        String hnNo = storeData.getStringValue("hn_no");

        QueueListBody body = new QueueListBody(hnNo);

        boolean retry = true;
        QueueConnectionManager queueConnectionManager;
        queueConnectionManager = new QueueConnectionManager(this, retry);
        queueConnectionManager.callGetQueueList(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object obj) {
                hud.dismiss();
                // A null response object is treated as a lost connection.
                if (obj != null) {
                    QueueListResponse result = (QueueListResponse) obj;
                    // Only code 200 counts as success; any other code shows the server's message
                    // in an alert.
                    if (result.getCode() == 200) {
                        queueModelList = result.getQueueModelList();

                        // The countdown string must parse as an int or parseInt throws; for
                        // example "60" gives 60000 ms before the button becomes active.
                        countdownTime = Integer.parseInt(result.getCountdownTime());
                        pullQCountdown();

                        setQueueList();
                    } else {
                        String message = result.getMessage();
                        showAlertMessage(message);
                    }
                } else
                    lossConnection();
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                showAlertMessage("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String errDesc) {
                showAlertMessage(errDesc);
            }

            @Override
            public void onFailure(Throwable t) {
                showAlertMessage("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(QueueListActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(QueueListActivity.this);
        scbAlert.networkErrorDialog();
    }

    private void showAlertMessage(String errDesc) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(QueueListActivity.this);
        scbAlert.alertWithMessageDialog(errDesc);
    }

    private void setQueueList() {
        // Builds a new adapter each call from the current list, so the call made right after
        // loadQueueList binds the list held at that moment, and the success callback binds again
        // with the reply's list.
        queueAdapter = new QueueAdapter(queueModelList, this, new QueueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Logs an analytics event for the tapped entry; for example id 12 is sent as
                // "QueueID|12".
                new MyFirebaseAnalytics(QueueListActivity.this).sendAnalyticWithUserId("QueueList", "036",
                        "QueueID|" + queueModelList.get(position).getId());
                Intent intentDetail = new Intent(QueueListActivity.this, QueueDetailActivity.class);
                // The detail screen receives 0 as its notification id when it is opened from this
                // list.
                intentDetail.putExtra("NOTIFICATION_ID", 0);
                intentDetail.putExtra("QUEUE_ID", queueModelList.get(position).getId());
                startActivity(intentDetail);
            }
        });
        binding.rvQueue.setAdapter(queueAdapter);
    }

    // The request button stays disabled until the countdown has finished
    private void pullQCountdown() {
        // Cancelling the previous timer keeps a single countdown driving the button when replies
        // or resumes arrive in quick succession.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(countdownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnRequestQList.setBackground(getResources().getDrawable(R.drawable.btn_q_corner_grey));
                checkTime = false;
            }

            @Override
            public void onFinish() {
                // The finished state uses the button colour resource as the background, unlike the
                // grey drawable shown on each tick.
                binding.btnRequestQList.setBackground(getDrawable(R.color.button));
                checkTime = true;
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack: {
                finish();
                break;
            }
            case R.id.btnRequestQList: {
                // Taps are ignored until the countdown finishes; when enabled, the tap reloads the
                // list and rebinds the adapter, just as onResume does.
                if (checkTime) {
                    loadQueueList();
                    setQueueList();
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Stops any countdown left over from before the pause, then resets the button and the
        // remaining-time text until a new reply restarts the timer.
        if (countDownTimer != null)
            countDownTimer.cancel();

        binding.tvTimeReminding.setText("");
        binding.btnRequestQList.setBackgroundColor(getResources().getColor(R.color.bg_accept_off));

        String FILTER = "NOTIFICATION_LOCAL_BROADCAST";
        IntentFilter intentFilter = new IntentFilter(FILTER);
        // Registered here and unregistered in onPause, so each foreground period has exactly one
        // registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, intentFilter);

        loadQueueList();
        setQueueList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the registration made in onResume, and cancelling the timer stops button
        // updates while the screen is not shown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
