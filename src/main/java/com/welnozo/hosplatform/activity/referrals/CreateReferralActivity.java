/*
 * Collects a referral request in a form, checks it, sends it to the server, then uploads up to ten
 * attached photos one at a time before reporting the request as finished. onCreate loads stored
 * user data and the dropdown lists, wires every listener, and asks the presenter for the last
 * referral so it can prefill the id, email and mobile fields. Pressing send runs a chain of
 * checks, for a logged-in or a non-logged-in user, and addReferral then posts the form. A non-zero
 * request id starts beginUploadImage, whose upload callback either moves countPointer to the next
 * image or ends the run through uploadFail. Both ends call updateFinishReferral with state 1 or 0,
 * and only a confirmed state 1 opens the completion screen.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.layernet.thaidatetimepicker.date.DatePickerDialog;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.common.CompleteActivity;
import com.welnozo.hosplatform.activity.common.PhotoPreviewActivity;
import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.body.AddReferralBody;
import com.welnozo.hosplatform.body.AddReferralResponse;
import com.welnozo.hosplatform.body.FinishReferralBody;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityCreateReferralBinding;
import com.welnozo.hosplatform.dialog.UploadProgressDialog;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.FinishReferralResponse;
import com.welnozo.hosplatform.model.MedicalRightTypeModel;
import com.welnozo.hosplatform.model.TitleNameModel;
import com.welnozo.hosplatform.service.ReferralsConnectionManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;
import com.welnozo.hosplatform.util.Utility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The activity handles every image, delete and form button through one onClick switch. It
 * implements ReferralConstructor.View so the presenter can report the last-referral lookup back
 * through getLastReferralSuccess, lossConnectionLastRefe, showAlertMessageLastRefe and
 * tokenExpire.
 */
public class CreateReferralActivity extends BaseActivity implements View.OnClickListener, ReferralConstructor.View {

    /**
     * Binding for activity_create_referral. It is set first in onCreate, before any other method
     * touches a view.
     */
    private ActivityCreateReferralBinding binding;
    /**
     * arrTitleName and arrMedical hold the names shown by the two spinners; prepareSpinnerData
     * fills them before initialEvent builds the adapters. typeOfId holds the label of the chosen
     * id type. referralInfo is the stored text passed to ReferralInfoActivity.
     */
    private String typeOfId, arrTitleName[], arrMedical[], moreInfo, referralInfo;
    private Calendar calendar;
    /**
     * birthVal is the birthday in dd/MM/yyyy, sent unchanged by addReferral; it comes from storage
     * when logged in, or from the birthday picker otherwise. maxFileSize is the per-image limit as
     * text, used to fill the "(#)" placeholder in messages.
     */
    private String birthVal, defaultImageStoragePath, maxFileSize;
    /**
     * Start and end of the requested period. Once from is set, it is also the earliest day the
     * end-date picker allows.
     */
    private Date from, to;
    /**
     * startDate and endDate use dd/MM/yyyy; fromDate2 and toDate2 use yyyy-MM-dd and are the
     * values addReferral sends. Picking a new start date sets both end values back to null.
     */
    private String startDate, endDate, fromDate2, toDate2;
    /**
     * Spinning progress indicator, shown during the last-referral lookup and each server call, and
     * dismissed by the callbacks and by showAlertMessage.
     */
    private KProgressHUD hud;

    /**
     * 1 selects citizen id and 2 selects passport. Only setStateSelected writes this field, and
     * every call passes 1 or 2.
     */
    private int fieldStateSelect;
    /**
     * One calendar shared by the start and end pickers. Each picker opens on its current value and
     * each pick overwrites it, so choosing an end date also moves the day the start picker will
     * next open on.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Starts this screen from any context with a plain explicit intent that carries no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, CreateReferralActivity.class));
    }

    /**
     * Code of the attachment label text in SystemMessageManager; the "(#)" in that text is
     * replaced by maxFileSize.
     */
    private static final int MSG_ATTACH_LABEL = 729015;

    /**
     * Screen name passed with each CR2 analytics event sent from this screen.
     */
    private static final String VIEW_NAME = "Referral";

    /**
     * dd/MM/yyyy formatter for the birthday. Its internal calendar object is also the calendar
     * field, as set up in onCreate.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * Selected images in picker order. Index i is drawn by setThumbnailImage(i, ...) and uploaded
     * as number i + 1 in the file name.
     */
    private ArrayList<Image> images = new ArrayList<>();

    /**
     * Upload state: countPointer is the index of the image being sent, imageCountUpload is the
     * total for this run, and averageProgress is the whole-number percent each finished image
     * adds. For example, 3 images give 100 / 3 = 33.
     */
    private int countPointer = 0, imageCountUpload = 0, averageProgress = 0;

    // upload progress
    private UploadProgressDialog uploadProgressDialog;
    /**
     * Created in onCreate, and can also be replaced through setPresenter.
     */
    private ReferralConstructor.ReferralPresenter presenter;

    /**
     * Filter and receiver for the OPEN_NEW_ACTIVITY broadcast. The receiver is registered in
     * onResume and removed in onPause, so it only reacts while this screen is in front.
     */
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mReceiver;

    /**
     * isLoginState is true when an api_token is stored; it picks the login or non-login UI and
     * checks. isAddAllImage is true only when exactly ten images are selected. It turns img1 from
     * an add button into the first thumbnail and shifts the slot-to-index mapping in
     * toPhotoPreview and removeImageSelected.
     */
    private boolean isLoginState = false, isAddAllImage = false;

    /**
     * Failure text shown for every failed send, upload or finish step.
     */
    private String SEND_REFERRAL_FAIL;
    /**
     * Written by the two date-field click listeners; dateSelect and its listeners use their own
     * parameter instead of this field.
     */
    private int dateSelected = 0;


    /**
     * Order matters here. The binding and spinner data must come before initialEvent, which builds
     * adapters from the arrays and branches on isLoginState. The last-referral request is sent
     * after initialEvent, so its prefill lands after the stored values set for logged-in users.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_referral);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        referralInfo = StoreData.with(this).getReferralInformation();

        defaultImageStoragePath = getCacheDir().getAbsolutePath();

        Date date = new Date();
        // Formatting today's date and parsing it back leaves the formatter's own calendar at today
        // with the time at midnight. getCalendar returns that same object, not a copy, so any
        // later format or parse call on simpleDateFormat also resets calendar.
        try {
            String formattedDate = simpleDateFormat.format(date);
            simpleDateFormat.parse(formattedDate);
            calendar = simpleDateFormat.getCalendar();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // The limit is read once here for the label text; onActivityResult reads it again from
        // storage for the size check itself.
        maxFileSize = "" + StoreData.with(this).getReferralAttachImageLimit();
        SEND_REFERRAL_FAIL = getString(R.string.msg_send_referral_fail_th);

        // The label is built before the UI is wired so its "(#)" already shows the current limit.
        setupAttachLabel(binding, maxFileSize);

        // Must run before initialEvent, which builds the spinner adapters from these arrays and
        // picks the UI branch from isLoginState.
        prepareSpinnerData();

        initialEvent();

        presenter = new ReferralPresenter(this);

        BodyGetLastReferral body = new BodyGetLastReferral();
        // The lookup is keyed by the stored HN number only.
        body.setHnNo(StoreData.with(this).getHnNo());

        presenter.getLastReferral(this, body);

        // Shown after the request is sent; each presenter callback hides it if it is still
        // showing.
        hud.show();

        // When the OPEN_NEW_ACTIVITY broadcast arrives while the receiver is registered,
        // HomeActivity is started on top of this screen; this screen itself is not finished.
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                Intent intentHome = new Intent(CreateReferralActivity.this, HomeActivity.class);
                startActivity(intentHome);

            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    /**
     * Reads the attachment label by its code, puts the size limit in place of "(#)", and shows the
     * result with its last character in red. For example, a limit of 5 turns "(#)" into "5".
     */
    private void setupAttachLabel(ActivityCreateReferralBinding binding, String maxFileSize) {
        String lblAttach = SystemMessageManager.with(this).getMessage(MSG_ATTACH_LABEL);
        String lblAttachReplace = lblAttach.replace("(#)", "" + maxFileSize);
        setStarColor(binding.lblAttach, lblAttachReplace);
    }

    /**
     * The user counts as logged in when a non-empty api_token is stored. The name arrays are empty
     * when their table has no rows.
     */
    private void prepareSpinnerData() {

        StoreData data = new StoreData(this);
        String st_api_token = data.getStringValue("api_token");
        if (!st_api_token.equals("")) {
            isLoginState = true;
        }

        DBAdapter dbAdapter = new DBAdapter(this);
        List<TitleNameModel> dbModels = dbAdapter.getAllTitleName();
        if (dbModels.size() != 0) {
            arrTitleName = new String[dbModels.size()];
            for (int i = 0; i < dbModels.size(); i++) {
                arrTitleName[i] = dbModels.get(i).getName();
            }
        } else {
            arrTitleName = new String[0];
        }

        List<MedicalRightTypeModel> medicalRightTypeModels = dbAdapter.getAllMedicalRight();
        if (medicalRightTypeModels.size() != 0) {
            arrMedical = new String[medicalRightTypeModels.size()];
            for (int i = 0; i < medicalRightTypeModels.size(); i++) {
                arrMedical[i] = medicalRightTypeModels.get(i).getName();
            }
        } else {
            arrMedical = new String[0];
        }

        // Closed only after both tables have been read.
        dbAdapter.close();
    }

    /**
     * Writes the date held in myCalendar into the start field (0) or the end field (any other
     * value), and stores it in both dd/MM/yyyy and yyyy-MM-dd. For example, day 5 of month index 2
     * gives 05/03/<year> and <year>-03-05.
     */
    private void updateLabel(int dateSelected) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // A new start date clears the end date in every form, so an end chosen earlier cannot lie
        // before the new start; the user must pick the end again.
        if (dateSelected == 0) {
            from = myCalendar.getTime();
            // Both period fields use convertDateFormatShowingBirthTH whatever the stored language.
            // The birthday field, by contrast, picks the TH or EN conversion by language.
            binding.edtDateFrom.setText(new Utility(this).convertDateFormatShowingBirthTH(sdf.format(myCalendar.getTime())));
            startDate = sdf.format(myCalendar.getTime());
            endDate = null;
            binding.edtDateTo.setText("");

            fromDate2 = sdf2.format(myCalendar.getTime());
            toDate2 = null;
        } else {
            to = myCalendar.getTime();
            binding.edtDateTo.setText(new Utility(this).convertDateFormatShowingBirthTH(sdf.format(myCalendar.getTime())));
            endDate = sdf.format(myCalendar.getTime());

            toDate2 = sdf2.format(myCalendar.getTime());
        }


    }

    /**
     * Opens a date picker for the start (0) or the end (1). All three branches build the same
     * listener and open on myCalendar's current value. They differ only in the earliest day
     * allowed: today for the start, the start date for the end, or today again when no start has
     * been chosen yet.
     */
    private void dateSelect(int dateSelected) {
        Date currentDate = Calendar.getInstance().getTime();
        Calendar c = Calendar.getInstance();
        Date fromDateCompare = myCalendar.getTime();

        DatePickerDialog dpd = null;
        if (dateSelected == 0) {
            dpd = DatePickerDialog.newInstance(
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {

                            // Month is Calendar's zero-based month, as the picker delivers it. The
                            // shared calendar keeps its time of day, and updateLabel then reads
                            // it.
                            myCalendar.set(Calendar.YEAR, year);
                            myCalendar.set(Calendar.MONTH, month);
                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            updateLabel(dateSelected);

                        }
                    },
                    myCalendar.get(Calendar.YEAR), // Initial year selection
                    myCalendar.get(Calendar.MONTH), // Initial month selection
                    myCalendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
            );

            // c is a fresh calendar set to now, so no past day can be picked as the start.
            dpd.setMinDate(c);
            dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
            dpd.show(getFragmentManager(), "DatePicker");
        } else {
            if (from != null) {
                dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {

                                myCalendar.set(Calendar.YEAR, year);
                                myCalendar.set(Calendar.MONTH, month);
                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                updateLabel(dateSelected);

                            }

                        },
                        myCalendar.get(Calendar.YEAR), // Initial year selection
                        myCalendar.get(Calendar.MONTH), // Initial month selection
                        myCalendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
                );

                // When a start date exists, the end picker allows nothing earlier than it.
                Calendar minCalendar = Calendar.getInstance();
                // minCalendar is a separate instance built from from, so moving myCalendar later
                // does not change this picker's limit.
                minCalendar.setTime(from);
                dpd.setMinDate(minCalendar);
                dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
                dpd.show(getFragmentManager(), "DatePicker");
            } else {
                dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {

                                myCalendar.set(Calendar.YEAR, year);
                                myCalendar.set(Calendar.MONTH, month);
                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                updateLabel(dateSelected);

                            }

                        },
                        myCalendar.get(Calendar.YEAR), // Initial year selection
                        myCalendar.get(Calendar.MONTH), // Initial month selection
                        myCalendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
                );

                dpd.setMinDate(c);
                dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
                dpd.show(getFragmentManager(), "DatePicker");
            }

        }

    }

    /**
     * Wires every listener, the two spinners and the birthday picker, then applies the login or
     * non-login UI. It needs arrTitleName, arrMedical and isLoginState to be set already.
     */
    private void initialEvent() {

        binding.edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field records the choice, but dateSelect receives the index directly.
                dateSelected = 0;
                dateSelect(0);
            }
        });

        binding.edtDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateSelected = 1;
                dateSelect(1);
            }
        });

        // All of these go to onClick, which tells them apart by view id.
        binding.imgBack.setOnClickListener(this);
        binding.img1.setOnClickListener(this);
        binding.img2.setOnClickListener(this);
        binding.img3.setOnClickListener(this);
        binding.img4.setOnClickListener(this);
        binding.img5.setOnClickListener(this);
        binding.img6.setOnClickListener(this);
        binding.img7.setOnClickListener(this);
        binding.img8.setOnClickListener(this);
        binding.img9.setOnClickListener(this);
        binding.img10.setOnClickListener(this);

        binding.deleteImg1.setOnClickListener(this);
        binding.deleteImg2.setOnClickListener(this);
        binding.deleteImg3.setOnClickListener(this);
        binding.deleteImg4.setOnClickListener(this);
        binding.deleteImg5.setOnClickListener(this);
        binding.deleteImg6.setOnClickListener(this);
        binding.deleteImg7.setOnClickListener(this);
        binding.deleteImg8.setOnClickListener(this);
        binding.deleteImg9.setOnClickListener(this);
        binding.deleteImg10.setOnClickListener(this);

        binding.btnSendReferral.setOnClickListener(this);
        binding.imgReferralInfo.setOnClickListener(this);

        binding.imgCheckCitizenId.setOnClickListener(this);
        binding.imgCheckPassportId.setOnClickListener(this);

        // The spinners only feed text fields: a selection copies its name into edtTitleName or
        // edtWelFares, and the checks and addReferral read those fields. With an empty array no
        // item is ever selected, so the field stays empty and the medical-right check fails.
        ArrayAdapter titleNameAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.tv_item, arrTitleName);
        binding.spnTitleName.setAdapter(titleNameAdapter);
        binding.spnTitleName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String st4 = arrTitleName[i];
                binding.edtTitleName.setText(st4);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter medicalRightAdapter = new ArrayAdapter(this, R.layout.spinner_item, R.id.tv_item, arrMedical);
        binding.spnMedicalRight.setAdapter(medicalRightAdapter);
        binding.spnMedicalRight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String st5 = arrMedical[i];
                binding.edtWelFares.setText(st5);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        setTouchEvent(binding.edtReferralFrom);

        // Lets the multi-line detail field scroll its own text. While a touch is down, the parent
        // view is told not to intercept it; on ACTION_UP interception is allowed again. Returning
        // false keeps the EditText's own touch handling.
        binding.edtOtherDetail.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edtOtherDetail) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    v.setFocusable(true);
                    v.setFocusableInTouchMode(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // One birthday picker is built here and reused on every tap. It opens on calendar, which
        // is today at setup, and its max date is the moment of setup, so no future birthday can be
        // picked.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // birthVal keeps dd/MM/yyyy for the server. The text shown follows the
                        // stored language: the TH conversion for "th", the EN conversion
                        // otherwise.
                        birthVal = simpleDateFormat.format(calendar.getTime());

                        String birthDay = "";
                        if (StoreData.with(CreateReferralActivity.this).getUserLanguage().equals("th")) {
                            birthDay = new Utility(CreateReferralActivity.this).convertDateFormatShowingBirthTH(birthVal);
                        } else {
                            birthDay = new Utility(CreateReferralActivity.this).convertDateFormatShowingBirthEN(birthVal);
                        }

                        binding.edtBirthDay.setText(birthDay);
                    }
                },
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );


        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));

        binding.edtBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.show(getFragmentManager(), "DatePicker");
            }
        });

        // Decides which fields are prefilled and locked. The same flag later picks loginValidate
        // or nonLoginValidate.
        if (!isLoginState) {
            setUiNonLoginState();
        } else {
            setUiLoginState();
        }

    }

    /**
     * Makes the field focusable again on every touch. Returning false lets the normal EditText
     * touch handling run after it.
     */
    private void setTouchEvent(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
    }

    /**
     * Prefills the form from stored profile data and locks the parts that come from the account.
     * The title spinner, the birthday and both id-type buttons are disabled, and their dropdown
     * and calendar icons are hidden. HN and email stay editable only when nothing is stored for
     * them.
     */
    private void setUiLoginState() {

        setHintColor(binding.edtHnNo, getResources().getString(R.string.lbl_hn_no_th_2));
        setHintColor(binding.edtFirstName, getResources().getString(R.string.hint_referral_first_name_th));
        setHintColor(binding.edtLastName, getResources().getString(R.string.hint_referral_last_name_th));
        setHintColor(binding.edtCitizenId, getResources().getString(R.string.hint_referral_citizen_id_th));
        setHintColor(binding.edtEmail, getResources().getString(R.string.hint_referral_email_th));
        setHintColor(binding.edtMobile, getResources().getString(R.string.hint_referral_mobile_th));
        setHintColor(binding.edtDateFrom, getResources().getString(R.string.hint_referral_date_from));
        setHintColor(binding.edtDateTo, getResources().getString(R.string.hint_referral_date_to));


        String hnNo = StoreData.with(this).getHnNo();
        String citizenId = StoreData.with(this).getCitizenId();
        String titleName = StoreData.with(this).getTitleName();
        // This stored value is what addReferral sends, since edtBirthDay is disabled below and the
        // picker cannot be reached.
        birthVal = StoreData.with(this).getBirthdayValue();

        if (!hnNo.equals("")) {
            binding.textInputLayoutHnNo.setHint(getTextDb(729002));
            binding.edtHnNo.setText(hnNo);
            binding.edtHnNo.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            setTouchEvent(binding.edtHnNo);
        }

        binding.edtBirthDay.setText(StoreData.with(this).getBirthdayOutput());
        binding.edtFirstName.setText(StoreData.with(this).getFirstName());
        binding.edtLastName.setText(StoreData.with(this).getLastName());

        if (!StoreData.with(this).getEmail().equals("")) {
            binding.edtEmail.setText(StoreData.with(this).getEmail());
            binding.edtEmail.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            setTouchEvent(binding.edtEmail);
        }


        InputValidate inputValidate = new InputValidate();
        inputValidate.isNumberOnly(citizenId);
        // Citizen id is the default id type; the id-type buttons are disabled just below, so a
        // logged-in user cannot switch to passport.
        setStateSelected(1);

        binding.edtCitizenId.setEnabled(true);

        // Selects the first title equal to the stored one. With no match, the spinner keeps its
        // default position.
        for (int i = 0; i < arrTitleName.length; i++) {
            if (titleName.equals(arrTitleName[i])) {
                binding.spnTitleName.setSelection(i);
                break;
            }
        }
        binding.imgCheckPassportId.setEnabled(false);
        binding.imgCheckCitizenId.setEnabled(false);
        binding.spnTitleName.setEnabled(false);
        binding.edtBirthDay.setEnabled(false);

        binding.edtFirstName.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.edtLastName.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.edtTitleName.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.edtBirthDay.setBackgroundColor(getResources().getColor(R.color.transparent));

        binding.imgDropdown1.setVisibility(View.GONE);
        binding.imgCalendarBirth.setVisibility(View.GONE);
    }

    /**
     * Makes every identity field editable on touch and picks citizen id as the default id type.
     * Nothing is prefilled here except what the last-referral reply brings later.
     */
    private void setUiNonLoginState() {

        setTouchEvent(binding.edtHnNo);
        setTouchEvent(binding.edtFirstName);
        setTouchEvent(binding.edtLastName);
        setTouchEvent(binding.edtCitizenId);
        setTouchEvent(binding.edtMobile);
        setTouchEvent(binding.edtEmail);
        setTouchEvent(binding.edtPassportId);

        setStateSelected(1);

        setHintColor(binding.edtHnNo, getResources().getString(R.string.lbl_hn_no_th_2));
        setHintColor(binding.edtFirstName, getResources().getString(R.string.hint_referral_first_name_th));
        setHintColor(binding.edtLastName, getResources().getString(R.string.hint_referral_last_name_th));
        setHintColor(binding.edtCitizenId, getResources().getString(R.string.hint_referral_citizen_id_th));
        setHintColor(binding.edtEmail, getResources().getString(R.string.hint_referral_email_th));
        setHintColor(binding.edtMobile, getResources().getString(R.string.hint_referral_mobile_th));
        setHintColor(binding.edtDateFrom, getResources().getString(R.string.hint_referral_date_from));
        setHintColor(binding.edtDateTo, getResources().getString(R.string.hint_referral_date_to));

    }


    /**
     * Opens the multi-select picker with the current images preselected and a cap of 10, which
     * matches the ten thumbnail slots.
     */
    private void startPickerImage() {
        ImagePicker.with(this)                       //  Initialize ImagePicker with activity or fragment context
                .setFolderMode(false)               //  Set folder mode (false by default)
                .setCameraOnly(false)               //  Camera only mode (false by default)
                .setFolderTitle("Gallery")          //  Folder title (works with FolderMode = true)
                .setMultipleMode(true)              //  Multi mode (default mode)
                .setSelectedImages(images)          //  Selected images
                .setToolbarColor("#263988")         //  Toolbar color
                .setMaxSize(10)                     //  Max images can be selected
                .setBackgroundColor("#212121")      //  Background color
                .setAlwaysShowDoneButton(true)      //  Set always show done button in multiple mode (default is false)
                .setKeepScreenOn(true)              //  Keep the screen on while picking
                .start();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result with data and request code 100. The returned list
        // replaces images entirely, and the grid is cleared before being redrawn.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            final ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");

            this.images = images;

            clearAllImage();

            boolean isRemoveImage = false;
            // Walks backwards so that removing index i does not shift entries still to be checked.
            // Sizes come from calculateFileSize in whole megabytes rounded up and are compared
            // with the stored limit.
            for (int i = images.size() - 1; i >= 0; i--) {
                int imageSize = calculateFileSize(images.get(i).getPath());

                if (imageSize > StoreData.with(CreateReferralActivity.this).getReferralAttachImageLimit()) {
                    images.remove(i);
                    isRemoveImage = true;
                }

            }

            // One message covers all removed images, with "(#)" replaced by the limit.
            if (isRemoveImage) {
                String errorMessage = getLimitFileSizeErrorMessage();
                showAlertMessage(errorMessage.replace("(#)", "" + maxFileSize));

                new MyFirebaseAnalytics(CreateReferralActivity.this).sendAnalyticCR2WithUserId("058", VIEW_NAME, "");
            }


            // Exactly ten images switch the grid to full mode: there is no add slot, and img1
            // shows the first image.
            if (images.size() == 10) {
                isAddAllImage = true;
            } else {
                isAddAllImage = false;
            }

            // Draws the images left after the size filter, in list order.
            for (int i = 0; i < images.size(); i++) {
                setThumbnailImage(i, images.get(i).getPath());
            }
        }
    }

    /**
     * Draws the image at position into a slot. In normal mode img1 stays the add button and
     * position p goes to slot p + 2, so positions 0 to 8 fill img2 to img10. In full mode position
     * p goes to slot p + 1, so 0 to 9 fill img1 to img10. Each drawn slot's container is made
     * visible, and positions outside those ranges draw nothing.
     */
    private void setThumbnailImage(int position, String imagePath) {

        if (!isAddAllImage) {
            if (position == 0) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img2)
                        .clearOnDetach();
                binding.rlImg2.setVisibility(View.VISIBLE);

                // In normal mode img1 is the add button, so its delete button is hidden once the
                // first image is drawn.
                binding.deleteImg1.setVisibility(View.GONE);
            } else if (position == 1) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img3)
                        .clearOnDetach();
                binding.rlImg3.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img4)
                        .clearOnDetach();
                binding.rlImg4.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img5)
                        .clearOnDetach();
                binding.rlImg5.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img6)
                        .clearOnDetach();
                binding.rlImg6.setVisibility(View.VISIBLE);
            } else if (position == 5) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img7)
                        .clearOnDetach();
                binding.rlImg7.setVisibility(View.VISIBLE);
            } else if (position == 6) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img8)
                        .clearOnDetach();
                binding.rlImg8.setVisibility(View.VISIBLE);
            } else if (position == 7) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img9)
                        .clearOnDetach();
                binding.rlImg9.setVisibility(View.VISIBLE);
            } else if (position == 8) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img10)
                        .clearOnDetach();
                binding.rlImg10.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {

                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img1)
                        .clearOnDetach();
                binding.rlImg1.setVisibility(View.VISIBLE);
                // In full mode img1 holds a real image, so its delete button is shown.
                binding.deleteImg1.setVisibility(View.VISIBLE);

            } else if (position == 1) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img2)
                        .clearOnDetach();
                binding.rlImg2.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img3)
                        .clearOnDetach();
                binding.rlImg3.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img4)
                        .clearOnDetach();
                binding.rlImg4.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img5)
                        .clearOnDetach();
                binding.rlImg5.setVisibility(View.VISIBLE);
            } else if (position == 5) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img6)
                        .clearOnDetach();
                binding.rlImg6.setVisibility(View.VISIBLE);
            } else if (position == 6) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img7)
                        .clearOnDetach();
                binding.rlImg7.setVisibility(View.VISIBLE);
            } else if (position == 7) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img8)
                        .clearOnDetach();
                binding.rlImg8.setVisibility(View.VISIBLE);
            } else if (position == 8) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img9)
                        .clearOnDetach();
                binding.rlImg9.setVisibility(View.VISIBLE);
            } else if (position == 9) {
                Glide.with(this)
                        .load(imagePath)
                        .into(binding.img10)
                        .clearOnDetach();
                binding.rlImg10.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Empties all ten image views and hides containers 2 to 10. Container 1 stays visible because
     * it is either the add button or the first thumbnail. Callers redraw from images afterwards.
     */
    private void clearAllImage() {
        binding.img1.setImageDrawable(null);
        binding.img2.setImageDrawable(null);
        binding.img3.setImageDrawable(null);
        binding.img4.setImageDrawable(null);
        binding.img5.setImageDrawable(null);
        binding.img6.setImageDrawable(null);
        binding.img7.setImageDrawable(null);
        binding.img8.setImageDrawable(null);
        binding.img9.setImageDrawable(null);
        binding.img10.setImageDrawable(null);

        binding.rlImg2.setVisibility(View.GONE);
        binding.rlImg3.setVisibility(View.GONE);
        binding.rlImg4.setVisibility(View.GONE);
        binding.rlImg5.setVisibility(View.GONE);
        binding.rlImg6.setVisibility(View.GONE);
        binding.rlImg7.setVisibility(View.GONE);
        binding.rlImg8.setVisibility(View.GONE);
        binding.rlImg9.setVisibility(View.GONE);
        binding.rlImg10.setVisibility(View.GONE);

    }

    /**
     * Maps the tapped slot to an index in images: full mode uses the position as is, normal mode
     * subtracts one for the add slot. For example, with four images, deleteImg3 (position 2)
     * removes images[1]. Afterwards at most nine images remain, so full mode is turned off and the
     * grid is redrawn.
     */
    private void removeImageSelected(int position) {

        int imagePosition = isAddAllImage ? position : position - 1;

        images.remove(imagePosition);

        isAddAllImage = false;

        clearAllImage();

        for (int i = 0; i < images.size(); i++) {
            setThumbnailImage(i, images.get(i).getPath());
        }
    }


    /**
     * Uses the same slot-to-index mapping as removeImageSelected. For example, in normal mode img2
     * (position 1) previews images[0].
     */
    private void toPhotoPreview(int position) {
        int imagePosition = isAddAllImage ? position : position - 1;

        PhotoPreviewActivity.open(this, images.get(imagePosition).getPath(), null);

    }

    /**
     * The send button is disabled before the checks. Every failed check re-enables it through
     * showAlertMessage, while a passing form leaves it disabled during the network calls.
     */
    private void validateData() {

        binding.btnSendReferral.setEnabled(false);

        if (!isLoginState) {
            nonLoginValidate();
        } else {
            loginValidate();
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, showing the message stored under
     * that check's code. HN must be present and at least 7 characters, then first and last name,
     * then the chosen id. A citizen id needs at least 13 characters, all digits; a passport only
     * needs to be non-empty. For example, a 12-digit citizen id fails on length before the digit
     * test.
     */
    private void loginValidate() {

        InputValidate validate;

        validate = new InputValidate();

        if (validate.isEmptyInput(binding.edtHnNo.getText().toString())) {
            showAlertMessage(getTextDb(329052));
        } else if (binding.edtHnNo.getText().toString().length() < 7) {
            showAlertMessage(getTextDb(329052));
        } else if (validate.isEmptyInput(binding.edtFirstName.getText().toString())) {
            showAlertMessage(getTextDb(329021));
        } else if (validate.isEmptyInput(binding.edtLastName.getText().toString())) {
            showAlertMessage(getTextDb(329022));
        } else if (fieldStateSelect == 1) {
            if (validate.isEmptyInput(binding.edtCitizenId.getText().toString())) {
                showAlertMessage(getTextDb(329023));
            } else if (binding.edtCitizenId.getText().length() < 13) {
                showAlertMessage(getTextDb(329019));
            } else {

                boolean isNumberOnly = new InputValidate().isNumberOnly(binding.edtCitizenId.getText().toString());

                if (isNumberOnly) {
                    loginValidateStep2(validate);
                } else {
                    showAlertMessage(getTextDb(329019));
                }

            }

        } else if (fieldStateSelect == 2) {

            if (validate.isEmptyInput(binding.edtPassportId.getText().toString())) {
                showAlertMessage(getTextDb(329028));
            } else {
                loginValidateStep2(validate);
            }
        }
    }

    /**
     * Second half of the logged-in checks: email present and valid, mobile at least 9 characters,
     * medical right chosen, both period dates set, and at least one image. Only when all of them
     * pass is the analytics event sent and addReferral called.
     */
    private void loginValidateStep2(InputValidate validate) {

        String removeSpaceEmail = binding.edtEmail.getText().toString().replace(" ", "");

        if (validate.isEmptyInput(binding.edtEmail.getText().toString())) {
            showAlertMessage(getTextDb(329024));
        } else if (!validate.isEmailValid(binding.edtEmail.getText().toString())) {
            showAlertMessage(getTextDb(308018));
        } else if (validate.isEmptyInput(binding.edtMobile.getText().toString())) {
            showAlertMessage(getTextDb(329025));
        } else if (binding.edtMobile.getText().toString().length() < 9) {
            showAlertMessage(getTextDb(329049));
        } else if (validate.isEmptyInput(binding.edtWelFares.getText().toString())) {
            showAlertMessage(getString(R.string.msg_medical_empty));
        } else if (binding.edtDateFrom.getText().toString().matches("") || binding.edtDateTo.getText().toString().matches("")) {
            showAlertMessage("กรุณาระบุวันที่ขอใช้สิทธิ");
        } else if (images.size() == 0) {
            showAlertMessage(getTextDb(329027));
        } else {

            new MyFirebaseAnalytics(CreateReferralActivity.this).sendAnalyticWithUserId("Referral", "038", "");

            addReferral();
        }

    }

    /**
     * Same checks, codes and order as loginValidate; the two flows differ only in the analytics
     * call made in the second step.
     */
    private void nonLoginValidate() {

        InputValidate validate;
        validate = new InputValidate();

        if (validate.isEmptyInput(binding.edtHnNo.getText().toString())) {
            showAlertMessage(getTextDb(329052));
        } else if (binding.edtHnNo.getText().toString().length() < 7) {
            showAlertMessage(getTextDb(329052));
        } else if (validate.isEmptyInput(binding.edtFirstName.getText().toString())) {
            showAlertMessage(getTextDb(329021));
        } else if (validate.isEmptyInput(binding.edtLastName.getText().toString())) {
            showAlertMessage(getTextDb(329022));
        } else if (fieldStateSelect == 1) {
            if (validate.isEmptyInput(binding.edtCitizenId.getText().toString())) {
                showAlertMessage(getTextDb(329023));
            } else if (binding.edtCitizenId.getText().length() < 13) {
                showAlertMessage(getTextDb(329019));
            } else {

                boolean isNumberOnly = new InputValidate().isNumberOnly(binding.edtCitizenId.getText().toString());


                if (isNumberOnly) {
                    nonLoginValidateStep2(validate);
                } else {
                    showAlertMessage(getTextDb(329019));
                }

            }

        } else if (fieldStateSelect == 2) {

            if (validate.isEmptyInput(binding.edtPassportId.getText().toString())) {
                showAlertMessage(getTextDb(329028));
            } else {
                nonLoginValidateStep2(validate);
            }
        }
    }

    /**
     * Same checks as loginValidateStep2, except that the analytics event is sent without a user
     * id.
     */
    private void nonLoginValidateStep2(InputValidate validate) {

        if (validate.isEmptyInput(binding.edtEmail.getText().toString())) {
            showAlertMessage(getTextDb(329024));
        } else if (!validate.isEmailValid(binding.edtEmail.getText().toString())) {
            showAlertMessage(getTextDb(308018));
        } else if (validate.isEmptyInput(binding.edtMobile.getText().toString())) {
            showAlertMessage(getTextDb(329025));
        } else if (binding.edtMobile.getText().toString().length() < 9) {
            showAlertMessage(getTextDb(329049));
        } else if (validate.isEmptyInput(binding.edtWelFares.getText().toString())) {
            showAlertMessage(getString(R.string.msg_medical_empty));
        } else if (binding.edtDateFrom.getText().toString().matches("") || binding.edtDateTo.getText().toString().matches("")) {
            showAlertMessage("กรุณาระบุวันที่ขอใช้สิทธิ");
        } else if (images.size() == 0) {
            showAlertMessage(getTextDb(329027));
        } else {

            new MyFirebaseAnalytics(CreateReferralActivity.this).sendAnalyticNonUserId("Referral", "038", "");

            addReferral();
        }

    }

    /**
     * Reads the form straight from the text fields, not from the spinners or from storage, then
     * builds the request and posts it. A reply with code 200 and a non-zero request id starts the
     * image upload chain. Any other outcome shows the failure alert, which also re-enables the
     * send button.
     */
    private void addReferral() {

        if (!hud.isShowing()) {
            hud.show();
        }

        String hnNo = binding.edtHnNo.getText().toString();
        String firstName = binding.edtFirstName.getText().toString();
        String lastName = binding.edtLastName.getText().toString();
        String titleName = binding.edtTitleName.getText().toString();
        String medicalRight = binding.edtWelFares.getText().toString();
        String referralFrom = binding.edtReferralFrom.getText().toString();
        String email = binding.edtEmail.getText().toString();
        String mobileNo = binding.edtMobile.getText().toString();
        String otherDetail = binding.edtOtherDetail.getText().toString();
        String idNumber;
        // A non-login user who never opened the birthday picker sends an empty birthday.
        if (birthVal == null) birthVal = "";

        // citizen id or passport number, depending on the selected id type
        if (fieldStateSelect == 1) {
            idNumber = binding.edtCitizenId.getText().toString();
        } else {
            idNumber = binding.edtPassportId.getText().toString();
        }

        // The period dates go in yyyy-MM-dd form, taken from fromDate2 and toDate2.
        AddReferralBody body =
                new AddReferralBody(
                        hnNo
                        , firstName
                        , lastName
                        , titleName
                        , idNumber
                        , medicalRight
                        , birthVal
                        , referralFrom
                        , email
                        , mobileNo
                        , otherDetail
                        , fromDate2
                        , toDate2);

        new ReferralsConnectionManager(this, true).callAddReferral(body, new GenericListener<AddReferralResponse>() {
            @Override
            public void onSuccess(AddReferralResponse response) {

                // Hidden here so that the upload dialog takes over showing progress.
                hud.dismiss();

                if (response != null) {
                    if (response.getCode() == 200) {
                        if (response.getRequest_id() != 0) {
                            if (images.size() > 0) {
                                imageCountUpload = images.size();
                                // Whole-number share per image: 3 images give 33 and 7 give 14.
                                averageProgress = 100 / images.size();

                                beginUploadImage(response.getRequest_id());
                            } else {
                                // With no images, the finish call is made right away with state 1.
                                updateFinishReferral(response.getRequest_id(), imageCountUpload, 1);
                            }
                        } else {
                            showAlertMessage(SEND_REFERRAL_FAIL);
                        }
                    } else {
                        showAlertMessage(SEND_REFERRAL_FAIL);
                    }
                } else {
                    showAlertMessage(SEND_REFERRAL_FAIL);
                }

            }

            @Override
            public void onFail(String message) {
                showAlertMessage(SEND_REFERRAL_FAIL);
            }

            @Override
            public void onTokenExpire(String message) {
                showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Returns cacheDir/hos_app, creating it when missing, or null when it neither exists nor can
     * be created.
     */
    private String getImageRootDir() {
        File cameraPath = null;
        String imageRootDir = defaultImageStoragePath + File.separator
                + "hos_app";

        cameraPath = new File(imageRootDir);

        if (!cameraPath.exists()
                && !cameraPath.mkdirs())
            return null;

        return cameraPath.getAbsolutePath();

    }

    /**
     * Returns the size in whole megabytes, rounded up. The byte count is first divided by 1024 as
     * a long, which drops the remainder, then by 1024.0, and the result is ceiled. For example,
     * 1,500,000 bytes gives 1464, then 1.43, then 2; an empty or missing file gives 0.
     */
    private int calculateFileSize(String filePath) {
        File file = new File(filePath);
        float file_size = file.length() / 1024;
        int size = (int) Math.ceil(file_size / 1024.0f);
        return size;
    }

    /**
     * Uploads the image at countPointer: decodes it, re-encodes it as JPEG into a new file and
     * passes that file to uploadImage. Each confirmed upload comes back here through
     * updateStatusUploadImage for the next index, so images go out one at a time in list order.
     */
    private void beginUploadImage(int requestId) {

        // Created once per upload run. uploadFail and the last success set it to null, so the next
        // run builds a new one.
        if (uploadProgressDialog == null) {
            uploadProgressDialog = new UploadProgressDialog(this, "" + images.size(), "image");

            final Window window = getWindow();
            uploadProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            uploadProgressDialog.setContentView(R.layout.dialog_upload_progress);

            uploadProgressDialog.setCancelable(false);
            uploadProgressDialog.show();
        }
        uploadProgressDialog.setPointer("image");

        if (images.size() != 0) {
            // For example, request id 512 with countPointer 1 gives "512_2_referral". The same
            // name is used as the multipart field name.
            String filename = "" + requestId + "_" + "" + (countPointer + 1) + "_referral";

            File file = new File(images.get(countPointer).getPath());

            BitmapFactory.Options bmOptions;
            bmOptions = new BitmapFactory.Options();
            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bmp = BitmapFactory.decodeFile(images.get(countPointer).getPath(), bmOptions);

            String path = getImageRootDir() + File.separator + filename + ".jpg";
            File image = new File(path);

            // Originals over 500 KB, counted in whole KB, are re-encoded at quality 30 and the
            // rest at 90. For example, 800,000 bytes is 781 KB and gets 30.
            int quality = (int) (file.length() / 1024) > 500 ? 30 : 90;

            if ((int) (file.length() / 1024) > 500) {
                new MyFirebaseAnalytics(CreateReferralActivity.this).sendAnalyticCR2WithUserId("056", VIEW_NAME, "status:success");
            } else {
                new MyFirebaseAnalytics(CreateReferralActivity.this).sendAnalyticCR2WithUserId("056", VIEW_NAME, "status:fail");
            }

            FileOutputStream outStream = null;

            try {
                outStream = new FileOutputStream(image);
                // The JPEG is written to hos_app/<filename>.jpg, the path used on the pre-API-26
                // branch below.
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
                outStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // On API 26 and later the bitmap is written a second time, to a temp file in the cache
            // directory, and that file is uploaded. On older versions the hos_app file at path is
            // uploaded instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // >= 8.0
                File photo;
                try {
                    // If the temp file cannot be created, uploadImage is not called for this
                    // image.
                    photo = createImageFile(filename);
                    String apath = photo.getAbsolutePath();

                    try {
                        outStream = new FileOutputStream(photo);

                        bmp.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
                        outStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    uploadImage(apath, filename, requestId);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } else {
                uploadImage(path, filename, requestId);

            }

        }

    }


    /**
     * function that creates the file in which the image snapshot will be stored
     * @param quality
     */
    public void createFile(Bitmap bitmap, int quality) {
        //defining the storage directories for the application
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/HOSAppQR");
        // Creates HOSAppQR under the external storage root if it is missing.
        folder.mkdirs();

        //setting the filename
        String filename= String.format("%d_Q%s.jpg",
                System.currentTimeMillis(), String.valueOf(quality));

        //creating the file by name and path
        File file = new File(folder,filename);

        FileOutputStream out= null;
        try
        {
            out= new FileOutputStream(file);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // compress() writes the file in jpeg format
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);

        try {
            out.flush();
            out.close();
            // The toast is shown only after flush and close have both succeeded.
            Toast.makeText(this, "บันทึกเรียบร้อย", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Broadcasting a media-scanner intent for the file lets the system index it, so it shows
        // up in gallery apps.
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        i.setData(Uri.fromFile(file));
        sendBroadcast(i);
    }

    /**
     * createTempFile adds random characters between the name and ".jpeg", so repeated runs with
     * the same name do not collide. The name passed here is always longer than the three-character
     * prefix that method requires.
     */
    private File createImageFile(String filename) throws IOException {

        File storageDir = getCacheDir();
        File tempFile = File.createTempFile(filename, ".jpeg", storageDir);
        return tempFile;

    }

    /**
     * Posts one file as a multipart part named after filename, with the stored api token in the
     * authorization header, the user language in lang, and a 60-second timeout. The code field of
     * the JSON reply decides the next step. 200 goes to updateStatusUploadImage; any other code, a
     * null result or a parse error goes to uploadFail.
     */
    private void uploadImage(String path, String filename, int requestId) {

        String apiToken = StoreData.with(this).getApiToken();
        String language = StoreData.with(this).getUserLanguage();

        File file = new File(path);
        Log.v("UPLOAD Size", file.getTotalSpace() + "");

        Ion.with(CreateReferralActivity.this)
                .load("POST", Utility.serverUrl("https://referral-api.example/ws/rest/referral/img"))
                .setTimeout(60 * 1000)
                .uploadProgressHandler(new ProgressCallback() {
                    @Override
                    public void onProgress(long uploaded, long total) {
                        //update percentage.
                        int curPrecentage = averageProgress * countPointer;

                        uploadProgressDialog.updateProgress("" + curPrecentage);
                    }
                })
                .setHeader("authorization", apiToken)
                .setHeader("lang", language)
                .setMultipartFile(filename, "image/jpeg", file)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // The uploaded file is deleted whatever the outcome, before the reply is
                        // read.
                        file.delete();
                        try {
                            if (result != null) {

                                // A reply without a top-level code field throws here, and the
                                // catch below sends it to uploadFail.
                                JSONObject ret = new JSONObject(result);
                                int code = ret.getInt("code");

                                if (code == 200) {
                                    updateStatusUploadImage(requestId);
                                    new MyFirebaseAnalytics(CreateReferralActivity.this).sendAnalyticCR2WithUserId("057", VIEW_NAME, "status:success");
                                } else {
                                    uploadFail(requestId);

                                }

                            } else {
                                uploadFail(requestId);
                            }
                        } catch (Exception exp) {
                            uploadFail(requestId);
                        }
                    }
                });

    }

    /**
     * Ends the upload run: resets the pointer, closes the dialog, re-enables send and shows the
     * failure alert. It then tells the server the request finished in state 0, with the image
     * count planned for this run.
     */
    private void uploadFail(int requestId) {
        countPointer = 0;

        uploadProgressDialog.dismiss();
        uploadProgressDialog = null;

        binding.btnSendReferral.setEnabled(true);
        showAlertMessage(SEND_REFERRAL_FAIL);

        uploadReferralFail(requestId);

        new MyFirebaseAnalytics(CreateReferralActivity.this).sendAnalyticCR2WithUserId("057", VIEW_NAME, "status:fail");
    }

    /**
     * Advances after a confirmed upload. When the count reaches the total, such as the third
     * success out of three, the run ends with a finish call in state 1; otherwise the next image
     * is sent.
     */
    private void updateStatusUploadImage(int requestId) {
        countPointer++;

        if (countPointer == imageCountUpload) {
            countPointer = 0;
            uploadProgressDialog.dismiss();
            uploadProgressDialog = null;

            updateFinishReferral(requestId, imageCountUpload, 1);
            // Reset only after the finish call has taken the value as its argument.
            imageCountUpload = 0;

        } else {
            beginUploadImage(requestId);
        }
    }

    private void uploadReferralFail(int requestId) {
        updateFinishReferral(requestId, imageCountUpload, 0);
    }

    /**
     * Reports the request's final state to the server: 1 after all images have uploaded, 0 after a
     * failed upload. Only state 1 with a code 200 reply opens the completion screen; state 0 shows
     * the failure alert even when the server accepts it. The imageCountUpload parameter hides the
     * field of the same name.
     */
    private void updateFinishReferral(int requestId, int imageCountUpload, int finishState) {

        if (!hud.isShowing()) {
            hud.show();
        }

        FinishReferralBody body = new FinishReferralBody(requestId, imageCountUpload, finishState);

        new ReferralsConnectionManager(this, true).callFinishReferral(body, new GenericListener<FinishReferralResponse>() {
            @Override
            public void onSuccess(FinishReferralResponse response) {

                hud.dismiss();

                if (response != null) {
                    if (response.getCode() == 200) {
                        if (finishState == 1) {
                            toComplete();
                        } else {
                            showAlertMessage(SEND_REFERRAL_FAIL);
                        }
                    } else {

                        showAlertMessage(SEND_REFERRAL_FAIL);
                    }
                } else {
                    showAlertMessage(SEND_REFERRAL_FAIL);
                }

            }

            @Override
            public void onFail(String message) {
                showAlertMessage(SEND_REFERRAL_FAIL);
            }

            @Override
            public void onTokenExpire(String message) {
                showDuplicateLoginDialog(message);
            }
        });

    }

    /**
     * Opens the completion screen with the referral title and the text stored under code 1103001.
     * It then finishes this screen, so back does not return to the filled form.
     */
    private void toComplete() {
        String bodyMessage = getTextDb(1103001);
        Intent intent = new Intent(this, CompleteActivity.class);
        intent.putExtra("extra_title_header", getString(R.string.title_referral_th));
        intent.putExtra("extra_complete_message", bodyMessage);
        startActivity(intent);
        finish();
    }

    /**
     * Switches between citizen id (1) and passport (2). Both radio images are reset to outline,
     * then the chosen one gets a dot and its input is shown. A hidden passport field is GONE,
     * while a hidden citizen field is INVISIBLE and keeps its space. The hidden field also loses
     * focus.
     */
    private void setStateSelected(int state) {

        binding.imgCheckCitizenId.setImageDrawable(getResources().getDrawable(R.drawable.circle_outline));
        binding.imgCheckPassportId.setImageDrawable(getResources().getDrawable(R.drawable.circle_outline));

        this.fieldStateSelect = state;

        if (fieldStateSelect == 1) {
            typeOfId = "Citizen ID";
            binding.textInputLayoutCitizen.setVisibility(View.VISIBLE);
            binding.imgCheckCitizenId.setImageDrawable(getResources().getDrawable(R.drawable.circle_dot));

            binding.textInputLayoutPassport.setVisibility(View.GONE);

            binding.edtPassportId.setFocusable(true);
            binding.edtPassportId.setFocusableInTouchMode(true);
            binding.edtPassportId.clearFocus();
        } else {
            typeOfId = "Passport Number";
            binding.textInputLayoutPassport.setVisibility(View.VISIBLE);
            binding.imgCheckPassportId.setImageDrawable(getResources().getDrawable(R.drawable.circle_dot));

            binding.textInputLayoutCitizen.setVisibility(View.INVISIBLE);

            binding.edtCitizenId.setFocusable(true);
            binding.edtCitizenId.setFocusableInTouchMode(true);
            binding.edtCitizenId.clearFocus();
        }
    }

    @Override
    public void onClick(View view) {
        // img1 opens the picker in normal mode or previews the first image in full mode. imgN and
        // deleteImgN pass N - 1, which toPhotoPreview and removeImageSelected map to an index in
        // images.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.img1:

                if (!isAddAllImage) {
                    startPickerImage();
                } else {
                    toPhotoPreview(0);
                }

                break;
            case R.id.img2:

                toPhotoPreview(1);

                break;
            case R.id.img3:

                toPhotoPreview(2);

                break;
            case R.id.img4:

                toPhotoPreview(3);

                break;
            case R.id.img5:

                toPhotoPreview(4);

                break;
            case R.id.img6:

                toPhotoPreview(5);

                break;
            case R.id.img7:

                toPhotoPreview(6);

                break;
            case R.id.img8:

                toPhotoPreview(7);

                break;
            case R.id.img9:

                toPhotoPreview(8);

                break;
            case R.id.img10:

                toPhotoPreview(9);

                break;
            case R.id.deleteImg1:
                removeImageSelected(0);
                break;
            case R.id.deleteImg2:
                removeImageSelected(1);
                break;
            case R.id.deleteImg3:
                removeImageSelected(2);
                break;
            case R.id.deleteImg4:
                removeImageSelected(3);
                break;
            case R.id.deleteImg5:
                removeImageSelected(4);
                break;
            case R.id.deleteImg6:
                removeImageSelected(5);
                break;
            case R.id.deleteImg7:
                removeImageSelected(6);
                break;
            case R.id.deleteImg8:
                removeImageSelected(7);
                break;
            case R.id.deleteImg9:
                removeImageSelected(8);
                break;
            case R.id.deleteImg10:
                removeImageSelected(9);
                break;
            case R.id.btnSendReferral:
                validateData();
                break;
            case R.id.imgReferralInfo:
                ReferralInfoActivity.open(this, referralInfo);
                break;
            case R.id.imgCheckCitizenId:
                setStateSelected(1);
                break;
            case R.id.imgCheckPassportId:
                setStateSelected(2);
                break;
        }
    }

    /**
     * Handles an expired token reported by any server call. It re-enables send and hides progress;
     * on OK it opens HomeActivity and finishes this activity and those below it in the task.
     */
    private void showDuplicateLoginDialog(String message) {

        binding.btnSendReferral.setEnabled(true);
        hud.dismiss();

        ScbAlert alert = new ScbAlert(this);
        alert.alertDuplicateLoginDialog(message, getResources().getString(R.string.btn_ok_th));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {

                Intent intentHome = new Intent(CreateReferralActivity.this, HomeActivity.class);
                startActivity(intentHome);
                finishAffinity();

            }
        });
    }

    /**
     * Fills citizen id, email and mobile from the last referral when the reply code is 200, and
     * makes those fields editable on touch. It runs after setUiLoginState, so for a logged-in user
     * it overwrites the stored email.
     */
    @Override
    public void getLastReferralSuccess(DAOGetLastReferral response) {
        if (hud.isShowing()) {
            hud.dismiss();
        }

        if (response.getCode() == 200) {
            setTouchEvent(binding.edtCitizenId);
            setTouchEvent(binding.edtMobile);
            setTouchEvent(binding.edtEmail);

            binding.edtCitizenId.setText(response.getReferralDetail().getCitizenId());
            binding.edtEmail.setText(response.getReferralDetail().getEmail());
            binding.edtMobile.setText(response.getReferralDetail().getMobileNo());
        }

    }

    /**
     * Only hides the progress indicator; the form stays as the user filled it.
     */
    @Override
    public void lossConnectionLastRefe() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * The message is not shown; only the progress indicator is hidden and the form stays usable.
     */
    @Override
    public void showAlertMessageLastRefe(String msg) {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * Network-error counterpart of showAlertMessage: it re-enables send and hides progress in the
     * same way.
     */
    private void lossConnection() {
        binding.btnSendReferral.setEnabled(true);
        hud.dismiss();

        new ScbAlert(this).networkErrorDialog();
    }

    /**
     * Common failure path: re-enables the send button that validateData disabled, hides progress
     * and shows the message in an alert dialog.
     */
    private void showAlertMessage(String message) {
        binding.btnSendReferral.setEnabled(true);
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * Presenter callback for an expired token, handled the same way as an expired token from the
     * server calls.
     */
    @Override
    public void tokenExpire(String message) {
        showDuplicateLoginDialog(message);
    }

    // Get Alert Error Message Limit File Size.
    private static final int MSG_LIMIT_FILE_SIZE = 329026;

    /**
     * The text may contain "(#)", which onActivityResult replaces with the size limit.
     */
    private String getLimitFileSizeErrorMessage() {
        String alertMessage = SystemMessageManager.with(this).getMessage(MSG_LIMIT_FILE_SIZE);
        return alertMessage;
    }

    // GET Text Database
    private String getTextDb(int code) {
        String alertMessage = SystemMessageManager.with(this).getMessage(code);
        return alertMessage;
    }


    /**
     * Sets a hint whose text takes the transparent color resource except its last character, which
     * is red, and removes the hint while the field has focus. hintMessage must not be empty, since
     * the red span starts at length - 1. Setting this focus listener replaces any earlier focus
     * listener on that field.
     */
    private void setHintColor(EditText editText, String hintMessage) {

        int start = 0;

        final Spannable spannableHintFocusOut = new SpannableString(hintMessage);
        spannableHintFocusOut.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.transparent)),
                start,
                spannableHintFocusOut.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableHintFocusOut.setSpan(
                new ForegroundColorSpan(Color.RED),
                spannableHintFocusOut.length() - 1, spannableHintFocusOut.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final Spannable spannableHint = new SpannableString(hintMessage);
        spannableHint.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.transparent)),
                start,
                spannableHint.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableHint.setSpan(
                new ForegroundColorSpan(Color.RED),
                spannableHint.length()-1, spannableHint.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        editText.setHint(spannableHint);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setHint("");
                } else {
                    editText.setHint(spannableHint);
                }
            }
        });

    }

    /**
     * Same coloring for a label: the body in gray_light_dark and the last character in red.
     * stringMessage must not be empty.
     */
    private void setStarColor(TextView textView, String stringMessage) {
        int start = 0;

        final Spannable spannableHintFocusOut = new SpannableString(stringMessage);
        spannableHintFocusOut.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray_light_dark)),
                start,
                spannableHintFocusOut.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableHintFocusOut.setSpan(
                new ForegroundColorSpan(Color.RED),
                spannableHintFocusOut.length() - 1, spannableHintFocusOut.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableHintFocusOut);
    }

    @Override
    public void setPresenter(ReferralConstructor.ReferralPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Registered each time the screen comes back to the front, so a broadcast sent while another
     * screen covers this one is not received here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        // The receiver is registered again in onResume, so the reference is kept.
        if(mReceiver != null)
        {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }



}
