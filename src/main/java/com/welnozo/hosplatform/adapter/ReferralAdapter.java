/*
 * Shows ReferralModel entries in a RecyclerView, one item_referral row each, and passes row taps
 * to a listener supplied by the caller. onCreateViewHolder inflates a row and ViewHolder caches
 * its four TextViews. onBindViewHolder then fills them from the model at that position: a
 * formatted send date, the welfare text, a from–to date range and a colored status badge. The list
 * is kept by reference and read on every bind, so a caller that changes it must notify the adapter
 * itself.
 */
package com.welnozo.hosplatform.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.ReferralModel;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.Formatter;
import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {
    private Context mCtx;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Every row shares this one value, so a tap on one row also blocks taps on any other row for
     * the next second. Because it starts at 0, the first tap goes through.
     */
    private long lastClickTime = 0;
    private String lang;


    private List<ReferralModel> referralModelList;

    public ReferralAdapter(List<ReferralModel> referralModelList, Context mCtx, OnItemClickListener mOnItemClickListener) {
        this.referralModelList = referralModelList;
        this.mCtx = mCtx;
        this.mOnItemClickListener = mOnItemClickListener;
        // mCtx must be an Activity, because it is cast to one here and used for resource lookups
        // in onBindViewHolder; any other Context throws ClassCastException.
        activity = (Activity) mCtx;
        StoreData storeData = new StoreData(mCtx);
        this.lang = storeData.getStringValue("user_lang");
    }

    @Override
    public int getItemCount() {
        return referralModelList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each date and status field of the model must be non-null, because equals is called on
        // it. An empty string marks a missing value.
        ReferralModel referralModel = referralModelList.get(position);
        String createDate = "";
        if(!referralModel.getCreateDate().equals("")){
            // Expects a date and a time separated by a space, with the time split by colons into
            // at least hours and minutes. Without that format, indexing [1] throws
            // ArrayIndexOutOfBoundsException.
            String[] splitCreateDate = referralModel.getCreateDate().split(" ");
            Utility utility = new Utility(mCtx);
            String createDateSplit1 = utility.convertDateHalfMonthTH(splitCreateDate[0]);
            StringBuilder sb = new StringBuilder();
            Formatter fm = new Formatter(sb);
            String[] hourMinuteSplit = splitCreateDate[1].split(":");


            String nor = mCtx.getString(R.string.lbl_nor_th);

            // A time part of 14:30:00 gives hourMinuteSplit {14, 30, 00}, so the text ends in "
            // 14:30 " followed by the lbl_nor_th string. The seconds are dropped.
            createDate = createDateSplit1 + " " + hourMinuteSplit[0] +":"+ hourMinuteSplit[1]+" "+nor;


            holder.tvCreateDate.setVisibility(View.VISIBLE);
            holder.tvCreateDate.setText("วันที่ส่งหนังสือ "+createDate);
        }else {
            // INVISIBLE rather than GONE keeps the space for the date, so the row keeps the same
            // layout whether or not a send date exists.
            holder.tvCreateDate.setVisibility(View.INVISIBLE);
        }


        String medicalWelfare = "สิทธิการรักษา "+referralModel.getMedicalWelfare();
        holder.tvMedicalWelfare.setText(medicalWelfare);


        String fromDateSplit1 = "";
        // Only the converted date part goes into the range text. An empty fromDate or toDate
        // leaves that side of the range blank, but the label is still shown.
        if(!referralModel.getFromDate().equals("")){
            String[] fromDateSplit = referralModel.getFromDate().split(" ");
            Utility utility = new Utility(mCtx);
            fromDateSplit1 = utility.convertDateHalfMonthTH(fromDateSplit[0]);
            StringBuilder sb = new StringBuilder();
            Formatter fm = new Formatter(sb);
            String[] hourMinuteSplit = fromDateSplit[1].split(":");
        }

        String toDateSplit1 = "";
        if(!referralModel.getToDate().equals("")){
            String[] toDateSplit = referralModel.getToDate().split(" ");
            Utility utility = new Utility(mCtx);
            toDateSplit1 = utility.convertDateHalfMonthTH(toDateSplit[0]);
            StringBuilder sb = new StringBuilder();
            Formatter fm = new Formatter(sb);
            String[] hourMinuteSplit = toDateSplit[1].split(":");
        }

        String medicalRight = "วันที่ขอใช้สิทธิ "+fromDateSplit1+" ถึง "+toDateSplit1;
        holder.tvFromDateToDate.setText(medicalRight);


        // Matching is exact and case-sensitive. Any other status, including an empty one, hides
        // the badge with GONE. Each branch sets visibility because a reused holder keeps the state
        // from its previous row.
        if(referralModel.getStatus().equals("Pending")){
            holder.tvReferralStatus.setVisibility(View.VISIBLE);
            holder.tvReferralStatus.setText(activity.getResources().getString(R.string.lbl_referral_pending_th));
            holder.tvReferralStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_referral_pending));
        }else if(referralModel.getStatus().equals("Reject")){
            holder.tvReferralStatus.setVisibility(View.VISIBLE);
            holder.tvReferralStatus.setText(activity.getResources().getString(R.string.lbl_referral_reject_th));
            holder.tvReferralStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_referral_reject));
        }else if(referralModel.getStatus().equals("Accept")){
            holder.tvReferralStatus.setVisibility(View.VISIBLE);
            holder.tvReferralStatus.setText(activity.getResources().getString(R.string.lbl_referral_accept_th));
            holder.tvReferralStatus.setBackground(activity.getResources().getDrawable(R.drawable.bg_referral_accept));
        }else{
            holder.tvReferralStatus.setVisibility(View.GONE);
        }

        // Each bind sets a new listener, replacing the one left from the holder's previous row.
        // The listener reports the position captured at bind time.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore repeated taps within one second
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000L) {
                    return;
                }
                mOnItemClickListener.onItemClick(view, position);
                // The time is recorded after the callback returns, so the one-second window starts
                // when the listener finishes.
                lastClickTime = SystemClock.elapsedRealtime();
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView tvReferralStatus;
        TextView tvCreateDate;
        TextView tvMedicalWelfare;
        TextView tvFromDateToDate;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView;
            tvReferralStatus = itemView.findViewById(R.id.tvReferralStatus);
            tvCreateDate = itemView.findViewById(R.id.tvCreateDate);
            tvMedicalWelfare = itemView.findViewById(R.id.tvMedicalWelfare);
            tvFromDateToDate = itemView.findViewById(R.id.tvFromDateToDate);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
