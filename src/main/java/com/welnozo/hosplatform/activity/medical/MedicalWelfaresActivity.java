/*
 * Shows the user's medical rights. On open it shows a spinner, sends the value stored under
 * "hn_no" through MedicalRightConnectionManager, and handles the response in one of two ways: it
 * fills a ViewPager with one CustomMedicalCard per returned MedicalRightModel, or it switches to a
 * cash-only layout whose remark text comes from SystemMessageManager. The returned list and the
 * first model's information text are kept in fields, and the info button reads that text.
 * Failures, unknown codes and token expiry each dismiss the spinner and show a ScbAlert. On token
 * expiry, tapping OK goes to HomeActivity and finishes the task's activities.
 */
package com.welnozo.hosplatform.activity.medical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.body.MedicalRightBody;
import com.welnozo.hosplatform.custom.view.CustomMedicalCard;
import com.welnozo.hosplatform.databinding.ActivityMedicalWelfaresBinding;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.MedicalRightModel;
import com.welnozo.hosplatform.model.MedicalRightResponse;
import com.welnozo.hosplatform.service.MedicalRightConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;

import java.util.ArrayList;
import java.util.List;

public class MedicalWelfaresActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMedicalWelfaresBinding binding;
    private KProgressHUD hud;
    /**
     * Key passed to SystemMessageManager.getMessage in setupCash to fetch the cash-only remark
     * text.
     */
    private static final int MSG_CASH_DETAIL = 726003;

    /**
     * Starts as an empty list and is replaced by the response list on code 200; the pager adapter
     * is later given this same reference.
     */
    private List<MedicalRightModel> medicalRightModelList = new ArrayList<>();

    /**
     * Filled from the first model of a non-empty list only; stays null until then, which is what
     * onClick checks.
     */
    private String medicalInfo;

    /**
     * Needs no extras because all data is fetched in onCreate.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MedicalWelfaresActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_welfares);

        // Created before loadUserMedical so the request can show it; every listener path dismisses
        // it, directly or through a helper.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        initialEvent();
        loadUserMedical();

    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.imgMedicalInfo.setOnClickListener(this);
    }

    /**
     * Returns true only when the list is empty, after switching to the cash layout; false tells
     * the caller to build the card pager instead.
     */
    private boolean setupIfCash(List<MedicalRightModel> medicalRightModelList){
        if(medicalRightModelList.size() == 0) {
            setupCash();
            return true;
        }
        return false;
    }

    /**
     * Shows both cash containers, hides the info button, and renders the message as HTML, centred,
     * with 25 px added to the existing left padding, e.g. 16 becomes 41.
     */
    private void setupCash(){
        String message = SystemMessageManager.with(MedicalWelfaresActivity.this).getMessage(MSG_CASH_DETAIL);

        this.binding.rlCashOnly.setVisibility(View.VISIBLE);
        this.binding.wrapCashOnly.setVisibility(View.VISIBLE);
        this.binding.imgMedicalInfo.setVisibility(View.GONE);
        TextView tvMedicalRemark = this.binding.tvMedicalRemark;
        tvMedicalRemark.setText(Html.fromHtml(message));
        tvMedicalRemark.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tvMedicalRemark.setPadding(tvMedicalRemark.getPaddingLeft() + 25,
                tvMedicalRemark.getPaddingTop(),
                tvMedicalRemark.getPaddingRight(),
                tvMedicalRemark.getPaddingBottom());
    }

    /**
     * The request runs asynchronously; every UI change for the result happens inside the
     * GenericListener callbacks.
     */
    private void loadUserMedical() {


        if (!hud.isShowing()) {
            hud.show();
        }


        StoreData storeData = new StoreData(this);
        // The value stored under "hn_no" is the only input put into the request body.
        String apiToken = storeData.getStringValue("hn_no");
        MedicalRightBody body = new MedicalRightBody(apiToken);

        MedicalRightConnectionManager connection = new MedicalRightConnectionManager(this, true);
        connection.callUserMedicalRight(body, new GenericListener<MedicalRightResponse>() {
            @Override
            public void onSuccess(MedicalRightResponse data) {
                Log.e("TAG", new Gson().toJson(data));
                // A null response is handled as a lost connection, not as a server error.
                if(data != null) {
                    if (data.getCode() == 200) {

                        medicalRightModelList = data.getMedicalRightModelList();
                        if(medicalRightModelList.size() > 0) {
                            // Inside this branch the list is non-empty, so setupIfCash returns
                            // false and the card pager is built every time.
                            if(!setupIfCash(data.getMedicalRightModelList()))
                                setMedicalCardList();

                            // Only the first model's text is kept; with three cards, the info
                            // button shows the text from card one.
                            medicalInfo = medicalRightModelList.get(0).getMedicalWelfaresInformation();

                        }else{
                            // cash only
                            binding.rlCashOnly.setVisibility(View.VISIBLE);
                            binding.wrapCashOnly.setVisibility(View.VISIBLE);
                            binding.imgMedicalInfo.setVisibility(View.GONE);
                            // setupCash repeats the three visibility changes above and also fills
                            // and positions the remark text.
                            setupCash();


                        }
                        hud.dismiss();
                    }
                    else if(data.getCode() == 611){
                        binding.rlCashOnly.setVisibility(View.VISIBLE);
                        binding.wrapCashOnly.setVisibility(View.VISIBLE);
                        binding.imgMedicalInfo.setVisibility(View.GONE);
                        setupIfCash(data.getMedicalRightModelList());

                        hud.dismiss();
                    }
                    else {
                        // Any other code shows the server's own message; showAlertMessage
                        // dismisses the spinner first.
                        showAlertMessage(data.getMessage());
                    }
                }else{
                    lossConnection();
                }
            }

            @Override
            public void onFail(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * On OK it starts HomeActivity, then finishAffinity closes this activity and the ones below it
     * that share its task affinity.
     */
    private void showDuplicateLoginDialog(String message) {
        hud.dismiss();

        ScbAlert alert = new ScbAlert(this);
        alert.alertDuplicateLoginDialog(message, getResources().getString(R.string.btn_ok_th));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                Intent intent = new Intent(MedicalWelfaresActivity.this, HomeActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String msg) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(msg);

    }

    private void setMedicalCardList() {
        // The page count is fixed to the list size at this call, so later changes to the list are
        // not reflected in getCount.
        binding.vpMedical.setAdapter(new MedicalCardPager(this, medicalRightModelList.size(), medicalRightModelList));
        binding.indicator.setViewPager(binding.vpMedical);
        // With zero or one card the indicator is made INVISIBLE, so it still takes its layout
        // space.
        if (medicalRightModelList.size() <= 1) {
            binding.indicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each page's key object is the CustomMedicalCard view itself, which is what isViewFromObject
     * relies on.
     */
    private class MedicalCardPager extends PagerAdapter {

        private Context ctx;
        private int pCount;
        private List<MedicalRightModel> medicalRightModelList;

        public MedicalCardPager(Context ctx, int pCount, List<MedicalRightModel> medicalRightModelList) {
            this.ctx = ctx;
            this.pCount = pCount;
            this.medicalRightModelList = medicalRightModelList;
        }

        @Override
        public int getCount() {
            return pCount;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // The card's click listener is set but empty, so tapping a card does nothing.
            final CustomMedicalCard customMedicalCard = new CustomMedicalCard(ctx, medicalRightModelList.get(position));
            customMedicalCard.setOnItemClickCustomMedicalCardListener(new CustomMedicalCard.OnItemClickCustomMedicalCardListener() {
                @Override
                public void onItemClick(View view, MedicalRightModel medicalRightModel) {
                }
            });
            ((ViewPager) container).addView(customMedicalCard);
            return customMedicalCard;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A plain identity check is enough because instantiateItem returns the same view it
            // added to the container.
            return view == object;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved, and restoreState is empty, so pages are always rebuilt from the
            // list.
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the two views registered in initialEvent, back and info.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgMedicalInfo:
                // Does nothing when tapped before a successful load.
                if (medicalInfo != null) {
                    MedicalRightInfoActivity.open(this, medicalInfo);
                }
                break;
        }

    }
}
