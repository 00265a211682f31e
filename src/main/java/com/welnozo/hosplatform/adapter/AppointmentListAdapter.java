/*
 * Binds appointment records to RecyclerView rows. Each row shows a title, a location or ward, a
 * clinic code, a date and time formatted by the stored "user_lang" value, a type tag, a
 * Glide-loaded image and a status label. The language is read once in the constructor, so a later
 * change to the stored value only takes effect in a new adapter. Row taps go to
 * OnItemClickListener with the bound position, and setListFromSelect swaps in a new list and
 * redraws everything. ViewHolder keeps the layout's default backgrounds so binding can restore
 * them on recycled rows.
 */
package com.welnozo.hosplatform.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.ObjectAllDateTime;
import com.welnozo.hosplatform.model.AppointmentModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.ViewHolder> {


    /**
     * Callback for the hosting screen; onItemClick receives the tapped row view and the position
     * captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onBtnCheckinClick(String appointmentId, String appointmentType, String appointmentLocation, String appointmentDate, String appointmentStatus);
    }

    private OnItemClickListener mOnItemClickListener;
    private Context mCtx;
    private String lang;
    private List<AppointmentModel> appointmentModelList;
    private int type = 1;
    private ObjectAllDateTime objectAllDateTime;

    public AppointmentListAdapter(List<AppointmentModel> appointmentModelList, Context context, OnItemClickListener onItemClickListener, ObjectAllDateTime objectAllDateTime) {
        this.appointmentModelList = appointmentModelList;
        this.mCtx = context;
        this.mOnItemClickListener = onItemClickListener;
        // Read once here; every bind compares this value with "th" to choose the date format.
        this.lang = new StoreData(context).getStringValue("user_lang");
        this.objectAllDateTime = objectAllDateTime;
    }

    @Override
    public int getItemCount() {
        return appointmentModelList.size();
    }

    public List<AppointmentModel> getItems() {
        return appointmentModelList;
    }

    @NonNull
    @Override
    public AppointmentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_appointment, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AppointmentListAdapter.ViewHolder holder, final int position) {
        final AppointmentModel data = appointmentModelList.get(position);

        // Null fields clear their view, so a recycled view does not keep the text it already held.
        if (data.getTitle() != null) {
            holder.tvTitle.setText(data.getTitle());
        } else {
            holder.tvTitle.setText("");
        }

        // matches with a plain pattern requires the whole type to be "OPD", so "CANCEL_OPD" rows
        // take the ward-name branch.
        if (data.getType().matches("OPD")){
            if (data.getLocation() != null) {
                holder.tvLocation.setText(data.getLocation());
            } else {
                holder.tvLocation.setText("");
            }
        } else {
            if (data.getWardName() != null) {
                holder.tvLocation.setText(data.getWardName());
            } else {
                holder.tvLocation.setText("");
            }
        }

        if (data.getClinicCode() != null) {
            holder.tvClinicCode.setText(data.getClinicCode());
        } else {
            holder.tvClinicCode.setText("");
        }

        String dataDate = data.getDate();
        // Thai rows use Utility's Thai month format and append the time plus the lbl_nor_th
        // suffix. Other languages use ConvertDateManager and append only the time.
        if (lang.equals("th")) {
            Utility util = new Utility();
            String day = util.convertDateHalfMonthTH3(dataDate);

            // Only an exact "IPD" type skips the time; "CANCEL_IPD" rows get the time appended
            // like OPD rows.
            if (data.getType().equals("IPD")) {
                holder.tvDateTime.setText(day);
            } else {
                day += " " + data.getTime() + " " + mCtx.getString(R.string.lbl_nor_th);
                holder.tvDateTime.setText(day);
            }

        } else {
            String day = ConvertDateManager.with(mCtx).convertDateAppointment(dataDate);

            if (data.getType().equals("IPD")) {
                holder.tvDateTime.setText(day);
            } else {
                day += " " + data.getTime();
                holder.tvDateTime.setText(day);
            }
        }

        if (data.getType() != null) {
            holder.tvTag.setText(data.getType());
            holder.tvTag.setVisibility(View.VISIBLE);
            // Defaults are restored first so that a recycled row that last showed a cancelled
            // appointment loses its cancel drawables; only the CANCEL_ branches set them again.
            holder.tvTag.setBackground(holder.defaultTagBackground);
            holder.rlItem.setBackground(holder.defaultItemBackground);
            if (data.getType().equals("IPD")) {
                holder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_ipd_clinic_code_th));
            } else if (data.getType().equals("OPD")) {
                holder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_opd_clinic_code_th));
            }else if (data.getType().equals("CANCEL_IPD")) {
                holder.tvTag.setText("IPD");
                holder.tvTag.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_tag_cancel_ipd));
                holder.rlItem.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_item_cancel_appointment));
                holder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_ipd_clinic_code_th));
            }else if (data.getType().equals("CANCEL_OPD")) {
                holder.tvTag.setText("OPD");
                holder.tvTag.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_tag_cancel_ipd));
                holder.rlItem.setBackground(mCtx.getResources().getDrawable(R.drawable.bg_item_cancel_appointment));
                holder.lblClinicCode.setText(mCtx.getResources().getString(R.string.lbl_opd_clinic_code_th));
            } else {
                // Unknown types keep their text in the tag but hide it with INVISIBLE, which still
                // reserves the tag's space.
                holder.tvTag.setVisibility(View.INVISIBLE);
            }
        }

        if (data.getAppointmentImage() != null) {
            Glide.with(mCtx).load(data.getAppointmentImage()).into(holder.imgAppointment);
        } else {
            // Clearing cancels any pending load into this recycled ImageView, so an earlier row's
            // image does not appear here.
            Glide.with(mCtx).clear(holder.imgAppointment);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        // Status is compared case-insensitively. "checkedin" and "cancel" show a label on the item
        // background colour, each with its own text colour. Any other status hides the label with
        // GONE and resets its background to colorPrimary.
        if (appointmentModelList.get(position).getAppointmentStatus().toLowerCase().equals("checkedin")){
            holder.btnCheckin.setVisibility(View.VISIBLE);
            holder.btnCheckin.setEnabled(true);
            holder.btnCheckin.setText("Check-in สำเร็จ");
            holder.btnCheckin.setBackgroundColor(mCtx.getResources().getColor(R.color.bg_item_appointment));
            holder.btnCheckin.setTextColor(mCtx.getResources().getColor(R.color.colorPrimary));
        } else if(appointmentModelList.get(position).getAppointmentStatus().toLowerCase().equals("cancel")){
            holder.btnCheckin.setVisibility(View.VISIBLE);
            holder.btnCheckin.setEnabled(true);
            holder.btnCheckin.setText("ยกเลิกนัดสำเร็จ");
            holder.btnCheckin.setBackgroundColor(mCtx.getResources().getColor(R.color.bg_item_appointment));
            holder.btnCheckin.setTextColor(mCtx.getResources().getColor(R.color.ad_reject));
        } else {
            holder.btnCheckin.setVisibility(View.GONE);
            holder.btnCheckin.setEnabled(true);
            holder.btnCheckin.setBackgroundColor(mCtx.getResources().getColor(R.color.colorPrimary));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        TextView tvTitle, tvLocation, tvDateTime, tvTag,tvClinicCode,lblClinicCode;
        TextView btnCheckin;
        ImageView imgAppointment;
        RelativeLayout rlItem;
        /**
         * Backgrounds taken from the freshly inflated layout, kept so onBindViewHolder can undo
         * per-type styling.
         */
        Drawable defaultTagBackground, defaultItemBackground;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvTag = itemView.findViewById(R.id.tvTag);
            tvClinicCode = itemView.findViewById(R.id.tvClinicCode);
            lblClinicCode = itemView.findViewById(R.id.lblClinicCode);
            imgAppointment = itemView.findViewById(R.id.imgAppointment);
            rlItem = itemView.findViewById(R.id.rlItem);
            btnCheckin = itemView.findViewById(R.id.btnCheckin);
            defaultTagBackground = tvTag.getBackground();
            defaultItemBackground = rlItem.getBackground();
        }
    }

    /**
     * Stores the given list reference instead of copying it; notifyDataSetChanged rebinds every
     * visible row without item animations.
     */
    public void setListFromSelect(List<AppointmentModel> list) {
        this.appointmentModelList = list;

        notifyDataSetChanged();
    }
}
