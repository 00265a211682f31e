/*
 * Shows the signed-in patient's appointments as marked days on a calendar widget and as a list
 * below it, and copies them into the device calendar. When a stored API token exists, it fetches
 * every appointment for the stored "hn_no" once. On success it marks each appointment's day on the
 * calendar, then narrows the list to today's date. Tapping a day narrows the loaded list to that
 * day, and the toolbar filter narrows that day's list by type, so a day must be chosen before a
 * type filter has anything to work on. After each load it asks for calendar permission, then
 * inserts or updates one device event per appointment.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.adapter.AppointmentAdapter;
import com.welnozo.hosplatform.adapter.AppointmentListAdapter;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.constant.PermissionConstant;
import com.welnozo.hosplatform.custom.view.calendar.customviews.DateRangeCalendarView;
import com.welnozo.hosplatform.custom.view.calendar.models.DayMarker;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityAppointmentCalendarBinding;
import com.welnozo.hosplatform.dialog.CalendarFilterBottomDialog;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.AppointmentModel;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class AppointmentCalendarActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {


    private ActivityAppointmentCalendarBinding binding;
    private AppointmentAdapter adapter;
    private KProgressHUD hud;
    private AppointmentListAdapter appointmentListAdapter;
    /**
     * Handed to every list adapter built in setAppointmentList, so it has to exist before the
     * first load completes.
     */
    private ObjectAllDateTime objectAllDateTime;
    /**
     * The loaded list stays null until a load with code 200 succeeds. The date list is one reused
     * object that is cleared and refilled in place on each day tap.
     */
    private List<AppointmentModel> appointmentModelListCalendar, appointmentModelListFromDateSelect = new ArrayList<>();
    /**
     * Built only from the current date list, never from the full loaded list, and cleared and
     * refilled in place like it.
     */
    private List<AppointmentModel> appointmentModelListFromOptionSelect = new ArrayList<>();
    /**
     * Screen name sent with every analytics event fired from this activity.
     */
    private static final String VIEW_NAME = "CalendarAppointment";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_calendar);

        // Created before initComponents so it is ready for any adapter that a finished load
        // builds.
        objectAllDateTime = new ObjectAllDateTime();
        initComponents();
    }

    /**
     * The progress HUD is created first because setUI may start a load that shows it at once.
     */
    private void initComponents() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        initListener();
        setUI();
        setClickMoreListener();
    }

    private void initListener() {
        binding.calendarView.setDayClickListener(new DateRangeCalendarView.OnDayClickListener() {
            @Override
            public void onDayClick(DateRangeCalendarView widget, long date, DayMarker dayMarker) {
                setAppointmentListFromSelect(date);
            }
        });
    }

    /**
     * Keeps the loaded appointments whose date string exactly equals the tapped day formatted as
     * dd/MM/yyyy. Day and month are zero-padded, so model dates stored without padding never
     * match. An empty match still replaces the shown list with an empty one.
     */
    private void setAppointmentListFromSelect(long dateSelect) {
        final String dateDefault = getDate(dateSelect);
        Log.d("dateSelect", dateDefault);
        // Returns before clearing, so a tap made before any data has loaded leaves the current
        // list and date selection as they were.
        if (appointmentModelListCalendar == null || appointmentModelListCalendar.size() == 0) {
            return;
        }
        if (appointmentModelListFromDateSelect.size() != 0) {
            appointmentModelListFromDateSelect.clear();
        }
        for (AppointmentModel appointmentModel : appointmentModelListCalendar) {
            Log.d("getDate", appointmentModel.getDate());
            if (appointmentModel.getDate().equals(dateDefault)) {
                appointmentModelListFromDateSelect.add(appointmentModel);
            }
        }
        setAppointmentList(appointmentModelListFromDateSelect);
    }

    /**
     * Narrows the day-filtered list by type. "all" copies it whole. Any other option keeps each
     * appointment whose type contains the option as a substring, so "OPD" matches any type string
     * that includes it.
     */
    private void setAppointmentListFromOption(String option) {
        // With no day selection, or a day with no appointments, the dialog choice changes nothing
        // on screen.
        if (appointmentModelListFromDateSelect == null || appointmentModelListFromDateSelect.size() == 0) {
            return;
        }
        if (appointmentModelListFromOptionSelect.size() != 0) {
            appointmentModelListFromOptionSelect.clear();
        }
        if (option.equals("all")) {
            appointmentModelListFromOptionSelect.addAll(appointmentModelListFromDateSelect);
        } else {
            for (AppointmentModel appointmentModel : appointmentModelListFromDateSelect) {
                Log.d("getDate", appointmentModel.getDate());
                if (appointmentModel.getType().contains(option)) {
                    appointmentModelListFromOptionSelect.add(appointmentModel);
                }
            }
        }
        setAppointmentList(appointmentModelListFromOptionSelect);
    }

    /**
     * Formats in the device's default time zone, so the day a timestamp maps to depends on the
     * phone's setting. On any exception it returns "xx", which is then compared like any other
     * date string.
     */
    private String getDate(long date) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            String dateString = formatter.format(new Date(date));
            return dateString;
        } catch (Exception e) {
            return "xx";
        }
    }

    private void setUI() {
        binding.rvAppointment.setLayoutManager(new LinearLayoutManager(this));
        // Without a stored API token nothing is fetched, the calendar has no markers, and the list
        // stays empty.
        if (!StoreData.with(this).getApiToken().equals("")){
            loadAppointmentListCalendar();
        }

    }

    private void setClickMoreListener() {
        binding.tvMoreToolbar.setOnClickListener(this);
    }

    @Deprecated
    private void setUpRecyclerView() {
        adapter = new AppointmentAdapter();
        binding.rvAppointment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAppointment.setAdapter(adapter);
    }

    /**
     * Takes a View so it can serve as a click handler. It simply delegates to onBackPressed.
     */
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Each menu choice dismisses the dialog before applying the filter. The cancel callback does
     * nothing here.
     */
    public void onSelectOptions() {
        CalendarFilterBottomDialog calendarFilterBottomDialog = new CalendarFilterBottomDialog(this);

        calendarFilterBottomDialog.setOnSelectMenuListener(new CalendarFilterBottomDialog.OnSelectMenuListener() {
            @Override
            public void onSelectAll(CalendarFilterBottomDialog dialog) {
                dialog.dismiss();
                setAppointmentListFromOption("all");
            }

            @Override
            public void onOPD(CalendarFilterBottomDialog dialog) {
                dialog.dismiss();
                setAppointmentListFromOption("OPD");
            }

            @Override
            public void onIPD(CalendarFilterBottomDialog dialog) {
                dialog.dismiss();
                setAppointmentListFromOption("IPD");
            }

            @Override
            public void onCancel(CalendarFilterBottomDialog dialog) {

            }
        });
        calendarFilterBottomDialog.show();
    }

    /**
     * Uses callGetAppointmentList rather than the "All" call used by loadAppointmentListCalendar.
     * On a 200 response it does nothing with the data.
     */
    @Deprecated
    private void loadAppointmentList() {
        if (!hud.isShowing()) {
            hud.show();
        }
        String hn = new StoreData(this).getStringValue("hn_no");
        AppointmentListBody appointmentListBody = new AppointmentListBody(hn);
        AppointmentConnectionManager appointmentConnectionManager = new AppointmentConnectionManager(this, true);
        appointmentConnectionManager.callGetAppointmentList(appointmentListBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    AppointmentListResponse appointmentListResponse = (AppointmentListResponse) response;
                    if (appointmentListResponse.getCode() != 200) {
                        if (!appointmentListResponse.getMessage().equals("")) {
                            showAlertMessage(appointmentListResponse.getMessage());
                        } else {
                            hud.dismiss();
                        }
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
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String err) {
                showAlertMessage(err);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(AppointmentCalendarActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Shows the HUD unless it is already visible, then fetches all appointments for the stored
     * "hn_no". Every callback path ends by dismissing the HUD, either directly or through
     * lossConnection or showAlertMessage.
     */
    private void loadAppointmentListCalendar() {
        if (!hud.isShowing()) {
            hud.show();
        }


        String hn = new StoreData(this).getStringValue("hn_no");
        AppointmentListBody appointmentListBody = new AppointmentListBody(hn);
        AppointmentConnectionManager appointmentConnectionManager = new AppointmentConnectionManager(this, true);
        appointmentConnectionManager.callGetAppointmentListAll(appointmentListBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // Registers the toolbar listener again after any response, in addition to the
                // registration made in initComponents.
                setClickMoreListener();
                if (response != null) {
                    AppointmentListResponse appointmentListResponse = (AppointmentListResponse) response;
                    // Only code 200 counts as success. Any other code shows the server message,
                    // or, when that message is empty, just hides the HUD with no alert.
                    if (appointmentListResponse.getCode() == 200) {
                        appointmentModelListCalendar = appointmentListResponse.getAppointmentModelList();
                        if (appointmentModelListCalendar.size() > 0) {
                            // The full list is shown first, then currentDateFilter replaces the
                            // adapter, so the screen settles on today's appointments only.
                            hud.dismiss();
                            setAppointmentCalendar(appointmentModelListCalendar);

                            setAppointmentList(appointmentModelListCalendar);
                            currentDateFilter();
                        } else {
                            // An empty but successful result shows a fixed alert and leaves the
                            // calendar and list untouched.
                            showAlertMessage("ไม่พบข้อมูล");
                        }
                    } else {
                        if (!appointmentListResponse.getMessage().equals("")) {
                            showAlertMessage(appointmentListResponse.getMessage());
                        } else {
                            hud.dismiss();
                        }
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
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String err) {
                // Request errors show the given text instead of the generic network dialog.
                showAlertMessage(err);
            }

            @Override
            public void onTokenExpire(String message) {
                // On token expiry it hides the HUD and shows the duplicate-login dialog with the
                // server's message.
                hud.dismiss();
                new Utility(AppointmentCalendarActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Builds a fresh adapter for each call instead of updating the old one. A click reads the item
     * at the given position from the list passed in. Type "OPD" opens the OPD detail screen, and
     * every other type, not only "IPD", opens the IPD one. Both paths send analytics event "034"
     * with the appointment number and a fixed type label.
     */
    private void setAppointmentList(final List<AppointmentModel> tempAppointmentModelList) {

        appointmentListAdapter = new AppointmentListAdapter(tempAppointmentModelList, this, new AppointmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String appointmentNo = tempAppointmentModelList.get(position).getId();
                String title = tempAppointmentModelList.get(position).getTitle();
                String type = tempAppointmentModelList.get(position).getType();
                String appointmentImage = tempAppointmentModelList.get(position).getAppointmentImage();
                if (type.equals("OPD")) {
                    toOpdAppointmentDetail(appointmentNo, title, appointmentImage);
                    new MyFirebaseAnalytics(AppointmentCalendarActivity.this).sendAnalyticWithUserId(VIEW_NAME, "034", "AppointmentNo|" + appointmentNo + "," + "AppointmentType|OPD");
                } else {
                    toIpdAppointmentDetail(appointmentNo, title, appointmentImage);
                    new MyFirebaseAnalytics(AppointmentCalendarActivity.this).sendAnalyticWithUserId(VIEW_NAME, "034", "AppointmentNo|" + appointmentNo + "," + "AppointmentType|IPD");
                }


            }

            @Override
            public void onBtnCheckinClick(String id, String title, String type, String appointmentImage, String appointmentTime) {

            }

        }, objectAllDateTime);
        binding.rvAppointment.setAdapter(appointmentListAdapter);
    }

    /**
     * Uses the device's current time, so after a load the list shows only appointments dated today
     * on this phone.
     */
    private void currentDateFilter() {
        setAppointmentListFromSelect(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Used for every transport or empty-body failure: hides the HUD, then shows the generic
     * network-error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert ScbAlert = new ScbAlert(this);
        ScbAlert.networkErrorDialog();
    }

    /**
     * Hides the HUD before showing the message, so callers need not dismiss it themselves.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert ScbAlert = new ScbAlert(this);
        ScbAlert.alertWithMessageDialog(message);
    }

    /**
     * Adds one marker per appointment, built from its id and timestamp, and duplicates are not
     * merged. It then starts the device-calendar sync, which may prompt for permission after the
     * HUD is already gone.
     */
    private void setAppointmentCalendar(List<AppointmentModel> appointmentModelList) {
        List<DayMarker> dayMarkerList = new ArrayList<>();
        for (AppointmentModel appointmentModel : appointmentModelList) {
            String id = appointmentModel.getId();
            long timeStamp = appointmentModel.getTimestamp();
            dayMarkerList.add(new DayMarker(id, timeStamp));
        }
        binding.calendarView.setDayMarkers(dayMarkerList);
        checkPermissionForUpdateCalendar(appointmentModelList);
    }


    /**
     * Forwards the system result to EasyPermissions so that onPermissionsGranted or
     * onPermissionsDenied fires.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Result codes other than REQUEST_CALENDAR_CODE are ignored.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // REQUEST_CALENDAR_CODE must match the request code passed in checkPermissionForUpdateCalendar.
        switch (requestCode) {
            case PermissionConstant.REQUEST_CALENDAR_CODE:
                // Syncs the full loaded list when the grant arrives, the same list that was given
                // to checkPermissionForUpdateCalendar.
                checkForUpdateCalendar(appointmentModelListCalendar);
                break;

        }
    }

    /**
     * A denial only shows a toast, and the on-screen calendar markers and list stay as they are.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PermissionConstant.REQUEST_CALENDAR_CODE:
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                break;

        }
    }


    /**
     * Asks for read and write calendar access together. If both are already held, it syncs the
     * given list at once; otherwise the sync waits for onPermissionsGranted.
     */
    private void checkPermissionForUpdateCalendar(List<AppointmentModel> appointmentModelList) {
        String calendarPermission = Manifest.permission.READ_CALENDAR;
        String writeCalendarPermission = Manifest.permission.WRITE_CALENDAR;
        String[] permissions = {calendarPermission, writeCalendarPermission};


        if (EasyPermissions.hasPermissions(this, permissions)) {
            checkForUpdateCalendar(appointmentModelList);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.read_calendar), PermissionConstant.REQUEST_CALENDAR_CODE, permissions);
        }
    }

    /**
     * Skips a null or empty list. The early return happens only when neither calendar permission
     * is granted; if either one is held, the sync proceeds.
     */
    private void checkForUpdateCalendar(List<AppointmentModel> appointmentModelList) {
        if (appointmentModelList != null && appointmentModelList.size() > 0) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                // fetch is called once, before any event is inserted or updated.
                CalendarEventUtils.with(this).fetch();
                for (AppointmentModel appointmentModel : appointmentModelList) {

                    // The type match here is exact equality, unlike the substring match in the
                    // filter. The IPD offset works out to 7*24*60*60 = 604800 seconds.
                    if (appointmentModel.getType().equals("IPD")) {
                        // IPD appointments are reminded one week ahead
                        CalendarEventUtils.with(this).insertOrUpdate(appointmentModel, 7 * 24 * 60 * 60);
                    } else {
                        // OPD and any other non-IPD type take their offset in seconds from
                        // DBAdapter, looked up by the appointment's alert id, with a new DBAdapter
                        // for each appointment.
                        DBAdapter dbAdapter = new DBAdapter(this);
                        Log.d("calendar",appointmentModel.getType()+" OPD");
                        CalendarEventUtils.with(this).insertOrUpdate(appointmentModel, dbAdapter.getAlertTimeSecond(appointmentModel.getAlertId()));
                    }

                }

            }
        }
    }

    /**
     * Puts the same four extras as the IPD path, with NOTIFICATION_ID fixed at 0.
     */
    private void toOpdAppointmentDetail(String appointmentNo, String title, String appointmentImage) {
        Intent intent = new Intent(this, OpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointmentNo);
        intent.putExtra("NOTIFICATION_ID", 0);
        intent.putExtra("APPOINTMENT_TITLE", title);
        intent.putExtra("APPOINTMENT_IMAGE", appointmentImage);
        startActivity(intent);
    }

    /**
     * Mirrors toOpdAppointmentDetail but opens IpdAppointmentDetailActivity.
     */
    private void toIpdAppointmentDetail(String appointmentNo, String title, String appointmentImage) {
        Intent intent = new Intent(this, IpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointmentNo);
        intent.putExtra("NOTIFICATION_ID", 0);
        intent.putExtra("APPOINTMENT_TITLE", title);
        intent.putExtra("APPOINTMENT_IMAGE", appointmentImage);
        startActivity(intent);
    }

    /**
     * Only the toolbar "more" view is handled; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_toolbar:
                onSelectOptions();
                break;
        }
    }
}
