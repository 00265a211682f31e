/*
 * Builds a card that shows one medical right. It inflates a data-bound layout and fills its texts
 * from a MedicalRightModel and the stored full name, then formats the expiry date. Everything is
 * filled once, while the object is being constructed, so the model has to come in through the
 * two-argument constructor. A card inflated from XML stays empty apart from its background. Taps
 * on the detail text go to the listener. The listener is read only when a tap happens, so it can
 * be set after construction.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomMedicalCardBinding;
import com.welnozo.hosplatform.model.MedicalRightModel;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

public class CustomMedicalCard extends FrameLayout {
    private CustomMedicalCardBinding binding;
    private MedicalRightModel medicalRightModel;
    private Context mCtx;
    /**
     * Read inside the detail-text click handler, which calls it without a null check, so it needs
     * to be set before the first tap.
     */
    private OnItemClickCustomMedicalCardListener mOnItemClickCustomMedicalCardListener;

    public void setOnItemClickCustomMedicalCardListener(OnItemClickCustomMedicalCardListener mOnItemClickCustomMedicalCardListener) {
        this.mOnItemClickCustomMedicalCardListener = mOnItemClickCustomMedicalCardListener;
    }

    /**
     * Used when the card is inflated from XML; medicalRightModel stays null, so initCustomView
     * adds only the empty layout and its background.
     */
    public CustomMedicalCard(Context context, AttributeSet attrs) {

        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    public CustomMedicalCard(Context mCtx, MedicalRightModel medicalRightModel) {

        super(mCtx);
        this.mCtx = mCtx;
        this.medicalRightModel = medicalRightModel;
        initCustomView();

    }

    /**
     * Inflates with attachToRoot false and then adds the root itself with MATCH_PARENT on both
     * axes, so the card fills this FrameLayout. The background is set before the null check so
     * that an empty card still shows it.
     */
    private void initCustomView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.custom_medical_card, this, false);
        View view = binding.getRoot();
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        binding.rlCard.setBackgroundResource(R.drawable.card_welfare);
        if (medicalRightModel == null) {
            return;
        }
        binding.tvMedicalDepartmentName.setText(medicalRightModel.getMedicalWelfares());
        binding.tvOwnerName.setText(StoreData.with(getContext()).getFullName());
        binding.tvHospitalName.setText(medicalRightModel.getPayer());
        // The information text is parsed as HTML, so its markup is rendered instead of shown as
        // tags.
        binding.tvMedicalWelfareDetail.setText(Html.fromHtml(medicalRightModel.getMedicalWelfaresInformation()));

        // INVISIBLE rather than GONE keeps the expiry text's space, so the card's layout does not
        // shift when there is no end date.
        if (medicalRightModel.getEffectiveEndDate().equals("")){
            binding.tvExpireMedicalRight.setVisibility(View.INVISIBLE);
        }else{
            // Date comes as month/day/year; shown with Thai month name and Buddhist-era year
            String [] dateStamp = medicalRightModel.getEffectiveEndDate().split("/");
            Utility utility = new Utility(mCtx);
            String month = utility.convertToThaiMonth(dateStamp[0]);
            String day = dateStamp[1];
            // Pads a one-digit day: "5" becomes "05", while "05" and "12" pass unchanged. A day
            // that is not a number throws NumberFormatException here.
            if (Integer.parseInt(day) < 10 && day.length() < 2){
                day = "0"+day;
            }

            int year = Integer.parseInt(dateStamp[2])+543;
            String dateFormat = "%s %s %s %s";
            // For "12/5/2020" the result is the expiry label, "05", the month name that
            // convertToThaiMonth returns for "12", and 2563, joined by single spaces.
            String dateEffectiveEndDate = String.format(dateFormat,
                    mCtx.getResources().getString(R.string.lbl_medical_expire_th),
                    day,month,year);
            binding.tvExpireMedicalRight.setText(dateEffectiveEndDate);

        }

        // Passes back the same model that filled the card, so the receiver needs no lookup.
        binding.tvMedicalDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomMedicalCardListener.onItemClick(v,medicalRightModel);
            }
        });
    }

    public interface OnItemClickCustomMedicalCardListener {
        void onItemClick(View view, MedicalRightModel medicalRightModel);
    }



}
