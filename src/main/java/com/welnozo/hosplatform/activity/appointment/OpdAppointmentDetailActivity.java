/*
 * Shows one outpatient appointment and drives its check-in. onCreate reads the appointment from
 * the Intent extras, and loadOpdDetail fetches the details and then chains network calls:
 * loadGetCheckInLog, then loadGetClinicCodeResponse for a new or failed check-in, then
 * loadGetCheckInConfig, which either arms the check-in button or, for a pending request, tests the
 * time window with isTimeForAppoint. Pressing the armed button runs loadQuestionAnswer, which
 * opens a question dialog whose confirm or cancel callbacks (from AppointmentDetailInterface)
 * build a CheckinVerifyBody for loadGetCheckinVerify. All steps share opdDetailModel and the
 * isPendingCheckin flag, so the detail load must finish before any later step runs. One
 * KProgressHUD is shown before each request and dismissed on each outcome path that ends the
 * chain.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.appointment.body.BodyGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.dao.DAOGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.dialog.CheckinDialogAppointment;
import com.welnozo.hosplatform.activity.appointment.dialog.CheckinDialogAppointmentHistory;
import com.welnozo.hosplatform.activity.appointment.interfaces.AppointmentDetailInterface;
import com.welnozo.hosplatform.activity.journey.JourneyListActivity;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.CheckinVerifyQuestionBody;
import com.welnozo.hosplatform.body.ClinicCodeResponseBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityOpdAppointmentDetailBinding;
import com.welnozo.hosplatform.dialog.AlertOneButtonDialog;
import com.welnozo.hosplatform.dialog.AlertOneButtonTwoTextDialog;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckInLogModel;
import com.welnozo.hosplatform.model.CheckInQuestionAnswerModel;
import com.welnozo.hosplatform.model.CheckinQuestionList;
import com.welnozo.hosplatform.model.CheckinStatus;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.ClinicCodeResponseModel;
import com.welnozo.hosplatform.model.OpdDetailModel;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements AppointmentDetailInterface so the check-in dialogs can report the user's answers back
 * through onBtnConfirmClick, onBtnConfirmClickNew and onBtnCancelClick.
 */
public class OpdAppointmentDetailActivity extends BaseActivity implements View.OnClickListener, AppointmentDetailInterface {
    private ActivityOpdAppointmentDetailBinding binding;
    /**
     * Request code for the reminder settings screen; a RESULT_OK with this code reloads the
     * appointment detail in onActivityResult.
     */
    private static final int REQ_REMINDER_SETTING_CODE = 9;
    /**
     * Request code for the survey screen; a RESULT_OK with this code hides the survey button.
     */
    private static final int REQ_SURVEY_CODE = 11;
    /**
     * Screen name sent with each analytics event raised here.
     */
    private static final String VIEW_NAME = "AppointmentCheckIn";

    private int surveyId;
    private int surveyUserId;
    private String alertId;
    private String appointmentId;
    private String appointmentTitle;
    private String appointmentImage;
    private String msgCheckinPending;
    private int notificationId;
    private String hnNo;
    private String lang;
    private KProgressHUD hud;
    private OpdDetailModel opdDetailModel;
    /**
     * True when the check-in log reports a Pending request; loadGetCheckInConfig then tests the
     * time window instead of arming the check-in button.
     */
    private boolean isPendingCheckin;

    /**
     * Its queued callbacks are cleared when the user goes back and after a successful check-in.
     */
    final Handler handleCheckIn = new Handler();
    CheckInLogBody checkInLogBody;
    /**
     * Holds the latest question list from either loadQuestionAnswer or
     * loadQuestionAnswerForHistory; each load replaces it.
     */
    List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();

    /**
     * Hides the content, the second divider and the journey button until loadOpdDetail succeeds,
     * so no field shows stale or empty data before the server answers.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opd_appointment_detail);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.llAll.setVisibility(View.GONE);
        binding.tvLine2.setVisibility(View.GONE);
        binding.btnJourney.setVisibility(View.GONE);

        // Assumes the Intent carries extras; getExtras returns null when none were put, and the
        // getString call would then throw.
        Bundle bundle = getIntent().getExtras();
        appointmentId = bundle.getString("APPOINTMENT_ID");
        notificationId = bundle.getInt("NOTIFICATION_ID");
        appointmentTitle = bundle.getString("APPOINTMENT_TITLE");
        appointmentImage = bundle.getString("APPOINTMENT_IMAGE");

        StoreData storeData = new StoreData(this);
        hnNo = storeData.getStringValue("hn_no");
        lang = storeData.getStringValue("user_lang");

        // The reminder label set here from ReminderDataManager is later overwritten by setReminder
        // once the detail has loaded.
        hideSurveyButton();
        updateRemindingTime();
        initialEvent();
        loadOpdDetail();

        // Ignores a second tap that comes within 1000 ms of the last one. For example, a tap at
        // elapsed 5000 ms followed by one at 5600 ms gives 600 < 1000, so the second is dropped.
        // lastClickTime is shared with toJourney.
        binding.btnCheckInHistory.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                loadQuestionAnswerForHistory();
                lastClickTime = SystemClock.elapsedRealtime();
            }
        });
    }

    // Loads the answer history and shows it in a dialog

    private void loadAnswerHistory(List<CheckinQuestionList> questionLists) {
        // Needs opdDetailModel to be loaded, since the request is keyed by the appointment id from
        // the detail response.
        BodyGetAnswerHistory body = new BodyGetAnswerHistory();
        body.setAppointmentId(opdDetailModel.getAppointmentId());

        new AppointmentConnectionManager(this, true).callGetAnswerHistory(body, new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetAnswerHistory model = (DAOGetAnswerHistory) response;
                    hud.dismiss();
                    // The history dialog opens only when the response code is 200 and the status
                    // is true; otherwise the server message is shown.
                    if (model.getCode() == 200 && model.getStatus()) {
                        new CheckinDialogAppointmentHistory(OpdAppointmentDetailActivity.this, OpdAppointmentDetailActivity.this, questionLists, model.getAnswer(), OpdAppointmentDetailActivity.this).show();
                    } else {
                        showAlertMessage(model.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }
            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }
            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }
            @Override public void onFailure(Throwable errorBody) {
                lossConnection();
            }
            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }
            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }
        });
    }

    /**
     * Fetches the question set used in the past check-in, then hands it to loadAnswerHistory so
     * the dialog can pair each question with its stored answer.
     */
    private void loadQuestionAnswerForHistory() {
        if (!hud.isShowing()) hud.show();
        new AppointmentConnectionManager(this, true).callGetQuestionAnswerForHistory(opdDetailModel.getAppointmentId(), new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                if (response != null) {
                    CheckInQuestionAnswerModel model = (CheckInQuestionAnswerModel) response;
                    int code = model.getCode();
                    boolean status = model.getStatus();
                    final List<CheckinQuestionList> checkinQuestionLists = model.getCheckinQuestionLists();
                    // The same list is kept in the field and in a final local; the local is what
                    // the nested callbacks capture.
                    OpdAppointmentDetailActivity.this.checkinQuestionLists = model.getCheckinQuestionLists();
                    if (code == 200 && status) {
                        // An empty question list stops the chain and shows a fixed message instead
                        // of calling the answer-history request.
                        if (!OpdAppointmentDetailActivity.this.checkinQuestionLists.isEmpty()) {
                            //call api load answer history
                            hud.dismiss();
                            loadAnswerHistory(checkinQuestionLists);
                        } else {
                            hud.dismiss();

                            new ScbAlert(OpdAppointmentDetailActivity.this).alertWithMessageDialog("ไม่พบข้อมูลรายละเอียดการตอบคำถาม");
                        }
                    } else {
                        showAlertMessage(model.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }
            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }
            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }
            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }
            @Override public void onFailure(Throwable t) {
                lossConnection();
            }
            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }
        });
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.rlReminder.setOnClickListener(this);
        binding.btnOnlineSurvey.setOnClickListener(this);
        binding.btnJourney.setOnClickListener(this);
    }

    /**
     * Requests the OPD detail for the appointment, notification id and HN taken from the extras
     * and stored data. It fills every field on success and then starts the check-in log chain. It
     * runs again after the reminder settings return RESULT_OK.
     */
    private void loadOpdDetail() {
        if (!hud.isShowing()) hud.show();
        // The last argument fixes the appointment type sent to the server.
        AppointmentDetailBody body = new AppointmentDetailBody(appointmentId, notificationId, hnNo, "OPD");
        new AppointmentConnectionManager(this, true).callGetAppointmentLDetail(body, new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                if (response != null) {
                    AppointmentDetailResponse data = (AppointmentDetailResponse) response;
                    Log.e("DETAIL", new Gson().toJson(data));
                    if (data.isStatus()) {
                        opdDetailModel = data.getOpdDetailModel();
                        if (opdDetailModel != null) {
                            // The comparison is case-insensitive, so "CheckedIn" or "CHECKEDIN"
                            // both show the success banner and the history button.
                            if (opdDetailModel.getAppointmentStatus().toLowerCase().equals("checkedin")) {
                                binding.llCheckinSuccess.setVisibility(View.VISIBLE);
                                binding.btnCheckInHistory.setVisibility(View.VISIBLE);
                            } else {
                                binding.llCheckinSuccess.setVisibility(View.GONE);
                            }

                            // Content is revealed only here, after a non-null detail model
                            // arrives.
                            binding.llAll.setVisibility(View.VISIBLE);
                            binding.tvLine2.setVisibility(View.VISIBLE);
                            binding.btnJourney.setVisibility(View.VISIBLE);
                            hud.dismiss();
                            binding.tvTitle.setText(opdDetailModel.getAppointmentTitle());
                            binding.tvClinicCode.setText(opdDetailModel.getClinicCode());
                            binding.tvDoctorName.setText(opdDetailModel.getDoctor());
                            binding.tvFullName.setText(opdDetailModel.getFullName());
                            binding.tvIdCardNo.setText(opdDetailModel.getIdCardNo());
                            binding.tvMobileNo.setText(opdDetailModel.getMobileNo());
                            binding.tvSex.setText(opdDetailModel.getSex());
                            // The HN shown comes from local stored data, not from the detail
                            // response.
                            binding.tvHnNo.setText(StoreData.with(OpdAppointmentDetailActivity.this).getHnNo());
                            binding.tvAge.setText(opdDetailModel.getAge());
                            binding.tvEmail.setText(opdDetailModel.getEmail());
                            binding.tvLocationName.setText(opdDetailModel.getClinic());
                            binding.tvLocationAddress.setText(opdDetailModel.getLocation());
                            binding.tvAppointmentNo.setText(opdDetailModel.getAppointmentId());
                            binding.tvBehavioral.setText(opdDetailModel.getBehavioralInformation());
                            binding.tvMoreDetail.setText(opdDetailModel.getMoreDetails());
                            binding.tvTypeOfTreatment.setText(opdDetailModel.getTypeOfTreatment());
                            binding.tvTreatmentTypeCode.setText(opdDetailModel.getTreatmentTypeCode());
                            String admissionDate = opdDetailModel.getAdmissionDate();
                            String dob = opdDetailModel.getDateOfBirth();

                            //CheckInLog API
                            checkInLogBody = new CheckInLogBody(opdDetailModel.getHnNo(), opdDetailModel.getAppointmentId());
                            // Starts the check-in chain only after opdDetailModel is set, because
                            // every later step reads it.
                            loadGetCheckInLog(checkInLogBody);

                            // A null admission date leaves the date field untouched, while an
                            // empty one shows "-". A non-empty date is converted, then the time is
                            // appended when present, then a suffix is added when the user language
                            // is "th".
                            if (admissionDate != null) {
                                if (!admissionDate.equals("")) {
                                    String convertAddDate = ConvertDateManager.with(OpdAppointmentDetailActivity.this).convertDateAdmission(admissionDate);
                                    if (opdDetailModel.getTime() != null && !opdDetailModel.getTime().equals("")) {
                                        convertAddDate = convertAddDate + " " + opdDetailModel.getTime();
                                    }
                                    if (StoreData.with(OpdAppointmentDetailActivity.this).getUserLanguage().equals("th")) {
                                        convertAddDate += " " + getString(R.string.lbl_nor_th);
                                    }
                                    binding.tvAdmissionDate.setText(convertAddDate);
                                } else {
                                    binding.tvAdmissionDate.setText("-");
                                }
                            }
                            // The date of birth is always shown as "-" whatever the response
                            // holds.
                            binding.tvDateOfBirth.setText("-");

                            // The alert id is kept as text for the reminder settings screen, and
                            // the int form is used to look up the stored reminder.
                            alertId = opdDetailModel.getAlertId() + "";
                            setReminder(opdDetailModel.getAlertId());
                            // The image URL comes from the launching Intent, not from the detail
                            // response, and is skipped when that extra is absent.
                            if (appointmentImage != null) Glide.with(getApplicationContext()).load(appointmentImage).into(binding.imgAppointment);

                        } else {
                            showAlertMessage(getString(R.string.msg_data_not_found));
                        }
                    } else {
                        showAlertMessage(data.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }

            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }

            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }
        });
    }

    /**
     * Used for a null response and for every transport or body error; it dismisses the HUD first
     * so the error dialog is not left under a spinner.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    /**
     * Shows a one-button, non-cancelable alert with the given text after dismissing the HUD; the
     * button only closes the dialog.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        AlertOneButtonDialog dialog = new AlertOneButtonDialog(this, message, "ตกลง");
        dialog.getWindow();
        // Android requires the window feature to be requested before the content view is set, so
        // this order must be kept.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_one_button);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Close dialog
        dialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog as showAlertMessage; it is used for the success message of a check-in and for
     * the cancel notice.
     */
    private void showAlertMessage2(String message) {
        hud.dismiss();
        AlertOneButtonDialog dialog = new AlertOneButtonDialog(this, message, "ตกลง");
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_one_button);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Close dialog
        dialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Passes alertId, which is filled only after loadOpdDetail succeeds; before that it is still
     * null.
     */
    private void toReminderSetting() {
        AppointmentReminderSettingActivity.openForResult(this, appointmentId, appointmentTitle, alertId, REQ_REMINDER_SETTING_CODE);
    }

    /**
     * Handles the back, reminder, survey and journey views wired in initialEvent; the check-in and
     * history buttons have their own listeners.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                // Pending check-in callbacks are dropped before the screen closes so none run
                // afterwards.
                handleCheckIn.removeCallbacksAndMessages(null);
                finish();
                break;

            case R.id.rlReminder:
                toReminderSetting();
                break;

            case R.id.btnOnlineSurvey:
                // The survey screen result comes back through onActivityResult with
                // REQ_SURVEY_CODE.
                PageNavigation.startSurvey(this, surveyId, surveyUserId, REQ_SURVEY_CODE);
                break;
            // Sends an analytics event carrying the appointment id before opening the journey
            // list.
            case R.id.btnJourney:
                //Analytic here
                new MyFirebaseAnalytics(this).sendAnalyticCR2WithUserId("088", VIEW_NAME, "appointment_id:" + appointmentId);
                toJourney();
                break;
            default:
                break;
        }
    }

    /**
     * Elapsed-realtime stamp of the last journey open or history tap, used by the history button's
     * 1000 ms debounce.
     */
    private long lastClickTime = 0;
    /**
     * Needs opdDetailModel, which the journey button only becomes visible after, since it is shown
     * in loadOpdDetail.
     */
    private void toJourney() {
        Intent intent = new Intent(this, JourneyListActivity.class);
        intent.putExtra("id", opdDetailModel.getAppointmentId());
        startActivity(intent);
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Reads the stored reminder text for the given alert id from the local database and shows it
     * with the reminder label prefix.
     */
    private void setReminder(int notificationId) {
        DBAdapter db = new DBAdapter(this);
        String reminderTime = db.getAlertAppointment(notificationId);
        Log.v("alertId ", notificationId + "");
        // This replaces the text set by updateRemindingTime in onCreate.
        binding.tvReminderTime.setText(getString(R.string.lbl_reminder_th) + reminderTime);

        // The database is closed on both paths, whether or not the calendar permissions are
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            db.close();
            return;
        }
        db.close();
    }

    /**
     * Maps the reminder value stored for this appointment to a label. -1 means no reminder, and
     * each listed value has its own label; for example 3600 maps to lbl_1_hour and 604800 to
     * lbl_1_week. Any value not listed falls to the at-time label.
     */
    private void updateRemindingTime() {
        String prefix = getResources().getString(R.string.lbl_prefix_alert);
        long alertTime = ReminderDataManager.with(this).findById(appointmentId);
        String reminderTime;
        if (alertTime == -1L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_none);
        } else if (alertTime == 300L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_5_mins);
        } else if (alertTime == 900L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_15_mins);
        } else if (alertTime == 1800L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_30_mins);
        } else if (alertTime == 3600L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_1_hour);
        } else if (alertTime == 7200L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_2_hour);
        } else if (alertTime == 86400L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_1_day);
        } else if (alertTime == 172800L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_2_day);
        } else if (alertTime == 604800L) {
            reminderTime = prefix + getResources().getString(R.string.lbl_1_week);
        } else {
            // Reached for every stored value other than -1 and the eight listed ones, 0 included.
            reminderTime = prefix + getResources().getString(R.string.lbl_at_time);
        }
        binding.tvReminderTime.setText(reminderTime);
    }

    private void showSurveyButton() {
        if (binding.btnOnlineSurvey.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnOnlineSurvey.setVisibility(View.VISIBLE);
        }
    }

    private void hideSurveyButton() {
        if (binding.btnOnlineSurvey.getVisibility() == View.VISIBLE) {
            binding.tvLine.setVisibility(View.GONE);
            binding.btnOnlineSurvey.setVisibility(View.GONE);
        }
    }

    /**
     * Only RESULT_OK results act; a canceled reminder or survey screen leaves the view as it is.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQ_REMINDER_SETTING_CODE) {
            loadOpdDetail();
        } else if (resultCode == RESULT_OK && requestCode == REQ_SURVEY_CODE) {
            hideSurveyButton();
        }
    }

    /**
     * @return 1=เลยเวลาการนัดหมาย,-1=ยังไม่ถึง,0=ถึง,999=กรณีไม่อยู่ในเวลาทำการ
     */
    private int isTimeForAppoint(String runTime, String appoinTime, String adDate, String timeBeforeMin) {
        // Dates are compared at day precision by formatting now to dd/MM/yyyy and parsing it back,
        // which drops the time of day.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String today1 = formatter.format(new Date()); // Current date
        // The window closes timeBeforeMin - 1 minutes before the appointment. With "30" and an
        // appointment at 17:00, minust is 29, so the window ends at 16:31. A non-numeric value
        // throws NumberFormatException, which the ParseException catch does not handle.
        int minust = Integer.parseInt(timeBeforeMin) - 1;
        try {
            Date today = formatter.parse(today1);
            Date appoinDate = formatter.parse(adDate);
            // runTime is the window start as HH:mm on the appointment date. loadGetCheckInConfig
            // passes the first config condition here, so that value must be a time of day.
            Date runTime1 = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(adDate + " " + runTime); //"22/04/2018 08:30"
            Date appoinTime1 = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(adDate + " " + appoinTime); //"22/04/2018 17:00"

            // Create Calendar object
            Calendar runTimeCal = Calendar.getInstance();
            runTimeCal.setTime(runTime1);
            Calendar appoinTimeCal = Calendar.getInstance();
            appoinTimeCal.setTime(appoinTime1);
            // appoinTimeCal now holds the window end, appointment time minus minust minutes.
            appoinTimeCal.add(Calendar.MINUTE, -minust);


            // Only on the appointment day is the time of day examined; any other day is decided by
            // the date alone.
            if (appoinDate.compareTo(today) == 0) {
                // Current date equals appointment date
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
                // Hour and minute are read in Asia/Bangkok and copied onto a calendar in the
                // default zone, so the comparison uses Bangkok wall-clock time against times
                // parsed in the default zone.
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                Calendar currentTimeCal = Calendar.getInstance();
                currentTimeCal.set(Calendar.HOUR_OF_DAY, hour);
                currentTimeCal.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are cleared so a minute boundary compares as equal.
                currentTimeCal.set(Calendar.SECOND, 0);
                currentTimeCal.set(Calendar.MILLISECOND, 0);
                Date currentTime = currentTimeCal.getTime();
                // A window whose start is after its end returns 999. For example, start 16:45 and
                // end 16:31 gives 999.
                if (isStartTimeLessThanEndTime(runTimeCal.getTime(), appoinTimeCal.getTime())) {
                    int rTime = currentTime.compareTo(runTimeCal.getTime());
                    int aTime = currentTime.compareTo(appoinTimeCal.getTime());
                    Calendar appoinTimeCal2 = Calendar.getInstance();
                    appoinTimeCal2.setTime(appoinTime1);
                    appoinTimeCal2.add(Calendar.MINUTE, -(minust + 1));
                    // Both bounds are inclusive. With a window of 08:30 to 16:31, 08:30 and 16:31
                    // both give 0, 08:00 gives -1 and 16:32 gives 1.
                    if (rTime >= 0 && aTime <= 0) {
                        return 0;
                    } else if (rTime <= 0 && aTime <= 0) {
                        return -1;
                    } else {
                        return 1;
                    }
                } else {
                    return 999;
                }
            } else {
                // Before the appointment day gives -1 and after it gives 1.
                if (today.compareTo(appoinDate) < 0) {
                    return -1;
                } else if (today.compareTo(appoinDate) > 0) {
                    return 1;
                } else {
                    return 1;
                }
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // A date or time that fails to parse ends up here and is treated as past the appointment.
        return 1;
    }

    /**
     * Equal times count as a valid window, so a window of zero length still gives 0 at exactly
     * that minute.
     */
    private boolean isStartTimeLessThanEndTime(Date startTime, Date endTime) {
        return startTime.compareTo(endTime) <= 0;
    }

    private boolean checkOnlineButtonCondition() {
        return true;
    }

    /**
     * Receives parallel lists from the check-in dialog, where index i in each list belongs to the
     * same question. Each question is sent with exactly one answer. The lists must be at least as
     * long as questionName, or get throws IndexOutOfBoundsException.
     */
    @Override public void onBtnConfirmClick(List<String> questionName,
        List<String> questionType,
        List<Integer> questionId,
        List<String> answerName,
        List<String> answerValue,
        List<Integer> answerId) {
        Logger.i("Confirm Check-in button clicked");
        List<String> listQuestionName = questionName;
        List<String> listQuestionType = questionType;
        List<Integer> listQuestionId = questionId;
        List<String> listAnswerName = answerName;
        List<String> listAnswerValue = answerValue;
        List<Integer> listAnswerId = answerId;

        // The HN and appointment id come from the detail response, not from the stored data or the
        // Intent extras.
        String hnNo = opdDetailModel.getHnNo();
        String language = lang;
        String appoinmentId = opdDetailModel.getAppointmentId();

        String admissionDate = opdDetailModel.getAdmissionDate();
        Date date = new Date();
        // The admission date is first parsed with the default locale pattern and then with
        // dd/MM/yyyy. If both fail, date keeps the current time, so today's date is sent.
        try {
            date = new SimpleDateFormat().parse(admissionDate);
        } catch (ParseException e) {
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse(admissionDate);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }
        // Normalises the date to dd/MM/yyyy whatever form the server returned it in.
        String appointmentDate = new SimpleDateFormat("dd/MM/yyyy").format(date);

        String appointmentTime = opdDetailModel.getTime();
        String doctorCode = opdDetailModel.getClinicCode();
        String doctorName = opdDetailModel.getDoctor();
        List<CheckinVerifyQuestionBody> listQuestionBody = new ArrayList<>();

        // Builds one CheckinVerifyQuestionBody per question, each holding a single-element answer
        // list taken from the same index.
        for (int i = 0; i < listQuestionName.size(); i++) {
            CheckinVerifyQuestionBody body = new CheckinVerifyQuestionBody();
            String questionName1 = listQuestionName.get(i);
            int questionId1 = listQuestionId.get(i);
            body.setQuestionName(questionName1);
            body.setQuestionId(questionId1);

            List<CheckinVerifyAnswerBody> listAnswerBody = new ArrayList<>();
            CheckinVerifyAnswerBody listAnswerBody_item = new CheckinVerifyAnswerBody();
            // Unboxing throws NullPointerException if the dialog put a null id in either id list.
            int answerId1 = listAnswerId.get(i);
            String answerName1 = listAnswerName.get(i);
            String answerValue1 = listAnswerValue.get(i);
            listAnswerBody_item.setAnswerId(answerId1);
            listAnswerBody_item.setAnswerName(answerName1);
            listAnswerBody_item.setAnswerValue(answerValue1);
            listAnswerBody.add(listAnswerBody_item);
            body.setListAnswer(listAnswerBody);

            listQuestionBody.add(body);
        }

        for (int i = 0; i < listQuestionBody.size(); i++) {
        }

        // The body is sent straight away, with no second confirmation from the user.
        loadGetCheckinVerify(new CheckinVerifyBody(hnNo, language, appoinmentId, appointmentDate, appointmentTime, doctorCode, doctorName, listQuestionBody));
    }

    /**
     * Receives each chosen answer as
     * "questionId:questionName:answerType:answerId:answerName:answerValue" and groups the answers
     * by question. Fields must not contain ':' or the positions shift. For example "5:Q:T:12:A:1"
     * and "5:Q:T:13:B:0" become one question 5 with answers 12 and 13.
     */
    @Override public void onBtnConfirmClickNew(ArrayList<String> arr2d) {
        List<String> listTemp = new ArrayList<>();
        // The first three fields form the question key; entries with fewer than three fields throw
        // ArrayIndexOutOfBoundsException.
        for(int a = 0; a<arr2d.size(); a++){
            String[] strTemp = arr2d.get(a).split(":");
            listTemp.add(strTemp[0] + ":" + strTemp[1] + ":" + strTemp[2]);
        }

        // The HashSet removes duplicate keys, so a question with several answers appears once; the
        // set does not keep the dialog's question order.
        Set<String> hs = new HashSet<>();
        hs.addAll(listTemp);
        listTemp.clear();
        listTemp.addAll(hs);

        List<CheckinVerifyQuestionBody> listQuestionsBody = new ArrayList<>();
        // The question id must be an integer string or parseInt throws.
        for(int l = 0; l<listTemp.size(); l++){
            String[] strQuestion = listTemp.get(l).split(":");
            CheckinVerifyQuestionBody questionsBody = new CheckinVerifyQuestionBody();
            questionsBody.setQuestionId(Integer.parseInt(strQuestion[0]));
            questionsBody.setQuestionName(strQuestion[1]);
            questionsBody.setAnswerType(strQuestion[2]);

            List<CheckinVerifyAnswerBody> listAnswerCheckbox = new ArrayList<>();
            for(int d = 0; d<arr2d.size(); d++){
                // The limit -1 keeps trailing empty fields, so an entry ending in an empty answer
                // value still has six parts and index 5 is "".
                String[] strAnswerCheckbox = arr2d.get(d).split(":", -1);
                String strChkTemp = strAnswerCheckbox[0] + ":" + strAnswerCheckbox[1] + ":" + strAnswerCheckbox[2];
                // Matches by the full three-field key, so two entries with the same id but a
                // different name or type become separate questions.
                if(listTemp.get(l).equals(strChkTemp)){
                    CheckinVerifyAnswerBody checkinVerifyAnswerBody = new CheckinVerifyAnswerBody();
                    checkinVerifyAnswerBody.setAnswerId(Integer.parseInt(strAnswerCheckbox[3]));
                    checkinVerifyAnswerBody.setAnswerName(strAnswerCheckbox[4]);
                    checkinVerifyAnswerBody.setAnswerValue(strAnswerCheckbox[5]);
                    listAnswerCheckbox.add(checkinVerifyAnswerBody);
                }
            }
            questionsBody.setListAnswer(listAnswerCheckbox);
            listQuestionsBody.add(questionsBody);
        }

        String hnNo = opdDetailModel.getHnNo();
        String language = lang;
        String appoinmentId = opdDetailModel.getAppointmentId();

        String admissionDate = opdDetailModel.getAdmissionDate();
        Date date = new Date();
        try {
            date = new SimpleDateFormat().parse(admissionDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String appointmentDate = new SimpleDateFormat("dd/MM/yyyy").format(date);

        String appointmentTime = opdDetailModel.getTime();
        String doctorCode = opdDetailModel.getClinicCode();
        String doctorName = "";
        // Unlike onBtnConfirmClick, this body carries the admission date exactly as the server
        // returned it and an empty doctor name.
        loadGetCheckinVerify(new CheckinVerifyBody(hnNo, language, appoinmentId, opdDetailModel.getAdmissionDate(), appointmentTime, doctorCode, doctorName, listQuestionsBody));
    }

    /**
     * Called when the user dismisses the check-in dialog; nothing is sent to the server.
     */
    @Override public void onBtnCancelClick() {
        showAlertMessage2("ท่านได้ทำการยกเลิกการ Check-in");
    }

    /**
     * Only forwards to checkInAppointment; the four config values are passed through as they came
     * from loadGetCheckInConfig.
     */
    private void checkInValidate(String admissionDate, String appointmentTime, String configCheckinMinute, String configCheckinTime) {
        checkInAppointment(admissionDate, appointmentTime, configCheckinMinute, configCheckinTime);
    }

    /**
     * Shows and arms the check-in button only when the detail response allows check-in; otherwise
     * the button keeps its current visibility.
     */
    private void checkInAppointment(String admissionDate, String appointmentTime, String configCheckinMinute, String configCheckinTime) {
        if(opdDetailModel.isShowCheckIn()){
            showCheckInButton();
            // The click action is attached only when no check-in is pending, so a button shown
            // disabled for a pending request gets no action.
            if (!isPendingCheckin) {
                binding.btnCheckin.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        loadQuestionAnswer();
                    }
                });
            }
        }
    }

    /**
     * Does nothing when the button is already visible, so its grey colour and disabled state are
     * set only on the first show.
     */
    private void showDisableCheckinButton() {
        if (binding.btnCheckin.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnCheckin.setVisibility(View.VISIBLE);
            binding.btnCheckin.setTextColor(getResources().getColor(R.color.gray_light));
            binding.btnCheckin.setEnabled(false);
        }
    }

    /**
     * Leaves the enabled state untouched, so a button disabled earlier stays disabled.
     */
    private void showCheckInButton() {
        if (binding.btnCheckin.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnCheckin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the button and its divider unconditionally, unlike the show helpers, which check
     * visibility first.
     */
    private void hideCheckInButton() {
        binding.tvLine.setVisibility(View.GONE);
        binding.btnCheckin.setVisibility(View.GONE);
    }

    /**
     * Reads the server's check-in record for this HN and appointment and routes on its status. A
     * null or Fail status goes to the clinic code step, Pending disables the button and checks the
     * window, and Success offers the survey.
     */
    private void loadGetCheckInLog(CheckInLogBody checkInLogBody) {

        if (!hud.isShowing()) hud.show();

        new AppointmentConnectionManager(this, true).callGetCheckinLog(checkInLogBody, new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                if (response != null) {
                    CheckInLogModel logModel = (CheckInLogModel) response;
                    CheckinStatus checkinStatus = logModel.getCheckinStatus();
                    // Only the description and the status are kept. The code getter is called but
                    // its value is not used.
                    checkinStatus.getMessageCode();
                    String check_description = checkinStatus.getMessageDescription();
                    checkinStatus.getMessageStatus();

                    // String.valueOf turns a null status into the text "null", which is why the
                    // first branch matches that word. Statuses other than the four handled leave
                    // the HUD showing and change nothing.
                    String inputStaus = String.valueOf(checkinStatus.getMessageStatus());

                    // The match is exact and case-sensitive for "null", "Pending" and "Success";
                    // only the fail branch lower-cases the status first, so "Fail" and "FAIL" both
                    // match it.
                    if (inputStaus.matches("null")) {
                        isPendingCheckin = false;
                        //Clinic Code
                        ClinicCodeResponseBody clinicCodeResponseBody = new ClinicCodeResponseBody();
                        clinicCodeResponseBody.setClinic_code(opdDetailModel.getClinicCode());
                        loadGetClinicCodeResponse(clinicCodeResponseBody);
                    } else if (inputStaus.matches("Pending")) {
                        // The description is kept so showCustomAlertDialog can show it if the
                        // current time is inside the check-in window.
                        isPendingCheckin = true;
                        msgCheckinPending = check_description;
                        hud.dismiss();
                        showDisableCheckinButton();
                        loadGetCheckInConfig();
                    } else if (inputStaus.matches("Success")) {
                        // A finished check-in only shows the survey button, and only when the
                        // detail response allows the online survey.
                        hud.dismiss();
                        if (opdDetailModel.isShowSurveyOnline()) {
                            showSurveyButton();
                        }
                    } else if (inputStaus.toLowerCase().matches("fail")) {
                        // A failed check-in is handled like one never made, so the user can try
                        // again.
                        isPendingCheckin = false;
                        //Clinic Code
                        ClinicCodeResponseBody clinicCodeResponseBody = new ClinicCodeResponseBody();
                        clinicCodeResponseBody.setClinic_code(opdDetailModel.getClinicCode());
                        loadGetClinicCodeResponse(clinicCodeResponseBody);
                    }

                } else {
                    lossConnection();
                }
            }
            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }
            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }
            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }
            @Override public void onFailure(Throwable t) {
                lossConnection();
            }
            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }
        });

    }

    /**
     * Sends the clinic code from the detail response. Whatever the reply holds, the chain
     * continues to loadGetCheckInConfig, and the HUD stays up until that call ends.
     */
    private void loadGetClinicCodeResponse(ClinicCodeResponseBody responseBody) {

        if (!hud.isShowing()) hud.show();

        new AppointmentConnectionManager(this, true).callGetClinicCodeResponse(responseBody, new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                ClinicCodeResponseModel data = (ClinicCodeResponseModel) response;
                String message = data.getMessage();
                // The response is cast and read without a null check, so a null reply throws here.
                loadGetCheckInConfig();
            }
            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }
            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }
            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }
            @Override public void onFailure(Throwable t) {
                lossConnection();
            }
            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }
        });

    }

    /**
     * Fetches the check-in time rules. The pending branch judges the window, and any other state
     * goes on to arm the button.
     */
    private void loadGetCheckInConfig() {

        new AppointmentConnectionManager(this, true).callGetCheckInConfig(new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                // The HUD is dismissed first because this is the last request in both the pending
                // and the non-pending chains.
                hud.dismiss();
                CheckInConfigModel configModel = (CheckInConfigModel) response;
                String admissionDate = opdDetailModel.getAdmissionDate();
                String appointmentTime = opdDetailModel.getTime();
                // Needs at least two conditions: index 0 is used as the window start time of day
                // and index 1 as a minute count, matching how isTimeForAppoint parses them.
                String configCheckinMinute = configModel.getCheckinCondition().get(0).getValue();
                String configCheckinTime = configModel.getCheckinCondition().get(1).getValue();

                if (isPendingCheckin) {
                    // The arguments follow isTimeForAppoint's order: window start, appointment
                    // time, appointment date, minutes before.
                    int checkResult = isTimeForAppoint(configCheckinMinute, opdDetailModel.getTime(), opdDetailModel.getAdmissionDate(), configCheckinTime);
                    // Results -1 (too early) and 999 (empty window) do nothing, so the disabled
                    // button stays visible.
                    if (checkResult == 0) {
                        //กำลังจะถึงการนัดหมาย
                        showCustomAlertDialog(msgCheckinPending);
                    } else if (checkResult == 1) {
                        //เลยเวลาการนัดหมาย
                        hideCheckInButton();
                        // After the window has passed, the check-in button is removed and the
                        // survey is offered if the detail allows it.
                        if (opdDetailModel.isShowSurveyOnline()) {
                            showSurveyButton();
                        }
                    }
                } else {
                    // Reached after a missing or failed check-in log; it arms the button when the
                    // detail allows check-in.
                    checkInValidate(admissionDate, appointmentTime, configCheckinMinute, configCheckinTime);
                }
            }

            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }

            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }
        });

    }

    /**
     * Loads the check-in questions when the user presses the armed button. A non-empty list opens
     * CheckinDialogAppointment, whose answers return through onBtnConfirmClick or
     * onBtnConfirmClickNew. An empty list asks for a yes/no confirmation and then sends a request
     * with no questions.
     */
    private void loadQuestionAnswer() {
        if (!hud.isShowing()) hud.show();
        new AppointmentConnectionManager(this, true).callGetQuestionAnswer(new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                if (response != null) {
                    CheckInQuestionAnswerModel model = (CheckInQuestionAnswerModel) response;
                    int code = model.getCode();
                    boolean status = model.getStatus();
                    final List<CheckinQuestionList> checkinQuestionLists = model.getCheckinQuestionLists();
                    OpdAppointmentDetailActivity.this.checkinQuestionLists = model.getCheckinQuestionLists();
                    if (code == 200 && status) {
                        // Chooses between the question dialog and the plain confirmation, based on
                        // whether the server returned any questions.
                        if (!OpdAppointmentDetailActivity.this.checkinQuestionLists.isEmpty()) {
                            //Call api load dialog
                            hud.dismiss();
                            new CheckinDialogAppointment(OpdAppointmentDetailActivity.this, OpdAppointmentDetailActivity.this, checkinQuestionLists, OpdAppointmentDetailActivity.this).show();
                        } else {
                            hud.dismiss();

                            // Same two-step date parse as onBtnConfirmClick; if both patterns
                            // fail, today's date is sent.
                            Date date = new Date();
                            try {
                                date = new SimpleDateFormat().parse(opdDetailModel.getAdmissionDate());
                            } catch (ParseException e) {
                                try {
                                    date = new SimpleDateFormat("dd/MM/yyyy").parse(opdDetailModel.getAdmissionDate());
                                } catch (ParseException e2) {
                                    e2.printStackTrace();
                                }
                            }

                            String hnNo = opdDetailModel.getHnNo();
                            String language = lang;
                            String appoinmentId = opdDetailModel.getAppointmentId();
                            String appointmentDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
                            String appointmentTime = opdDetailModel.getTime();
                            String doctorCode = opdDetailModel.getClinicCode();
                            String doctorName = opdDetailModel.getDoctor();
                            // Stays empty, so the request created after confirmation carries no
                            // questions.
                            List<CheckinVerifyQuestionBody> listQuestionBody = new ArrayList<>();

                            ScbAlert scbAlert = new ScbAlert(OpdAppointmentDetailActivity.this);
                            // The cancel handler does nothing, so refusing here leaves the button
                            // armed for another try.
                            scbAlert.alertTwoButtonDialogWithAction("คุณต้องการส่งคำร้องขอ Check-in ยืนยันนัดหมายใช่หรือไม่", "  ใช่  ", "  ไม่ใช่  ");
                            scbAlert.setCancelable(false);
                            scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
                                @Override
                                public void onOkClick(View button) {
                                    CheckinVerifyBody checkinVerifyBody = new CheckinVerifyBody(hnNo, language, appoinmentId, appointmentDate, appointmentTime, doctorCode, doctorName, listQuestionBody);
                                    // Runs only after the user confirms, using the values captured
                                    // when the empty list arrived.
                                    loadGetCheckinVerify(checkinVerifyBody);
                                }
                            });
                            scbAlert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
                                @Override
                                public void onCancelClick(View button) {
                                }
                            });
                        }
                    } else {
                        showAlertMessage(model.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }

            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }
        });

    }

    /**
     * Submits the check-in request. Success needs message code 200 with status true, and then the
     * screen switches to its checked-in state. Any other result shows the server's description and
     * leaves the button in place.
     */
    private void loadGetCheckinVerify(CheckinVerifyBody checkinVerifyBody) {

        if (!hud.isShowing()) hud.show();
        new AppointmentConnectionManager(this, true).callGetCheckinVerify(checkinVerifyBody, new OnCallbackListener() {
            @Override public void onResponse(Call call, Object response) {
                if (response != null) {
                    hud.dismiss();
                    CheckinVerifyResponseModel models = (CheckinVerifyResponseModel) response;
                    int messageCode = models.getMessageCode();
                    String messageDescription = models.getMessageDescription();
                    boolean messageStatus = models.isMessageStatus();

                    // Both parts must hold; a 200 code with a false status counts as a failure.
                    if (messageCode == 200 && messageStatus == true) {
                        showAlertMessage2(messageDescription);
                        // Shows the same history button and banner that loadOpdDetail shows for a
                        // response already marked checked in.
                        binding.btnCheckInHistory.setVisibility(View.VISIBLE);
                        binding.llCheckinSuccess.setVisibility(View.VISIBLE);
                        // Remove check in handler message.
                        handleCheckIn.removeCallbacksAndMessages(null);

                        // The button is removed so the same appointment cannot be submitted twice
                        // from this screen.
                        hideCheckInButton();
                        //Analytic Here
                        new MyFirebaseAnalytics(OpdAppointmentDetailActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:success");
                    } else {
                        // Each outcome raises the same analytics event, with only the status text
                        // telling success from failure.
                        showAlertMessage(messageDescription);
                        //Analytic Here
                        new MyFirebaseAnalytics(OpdAppointmentDetailActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:fail");
                    }

                } else {
                    lossConnection();
                }
            }

            @Override public void onBodyError(ResponseBody body) {
                lossConnection();
            }

            @Override public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override public void onTokenExpire(String status) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(status);
            }
        });


    }

    /**
     * Called only from the pending branch of loadGetCheckInConfig when the current time is inside
     * the check-in window, with the description kept from the check-in log.
     */
    private void showCustomAlertDialog(String message) {
        // An empty message skips the dialog. A null message throws.
        if (!"".equals(message)) {
            // The pending message is expected as "first|second". Text without a '|' leaves the
            // second text field empty.
            String[] runTime_appoinTime = message.split("\\|");

            AlertOneButtonTwoTextDialog dialog = new AlertOneButtonTwoTextDialog(this, runTime_appoinTime[0], runTime_appoinTime.length > 1 ? runTime_appoinTime[1] : "", "ตกลง");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

}
