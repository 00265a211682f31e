/*
 * Shows one referral's full details for the request id and HN number passed in the launch intent.
 * onCreate reads the extras, wires the back button and ten image views, and requests the detail
 * through ReferralsConnectionManager. A successful callback fills the patient fields and formats
 * the from and to dates as Thai short-month dates. It sets the status label and remark colour from
 * the status text and loads up to ten attachment URLs with Glide into fixed image slots. Tapping a
 * slot opens PhotoPreviewActivity with the URL at the same index in arrImage. An
 * "OPEN_NEW_ACTIVITY" broadcast received while the screen is in the foreground starts
 * HomeActivity.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.common.PhotoPreviewActivity;
import com.welnozo.hosplatform.databinding.ActivityReferralDetailBinding;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.ReferralDetailModel;
import com.welnozo.hosplatform.model.ReferralDetailResponse;
import com.welnozo.hosplatform.service.ReferralsConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ReferralDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys shared by open and getExtras; the two sides must use the same constants.
     */
    private static final String EXTRA_REFERRAL_REQUEST_ID = "extra_request_id";
    private static final String EXTRA_REFERRAL_HN_NO = "extra_hn_no";

    private ActivityReferralDetailBinding binding;
    /**
     * Start empty but are overwritten in getExtras, with null if the launch intent lacks the
     * extra.
     */
    private String mRequestId = "";
    private String mHnNo = "";

    private KProgressHUD hud;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    /**
     * URLs of the attached images, replaced in setReferralDetail; the index of a tapped image slot
     * selects from this list.
     */
    private ArrayList<String> arrImage = new ArrayList<>();

    /**
     * Both the request id and the HN number are needed because the detail request is made with
     * both.
     */
    public static void open(Context context, String requestId, String hnNo) {
        Intent i = new Intent(context, ReferralDetailActivity.class);
        i.putExtra(EXTRA_REFERRAL_REQUEST_ID, requestId);
        i.putExtra(EXTRA_REFERRAL_HN_NO, hnNo);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_detail);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // The extras must be read before loadDetail, because the request uses mHnNo and
        // mRequestId.
        getExtras();
        initialEvent();

        // The detail loads once in onCreate, not on each resume, so returning from a photo preview
        // does not request it again.
        loadDetail();

        // Built after the request starts but before onResume registers it, so it is never null at
        // registration time.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intentHome = new Intent(ReferralDetailActivity.this, HomeActivity.class);
                startActivity(intentHome);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void getExtras() {
        if (getIntent() != null) {
            this.mRequestId = getIntent().getStringExtra(EXTRA_REFERRAL_REQUEST_ID);
            this.mHnNo = getIntent().getStringExtra(EXTRA_REFERRAL_HN_NO);
        }
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        // All ten image views share this activity as listener; onClick maps each view id to a
        // fixed index into arrImage.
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
    }

    private void loadDetail() {
        // The HUD is shown only if it is not already visible, and every callback path below
        // dismisses it.
        if (!this.hud.isShowing())
            this.hud.show();
        ReferralsConnectionManager connectionManager = new ReferralsConnectionManager(this, true);
        connectionManager.callGetReferralDetail(mHnNo, mRequestId, new GenericListener<ReferralDetailResponse>() {
            @Override
            public void onSuccess(ReferralDetailResponse response) {
                if (response != null) {
                    if (response.getCode() == 200) {
                        ReferralDetailModel referralDetailModel = response.getReferralDetailModel();

                        // A 200 response without a detail model only dismisses the HUD and leaves
                        // the fields as the layout set them.
                        if (referralDetailModel != null) {
                            setReferralDetail(referralDetailModel);
                        } else {
                            hud.dismiss();
                        }
                    } else {
                        showAlertMessage(response.getMessage());
                    }
                } else {
                    // A null response is treated as a lost connection and shows the network error
                    // dialog.
                    lossConnection();
                }
            }

            @Override
            public void onFail(String msg) {
                showAlertMessage(msg);
            }

            @Override
            public void onTokenExpire(String msg) {
                // The dialog's OK button starts HomeActivity and finishes every activity in the
                // task below it with finishAffinity.
                showDuplicateLoginDialog(msg);
            }
        });
    }

    private void showDuplicateLoginDialog(String msg) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertDuplicateLoginDialog(msg, getResources().getString(R.string.btn_ok_th));
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                Intent i = new Intent(ReferralDetailActivity.this, HomeActivity.class);
                startActivity(i);
                finishAffinity();
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
    }

    private void showAlertMessage(String msg) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(msg);
    }

    private void setReferralDetail(ReferralDetailModel referralDetailModel) {
        // The HN number shown is the one from the launch intent, not a value from the response.
        binding.tvHnNo.setText(this.mHnNo);
        binding.tvTitleName.setText(referralDetailModel.getTitleName());
        binding.tvFirstName.setText(referralDetailModel.getFirstName());
        binding.tvLastName.setText(referralDetailModel.getLastName());
        binding.tvCitizenId.setText(referralDetailModel.getCitizenId());
        binding.tvEmail.setText(referralDetailModel.getEmail());
        binding.tvMobileNo.setText(referralDetailModel.getMobileNo());
        binding.tvMedical.setText(referralDetailModel.getMedicalWelfare());
        binding.tvFrom.setText(referralDetailModel.getFromHospital());
        // The birthday goes through ConvertDateManager, while the from and to dates below use this
        // class's own convertBirthdayOutPut.
        binding.tvBirthday.setText(ConvertDateManager.with(this).convertBirthdayOutPut(referralDetailModel.getDateOfBirth()));
        binding.tvOtherDetail.setText(referralDetailModel.getMore_info());

        binding.edtDateFrom.setText(convertBirthdayOutPut(referralDetailModel.getFromDate()));
        binding.edtDateTo.setText(convertBirthdayOutPut(referralDetailModel.getToDate()));

        InputValidate inputValidate = new InputValidate();
        // A citizen id with any non-digit character is labelled as a passport number instead.
        if (!inputValidate.isNumberOnly(referralDetailModel.getCitizenId())) {
            binding.lblCitizenId.setText(getString(R.string.lbl_passport));
        }

        // set referral status
        if (referralDetailModel.getStatus().equals("Pending")) {
            // Status matching is exact and case-sensitive on "Pending", "Reject" and "Accept"; any
            // other value hides the status label.
            binding.tvReferralStatus.setText(getResources().getString(R.string.lbl_referral_pending_th));
            binding.tvReferralStatus.setBackground(getResources().getDrawable(R.drawable.bg_referral_pending));

            // An empty remark hides the remark row; otherwise the remark text and its label take
            // the colour of the current status.
            if (referralDetailModel.getRemark().equals("")) {
                binding.rlRemark.setVisibility(View.GONE);
            } else {
                binding.rlRemark.setVisibility(View.VISIBLE);
                binding.tvReferralRemark.setText(referralDetailModel.getRemark());
                binding.tvReferralRemark.setTextColor(getResources().getColor(R.color.pending_color));
                binding.lblReferralRemark.setTextColor(getResources().getColor(R.color.pending_color));
            }

        } else if (referralDetailModel.getStatus().equals("Reject")) {
            binding.tvReferralStatus.setText(getResources().getString(R.string.lbl_referral_reject_th));
            binding.tvReferralStatus.setBackground(getResources().getDrawable(R.drawable.bg_referral_reject));

            if (referralDetailModel.getRemark().equals("")) {
                binding.rlRemark.setVisibility(View.GONE);
            } else {
                binding.rlRemark.setVisibility(View.VISIBLE);
                binding.tvReferralRemark.setText(referralDetailModel.getRemark());
                binding.tvReferralRemark.setTextColor(getResources().getColor(R.color.reject_color));
                binding.lblReferralRemark.setTextColor(getResources().getColor(R.color.reject_color));
            }

        } else if (referralDetailModel.getStatus().equals("Accept")) {
            binding.tvReferralStatus.setText(getResources().getString(R.string.lbl_referral_accept_th));
            binding.tvReferralStatus.setBackground(getResources().getDrawable(R.drawable.bg_referral_accept));

            if (referralDetailModel.getRemark().equals("")) {
                binding.rlRemark.setVisibility(View.GONE);
            } else {
                binding.rlRemark.setVisibility(View.VISIBLE);
                binding.tvReferralRemark.setText(referralDetailModel.getRemark());
                binding.tvReferralRemark.setTextColor(getResources().getColor(R.color.accept_color));
                binding.lblReferralRemark.setTextColor(getResources().getColor(R.color.accept_color));
            }
        } else {
            binding.tvReferralStatus.setVisibility(View.GONE);
        }

        // The list from the model replaces arrImage, so later preview taps index the URLs of this
        // detail.
        arrImage = referralDetailModel.getImageUrlList();
        if (arrImage.size() > 0) {
            // Each index from 0 to 9 loads into its own image slot and makes that slot's container
            // visible; entries from index 10 onward get no slot.
            for (int i = 0; i < referralDetailModel.getImageUrlList().size(); i++) {
                if (i == 0) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img1);
                    binding.rlImg1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img2);
                    binding.rlImg2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img3);
                    binding.rlImg3.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img4);
                    binding.rlImg4.setVisibility(View.VISIBLE);
                } else if (i == 4) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img5);
                    binding.rlImg5.setVisibility(View.VISIBLE);
                } else if (i == 5) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img6);
                    binding.rlImg6.setVisibility(View.VISIBLE);
                } else if (i == 6) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img7);
                    binding.rlImg7.setVisibility(View.VISIBLE);
                } else if (i == 7) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img8);
                    binding.rlImg8.setVisibility(View.VISIBLE);
                } else if (i == 8) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img9);
                    binding.rlImg9.setVisibility(View.VISIBLE);
                } else if (i == 9) {
                    Glide.with(this)
                            .load(referralDetailModel.getImageUrlList().get(i))
                            .into(binding.img10);
                    binding.rlImg10.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With no attachments, the attachment label and the first image row are hidden.
            binding.lblAttachImage.setVisibility(View.GONE);
            binding.llImageRow1.setVisibility(View.GONE);
        }

        // Dismissed only if showing, since setReferralDetail runs after the HUD was shown in
        // loadDetail.
        if (hud.isShowing())
            hud.dismiss();
    }

    // format MM/dd/yyyy as "dd <Thai short month> <Buddhist-era year>"
    private static String convertDateHalfMonthTH(String inputDate) {
        // These defaults are used if parsing fails: day "", month index 0 and year 0, so the
        // result is an empty day, the first month label and year 543.
        int year = 0;
        int month = 0;
        String day = "";
        Date date;
        String[] arrMonth = new String[] {"ม.ค.", "ก.พ.", "มี.ค.",
                "เม.ย.", "พ.ค.", "มิ.ย.",
                "ก.ค.", "ส.ค.", "ก.ย.",
                "ต.ค.", "พ.ย.", "ธ.ค."};
        // The input must be month first; for example "03/07/2020" parses to day "07", month index
        // 2 and year 2020.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        try
        {
            date = dateFormat.parse(inputDate);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = Integer.toString(cal.get((Calendar.DAY_OF_MONTH)));
            // Single-digit days are padded to two digits, so 7 becomes "07".
            if (day.length() == 1) {
                day = "0" + day;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Years below 2500 are taken as Gregorian and get 543 added, so 2020 prints as 2563; years
        // of 2500 or more are kept as they are.
        if (year < 2500) {
            return String.format("%s %s %s", day, arrMonth[month],
                    year + 543);
        } else {
            return String.format("%s %s %s", day, arrMonth[month],
                    year);
        }
    }

    private void toPhotoPreview(int indexImage){
        // The index comes from the tapped slot and selects the URL at the same position in
        // arrImage; the second argument is passed as null.
        PhotoPreviewActivity.open(ReferralDetailActivity.this, null, arrImage.get(indexImage));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.img1:
                toPhotoPreview(0);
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
        }
    }

    /**
     * A null or empty input returns an empty string; any other value goes through
     * convertDateHalfMonthTH, and both language branches give the same Thai output.
     */
    public String convertBirthdayOutPut(String strDate) {
        String mDateBirth = "";
        if (strDate != null && !strDate.equals("")) {

            if (StoreData.with(this).getUserLanguage().equals("th")) {
                mDateBirth = convertDateHalfMonthTH(strDate);
            } else {
                mDateBirth = convertDateHalfMonthTH(strDate);
            }

        } else {
            mDateBirth = "";
        }

        return mDateBirth;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in the foreground; onPause unregisters it so each register has a
        // matching unregister.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
