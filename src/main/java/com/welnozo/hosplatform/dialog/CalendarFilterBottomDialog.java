package com.welnozo.hosplatform.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.LayoutCalendarFilterBottomDialogBinding;

/**
 * Bottom sheet that filters the calendar's appointments: all, OPD only or IPD only, or cancel.
 * The choice is passed to the listener, which decides when to dismiss the sheet.
 */
public class CalendarFilterBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    private LayoutCalendarFilterBottomDialogBinding binding;
    private OnSelectMenuListener listener;

    public CalendarFilterBottomDialog(Context context) {
        super(context);
        create();
    }

    public void setOnSelectMenuListener(OnSelectMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void create() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_calendar_filter_bottom_dialog, null, false);
        setContentView(binding.getRoot());
        // Clearing the Material container's background lets the layout's own background show.
        getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvOpd.setOnClickListener(this);
        binding.tvIpd.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_select_all) {
            if (listener != null) {
                listener.onSelectAll(this);
            }
        } else if (id == R.id.tv_opd) {
            if (listener != null) {
                listener.onOPD(this);
            }
        } else if (id == R.id.tv_ipd) {
            if (listener != null) {
                listener.onIPD(this);
            }
        } else if (id == R.id.tv_cancel) {
            // Cancel closes the sheet itself, whether or not a listener is set.
            dismiss();
            if (listener != null) {
                listener.onCancel(this);
            }
        }
    }

    public interface OnSelectMenuListener {
        void onSelectAll(CalendarFilterBottomDialog dialog);

        void onOPD(CalendarFilterBottomDialog dialog);

        void onIPD(CalendarFilterBottomDialog dialog);

        void onCancel(CalendarFilterBottomDialog dialog);
    }
}
