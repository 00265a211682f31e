/*
 * Lists AlertAppointmentModel reminder options in a RecyclerView and marks the checked ones. Each
 * bind shows the alert name. When isCheck() is true it also shows the check image and colors the
 * text with the primary color; otherwise it hides the image and uses black text. Taps go straight
 * to the caller's listener with the bound position, with no throttling. A changed check state
 * appears only after a rebind, such as the full redraw that updateSelected triggers.
 */
package com.welnozo.hosplatform.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.AlertAppointmentModel;

import java.util.List;

public class ReminderSelectionAdapter extends RecyclerView.Adapter<ReminderSelectionAdapter.ViewHolder> {
    private Context mCtx;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;


    private List<AlertAppointmentModel> alertAppointmentModelList;

    public ReminderSelectionAdapter(List<AlertAppointmentModel> alertAppointmentModelList, Context mCtx, OnItemClickListener mOnItemClickListener) {
        this.alertAppointmentModelList = alertAppointmentModelList;
        this.mCtx = mCtx;
        this.mOnItemClickListener = mOnItemClickListener;
        // mCtx must be an Activity; any other Context makes this cast throw ClassCastException.
        activity = (Activity) mCtx;
    }

    @Override
    public int getItemCount() {
        return alertAppointmentModelList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_selection, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AlertAppointmentModel alertAppointmentModel = alertAppointmentModelList.get(position);
        holder.tvAlertTitle.setText(alertAppointmentModel.getAlertName());

        // Both branches set the image visibility and the text color, because a recycled holder
        // otherwise keeps what its previous row left on it.
        if(alertAppointmentModel.isCheck()){
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.tvAlertTitle.setTextColor(ContextCompat.getColor(mCtx,R.color.colorPrimary));
        }else{
            holder.imgCheck.setVisibility(View.GONE);
            holder.tvAlertTitle.setTextColor(ContextCompat.getColor(mCtx,R.color.black));
        }


        // Each bind replaces the holder's listener, so a tap always reports the position of the
        // row most recently bound to that holder.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

    }

    /**
     * Stores the given reference without copying it, then notifyDataSetChanged rebinds every
     * visible row. Passing the same list object after changing its items also works.
     */
    public void updateSelected(List<AlertAppointmentModel> alertAppointmentModelList){
        this.alertAppointmentModelList = alertAppointmentModelList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView tvAlertTitle;
        ImageView imgCheck;


        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView;
            tvAlertTitle = itemView.findViewById(R.id.tvAlertTitle);
            imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
