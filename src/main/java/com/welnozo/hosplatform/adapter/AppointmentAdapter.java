/*
 * Binds appointment models to data-bound calendar rows in a RecyclerView. Rows come from an
 * internal list that setItems replaces wholesale before redrawing every row. onBindViewHolder
 * branches on whether the type is "IPD": such rows show the ward name as the place and leave the
 * time out.
 */
package com.welnozo.hosplatform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ItemAppointmentCalendarBinding;
import com.welnozo.hosplatform.model.AppointmentModel;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Appointment rows of the calendar screen: picture, title, place (ward for IPD), date and time,
 * and clinic code. It starts empty; the calendar screen now lists appointments through
 * AppointmentListAdapter instead.
 */
public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.ViewHolder> {

    /**
     * The caller's list is copied in, not kept, so later changes to it show only after another
     * setItems call.
     */
    private final List<AppointmentModel> items = new ArrayList<>();

    public AppointmentAdapter() {
    }

    public void setItems(List<AppointmentModel> appointmentModelList) {
        items.clear();
        // A null argument just empties the list instead of throwing.
        if (appointmentModelList != null) {
            items.addAll(appointmentModelList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppointmentCalendarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_appointment_calendar, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppointmentModel model = items.get(position);
        // Only the exact string "IPD" matches; a null type falls to the non-IPD branch without
        // throwing because the constant is the receiver.
        boolean isIpd = "IPD".equals(model.getType());

        holder.binding.tvTitle.setText(model.getTitle());
        holder.binding.tvLocation.setText(isIpd ? model.getWardName() : model.getLocation());

        // With a time of "10:30" a non-IPD row shows the formatted date, a space, then 10:30; a
        // null date yields an empty start, so the row shows " 10:30".
        String dateTime = model.getDate() != null ? Utility.convertDateHalfMonthTH3(model.getDate()) : "";
        if (!isIpd && model.getTime() != null && !model.getTime().equals("")) {
            dateTime += " " + model.getTime();
        }
        holder.binding.tvDateTime.setText(dateTime);

        // Both branches set visibility so a recycled row never keeps a clinic code from an earlier
        // appointment.
        if (model.getClinicCode() != null && !model.getClinicCode().equals("")) {
            holder.binding.tvClinicCode.setText(model.getClinicCode());
            holder.binding.tvClinicCode.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvClinicCode.setVisibility(View.GONE);
        }

        if (model.getAppointmentImage() != null && !model.getAppointmentImage().equals("")) {
            Glide.with(holder.binding.imgAppointment.getContext()).load(model.getAppointmentImage()).into(holder.binding.imgAppointment);
        } else {
            // Clearing cancels any pending Glide load on this recycled view, so an earlier row's
            // picture cannot arrive late; the drawable is then emptied.
            Glide.with(holder.binding.imgAppointment.getContext()).clear(holder.binding.imgAppointment);
            holder.binding.imgAppointment.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAppointmentCalendarBinding binding;

        public ViewHolder(ItemAppointmentCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
