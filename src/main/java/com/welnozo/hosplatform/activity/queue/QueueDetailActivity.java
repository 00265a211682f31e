/*
 * Shows the details of one queue entry, picked by the notification id and queue id that the
 * launching intent carries. onCreate sets up the layout and progress HUD, reads the extras, wires
 * the click handlers, then calls loadQueueDetail. That method sends the stored hn_no value and
 * both ids through QueueConnectionManager. A 200 reply stores the model, starts a countdown of the
 * server-given seconds and fills the slip views; every other outcome dismisses the HUD and shows a
 * dialog. The countdown sets checkTime, which decides whether the request button reloads the
 * detail, and the info icon opens QueueInfoActivity with the model's more-info text.
 */
package com.welnozo.hosplatform.activity.queue;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.body.QueueDetailBody;
import com.welnozo.hosplatform.databinding.ActivityQueueDetailBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.QueueDetailModel;
import com.welnozo.hosplatform.model.QueueDetailResponse;
import com.welnozo.hosplatform.service.QueueConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QueueDetailActivity extends BaseActivity implements View.OnClickListener
{
    ActivityQueueDetailBinding binding;

    private KProgressHUD hud;
    /**
     * Set only by a 200 reply; toQueueInfo reads it, and setViewValue makes the info icon visible
     * only after this has been filled.
     */
    private QueueDetailModel queueDetailModel;

    /**
     * Read once in getExtras and sent unchanged in every QueueDetailBody, including the reloads
     * triggered by the request button.
     */
    private int mNotiId, mQueueId;
    /**
     * False until the countdown reaches onFinish; each onTick sets it back to false, and onClick
     * reloads only while it is true.
     */
    private boolean checkTime = false;
    /**
     * Seconds taken from the last successful reply; pullQCountdown turns it into milliseconds.
     */
    private int countdownTime = 0;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_queue_detail);

        hud = KProgressHUD.create(QueueDetailActivity.this).setStyle( KProgressHUD.Style.SPIN_INDETERMINATE);
        getExtras();

        initialEvent();
        loadQueueDetail();
    }

    /**
     * Requires the launching intent to carry extras; getInt yields 0 for a missing key, which is
     * also the NOTIFICATION_ID that QueueListActivity sends.
     */
    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        mNotiId = extras.getInt("NOTIFICATION_ID");
        mQueueId = extras.getInt("QUEUE_ID");
    }

    private void initialEvent()
    {
        binding.imgBack.setOnClickListener(this);
        binding.imgQueueInfo.setOnClickListener(this);
        binding.btnRequestQDetail.setOnClickListener(this);
    }

    /**
     * The HUD is shown only when not already visible, so a reload during a pending request does
     * not stack spinners; each callback path below dismisses it.
     */
    private void loadQueueDetail() {
        if (!hud.isShowing())
            hud.show();

        StoreData storeData = new StoreData(QueueDetailActivity.this);
        String hnNo = storeData.getStringValue("hn_no");

        // The body carries the hn_no read from StoreData plus both ids from the intent.
        QueueDetailBody body = new QueueDetailBody(hnNo, mQueueId, mNotiId);

        boolean retry = true;
        QueueConnectionManager queueConnectionManager;
        queueConnectionManager = new QueueConnectionManager(this, retry);
        queueConnectionManager.callGetQueueDetail(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object obj) {
                hud.dismiss();
                // A null response object is treated like a lost connection and shows the network
                // error dialog instead of a message.
                if (obj != null)
                {
                    QueueDetailResponse result = (QueueDetailResponse) obj;
                    // Only code 200 counts as success; any other code shows the server's message
                    // text in an alert.
                    if (result.getCode() == 200)
                    {
                        queueDetailModel = result.getQueueDetailModel();

                        // The countdown string must parse as an int or parseInt throws; for
                        // example "30" gives a 30-second countdown. The timer is started before
                        // the views are filled.
                        countdownTime = Integer.parseInt(result.getCountdownTime());
                        pullQCountdown();

                        setViewValue(queueDetailModel);
                    } else
                    {
                        String message = result.getMessage();
                        showAlertMessage(message);
                    }
                }
                else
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

            // A token expiry dismisses the HUD here directly, because the duplicate-login dialog
            // comes from Utility and not from showAlertMessage.
            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(QueueDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Both dialog helpers dismiss the HUD first, so every failure path leaves no spinner behind
     * the dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(QueueDetailActivity.this);
        scbAlert.networkErrorDialog();
    }

    private void showAlertMessage(String errDesc) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(QueueDetailActivity.this);
        scbAlert.alertWithMessageDialog(errDesc);
    }

    /**
     * Fills both the slip area and the header area from one model and makes the slip container
     * visible.
     */
    private void setViewValue(QueueDetailModel queueDetailModel)
    {
        binding.containerSlip.setVisibility(View.VISIBLE);
        binding.tvTitleQueue.setText(queueDetailModel.getQueueName());
        binding.tvCurrentQueueNo.setText(queueDetailModel.getGuaranteeTime());
        binding.tvWaiting.setText(queueDetailModel.getAmountQueueForWaiting());
        // An empty location hides both the location row and the marker; any other value shows
        // both.
        if(queueDetailModel.getLocation().equals(""))
        {
            binding.llQueueLocation.setVisibility(View.GONE);
            binding.rlMarker.setVisibility(View.GONE);
        }
        else
        {
            binding.llQueueLocation.setVisibility(View.VISIBLE);
            queueDetailModel.getPoiId();
            binding.rlMarker.setVisibility(View.VISIBLE);
        }

        binding.tvLocation.setText(queueDetailModel.getLocation());
        // The register-time label is the lbl_time_start_th string, a space, then the create date
        // as formatted by ConvertDateManager.
        binding.tvTimeRegister.setText(getResources().getString(R.string.lbl_time_start_th) + " " + ConvertDateManager.with(QueueDetailActivity.this).convertDateQueueDetail(queueDetailModel.getCreateDate()));
        binding.tvSlipMessage.setText(queueDetailModel.getMoreInfo());

        binding.tvTitleHome1.setText(queueDetailModel.getQueueName());
        binding.tvDoctorName.setText(queueDetailModel.getQueueNo());
        binding.tvQueueNo.setText(queueDetailModel.getWaitingTime());
        binding.tvCurrentQueueNo.setText(queueDetailModel.getGuaranteeTime());

        // The icon is hidden first, so a reload whose more-info is null or empty hides an icon
        // that an earlier reply had shown.
        binding.imgQueueInfo.setVisibility(View.GONE);
        if (queueDetailModel.getMoreInfo() != null && !queueDetailModel.getMoreInfo().equals(""))
        {
            binding.imgQueueInfo.setVisibility(View.VISIBLE);
        }

        // Last update shows the time part (fields 3 and 4) of the formatted date
        String[] updateArrDate = ConvertDateManager.with(QueueDetailActivity.this).convertDateQueueDetail(queueDetailModel.getUpdateDate()).split("\\s+");
        // Uses the update date when it is non-empty and otherwise falls back to the create date.
        // For example, a formatted date of five words w0 to w4 gives "<tv_last_update> w3 w4".
        if(!queueDetailModel.getUpdateDate().isEmpty())
        {
            binding.tvLastUpdate.setText(String.format("%s %s %s", getResources().getString(R.string.tv_last_update), updateArrDate[3], updateArrDate[4]));
        }
        else
        {
            String[] createArrDate = ConvertDateManager.with(QueueDetailActivity.this).convertDateQueueDetail(queueDetailModel.getCreateDate()).split("\\s+");
            binding.tvLastUpdate.setText(String.format("%s %s %s", getResources().getString(R.string.tv_last_update), createArrDate[3], createArrDate[4]));
        }
    }

    // The request button stays disabled until the countdown has finished
    private void pullQCountdown() {
        Log.e("QQQ", "countdownTime : " + countdownTime);
        // Runs for countdownTime × 1000 ms and ticks every 1000 ms; for example, 5 seconds gives
        // about five grey ticks and then onFinish. With 0 seconds, CountDownTimer.start calls
        // onFinish at once, so the button is enabled immediately.
        countDownTimer = new CountDownTimer(countdownTime*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("QQQ", "onTick : " + millisUntilFinished);
                binding.btnRequestQDetail.setBackground(getResources().getDrawable(R.drawable.btn_q_corner_grey));
                checkTime = false;
            }
            @Override
            public void onFinish() {
                Log.e("QQQ", "onFinish : " + "-");
                binding.btnRequestQDetail.setBackground(getResources().getDrawable(R.drawable.btn_q_corner));
                checkTime = true;
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from touching the binding after the activity is
        // gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    private void toQueueInfo() {
        // Passes the current model's more-info text as MORE_INFO; the icon that leads here is
        // visible only when that text is non-empty.
        startActivity(new Intent(this, QueueInfoActivity.class).putExtra("MORE_INFO", queueDetailModel.getMoreInfo()));
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.imgBack:{finish();break;}
            case R.id.imgQueueInfo:{toQueueInfo(); break;}
            case R.id.btnRequestQDetail:{
                // Taps made while the countdown is still running are ignored.
                if (checkTime){
                    loadQueueDetail();
                }
                break;
            }
        }
    }

}
