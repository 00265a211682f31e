/*
 * Lets the user pick how long before an appointment to be reminded, then records that choice. The
 * options come from the local database via DBAdapter and are shown through
 * ReminderSelectionAdapter, with the current alert ticked. A tap ticks that item, updates the
 * device calendar reminder once calendar permission is held, and sends the new alert id to the
 * server through SystemConnectionManager. When permission must first be requested, the chosen
 * reminder waits in mReminder until onPermissionsGranted applies it. A progress HUD covers the
 * server call, and each callback path of that call dismisses it.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.adapter.ReminderSelectionAdapter;
import com.welnozo.hosplatform.body.ChangeAppointmentAlertBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.constant.PermissionConstant;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityReminderSettingBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AlertAppointmentModel;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class AppointmentReminderSettingActivity extends BaseActivity
                                    implements View.OnClickListener,
                                                EasyPermissions.PermissionCallbacks {
    /**
     * Extra keys shared by open and openForResult, so that getExtras reads back exactly what they
     * wrote.
     */
    private static final String EXTRA_ALERT_ID = "extra_alert_id";
    private static final String EXTRA_APPOINTMENT_ID = "extra_appointment_id";
    private static final String EXTRA_APPOINTMENT_TITLE = "extra_appointment_title";
    private ActivityReminderSettingBinding binding;
    private ReminderSelectionAdapter reminderSelectionAdapter;
    private List<AlertAppointmentModel> alertAppointmentModelList;
    private KProgressHUD hud;
    /**
     * Id of the alert already chosen for this appointment; an empty string means no item is ticked
     * when the list opens.
     */
    private String mAlertId = "";
    private String mAppointmentId = "";
    private String mAppointmentTitle = "";
    // one week, in seconds
    private long mReminder = 604800L;
    /**
     * Value stored under "hn_no" in StoreData, sent with every alert change inside
     * ChangeAppointmentAlertBody.
     */
    private String hnNo = "";

    /**
     * Same three extras as openForResult, but no result is delivered to the caller.
     */
    public static void open(Context context, String appointmentID, String appointmentTitle, String alertId) {
        Intent intent = new Intent(context, AppointmentReminderSettingActivity.class);
        intent.putExtra(EXTRA_ALERT_ID, alertId);
        intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentID);
        intent.putExtra(EXTRA_APPOINTMENT_TITLE, appointmentTitle);
        context.startActivity(intent);
    }

    public static void openForResult(Activity activity, String appointmentID, String appointmentTitle, String alertId, int requestCode) {
        Intent intent = new Intent(activity, AppointmentReminderSettingActivity.class);
        intent.putExtra(EXTRA_ALERT_ID, alertId);
        intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentID);
        intent.putExtra(EXTRA_APPOINTMENT_TITLE, appointmentTitle);
        // The caller's onActivityResult receives this requestCode with RESULT_OK only if a
        // calendar reminder was written; otherwise it receives the default RESULT_CANCELED.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_setting);
        // The HUD is built once and reused for every alert change, which is why changeAlert checks
        // isShowing.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hnNo = new StoreData(this).getStringValue("hn_no");

        // Order matters: getExtras must set mAlertId before setViewValue uses it to tick the
        // current item.
        getExtras();
        setViewValue();
        initialEvent();
    }

    private void getExtras() {
        // An extra missing from the intent comes back as null from getStringExtra and replaces the
        // empty-string default.
        if (getIntent() != null) {
            mAlertId = getIntent().getStringExtra(EXTRA_ALERT_ID);
            mAppointmentId = getIntent().getStringExtra(EXTRA_APPOINTMENT_ID);
            mAppointmentTitle = getIntent().getStringExtra(EXTRA_APPOINTMENT_TITLE);
        }
    }

    private void setViewValue() {
        DBAdapter dbAdapter = new DBAdapter(this);
        alertAppointmentModelList = dbAdapter.getAllAppointmentAlert();
        dbAdapter.close();

        // Alert ids are compared as ints, so mAlertId must be a decimal integer string. For
        // example, "3" ticks the item whose getAlertId() is 3; when no entry matches, nothing is
        // ticked.
        if (!mAlertId.equals("")) {
            //update checked item
            for (AlertAppointmentModel alertAppointmentModel : alertAppointmentModelList) {
                if (alertAppointmentModel.getAlertId() == Integer.parseInt(mAlertId)) {
                    alertAppointmentModel.setCheck(true);
                }
            }
        }
        reminderSelectionAdapter = new ReminderSelectionAdapter(alertAppointmentModelList, this, new ReminderSelectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Single selection: every item is cleared before the tapped one is ticked, then
                // the adapter receives the updated list to redraw.
                for (AlertAppointmentModel alertAppointmentModel : alertAppointmentModelList) {
                    alertAppointmentModel.setCheck(false);
                }
                alertAppointmentModelList.get(pos).setCheck(true);
                reminderSelectionAdapter.updateSelected(alertAppointmentModelList);
                long reminder = alertAppointmentModelList.get(pos).getTimeSecond();

                // The calendar update and the server call run independently. A failed server call
                // does not undo the calendar reminder, and a pending or denied permission does not
                // stop the server call.
                checkPermissionForUpdateReminder(reminder);
                changeAlert(alertAppointmentModelList.get(pos).getAlertId());
            }
        });

        binding.rvReminderSelection.setAdapter(reminderSelectionAdapter);

    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        // Set after setViewValue has already attached the adapter; the list has no layout manager
        // until this runs.
        binding.rvReminderSelection.setHasFixedSize(true);
        binding.rvReminderSelection.setLayoutManager(new LinearLayoutManager(this));
    }

    private void changeAlert(int alertId) {
        // Avoids showing the HUD again when the user taps another option before the previous call
        // returns.
        if (!hud.isShowing()) {
            hud.show();
        }

        ChangeAppointmentAlertBody body = new ChangeAppointmentAlertBody(
                alertId,
                mAppointmentId,
                hnNo
        );


        new SystemConnectionManager(this, true)
                .callChangeAlert(body, new OnCallbackListener() {
                    @Override
                    public void onResponse(Call call, Object obj) {
                        if (obj != null) {
                            BasicResponse response = (BasicResponse) obj;
                            // Success requires both code 200 and status true; that path only
                            // dismisses the HUD. Any other code, or status false, shows the
                            // server's message instead.
                            if (response.getCode() == 200) {
                                if (response.isStatus()) {
                                    hud.dismiss();
                                } else {
                                    showAlertMessage(response.getMessage());
                                }
                            } else {
                                showAlertMessage(response.getMessage());
                            }
                        } else {
                            // A null response object is handled the same way as a network failure.
                            lossConnection();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        lossConnection();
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
                    public void onTokenExpire(String message) {
                        // The HUD is dismissed directly here because this path does not go through
                        // lossConnection or showAlertMessage.
                        hud.dismiss();
                        new Utility(AppointmentReminderSettingActivity.this).showDuplicateLoginDialog(message);
                    }
                });

    }



    /**
     * Shared by the null-response, failure and error-body paths; it dismisses the HUD before
     * showing the network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * Requests both calendar permissions together. If both are already held, the reminder is
     * applied at once; otherwise it is applied later from onPermissionsGranted.
     */
    private void checkPermissionForUpdateReminder(long reminder) {
        // The value is stored before the permission request so that onPermissionsGranted can apply
        // it. Request code REQUEST_CALENDAR_CODE must match both permission callbacks.
        mReminder = reminder;

        String perms[] = { Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR };

        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.read_calendar),
                    PermissionConstant.REQUEST_CALENDAR_CODE,
                    perms);
        } else {
            updateCalendarReminder(reminder);
        }
    }

    private void updateCalendarReminder(long reminder) {
        // Passing either check is enough to write the reminder. For example, with only
        // READ_CALENDAR granted, insertOrUpdateReminder is still called.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            CalendarEventUtils.with(this)
                    .insertOrUpdateReminder(mAppointmentId, mAppointmentTitle, reminder);

            mReminder = reminder;
            // Besides the calendar entry, the reminder in seconds is also saved locally under the
            // appointment id through ReminderDataManager.
            ReminderDataManager.with(this).save(mAppointmentId, mReminder);

            // Set only after a calendar write; pressing back afterwards returns it to a caller
            // that used openForResult.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onClick(View view) {
        // imgBack is the only view registered with this listener, in initialEvent.
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The permission callback carries no reminder, so the value stored in mReminder by
        // checkPermissionForUpdateReminder is used.
        if (requestCode == PermissionConstant.REQUEST_CALENDAR_CODE) {
            updateCalendarReminder(mReminder);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PermissionConstant.REQUEST_CALENDAR_CODE) {
            // Denial only shows a toast; the alert change sent to the server stays in effect.
            Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
    }
}
