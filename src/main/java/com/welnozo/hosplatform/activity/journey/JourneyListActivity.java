/*
 * Shows the service steps of one appointment, whose id arrives as the "id" intent extra. onCreate
 * wires the views and then calls getJourney. getJourney shows a spinner, posts the stored hospital
 * number and that id through AppointmentConnectionManager, and fills the list from the
 * JourneyListDao reply. The refresh icon logs an analytics event and repeats the same request.
 * While in the foreground, the screen also listens for an OPEN_NEW_ACTIVITY broadcast that sends
 * the user to HomeActivity.
 */
package com.welnozo.hosplatform.activity.journey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.dialog.AlertOneButtonDialog;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class JourneyListActivity extends BaseActivity {

    /**
     * Created in onCreate and registered only between onResume and onPause, so the broadcast
     * reaches this screen only while it is visible.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    RecyclerView rvJourney;
    JourneyAdapter journeyAdapter;
    NestedScrollView scroll;

    ImageView imgBack, imgRefresh;
    private KProgressHUD hud;

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * Shared handler for network-level failures: it hides the spinner before showing the generic
     * network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_list);
        //Receiver for launch new activity.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intentHome = new Intent(JourneyListActivity.this, HomeActivity.class);
                startActivity(intentHome);
            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

        scroll = findViewById(R.id.scroll);
        // Kept hidden until the first non-empty journey list arrives, so the list area stays
        // hidden until that first successful load.
        scroll.setVisibility(View.GONE);

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        imgRefresh = findViewById(R.id.imgRefresh);
        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(JourneyListActivity.this);
                myFirebaseAnalytics.sendAnalyticCR2WithUserId("089", "JourneyList", "appointment_id:" + getIntent().getStringExtra("id"));
                getJourney();
            }
        });

        // Must exist before getJourney runs at the end of onCreate, because getJourney and every
        // one of its callbacks show or dismiss it.
        hud = KProgressHUD.create(JourneyListActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        rvJourney = findViewById(R.id.rv_journey);
        LinearLayoutManager layoutManager = new LinearLayoutManager(JourneyListActivity.this);
        rvJourney.setLayoutManager(layoutManager);

        getJourney();
    }

    private void getJourney() {
        hud.show();
        // The hospital number comes from StoreData and the appointment id from the launching
        // intent. A refresh reuses both, so it always asks for the same appointment.
        JourneyBody journeyBody = new JourneyBody(StoreData.with(JourneyListActivity.this).getHnNo(), getIntent().getStringExtra("id"));
        AppointmentConnectionManager manager = new AppointmentConnectionManager(JourneyListActivity.this, true);
        manager.callGetJourney(journeyBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                // A null reply only hides the spinner and leaves the screen as it was.
                if (object != null) {
                    JourneyListDao dao = (JourneyListDao) object;
                    if (dao.getJourneyList().size() > 0) {
                        scroll.setVisibility(View.VISIBLE);
                        // A fresh adapter per reply replaces whatever an earlier load showed.
                        journeyAdapter = new JourneyAdapter(dao, JourneyListActivity.this, 0);
                        rvJourney.setAdapter(journeyAdapter);
                        journeyAdapter.notifyDataSetChanged();
                    } else {
                        // An empty list is reported with the server's message in a one-button
                        // dialog that back and outside taps cannot cancel. The only way on is its
                        // button, which closes both the dialog and this screen.
                        final AlertOneButtonDialog dialogAlert = new AlertOneButtonDialog(JourneyListActivity.this, dao.getMessage(), "ตกลง");
                        dialogAlert.getWindow();
                        // The no-title feature is requested before setContentView, the order
                        // Android requires for window features.
                        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogAlert.setContentView(R.layout.dialog_alert_one_button);
                        dialogAlert.setCancelable(false);
                        dialogAlert.setCanceledOnTouchOutside(false);
                        dialogAlert.show();
                        dialogAlert.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogAlert.dismiss();
                                finish();
                            }
                        });
                    }
                }
                hud.dismiss();
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                Utility utility = new Utility(JourneyListActivity.this);
                utility.showDuplicateLoginDialog(message);
            }
        });
    }
}
