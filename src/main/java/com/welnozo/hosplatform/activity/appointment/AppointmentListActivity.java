/*
 * Shows the signed-in patient's appointments, loaded from the server by HN number, and runs
 * check-in from the list rows. onResume registers a broadcast receiver and reloads the list. The
 * first non-empty successful load also rebuilds the device calendar: it deletes all events,
 * recreates the calendar account, then inserts each appointment with an alert time, asking for
 * calendar permission when it is not held. A check-in tap stores the row's details in fields and
 * posts a verify request with no answers. onBtnConfirmClick reuses those fields to post the user's
 * answers. A successful verify reloads the check-in config and the list, then shows the server's
 * message in a dialog.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.appointment.interfaces.AppointmentDetailInterface;
import com.welnozo.hosplatform.adapter.AppointmentListAdapter;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.CheckinVerifyQuestionBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.constant.PermissionConstant;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityAppointmentListBinding;
import com.welnozo.hosplatform.dialog.AlertOneButtonTwoTextDialog;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.AppointmentModel;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckinQuestionList;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.OpdDetailModel;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class AppointmentListActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AppointmentDetailInterface {

    /**
     * Screen name passed to every analytics event sent from this activity.
     */
    private static final String VIEW_NAME = "AppointmentList";
    /**
     * Last list returned by a successful load; null until then. onRequestPermissionsResult reads
     * it later to run the calendar sync again.
     */
    private List<AppointmentModel> appointmentModelList;
    private ActivityAppointmentListBinding binding;
    /**
     * One progress indicator shared by all requests. Each request shows it only if it is not
     * already showing. It is dismissed when the list is rendered or by the error helpers.
     */
    private KProgressHUD hud;
    /**
     * Details of the row whose check-in button was tapped, set in onBtnCheckinClick.
     * loadQuestionAnswer and onBtnConfirmClick read the id, date, time and clinic from here, so a
     * confirm must follow a check-in tap.
     */
    private String appointmentIDWord, appointmentDateWorld, appointmentTimeWorld, clinicCodeWorld, appointmentDoctorWorld;
    private AppointmentListAdapter appointmentListAdapter;
    final Handler handleCheckIn = new Handler();
    CheckInLogBody checkInLogBody;
    /**
     * When true, the config callback passes opdDetailModel's time and admission date to
     * AppointmentUtility.isTimeForAppoint and shows msgCheckinPending if the result is 0.
     */
    private boolean isPendingCheckin;
    private OpdDetailModel opdDetailModel;
    private String msgCheckinPending;
    /**
     * Built from the check-in config in loadGetCheckInConfig and handed to each new adapter. The
     * adapter gets whatever this field holds when setAppointmentList runs, which is null if no
     * config has loaded yet.
     */
    private ObjectAllDateTime objectAllDateTime;

    List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();

    /**
     * True until the first non-empty list load, so the calendar rebuild runs once per activity
     * instance rather than on every onResume reload.
     */
    private boolean reloadCaledar = true;

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts are received only while
     * this screen is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    private boolean notifyPermissionGranted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialEvent, which wires up its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_list);

        // Created before any request, because every loader and error helper calls into it.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        initialEvent();

        //intent filter
        mReceiver = new BroadcastReceiver() {
            // Any broadcast that matches mIntentFilter opens HomeActivity on top of this screen.
            // The intent's extras are ignored.
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent dialogIntent = new Intent(AppointmentListActivity.this, HomeActivity.class);
                startActivity(dialogIntent);
            }
        };
        // Senders must broadcast this exact action string for the receiver above to fire.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

    }

    /**
     * Called from onResume, so the list is fetched again each time the screen comes back into
     * view.
     */
    private void loadData() {
        loadAppointmentList();
    }


    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.imgCalendar.setOnClickListener(this);

        // Rows are laid out in a single vertical list. setHasFixedSize tells the RecyclerView that
        // content changes do not resize it.
        binding.rvAppointment.setHasFixedSize(true);
        binding.rvAppointment.setLayoutManager(new LinearLayoutManager(this));
    }

    //GET Check-in config
    private void loadGetCheckInConfig() {
        // Reads checkinCondition entries 0 and 1 as the check-in start time and the
        // check-in-before value, so the server list needs at least two entries in that order.
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetCheckInConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                CheckInConfigModel response = (CheckInConfigModel) object;
                String startCheckinTime = response.getCheckinCondition().get(0).getValue();
                String checkinBefore = response.getCheckinCondition().get(1).getValue();
                // A new object replaces the old one on each config load. Only the two config
                // values are filled and the appointment date and time are left empty.
                objectAllDateTime = new ObjectAllDateTime();
                objectAllDateTime.setAppoitmentDate("");
                objectAllDateTime.setAppointmentTime("");
                objectAllDateTime.setStartCheckinTime(startCheckinTime);
                objectAllDateTime.setCheckinefore(checkinBefore);

                if (isPendingCheckin) {
                    Log.d("startCheckinTime", startCheckinTime + " : " + checkinBefore);
                    int isForCheckin = AppointmentUtility.isTimeForAppoint(startCheckinTime, opdDetailModel.getTime(), opdDetailModel.getAdmissionDate(), checkinBefore);
                    if (isForCheckin == 0) {
                        showCustomAlertDialog(msgCheckinPending);
                    }
                }

            }

            @Override
            public void onBodyError(ResponseBody response) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String error) {
                showAlertMessage(error);
            }

            @Override
            public void onFailure(Throwable throwable) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                new Utility(AppointmentListActivity.this).showDuplicateLoginDialog(message);
            }

        });
    }

    //GET All Appointment List
    private void loadAppointmentList() {
        // Shows the shared indicator. On success it stays up until setAppointmentList dismisses
        // it.
        if (!hud.isShowing()) {
            hud.show();
        }
        // The request is keyed only by the HN number stored for the current user.
        AppointmentListBody appointmentListBody = new AppointmentListBody(StoreData.with(this).getHnNo());
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetAppointmentList(appointmentListBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                // A null response object is treated like a network failure.
                if (object != null) {
                    AppointmentListResponse response = (AppointmentListResponse) object;
                    // Only server code 200 is accepted as data. Any other code shows the server's
                    // own message.
                    if (response.getCode() == 200) {
                        appointmentModelList = response.getAppointmentModelList();
                        if (appointmentModelList.size() > 0) {
                            // Rebuilds the calendar before rendering, and only on the first
                            // non-empty load. An empty list shows a no-data alert instead and
                            // leaves the flag set.
                            if (reloadCaledar) {
                                checkPermissionForUpdateCalendar(appointmentModelList);
                                reloadCaledar = false;
                            }
                            setAppointmentList(appointmentModelList);
                        } else {
                            showAlertMessage("ไม่พบข้อมูล");
                        }
                    } else {
                        showAlertMessage(response.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody response) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }


            @Override
            public void onFailure(Throwable throwable) {
                lossConnection();
            }

            @Override
            public void onRequestError(String error) {
                showAlertMessage(error);
            }


            // Dismisses the indicator before the duplicate-login dialog, because
            // setAppointmentList will not run to dismiss it.
            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(AppointmentListActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs again once calendar access is held after any permission result, whatever the
        // request code, using the list from the last load.
        if (EasyPermissions.hasPermissions(this,
                android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR)) {
            checkPermissionForUpdateCalendar(appointmentModelList);
        }
    }

    /**
     * With both calendar permissions held, it wipes the app's calendar and then reinserts every
     * appointment, so repeated runs do not duplicate events. Without them it shows the permission
     * prompt.
     */
    private void checkPermissionForUpdateCalendar(List<AppointmentModel> list) {
        if (EasyPermissions.hasPermissions(this,
                android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR)) {
            removeAllCalendarEvents();
            checkForUpdateCalendar(list);
        } else {
            showRequestPermission();
        }
    }

    /**
     * Returns at once for a null or empty list, so it can be called before any list has loaded.
     */
    private void checkForUpdateCalendar(List<AppointmentModel> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        // Stops here only when neither calendar permission is granted. Holding either one lets the
        // loop run.
        if (ActivityCompat.checkSelfPermission(AppointmentListActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(AppointmentListActivity.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Log.e("KENDO", "checkForUpdate");
        // Calls fetch on CalendarEventUtils before the insertOrUpdate loop.
        CalendarEventUtils.with(this).fetch();
        for (AppointmentModel model : list) {
            // Appointments typed "IPD" get the fixed alert. Every other type takes its alert time
            // from the local database.
            if (model.getType().equals("IPD")) {
                // IPD reminders use a fixed alert time of one week (in seconds)
                CalendarEventUtils.with(AppointmentListActivity.this).insertOrUpdate(model, 604800L);
            } else {
                Log.e("KENDO", "insertOrUpdate");
                // The alert time in seconds is looked up by the appointment's alert id in the
                // local database, opening a new DBAdapter for each model.
                DBAdapter db = new DBAdapter(AppointmentListActivity.this);
                long alertTime = db.getAlertTimeSecond(model.getAlertId());
                CalendarEventUtils.with(AppointmentListActivity.this).insertOrUpdate(model, alertTime);
            }
        }
    }


    private void clearReminderData() {
        ReminderDataManager.with(AppointmentListActivity.this).clearAll();
    }

    /**
     * Order matters: events are deleted, then the account is deleted and created again, so inserts
     * start from an empty calendar.
     */
    private void removeAllCalendarEvents() {
        CalendarEventUtils.with(AppointmentListActivity.this).deleteAll();
        CalendarEventUtils.with(AppointmentListActivity.this).deleteCalendarAccount();
        CalendarEventUtils.with(AppointmentListActivity.this).createCalendarAccount();
    }

    /**
     * A new adapter is built on every load, replacing the previous one. Row clicks send OPD and
     * IPD items to their detail screens and ignore any other type.
     */
    private void setAppointmentList(final List<AppointmentModel> appointmentModelList) {
        appointmentListAdapter = new AppointmentListAdapter(appointmentModelList, this, new AppointmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String appointment_id = appointmentModelList.get(position).getId();
                String title = appointmentModelList.get(position).getTitle();
                String imgUrl = appointmentModelList.get(position).getAppointmentImage();
                String appointType = appointmentModelList.get(position).getType();

                if (appointType.equals("OPD")) {
                    new MyFirebaseAnalytics(AppointmentListActivity.this).sendAnalyticWithUserId(VIEW_NAME, "033", "AppointmentNo|" + appointment_id + ",AppointmentType|OPD");
                    toOpdAppointmentDetail(appointment_id, title, imgUrl);
                } else if (appointType.equals("IPD")) {
                    new MyFirebaseAnalytics(AppointmentListActivity.this).sendAnalyticWithUserId(VIEW_NAME, "033", "AppointmentNo|" + appointment_id + ",AppointmentType|IPD");
                    toIpdAppointmentDetail(appointment_id, title, imgUrl);
                }
            }

            @Override
            public void onBtnCheckinClick(String appointId, String appointTime, String date, String clinicCode, String doctor) {
                appointmentIDWord = appointId;
                appointmentTimeWorld = appointTime;
                appointmentDateWorld = date;
                appointmentDoctorWorld = doctor;
                clinicCodeWorld = clinicCode;
                loadQuestionAnswer(appointId, appointTime, clinicCode, "");
                new MyFirebaseAnalytics(AppointmentListActivity.this).sendAnalyticCR2WithUserId("053", VIEW_NAME, "");
            }

        }, objectAllDateTime);

        // The adapter is attached after it is built. The indicator is dismissed only after the
        // rows are in place.
        appointmentListAdapter.notifyDataSetChanged();
        binding.rvAppointment.setAdapter(appointmentListAdapter);
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    //Alert Connection Message
    private void lossConnection() {
        // Every network-level failure ends here: the indicator is dismissed and a generic network
        // error dialog is shown.
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(AppointmentListActivity.this);
        scbAlert.networkErrorDialog();
    }

    //Alert Message from Server
    private void showAlertMessage(String errorMessage) {
        // Used for server-supplied or request error text. It also dismisses the indicator, so
        // callers need not.
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(AppointmentListActivity.this);
        scbAlert.alertWithMessageDialog(errorMessage);
    }

    //Go to class AppointmentCalendarActivity
    private void toCalendarView() {
        startActivity(new Intent(AppointmentListActivity.this, AppointmentCalendarActivity.class));
    }

    //Go to OPD class detail
    private void toOpdAppointmentDetail(String appointment_id, String title, String imgUrl) {
        Intent intent = new Intent(this, OpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointment_id);
        // Detail screens opened from the list pass notification id 0. The same four extras are
        // sent for both appointment types.
        intent.putExtra("NOTIFICATION_ID", 0);
        intent.putExtra("APPOINTMENT_TITLE", title);
        intent.putExtra("APPOINTMENT_IMAGE", imgUrl);
        startActivity(intent);
    }

    //Go to IPD class detail
    private void toIpdAppointmentDetail(String appointment_id, String title, String imgUrl) {
        Intent intent = new Intent(this, IpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointment_id);
        intent.putExtra("NOTIFICATION_ID", 0);
        intent.putExtra("APPOINTMENT_TITLE", title);
        intent.putExtra("APPOINTMENT_IMAGE", imgUrl);
        startActivity(intent);
    }

    /**
     * Back closes this screen. The calendar icon opens the calendar view on top of it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgCalendar:
                toCalendarView();
                break;
        }
    }

    /**
     * EasyPermissions grant callback for the calendar request code. It syncs the adapter's current
     * items and does not clear events first.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PermissionConstant.REQUEST_CALENDAR_CODE) {
            checkForUpdateCalendar(appointmentListAdapter.getItems());
        }
    }

    /**
     * A denied calendar request only shows a short toast. The list still loads and shows as
     * normal.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PermissionConstant.REQUEST_CALENDAR_CODE) {
            Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    //POST check-in verify with an empty answer list
    private void loadQuestionAnswer(String appointmentId, String appointmentTime, String clinicCode, String doctorCode) {

        // Builds a verify request for the tapped row with an empty answer list and sends it
        // through loadGetCheckinVerify.
        StoreData storeData = new StoreData(this);
        if (!hud.isShowing()) {
            hud.show();
        }
        String hn = StoreData.with(AppointmentListActivity.this).getHnNo();
        // Language is read from the raw "user_lang" key here. onBtnConfirmClick uses
        // getUserLanguage instead.
        String language = storeData.getStringValue("user_lang");

        // The server receives the date month-first. A day-first dd/MM/yyyy value is reordered, so
        // day 5 of month 3 is sent as 03/05 with the same year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        Date appointmentDate = new Date();
        try {
            // The no-argument SimpleDateFormat parses with the default locale's short date-time
            // pattern, then dd/MM/yyyy is tried. If both fail, appointmentDate keeps its initial
            // value and today's date is sent.
            appointmentDate = new SimpleDateFormat().parse(appointmentDateWorld);
        } catch (ParseException e) {
            try {
                appointmentDate = new SimpleDateFormat("dd/MM/yyyy").parse(appointmentDateWorld);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }

        // Formats whichever Date the parsing above produced, which is today's date if both
        // patterns failed.
        String strDate = sdf.format(appointmentDate);

        // No questions are attached at this stage. The request carries only the appointment
        // identity.
        ArrayList<CheckinVerifyQuestionBody> checkinVerifyQuestionBodies = new ArrayList<>();


        CheckinVerifyBody model = new CheckinVerifyBody(hn,
                language,
                appointmentId,
                strDate,
                appointmentTime,
                clinicCode,
                doctorCode,
                checkinVerifyQuestionBodies);

        loadGetCheckinVerify(model);

    }

    /**
     * Required by AppointmentDetailInterface. Cancel needs no action on this screen.
     */
    @Override
    public void onBtnCancelClick() {

    }

    /**
     * Required by AppointmentDetailInterface. This variant needs no action on this screen.
     */
    @Override
    public void onBtnConfirmClickNew(ArrayList<String> message) {

    }

    // Return Click Confirm Checkin Question Interface
    @Override
    public void onBtnConfirmClick(List<String> questionName, List<String> questionValue, List<Integer> questionId,
                                  List<String> answerName, List<String> answerValue, List<Integer> answerId) {

        // The six lists are parallel. Index k pairs question k with exactly one answer, so every
        // answer list must be at least as long as questionName. The id, date, time and clinic come
        // from the fields set by the last check-in tap.
        String hn = StoreData.with(AppointmentListActivity.this).getHnNo();
        String language = StoreData.with(AppointmentListActivity.this).getUserLanguage();
        String appid = appointmentIDWord;
        String appdate = appointmentDateWorld;
        Date temp = new Date();
        try {
            // Same parsing rule as in loadQuestionAnswer: if the date fails to parse both ways,
            // today's date is sent.
            temp = new SimpleDateFormat().parse(appdate);

        } catch (ParseException e) {
            try {
                temp = new SimpleDateFormat("dd/MM/yyyy").parse(appdate);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        String strDate = sdf.format(temp);

        Log.d("TimeTemp", strDate);

        String apptime = appointmentTimeWorld;
        String clinic_code = clinicCodeWorld;

        List<CheckinVerifyQuestionBody> checkinVerifyQuestionBodies = new ArrayList<>();

        // Builds one question body per question name. Each holds a one-element answer list taken
        // from the same index.
        for (int k = 0; k < questionName.size(); k++) {
            CheckinVerifyQuestionBody checkinVerifyQuestionBody = new CheckinVerifyQuestionBody();
            String name = questionName.get(k);
            int id = questionId.get(k);
            checkinVerifyQuestionBody.setQuestionName(name);
            checkinVerifyQuestionBody.setQuestionId(id);

            List<CheckinVerifyAnswerBody> checkinVerifyAnswerBodies = new ArrayList<>();

            CheckinVerifyAnswerBody checkinVerifyAnswerBody = new CheckinVerifyAnswerBody();

            int aid = answerId.get(k);
            String anname = answerName.get(k);
            String anvalue = answerValue.get(k);
            checkinVerifyAnswerBody.setAnswerId(aid);
            checkinVerifyAnswerBody.setAnswerName(anname);
            checkinVerifyAnswerBody.setAnswerValue(anvalue);

            checkinVerifyAnswerBodies.add(checkinVerifyAnswerBody);

            checkinVerifyQuestionBody.setListAnswer(checkinVerifyAnswerBodies);
            checkinVerifyQuestionBodies.add(checkinVerifyQuestionBody);
        }

        // Each question has exactly one answer, so get(0) is always present here. The loop only
        // logs answer names.
        for (int l = 0; l < checkinVerifyQuestionBodies.size(); l++) {
            Log.d("JSON", checkinVerifyQuestionBodies.get(l).getListAnswer().get(0).getAnswerName());
        }

        // The doctor code is sent empty, as in the first verify call.
        CheckinVerifyBody checkinVerifyBody = new CheckinVerifyBody(hn, language, appid, strDate, apptime, clinic_code, "", checkinVerifyQuestionBodies);

        loadGetCheckinVerify(checkinVerifyBody);

    }

    //Alert Dialog Checkin Success
    private void showCustomAlertDialog(final String msg) {

        // A non-empty message is split on '|' into a title and a body, for example "Title|Body".
        // Without a '|' the body is empty.
        if (!"".equals(msg)) {
            // An empty message shows nothing. A message with more than one '|' uses only the first
            // two pieces.
            String[] temp = msg.split("\\|");
            Log.d("MessageCode", msg);
            Log.d("MessageCode", temp[0]);
            String body = temp.length > 1 ? temp[1] : "";
            Log.d("MessageCode", body);

            // The dialog cannot be dismissed by back or by tapping outside it, only through its
            // single button.
            AlertOneButtonTwoTextDialog dialog = new AlertOneButtonTwoTextDialog(AppointmentListActivity.this, temp[0], body, "ตกลง");
            dialog.setCancelable(false);
            dialog.show();
        }
    }


    //POST Getting API confirm checkin
    private void loadGetCheckinVerify(CheckinVerifyBody body) {

        // All verify requests, with or without answers, go through here and share the same
        // response handling.
        if (!hud.isShowing()) {
            hud.show();
        }
        AppointmentConnectionManager manager = new AppointmentConnectionManager(AppointmentListActivity.this, true);
        manager.callGetCheckinVerify(body, new OnCallbackListener() {

            @Override
            public void onResponse(Call call, Object object) {
                // The indicator is dismissed right away, but loadAppointmentList on the success
                // path shows it again until the list renders.
                if (object != null) {
                    hud.dismiss();
                    CheckinVerifyResponseModel checkinVerifyResponseModel = (CheckinVerifyResponseModel) object;
                    int code = checkinVerifyResponseModel.getMessageCode();
                    String description = checkinVerifyResponseModel.getMessageDescription();
                    boolean messageStatus = checkinVerifyResponseModel.isMessageStatus();
                    // Success needs both message code 200 and a true status. Any other pairing
                    // shows the description as an error.
                    if (code == 200 && messageStatus) {
                        // After a successful check-in, both the config and the list are reloaded
                        // so the rows reflect the new status. The success dialog opens at the same
                        // time.
                        loadGetCheckInConfig();
                        loadAppointmentList();
                        showCustomAlertDialog(description);
                        new MyFirebaseAnalytics(AppointmentListActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:success");
                    } else {
                        showAlertMessage(description);
                        new MyFirebaseAnalytics(AppointmentListActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:fail");
                    }
                    Log.d("Logcat", code + " " + messageStatus);
                } else {
                    lossConnection();
                }

            }

            @Override
            public void onBodyError(ResponseBody response) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }


            @Override
            public void onRequestError(String error) {
                showAlertMessage(error);
            }

            @Override
            public void onFailure(Throwable throwable) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(AppointmentListActivity.this).showDuplicateLoginDialog(message);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered before the reload, so a broadcast that arrives while the list
        // is loading still opens the home screen.
        registerReceiver(mReceiver, mIntentFilter);
        loadData();
    }

    /**
     * Shows a two-button prompt. OK requests both calendar permissions with code 1111, whose
     * result arrives in onRequestPermissionsResult. Cancel does nothing.
     */
    private void showRequestPermission() {
        ScbAlert scbAlert = new ScbAlert(AppointmentListActivity.this);
        scbAlert.alertTwoButtonDialogWithActionPermission(getString(R.string.read_calendar), "ตกลง", "ยกเลิก");
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                ActivityCompat.requestPermissions(AppointmentListActivity.this,
                        new String[]{Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR},
                        1111);
            }
        });
        scbAlert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
            @Override
            public void onCancelClick(View v) {

            }
        });
    }

    @Override
    protected void onPause() {
        // Unregisters the receiver that onResume registered, keeping the two calls paired across
        // each pause and resume cycle.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }

        super.onPause();
    }
}
