/*
 * Shows one inpatient appointment's details and runs its check-in flow. onCreate reads the
 * appointment id, notification id, title and image from the intent extras, plus the stored HN and
 * language. It then calls loadIpdDetail, which fills the layout and starts a chain of requests:
 * the check-in log, then the clinic-code permission, then the check-in config. The config either
 * shows a one-time pending dialog or starts a once-a-second timer on handleCheckIn, which shows or
 * hides the check-in and survey buttons using isTimeForAppoint. Tapping check-in loads the
 * questions, and the answers are posted to the verify call. Every later step reads ipdDetailModel,
 * so the detail must load first.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.appointment.interfaces.AppointmentDetailInterface;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.CheckinVerifyQuestionBody;
import com.welnozo.hosplatform.body.ClinicCodeResponseBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.custom.view.CustomDialogAppointment;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityIpdAppointmentDetailBinding;
import com.welnozo.hosplatform.dialog.AlertOneButtonTwoTextDialog;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckInLogModel;
import com.welnozo.hosplatform.model.CheckInQuestionAnswerModel;
import com.welnozo.hosplatform.model.CheckinCondition;
import com.welnozo.hosplatform.model.CheckinQuestionList;
import com.welnozo.hosplatform.model.CheckinStatus;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.ClinicCodeResponseModel;
import com.welnozo.hosplatform.model.IpdDetailModel;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as the click listener for the back, reminder and survey views, and as the
 * AppointmentDetailInterface callback that CustomDialogAppointment, created with this activity,
 * receives.
 */
public class IpdAppointmentDetailActivity extends BaseActivity implements View.OnClickListener, AppointmentDetailInterface {
    private ActivityIpdAppointmentDetailBinding binding;
    private KProgressHUD hud;
    /**
     * alertId is the detail's numeric alert id turned into text for the reminder settings page.
     * msgCheckinPending holds the log description while a check-in is pending, for the dialog
     * shown later.
     */
    private String appointmentId, hnNo, appointmentTitle, alertId, lang, msgCheckinPending;
    private Utility utility;
    /**
     * Sent as the view name with both the success and the failure analytics events of the verify
     * call.
     */
    private static final String VIEW_NAME = "IPDAppointmentCheckIn";
    /**
     * surveyId and surveyUserId are copied from the detail response and passed to the survey page,
     * so they stay 0 until a detail has loaded.
     */
    private int notificationId, surveyId, surveyUserId;
    /**
     * The two request codes let onActivityResult tell a finished reminder setting from a finished
     * survey.
     */
    private static final int REQ_REMINDER_SETTING_CODE = 9;
    private static final int REQ_SURVEY_CODE = 11;
    private IpdDetailModel ipdDetailModel;
    private String appointmentImage;
    /**
     * Made with no Looper argument, so it posts to the thread that builds the activity. Every
     * repeating check-in tick runs here, and removeCallbacksAndMessages(null) clears all of them
     * at once.
     */
    final Handler handleCheckIn = new Handler();
    /**
     * Set by the check-in log response. While true, the check-in button gets no click listener,
     * and the config response shows the pending dialog instead of starting the timer.
     */
    private boolean isPendingCheckin;
    /**
     * Kept so that a successful verify can reload the log with the same HN and appointment id.
     */
    CheckInLogBody checkInLogBody;
    /**
     * Replaced by each question response, and whether it is empty decides between showing the
     * question dialog and verifying directly.
     */
    List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ipd_appointment_detail);
        this.hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The intent must carry extras. getString gives null for a missing key, and getInt gives 0
        // when NOTIFICATION_ID is absent.
        Bundle bundle = getIntent().getExtras();
        this.appointmentId = bundle.getString("APPOINTMENT_ID");
        this.notificationId = bundle.getInt("NOTIFICATION_ID");
        this.appointmentTitle = bundle.getString("APPOINTMENT_TITLE");
        this.appointmentImage = bundle.getString("APPOINTMENT_IMAGE");
        this.utility = new Utility();
        StoreData storeData = new StoreData(this);
        this.hnNo = storeData.getStringValue("hn_no");
        this.lang = storeData.getStringValue("user_lang");

        // The survey button starts hidden until the detail says to show it. updateRemindingTime
        // shows the cached reminder text first, and setReminder overwrites it once the detail
        // arrives.
        hideSurveyButton();
        this.updateRemindingTime();
        this.initialEvent();
        this.loadIpdDetail();
    }

    private void initialEvent() {
        this.binding.imgBack.setOnClickListener(this);
        this.binding.btnOnlineSurvey.setOnClickListener(this);
        this.binding.rlReminder.setOnClickListener(this);
    }

    /**
     * Sends the appointment id, notification id and HN with type "IPD". A 200 response with a
     * detail fills the views and starts the check-in chain. The method also runs again when the
     * reminder setting page returns OK.
     */
    private void loadIpdDetail() {
        if (!this.hud.isShowing()) {
            this.hud.show();
        }
        AppointmentDetailBody body = new AppointmentDetailBody(this.appointmentId, this.notificationId, this.hnNo, "IPD");
        new AppointmentConnectionManager(this, true).callGetAppointmentLDetail(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    AppointmentDetailResponse result = (AppointmentDetailResponse) response;
                    if (result.getCode() == 200) {
                        ipdDetailModel = result.getIpdDetailModel();
                        if (ipdDetailModel != null) {
                            // The spinner closes here, but loadGetCheckInLog below shows it again
                            // for the next request.
                            hud.dismiss();
                            surveyId = ipdDetailModel.getSurveyId();
                            surveyUserId = ipdDetailModel.getSurveyUserId();
                            binding.tvTitle.setText(ipdDetailModel.getAppointmentTitle());
                            binding.tvClinicCode.setText(ipdDetailModel.getWardName());
                            // The raw date strings set here are replaced further down by converted
                            // text, or by "-" when they are empty.
                            binding.tvAdmissionDate.setText(ipdDetailModel.getAdmissionDate());
                            binding.tvAssignedDate.setText(ipdDetailModel.getAssignedDate());
                            binding.tvClinicDate.setText(ipdDetailModel.getClinicalDate());

                            binding.tvDoctorName.setText(ipdDetailModel.getDoctor());
                            binding.tvDepartment.setText(ipdDetailModel.getDepartment());
                            binding.tvFullName.setText(ipdDetailModel.getFullName());
                            binding.tvIdCardNo.setText(ipdDetailModel.getIdCardNo());
                            binding.tvMobileNo.setText(ipdDetailModel.getMobileNo());
                            binding.tvSex.setText(ipdDetailModel.getSex());
                            binding.tvHnNo.setText(ipdDetailModel.getHnNo());
                            binding.tvAge.setText(ipdDetailModel.getAge());
                            binding.tvEmail.setText(ipdDetailModel.getEmail());
                            binding.tvTitle.setText(ipdDetailModel.getAppointmentTitle());
                            binding.tvPatientRoom.setText(ipdDetailModel.getPatientRoom());
                            binding.tvLocationAddress.setText(ipdDetailModel.getPatientRoomAddress());
                            binding.tvAppointmentNo.setText(ipdDetailModel.getAppointmentId());
                            binding.tvTips.setText(ipdDetailModel.getTips());
                            binding.tvNotes.setText(ipdDetailModel.getNotes());
                            binding.tvTypeOfTreatment.setText(ipdDetailModel.getTypeOfTreatment());
                            binding.tvTreatmentTypeCode.setText(ipdDetailModel.getTreatmentTypeCode());
                            binding.tvBookedBy.setText(ipdDetailModel.getBookingBy());

                            // These four values must not be null, because equals("") is called on
                            // each of them below.
                            final String inpatientAdmitDate = ipdDetailModel.getAdmissionDate();
                            final String inpAssignDate = ipdDetailModel.getAssignedDate();
                            final String inpClinicDate = ipdDetailModel.getClinicalDate();
                            final String inpBirthDate = ipdDetailModel.getDateOfBirth();

                            // The POI id must not be null, since setStateLocation calls equals on
                            // it.
                            setStateLocation(ipdDetailModel.getPoiId());

                            // Starts the check-in chain. The body is kept in a field so a
                            // successful verify can reuse it.
                            checkInLogBody = new CheckInLogBody(ipdDetailModel.getHnNo(), ipdDetailModel.getAppointmentId());
                            loadGetCheckInLog(checkInLogBody);

                            // The marker row is hidden when the room address is null or empty.
                            // Otherwise it keeps the styling that setStateLocation gave it.
                            if (ipdDetailModel.getPatientRoomAddress() != null) {
                                if(ipdDetailModel.getPatientRoomAddress().equals("")){
                                    binding.rlMarker.setVisibility(View.GONE);
                                }
                            } else {
                                binding.rlMarker.setVisibility(View.GONE);
                            }

                            if (ipdDetailModel.isShowSurveyOnline()) {
                                showSurveyButton();
                            } else {
                                hideSurveyButton();
                            }

                            // An empty admission date shows "-". A non-empty one goes through the
                            // converter for admission dates.
                            if (!inpatientAdmitDate.equals("")) {
                                binding.tvAdmissionDate.setText(ConvertDateManager.with(IpdAppointmentDetailActivity.this).convertDateAdmission(inpatientAdmitDate));
                            } else {
                                binding.tvAdmissionDate.setText("-");
                            }

                            if (!inpAssignDate.equals("")) {
                                binding.tvAssignedDate.setText(ConvertDateManager.with(IpdAppointmentDetailActivity.this).convertDateAssigned(inpAssignDate));
                            } else {
                                binding.tvAssignedDate.setText("-");
                            }

                            if (!inpClinicDate.equals("")) {
                                binding.tvClinicDate.setText(ConvertDateManager.with(IpdAppointmentDetailActivity.this).convertDateClinic(inpClinicDate));
                            } else {
                                binding.tvClinicDate.setText("-");
                            }

                            // Only the emptiness of the response's birth date is checked. The text
                            // shown comes from the birthday held in StoreData, not from the
                            // response.
                            if (!inpBirthDate.equals("")) {
                                binding.tvDateOfBirth.setText(StoreData.with(IpdAppointmentDetailActivity.this).getBirthdayOutput());
                            } else {
                                binding.tvDateOfBirth.setText("-");
                            }

                            // The string form is what toReminderSetting passes on. The int form
                            // looks up the reminder text in the local database.
                            alertId = "" + ipdDetailModel.getAlertId();
                            setReminder(ipdDetailModel.getAlertId());

                            // The image URL comes from the intent extras, not from the response,
                            // and is loaded with the application context.
                            if (appointmentImage != null) {
                                Glide.with(getApplicationContext()).load(appointmentImage).into(binding.imgAppointment);
                            }


                        } else {
                            // A 200 response with no detail model shows the data-not-found
                            // message.
                            showAlertMessage(getString(R.string.msg_data_not_found));
                        }
                    } else {
                        showAlertMessage(result.getMessage());
                    }

                } else {
                    lossConnection();
                }
            }

            // In every loader of this class, body errors, a null error body and transport failures
            // all show the network error dialog. Token expiry shows the duplicate-login dialog,
            // and request errors show their text.
            @Override
            public void onBodyError(ResponseBody errors) {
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
            public void onTokenExpire(String text) {
                hud.dismiss();
                new Utility(IpdAppointmentDetailActivity.this).showDuplicateLoginDialog(text);
            }

            @Override
            public void onRequestError(String text) {
                showAlertMessage(text);
            }
        });
    }

    /**
     * An empty POI id turns the marker grey, hides the icon and adds no click handler. Any other
     * id turns it green with white text, and a tap opens the indoor map at that POI.
     */
    private void setStateLocation(final String poiId) {
        if (poiId.equals("")) {
            binding.rlMarker.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_round_layout));
            binding.imgMarker.setColorFilter(ContextCompat.getColor(this, R.color.text_dark_gray), PorterDuff.Mode.SRC_IN);
            binding.tvLocationAddress.setTextColor(ContextCompat.getColor(this, R.color.text_dark_gray));
            binding.imgMarker.setVisibility(View.GONE);
        } else {
            binding.rlMarker.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green_reminder));
            binding.imgMarker.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.tvLocationAddress.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.imgMarker.setVisibility(View.VISIBLE);
            binding.rlMarker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageNavigation.startIndoorMapPageOnPOI(IpdAppointmentDetailActivity.this, poiId);
                }
            });
        }
    }

    /**
     * The adapter is closed right after the lookup. The reminder text is appended to the reminder
     * label.
     */
    private void setReminder(int alertId) {
        DBAdapter dbAdapter = new DBAdapter(this);
        String reminder = dbAdapter.getAlertAppointment(alertId);
        dbAdapter.close();
        binding.tvReminderTime.setText(this.getString(R.string.lbl_reminder_th) + reminder);
    }

    /**
     * Dismissing the spinner first keeps it from staying over the network error dialog.
     */
    private void lossConnection() {
        this.hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    /**
     * The spinner is dismissed before the dialog, so a failed request never leaves it spinning.
     */
    private void showAlertMessage(String text) {
        this.hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(text);
    }

    /**
     * Opened for a result, so an OK result reloads the whole detail, including the reminder text.
     */
    private void toReminderSetting() {
        AppointmentReminderSettingActivity.openForResult(this, this.appointmentId, this.appointmentTitle, this.alertId, REQ_REMINDER_SETTING_CODE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                // Clears the pending check-in ticks before finishing, so no tick touches the views
                // after the page closes.
                handleCheckIn.removeCallbacksAndMessages(null);
                finish();
                break;

            case R.id.rlReminder:
                this.toReminderSetting();
                break;

            case R.id.btnOnlineSurvey:
                PageNavigation.startSurvey(this, this.surveyId, this.surveyUserId, REQ_SURVEY_CODE);
                break;
        }
    }


    /**
     * Maps the cached reminder offset in seconds to a label. For example, 900 gives the 15-minute
     * label and -1 gives "none". Any value not in the list, such as 600, gives the at-time label.
     */
    private void updateRemindingTime() {
        String prefix = this.getResources().getString(R.string.lbl_prefix_alert);
        long seconds = ReminderDataManager.with(this).findById(appointmentId);
        String value = prefix + ((seconds == -1L) ? getResources().getString(R.string.lbl_none)
                : (seconds == 300L) ? getResources().getString(R.string.lbl_5_mins)
                : (seconds == 900L) ? getResources().getString(R.string.lbl_15_mins)
                : (seconds == 1800L) ? getResources().getString(R.string.lbl_30_mins)
                : (seconds == 3600L) ? getResources().getString(R.string.lbl_1_hour)
                : (seconds == 7200L) ? getResources().getString(R.string.lbl_2_hour)
                : (seconds == 86400L) ? getResources().getString(R.string.lbl_1_day)
                : (seconds == 172800L) ? getResources().getString(R.string.lbl_2_day)
                : (seconds == 604800L) ? getResources().getString(R.string.lbl_1_week)
                : getResources().getString(R.string.lbl_at_time));
        binding.tvReminderTime.setText(value);
    }

    /**
     * Only changes the visibility when the button is not already visible.
     */
    private void showSurveyButton() {
        if (binding.btnOnlineSurvey.getVisibility() != View.VISIBLE) {
            binding.btnOnlineSurvey.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE frees the button's space in the layout, not only its drawing.
     */
    private void hideSurveyButton() {
        if (binding.btnOnlineSurvey.getVisibility() == View.VISIBLE) {
            binding.btnOnlineSurvey.setVisibility(View.GONE);
        }
    }

    private void setSurveyButtonText(String text) {
        binding.btnOnlineSurvey.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK from the reminder page reloads the detail, which also runs the check-in log chain
        // again.
        if (resultCode == RESULT_OK && requestCode == REQ_REMINDER_SETTING_CODE) {
            this.loadIpdDetail();
        } else if (resultCode == RESULT_OK && requestCode == REQ_SURVEY_CODE) {
            // survey is done, no need to show the button any more
            this.hideSurveyButton();
        }
    }

    private boolean checkOnlineButtonCondition() {
        boolean isRequired = true;

        return isRequired;
    }

    /* Returns 0 while check-in is open, -1 before it, 1 after it and 999 when the check-in window is invalid. */
    private int isTimeForAppoint(String checkinStart, String checkinEnd, String appointmentDate, String beforeMin) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String systemDate = sdf.format(new Date());
        // beforeMin must be a whole-number string, because only ParseException is caught and a
        // NumberFormatException from here propagates. For example, "30" gives 29 minutes to
        // subtract from the end time.
        int beforeAppMin = (Integer.parseInt(beforeMin) - 1);

        try {
            // Both values are parsed with dd/MM/yyyy, which drops the time of day, so they compare
            // whole days only.
            Date systemDateCompare = sdf.parse(systemDate);
            Date appointmentDateCompare = sdf.parse(appointmentDate);

            SimpleDateFormat checkinStartDateSFD = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            // The start and end instants are built from the appointment date plus each HH:mm time.
            Date checkinStartDate = checkinStartDateSFD.parse(appointmentDate + " " + checkinStart);

            SimpleDateFormat checkinEndDateSFD = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date checkinEndDate = checkinEndDateSFD.parse(appointmentDate + " " + checkinEnd);

            Calendar aStartCal = Calendar.getInstance();
            aStartCal.setTime(checkinStartDate);

            Calendar aEndCal = Calendar.getInstance();
            aEndCal.setTime(checkinEndDate);
            aEndCal.add(Calendar.MINUTE, -beforeAppMin);      /* Check-in closes this many minutes ahead of the appointment time */

            if (appointmentDateCompare.compareTo(systemDateCompare) == 0) {

                /*-- get current time --*/
                TimeZone tzGMT7 = TimeZone.getTimeZone("Asia/Bangkok");
                // The hour and minute are read in Asia/Bangkok and then placed on a Calendar in
                // the device's default zone, on today's date with seconds and milliseconds zeroed.
                // The compared instant is therefore Bangkok wall-clock time, read as if it were
                // local.
                Calendar calendar = Calendar.getInstance(tzGMT7);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                Date currentDate = c.getTime();

                // For example, a start of 10:00 with an end of 10:15 and beforeMin "30" puts the
                // end at 09:46, which is before the start, so the result is 999.
                boolean isLessThan = isStartTimeLessThanEndTime(aStartCal.getTime(), aEndCal.getTime());
                if (!isLessThan) {
                    return 999;
                }
                // Only the sign of each comparison is used. Because the current time has zero
                // seconds, a current minute equal to either boundary counts as inside the window.
                int currentCheckinStart = currentDate.compareTo(aStartCal.getTime());
                int currentCheckinEnd = currentDate.compareTo(aEndCal.getTime());


                Calendar checkinEndCal = Calendar.getInstance();
                checkinEndCal.setTime(checkinEndDate);
                checkinEndCal.add(Calendar.MINUTE, -(beforeAppMin + 1));


                // Worked example: with a start of 08:00, an appointment time of 10:00 and
                // beforeMin "30", the end is 09:31. The result is 0 from 08:00 through 09:31, -1
                // at 07:59 and 1 from 09:32.
                if (currentCheckinStart >= 0 && currentCheckinEnd <= 0) {
                    return 0;
                } else if (currentCheckinStart <= 0 && currentCheckinEnd <= 0) {
                    return -1;
                } else {
                    return 1;
                }
            } else if (systemDateCompare.compareTo(appointmentDateCompare) < 0) {
                return -1;
            } else if (systemDateCompare.compareTo(appointmentDateCompare) > 0) {
                return 1;
            } else {
                return 1;
            }

        } catch (ParseException e) {
            // A date or time that does not parse falls through to return 1, so the caller treats
            // it as past the check-in window.
            e.printStackTrace();
        }

        return 1;

    }

    /**
     * Equal start and end times count as a valid window.
     */
    private boolean isStartTimeLessThanEndTime(Date checkinStartTime, Date checkinEndTime) {
        return checkinStartTime.compareTo(checkinEndTime) <= 0;
    }

    /**
     * Cancelling the question dialog sends nothing, and the check-in button stays as it was.
     */
    @Override
    public void onBtnCancelClick() {

    }

    /**
     * Called by the question dialog with its answers. Builds one verify body from the loaded
     * detail and the answers, then posts it.
     */
    @Override
    public void onBtnConfirmClick(List<String> listQues, List<String> listRadio, List<Integer> quesId, List<String> answerNames, List<String> answerValue, List<Integer> answerId) {
        int cAnswerId = 0;
        // ipdDetailModel must already be loaded, because every field of the request body except
        // the language and the questions comes from it.
        final String hn_no = ipdDetailModel.getHnNo();
        final String Lang = lang;
        final String appoint_no = ipdDetailModel.getAppointmentId();
        final String max_date = ipdDetailModel.getAdmissionDate();

        Date date = new Date();
        try {
            // The admission date is parsed with the default locale pattern, then as dd/MM/yyyy.
            // If both fail, date keeps the current time, so today's date is sent as the max date.
            date = new SimpleDateFormat().parse(max_date);
        } catch (ParseException e) {
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse(max_date);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }

        // The max date is sent as MM/dd/yyyy. For example, an admission text of day 07 and month
        // 03 goes out as 03/07 followed by the year.
        SimpleDateFormat newDate = new SimpleDateFormat("MM/dd/yyyy");
        final String max_date_res = newDate.format(date);
        final String appo_time = ipdDetailModel.getTime();
        // The request's POI field carries the clinic code, not the detail's POI id.
        final String poi_id = ipdDetailModel.getClinicCode();
        final String doc = ipdDetailModel.getDoctor();
        String questionName;
        int questionId;
        List<CheckinVerifyQuestionBody> listQuestion = new ArrayList<>();
        // The lists are parallel and read by the same index i. Each question goes out with exactly
        // one answer, so quesId, answerNames, answerValue and answerId must hold the same answered
        // questions as listQues, in the same order.
        for (int i = 0; i < listQues.size(); i++) {
            CheckinVerifyQuestionBody checkinVerifyQuestionBody = new CheckinVerifyQuestionBody();
            questionName = listQues.get(i);
            questionId = quesId.get(i);
            checkinVerifyQuestionBody.setQuestionName(questionName);
            checkinVerifyQuestionBody.setQuestionId(questionId);


            List<CheckinVerifyAnswerBody> listAnswer = new ArrayList<>();
            CheckinVerifyAnswerBody checkinVerifyAnswerBody = new CheckinVerifyAnswerBody();
            cAnswerId = answerId.get(i);
            String cAnswerName = answerNames.get(i);
            String cAnswerValueAll = answerValue.get(i);
            checkinVerifyAnswerBody.setAnswerId(cAnswerId);
            checkinVerifyAnswerBody.setAnswerName(cAnswerName);
            checkinVerifyAnswerBody.setAnswerValue(cAnswerValueAll);
            listAnswer.add(checkinVerifyAnswerBody);

            checkinVerifyQuestionBody.setListAnswer(listAnswer);

            listQuestion.add(checkinVerifyQuestionBody);
        }
        for (int j = 0; j < listQuestion.size(); j++) {
        }

        // Holds the HN, the language, the appointment id, the reformatted admission date, the
        // time, the clinic code, the doctor and the question list.
        CheckinVerifyBody checkinVerifyBody = new CheckinVerifyBody(hn_no, Lang, appoint_no, max_date_res, appo_time, poi_id, doc, listQuestion);

        loadGetCheckinVerify(checkinVerifyBody);
    }

    /**
     * The runnable captures these four values once, so every tick checks the same date and times
     * until the handler is cleared.
     */
    private void checkInValidate(final String checkinDate, final String appointmentTime, final String checkinStartTime, final String beforeMin) {
        // The first check runs one second after this call, and each run posts itself again every
        // 1000 ms before checking, so removeCallbacksAndMessages(null), on back, on destroy, for an
        // invalid window or after a successful verify, stops it. Each call adds another repeating
        // runnable on the same handler.
        handleCheckIn.postDelayed(new Runnable() {
            private long time = 0;

            @Override
            public void run() {

                // Reposting before checking means that when checkInAppointment clears the handler,
                // as it does for an invalid window, the tick that was just posted is cancelled as
                // well.
                handleCheckIn.postDelayed(this, 1000);

                checkInAppointment(checkinDate, appointmentTime, checkinStartTime, beforeMin);
            }
        }, 1000);
    }

    private void checkInAppointment(final String checkinDate, final String appointmentTime, final String checkinStartTime, final String beforeMin) {
        // The arguments are passed in the order isTimeForAppoint expects: the check-in start, then
        // the appointment time as the end, then the date and the minutes.
        int iResult = isTimeForAppoint(checkinStartTime, appointmentTime, checkinDate, beforeMin);
        if (iResult == 0) {
            showCheckInButton();
            // on time

            if (!isPendingCheckin) {
                // Each tick inside the window sets a fresh listener that loads the questions. A
                // pending check-in keeps the button without any listener.
                binding.btnCheckin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        loadQuestionAnswer();
                    }
                });
            }

        } else if (iResult == -1) {
            /* Not yet time for check-in; hide both the survey and the check-in button. */

            hideSurveyButton();
            hideCheckInButton();
        } else if (iResult == 999) {
            /* Check-in window is invalid. */

            handleCheckIn.removeCallbacksAndMessages(null);

            // Only the survey button may change here. The check-in button keeps whatever state
            // earlier ticks left it in.
            if (ipdDetailModel.isShowSurveyOnline()) {
                // for Survey
                showSurveyButton();
            }
        } else {
            // after the check-in period, show the survey button instead.
            hideCheckInButton();
            if (ipdDetailModel.isShowSurveyOnline()) {
                // for Survey
                showSurveyButton();
            }
        }
    }

    /**
     * The button is greyed and disabled only when it is not yet visible, so callers hide it first
     * when it might already be showing.
     */
    private void showDisableCheckinButton() {
        if (binding.btnCheckin.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnCheckin.setVisibility(View.VISIBLE);
            binding.btnCheckin.setTextColor(ContextCompat.getColor(this, R.color.gray_light));
            binding.btnCheckin.setEnabled(false);
        }
    }

    private void showCheckInButton() {
        if (binding.btnCheckin.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnCheckin.setVisibility(View.VISIBLE);
        }
    }

    private void hideCheckInButton() {
        if (binding.btnCheckin.getVisibility() == View.VISIBLE) {
            binding.tvLine.setVisibility(View.GONE);
            binding.btnCheckin.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the status text of the latest check-in. The text "null" or any casing of "fail" goes
     * on to the clinic-code check, "Pending" shows a disabled button and loads the config, and
     * "Success" may show the survey.
     */
    private void loadGetCheckInLog(CheckInLogBody body) {
        if (!this.hud.isShowing()) {
            this.hud.show();
        }

        new AppointmentConnectionManager(this, true).callGetCheckinLog(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    CheckInLogModel checkInLog = (CheckInLogModel) response;
                    CheckinStatus checkinStatus = checkInLog.getCheckinStatus();
                    checkinStatus.getMessageCode();
                    String messageDescription = checkinStatus.getMessageDescription();
                    // The status object and its message status must not be null, since they are
                    // dereferenced without checks.
                    String messageStatus = checkinStatus.getMessageStatus();

                    // matches treats its argument as a regular expression over the whole string,
                    // so these plain words need exact matches. "null" here is the literal text,
                    // not a Java null.
                    if (messageStatus.matches("null")) {
                        isPendingCheckin = false;
                        ClinicCodeResponseBody body = new ClinicCodeResponseBody();
                        body.setClinic_code(ipdDetailModel.getClinicCode());
                        loadGetClinicCodeResponse(body);
                    } else if (messageStatus.matches("Pending")) {
                        isPendingCheckin = true;
                        // Kept for the config response, which shows it in the pending dialog if
                        // the window is still open.
                        msgCheckinPending = messageDescription;
                        hud.dismiss();
                        showDisableCheckinButton();
                        loadGetCheckInConfig();
                    } else if (messageStatus.matches("Success")) {
                        hud.dismiss();
                        if (ipdDetailModel.isShowSurveyOnline()) {
                            showSurveyButton();
                        }
                    } else if (messageStatus.toLowerCase().matches("fail")) {
                        isPendingCheckin = false;
                        ClinicCodeResponseBody body = new ClinicCodeResponseBody();
                        body.setClinic_code(ipdDetailModel.getClinicCode());
                        loadGetClinicCodeResponse(body);
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errors) {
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
            public void onTokenExpire(String text) {
                hud.dismiss();
                new Utility(IpdAppointmentDetailActivity.this).showDuplicateLoginDialog(text);
            }

            @Override
            public void onRequestError(String text) {
                showAlertMessage(text);
            }
        });
    }

    /**
     * Asks whether check-in is allowed for the detail's clinic code. Only the exact text "Y" goes
     * on to the check-in config; anything else ends the chain and, if enabled, shows the survey
     * button.
     */
    private void loadGetClinicCodeResponse(ClinicCodeResponseBody body) {
        if (!this.hud.isShowing()) {
            this.hud.show();
        }

        new AppointmentConnectionManager(this, true).callGetClinicCodeResponse(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is treated as a lost connection, and isAllowCheckin must not be null.
                if (response == null) {
                    lossConnection();
                    return;
                }
                ClinicCodeResponseModel clinicCodeResponseModel = (ClinicCodeResponseModel) response;
                String isAllowCheckin = clinicCodeResponseModel.isAllowCheckin();
                clinicCodeResponseModel.getMessage();

                if (isAllowCheckin.equals("Y")) {
                    loadGetCheckInConfig();
                } else {
                    hud.dismiss();
                    if (ipdDetailModel.isShowSurveyOnline()) {
                        showSurveyButton();
                    }
                }
            }

            @Override
            public void onBodyError(ResponseBody errors) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String text) {
                showAlertMessage(text);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String text) {
                hud.dismiss();
                new Utility(IpdAppointmentDetailActivity.this).showDuplicateLoginDialog(text);
            }
        });
    }

    /**
     * Does not show the spinner itself and relies on the caller's, which is dismissed on any
     * response. The response is used without a null check, and its condition list needs at least
     * two entries: index 0 is the start time and index 1 is the minutes ahead.
     */
    private void loadGetCheckInConfig() {
        new AppointmentConnectionManager(this, true).callGetCheckInConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                CheckInConfigModel checkInConfigModel = (CheckInConfigModel) response;
                final String inpatientAdmitDate = ipdDetailModel.getAdmissionDate(); /* check-in date */
                final String inpAppoTime = ipdDetailModel.getTime(); /* appointment time */
                final String timeCheckinStart = ((CheckinCondition) checkInConfigModel.getCheckinCondition().get(0)).getValue(); /* check-in start time */
                final String timeCheckinEnd = ((CheckinCondition) checkInConfigModel.getCheckinCondition().get(1)).getValue(); /* Minutes ahead of the appointment time */

                // A pending check-in is checked once, without the timer. Inside the window it
                // shows the pending message, and after the window it hides the button and may show
                // the survey. -1 and 999 leave the disabled button as it was.
                if (isPendingCheckin) {
                    int iResult = isTimeForAppoint(timeCheckinStart, ipdDetailModel.getTime(), ipdDetailModel.getAdmissionDate(), timeCheckinEnd);
                    if (iResult == 0) {
                        showCustomAlertDialog(msgCheckinPending);
                    } else if (iResult == 1) {
                        hideCheckInButton();
                        if (ipdDetailModel.isShowSurveyOnline()) {
                            showSurveyButton();
                        }
                    }
                } else {
                    // A check-in that is not pending starts the repeating timer, using the
                    // admission date as the check-in day.
                    checkInValidate(inpatientAdmitDate, inpAppoTime, timeCheckinStart, timeCheckinEnd);
                }
            }

            @Override
            public void onBodyError(ResponseBody errors) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String text) {
                showAlertMessage(text);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String text) {
                hud.dismiss();
                new Utility(IpdAppointmentDetailActivity.this).showDuplicateLoginDialog(text);
            }
        });
    }

    /**
     * A response needs code 200 and a true status. A non-empty question list opens the question
     * dialog with this activity as its callback, and an empty one goes straight to verify with no
     * questions.
     */
    private void loadQuestionAnswer() {
        if (!this.hud.isShowing()) {
            this.hud.show();
        }

        new AppointmentConnectionManager(this, true).callGetQuestionAnswer(new OnCallbackListener() {

            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    CheckInQuestionAnswerModel model = (CheckInQuestionAnswerModel) response;
                    int code = model.getCode();
                    boolean status = model.getStatus();
                    checkinQuestionLists = model.getCheckinQuestionLists();
                    List<CheckinQuestionList> listQA = model.getCheckinQuestionLists();

                    if (code == 200 && status) {
                        if (!checkinQuestionLists.isEmpty()) {
                            hud.dismiss();
                            CustomDialogAppointment cdd = new CustomDialogAppointment(IpdAppointmentDetailActivity.this, IpdAppointmentDetailActivity.this, listQA);
                            cdd.show();
                        } else {
                            hud.dismiss();

                            final String hn_no = ipdDetailModel.getHnNo();
                            final String Lang = lang;
                            final String appoint_no = ipdDetailModel.getAppointmentId();
                            Date admitDate = new Date();
                            try {
                                // Same parsing as in onBtnConfirmClick: the default pattern is
                                // tried first, then dd/MM/yyyy, and if both fail the current date
                                // is sent.
                                admitDate = new SimpleDateFormat().parse(ipdDetailModel.getAdmissionDate());
                            } catch (ParseException e) {
                                try {
                                    admitDate = new SimpleDateFormat("dd/MM/yyyy").parse(ipdDetailModel.getAdmissionDate());
                                } catch (ParseException e2) {
                                    e2.printStackTrace();
                                }
                            }
                            SimpleDateFormat newDate = new SimpleDateFormat("MM/dd/yyyy");
                            final String max_date_res = newDate.format(admitDate);
                            final String appo_time = ipdDetailModel.getTime();
                            final String poi_id = ipdDetailModel.getClinicCode();
                            final String doc = ipdDetailModel.getDoctor();
                            final List<CheckinVerifyQuestionBody> listQuestion = new ArrayList<>();

                            CheckinVerifyBody checkinVerifyBody = new CheckinVerifyBody(hn_no, Lang, appoint_no, max_date_res, appo_time, poi_id, doc, listQuestion);
                            loadGetCheckinVerify(checkinVerifyBody);
                        }
                    } else {
                        showAlertMessage(model.getMessage());
                    }

                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errors) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String text) {
                showAlertMessage(text);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String text) {
                hud.dismiss();
                new Utility(IpdAppointmentDetailActivity.this).showDuplicateLoginDialog(text);
            }
        });
    }

    /**
     * Success means message code 200 together with a true status. Success stops the timer,
     * disables the button and reloads the log. Failure shows the server's description. Each
     * outcome sends its own analytics status.
     */
    private void loadGetCheckinVerify(CheckinVerifyBody body) {
        if (!this.hud.isShowing()) {
            this.hud.show();
        }

        new AppointmentConnectionManager(this, true).callGetCheckinVerify(body, new OnCallbackListener() {

            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    hud.dismiss();
                    CheckinVerifyResponseModel model = (CheckinVerifyResponseModel) response;
                    int messageCode = model.getMessageCode();
                    String messageDescription = model.getMessageDescription();
                    boolean messageStatus = model.isMessageStatus();

                    boolean isSuccess = messageCode == 200 && messageStatus;

                    if (isSuccess) {
                        handleCheckIn.removeCallbacksAndMessages(null);
                        // Hiding first makes the button not visible, so the visibility guard in
                        // showDisableCheckinButton lets it grey out and disable the button.
                        hideCheckInButton();
                        showDisableCheckinButton();

                        // Reloads the log so that the status from the server drives the buttons
                        // from here on.
                        loadGetCheckInLog(checkInLogBody);

                        new MyFirebaseAnalytics(IpdAppointmentDetailActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:success");
                    } else {
                        showAlertMessage(messageDescription);
                        new MyFirebaseAnalytics(IpdAppointmentDetailActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:fail");

                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errors) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String text) {
                showAlertMessage(text);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String text) {
                hud.dismiss();
                new Utility(IpdAppointmentDetailActivity.this).showDuplicateLoginDialog(text);
            }
        });
    }

    private void showCustomAlertDialog(String msgCheckinPending) {
        // An empty message shows no dialog.
        if (!"".equals(msgCheckinPending)) {
            // The message must not be null. It is split on "|": the first part is the title and
            // the second is the body, or empty when there is no "|". For example, "Title|Body"
            // gives "Title" and "Body".
            String[] strArray = msgCheckinPending.split("\\|");
            // The fourth argument is the dialog's button label. The dialog cannot be cancelled, so
            // the user must press that button.
            AlertOneButtonTwoTextDialog dialog = new AlertOneButtonTwoTextDialog(IpdAppointmentDetailActivity.this, strArray[0], strArray.length > 1 ? strArray[1] : "", "ตกลง");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * This callback takes no action in this activity.
     */
    @Override
    public void onBtnConfirmClickNew(ArrayList<String> listUDiD) {

    }

    @Override
    protected void onDestroy() {
        // Clears any remaining check-in ticks before the activity is destroyed, so none runs
        // against a destroyed view.
        handleCheckIn.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
