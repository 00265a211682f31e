/*
 * Shows the notifications stored for the hn_no kept in StoreData in a RecyclerView, and sends each
 * tapped row to the matching detail screen. On every resume it registers a broadcast receiver,
 * sets up the list again and fetches the notifications through SystemConnectionManager. The
 * server's list replaces notificationDescModelList, and a fresh NotificationAdapter is built from
 * it. A tap marks the row read locally and opens an appointment, payment, receipt or queue screen
 * chosen by the row's notify type. The delete button sends a cancel request and removes the row
 * only once the server confirms. Both requests share one spinner, which every callback path
 * dismisses.
 */
package com.welnozo.hosplatform.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.appointment.IpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.OpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.queue.QueueDetailActivity;
import com.welnozo.hosplatform.adapter.NotificationAdapter;
import com.welnozo.hosplatform.body.CancelNotificationBody;
import com.welnozo.hosplatform.databinding.ActivityNotificationBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.NotificationDescModel;
import com.welnozo.hosplatform.model.NotificationResponse;
import com.welnozo.hosplatform.model.NotifyDescAppointmentModel;
import com.welnozo.hosplatform.model.NotifyDescPaymentModel;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Handles its own clicks through onClick, which reacts only to the close icon.
 */
public class NotificationActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Screen name sent with every analytics event from this list.
     */
    private static final String VIEW_NAME="NotificationList";

    private NotificationAdapter notificationAdapter;
    private ActivityNotificationBinding binding;
    /**
     * Replaced by the server's list on each successful load; deleteNotification reads the tapped
     * row's notification id from it.
     */
    private List<NotificationDescModel> notificationDescModelList = new ArrayList<>();
    /**
     * One spinner shared by the load and delete requests; show is guarded by isShowing so a second
     * call does not show it again.
     */
    private KProgressHUD hud;
    /**
     * Both are built in onCreate, and the receiver is registered only between onResume and
     * onPause.
     */
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // Greys the status bar for this screen.
        getWindow().setStatusBarColor(Color.rgb(131, 131, 131));

        // Any broadcast with the OPEN_NEW_ACTIVITY action that arrives while this screen is
        // resumed opens HomeActivity on top of it.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(NotificationActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    /**
     * Wires the close icon and the RecyclerView's layout manager and animator; onResume calls it
     * on every resume, so these are set again each time.
     */
    private void initialEvent() {
        binding.imgClose.setOnClickListener(this);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        binding.rvNotification.setHasFixedSize(true);

        // use a linear layout manager
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        binding.rvNotification.setItemAnimator(animator);
    }

    /**
     * A null response, an empty error body, a body error or a transport failure shows the network
     * error dialog, while a non-200 code or a request error shows the server's message.
     */
    private void loadNotificationList() {
        if (!hud.isShowing()) {
            hud.show();
        }
        StoreData storeData = new StoreData(this);
        String hnNumber = storeData.getStringValue("hn_no");
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(this, true);
        systemConnectionManager.callGetNotificationList(hnNumber, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    NotificationResponse notificationResponse = (NotificationResponse) response;
                    if (notificationResponse.getCode() == 200) {
                        // The field now points to the server's list, which is also the list handed
                        // to the new adapter below.
                        notificationDescModelList = notificationResponse.getNotificationDescModelList();

                        // An empty list dismisses the spinner and sets an empty adapter, so no
                        // stale rows stay on screen.
                        if (notificationDescModelList.size() > 0) {
                            hud.dismiss();
                            Gson gson = new Gson();
                            // Logs the whole list as JSON at error level under the NOTI tag.
                            String json = gson.toJson(notificationDescModelList);
                            Log.e("NOTI", json);
                            setNotificationList(notificationDescModelList);
                        } else {
                            hud.dismiss();
                            setNotificationList(notificationDescModelList);
                        }
                    } else {
                        showAlertMessage(notificationResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onTokenExpire(String message) {
                // A token expiry shows the duplicate-login dialog instead of an error alert.
                hud.dismiss();
                Utility utility = new Utility(NotificationActivity.this);
                utility.showDuplicateLoginDialog(message);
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
            public void onBodyError(ResponseBody responseBody) {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable throwable) {
                lossConnection();
            }
        });
    }

    /**
     * Dismisses the spinner first, then shows the generic network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
    }

    /**
     * Dismisses the spinner, then shows the given text in an alert; used for non-200 codes, a
     * false delete status and request errors.
     */
    private void showAlertMessage(String errorMessage) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(errorMessage);
    }

    /**
     * A new adapter is built on each load; the parameter shadows the field, so the click handler
     * reads rows from the list passed in here.
     */
    private void setNotificationList(final List<NotificationDescModel> notificationDescModelList) {
        notificationAdapter = new NotificationAdapter(notificationDescModelList, this, new NotificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked view's id tells the delete button apart from a tap on the rest of
                // the row.
                if (view.getId() == R.id.btnDelete) {
                    deleteNotification(position);
                } else {
                    // The notify type picks the target screen: Appointment, Void, Payment and
                    // ReceivePayment are matched exactly, and any other type is handled as a queue
                    // notification.
                    if (notificationDescModelList.get(position).getNotifyType().equals("Appointment")) {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        NotifyDescAppointmentModel notifyDescAppointmentModel = notificationDescModelList.get(position).getNotifyDescAppointment();
                        String appointmentNumber = notifyDescAppointmentModel.getAppointmentId();
                        String appointmentTitle = notifyDescAppointmentModel.getActivityName();
                        String typeAppointment = notifyDescAppointmentModel.getTypeOfAppointment();
                        String appImage = notifyDescAppointmentModel.getAppointmentImage();
                        String typeCode = notifyDescAppointmentModel.getAppointmentTypeCode();

                        MyFirebaseAnalytics fbAnalytic = new MyFirebaseAnalytics(NotificationActivity.this);
                        // Event 035 carries the appointment number, e.g. AppointmentNo|A123 for
                        // appointment A123.
                        fbAnalytic.sendAnalyticWithUserId(VIEW_NAME,"035","AppointmentNo|"+appointmentNumber);

                        // Marks the row read in the list and asks the adapter to redraw that
                        // position before the next screen opens.
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        // An IPD appointment opens the IPD detail screen, every other type the OPD one.
                        if ("IPD".equals(typeCode)) {
                            toIpdAppointmentDetail(appointmentNumber, appointmentTitle, notificationId,appImage);
                        } else {
                            toOpdAppointmentDetail(appointmentNumber, appointmentTitle, notificationId,appImage);
                        }
                    } else if (notificationDescModelList.get(position).getNotifyType().equals("Void")) {
                        final int notificationId = notificationDescModelList.get(position).getNotiId();
                        final String logPaymentId = String.valueOf(notificationDescModelList.get(position).getNotifyDescVoidPaymentModel().getLogPaymentID());
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        // A voided payment opens the same receipt screen as a successful payment.
                        toViewReceipt(logPaymentId, notificationId);
                    } else if (notificationDescModelList.get(position).getNotifyType().equals("Payment")) {
                        final int notificationId = notificationDescModelList.get(position).getNotiId();
                        NotifyDescPaymentModel notifyDescPaymentModel = notificationDescModelList.get(position).getNotifyDescPayment();
                        String logPaymentId = notifyDescPaymentModel.getLogPaymentId();
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        // Only a status of exactly success opens the receipt, because matches
                        // needs the whole string to fit; a null or any other status just leaves
                        // the row marked read.
                        if (notifyDescPaymentModel.getStatus() != null) {
                            if (notifyDescPaymentModel.getStatus().matches("success")) {
                                toViewReceipt(logPaymentId, notificationId);
                            }
                        }
                    } else if (notificationDescModelList.get(position).getNotifyType().equals("ReceivePayment")) {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        Intent intent = new Intent(NotificationActivity.this, PaymentActivity.class);
                        intent.putExtra("NOTIFICATION_ID", notificationId);
                        // Opens PaymentActivity on its left tab with only the notification id and
                        // no payment id.
                        intent.putExtra("TAB", "left");
                        startActivity(intent);
                    } else {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        // Other types are read as queue notifications, so their queue description
                        // supplies the id for QueueDetailActivity.
                        int queueId = notificationDescModelList.get(position).getNotifyDescQueue().getId();

                        MyFirebaseAnalytics fbAnalytic = new MyFirebaseAnalytics(NotificationActivity.this);
                        // There is no appointment number here, so the event is sent as
                        // AppointmentNo|0.
                        String appointmentNo = "0";
                        fbAnalytic.sendAnalyticWithUserId(VIEW_NAME,"035","AppointmentNo|"+appointmentNo);

                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        toJourneySlipDetail(notificationId, queueId);
                    }
                }
            }
        });
        binding.rvNotification.setAdapter(notificationAdapter);
    }

    private void toJourneySlipDetail(int notificationId, int queueId) {
        Intent intent = new Intent(NotificationActivity.this, QueueDetailActivity.class);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.putExtra("QUEUE_ID", queueId);
        startActivity(intent);
    }

    /**
     * The row leaves the adapter only when the server answers with code 200 and a true status;
     * otherwise the response's message is shown.
     */
    private void deleteNotification(final int position) {
        if (!hud.isShowing()) {
            hud.show();
        }
        final int notificationId = notificationDescModelList.get(position).getNotiId();
        CancelNotificationBody cancelNotificationBody = new CancelNotificationBody(notificationId);
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(this, true);
        systemConnectionManager.callCancelNotification(cancelNotificationBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    hud.dismiss();
                    BasicResponse basicResponse = (BasicResponse) response;
                    if (basicResponse.getCode() == 200) {
                        if (basicResponse.isStatus()) {
                            // Removes the row from the adapter's list, then notifies the removal
                            // and rebinds every row from that position on so the rows that moved
                            // up are redrawn.
                            notificationAdapter.notificationDescModelList.remove(position);
                            notificationAdapter.notifyItemRemoved(position);
                            notificationAdapter.notifyItemRangeChanged(position, notificationAdapter.getItemCount());
                        } else {
                            showAlertMessage(basicResponse.getMessage());
                        }
                    } else {
                        showAlertMessage(basicResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                Utility utility = new Utility(NotificationActivity.this);
                utility.showDuplicateLoginDialog(message);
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
            public void onBodyError(ResponseBody responseBody) {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable throwable) {
                lossConnection();
            }
        });
    }

    /**
     * Passes the appointment id, title, image and notification id to the OPD detail screen; the
     * IPD variant below uses the same extra keys.
     */
    private void toOpdAppointmentDetail(String appointmentNumber, String appointmentTitle, int notificationId, String appointmentImage) {
        Intent intent = new Intent(this, OpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointmentNumber);
        intent.putExtra("NOTIFICATION_ID",notificationId);
        intent.putExtra("APPOINTMENT_TITLE", appointmentTitle);
        intent.putExtra("APPOINTMENT_IMAGE", appointmentImage);
        startActivity(intent);
    }
    private void toIpdAppointmentDetail(String appointmentNumber, String appointmentTitle, int notificationId , String appointmentImage) {
        Intent intent = new Intent(this, IpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointmentNumber);
        intent.putExtra("NOTIFICATION_ID",notificationId);
        intent.putExtra("APPOINTMENT_TITLE", appointmentTitle);
        intent.putExtra("APPOINTMENT_IMAGE", appointmentImage);
        startActivity(intent);


    }

    /**
     * Opens the receipt in PaymentActivity by its log payment id, with the notification id passed
     * along.
     */
    private void toViewReceipt(String logPaymentId, int notificationId) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("LogPaymentID", logPaymentId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is routed here, and it ends this screen.
        if (view.getId() == R.id.imgClose) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and unregistered in onPause, so the receiver fires only while
        // the screen is in front; the list is also fetched again each time the screen returns to
        // the front.
        registerReceiver(mReceiver, mIntentFilter);
        setViewValue();
        initialEvent();
        loadNotificationList();
    }

    @Override
    protected void onPause() {
        // mReceiver is set in onCreate, so the receiver registered in onResume is unregistered
        // here; unregistering without a matching register would throw IllegalArgumentException.
        if(mReceiver !=null){
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }

    private void setViewValue() {

    }

}
