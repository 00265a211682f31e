/*
 * Binds each appointment of one date group to a card row in a RecyclerView. onCreateViewHolder
 * inflates card_appointment_inner and ViewHolder looks up its child views once. onBindViewHolder
 * then fills the row from the list entry at that position: title, room, location, formatted date
 * and time, image and a status badge. The list is kept by reference, so rows show whatever the
 * caller's list holds at bind time. Rows that are not cancelled get a tap listener that shares the
 * lastClickTime field across all rows.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

public class AppointmentListInnerAdapter extends RecyclerView.Adapter<AppointmentListInnerAdapter.ViewHolder> {
    /**
     * Used during binding for Glide loads and for string and color resources.
     */
    Context context;
    List<DAOAppointmentList.AppointmentByDate.AppointmentList> listChild;
    private String lang;
    /**
     * Elapsed-realtime stamp of the last accepted tap. It is shared by every row, so a tap on one
     * row also blocks taps on other rows for one second.
     */
    private long lastClickTime = 0;

    public AppointmentListInnerAdapter(Context context,
                                       List<DAOAppointmentList.AppointmentByDate.AppointmentList> listChild) {
        this.context = context;
        this.listChild = listChild;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_appointment_inner, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(listChild.get(position).getAppointmentTypeName());
        holder.tvRoom.setText(listChild.get(position).getExaminationRoom());
        holder.tvLocation.setText(listChild.get(position).getServiceDeliveryLocationName());

        String date = listChild.get(position).getAppointmentDate();
        // The text is the converted appointment date, then the time, then the lbl_nor_th string,
        // separated by single spaces.
        holder.tvDateTime.setText(new Utility().convertDateHalfMonthTH(date) + " " + listChild.get(position).getTime() + " " + context.getString(R.string.lbl_nor_th));

        // When the image is null, the row's previous image is cleared.
        if(listChild.get(position).getAppointmentImage() != null)
        {
            // Glide loads asynchronously into the recycled ImageView, replacing any request still
            // pending for it.
            Glide.with(context).load(listChild.get(position).getAppointmentImage()).into(holder.imgAppointment);
        }
        else
        {
            Glide.with(context).clear(holder.imgAppointment);
        }

        // matches needs the whole status to equal the regex "Cancel", so a value such as
        // "Cancelled" still gets the listener.
        if (!listChild.get(position).getAppointmentStatus().matches("Cancel"))
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    {
                        return;
                    }
                    // elapsedRealtime is used so that changes to the device clock do not affect
                    // the window. Example: a tap at 5000 ms is accepted, one at 5600 ms is
                    // dropped, and one at 6000 ms is accepted.
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });
        }
        String status = listChild.get(position).getAppointmentStatus();
        // Shown first because only the Active case hides it; the other cases rely on this to undo
        // a recycled Active row.
        holder.tvStatus.setVisibility(View.VISIBLE);
        // Each case sets both layouts and the badge text and color explicitly, because holders are
        // recycled. A status matching no case leaves the layouts as this holder last had them.
        switch (status) {
            // Active rows show no badge and no room line. INVISIBLE keeps their space, so the card
            // height stays the same.
            case "Active":
                holder.llStatus.setVisibility(View.INVISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setVisibility(View.INVISIBLE);
                break;
            case "Checkedin":
                // Checked-in is the only status that shows the room row.
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("Check-in สำเร็จ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_checkedin, null));
                break;
            case "Reject":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("เลื่อนนัดไม่อนุมัติ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_reject, null));
                break;
            case "Updated":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("เลื่อนนัดสำเร็จ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_updated, null));
                break;
            case "Cancel":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("ยกเลิกนัดสำเร็จ");
                // Cancelled rows reuse the ad_reject color from the Reject case.
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_reject, null));
                break;
            case "Pending":
                holder.llStatus.setVisibility(View.VISIBLE);
                holder.llRoom.setVisibility(View.INVISIBLE);
                holder.tvStatus.setText("รอดำเนินการ");
                holder.tvStatus.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ad_pending, null));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size; an empty list gives 0 either way.
        return listChild.isEmpty() ? 0 : listChild.size();
    }
    /**
     * Holds the row's child views, found once per inflated row so that binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView tvTitle, tvLocation,tvDateTime,tvTag,tvRoom,lblRoom,tvStatus;
        ImageView imgAppointment;
        RelativeLayout rlItem;
        LinearLayout llRoom,llStatus;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            tvTitle = v.findViewById(R.id.tvTitle);
            tvLocation = v.findViewById(R.id.tvLocation);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            lblRoom = v.findViewById(R.id.lblRoom);
            imgAppointment = v.findViewById(R.id.imgAppointment);
            rlItem = v.findViewById(R.id.rlItem);
            tvTag = v.findViewById(R.id.tvTag);
            tvRoom = v.findViewById(R.id.tvRoom);
            tvStatus = v.findViewById(R.id.tvStatus);
            llRoom = v.findViewById(R.id.llRoom);
            llStatus = v.findViewById(R.id.llStatus);
        }
    }
}
