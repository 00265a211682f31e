/*
 * Shows one home-screen menu tile whose layout depends on the menu type: a queue card, an
 * appointment card, or a plain tile with a name. The base class inflates the layout chosen by
 * getLayoutId and then asks getBackgroundImageView and getNameTextView for the views it fills.
 * Callers later push data through the queue and appointment setters. Each setter first checks
 * which binding was inflated, so a call that does not match the tile's layout does nothing.
 */
package com.welnozo.hosplatform.custom.view.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ItemHomeMenuAppointmentBinding;
import com.welnozo.hosplatform.databinding.ItemHomeMenuQueueBinding;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xNormalBinding;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;

/**
 * MenuView Queue และ Appointment
 * Non-Queue Model
 * Non-Appointment Model
 * Non-Title
 */

public class HomeMenuLarge extends HomeMenuView {

    public HomeMenuLarge(Context context, MenuModel model) {
        super(context, model);
    }

    @Override
    protected int getLayoutId(String itemType) {
        // Any type other than queue or appointment, including the normal type, gets the plain 1x
        // layout; a null type would throw here.
        if (itemType.equals(ITEM_TYPE_QUEUE)) {
            return R.layout.item_home_menu_queue;
        }else if (itemType.equals(ITEM_TYPE_APPOINTMENT)) {
            return R.layout.item_home_menu_appointment;
        }else {
            return R.layout.widget_home_menu_1x_normal;
        }
    }

    @Override
    protected ImageView getBackgroundImageView(ViewDataBinding binding) {
        // The binding classes differ per layout, so the right ImageView field is found by testing
        // the binding type; the last branch assumes the plain layout.
        if (binding instanceof ItemHomeMenuQueueBinding) {
            return ((ItemHomeMenuQueueBinding) binding).imgQueueBackground;
        }else if(binding instanceof ItemHomeMenuAppointmentBinding){
            return ((ItemHomeMenuAppointmentBinding)binding).imgBackground;
        }else {
            return ((WidgetHomeMenu1xNormalBinding)binding).imgBackground;
        }
    }

    @Override
    protected TextView getNameTextView(ViewDataBinding binding) {
        // Only the plain layout has a name label; returning null tells the base class to skip
        // setting the name.
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            return ((WidgetHomeMenu1xNormalBinding) binding).tvName;
        }
        return null;
    }

    @Override
    public void setAppointment(LastAppointmentModel model) {
        if (binding instanceof ItemHomeMenuAppointmentBinding) {
            ItemHomeMenuAppointmentBinding apmBinding = (ItemHomeMenuAppointmentBinding) binding;
            apmBinding.tvAppointmentTitle.setText(model.getAppointmentTitle());
            apmBinding.tvLocationAddress.setText(model.getLocation());
            // Without a date, the day and month-year labels keep their old text and time stays
            // empty, but the time view is still made visible below.
            String date=model.getAppointmentDate(); 
            String time="";

            if (date != null && !date.equals("")) {
                // For the "th" language setting, the time gets the localized lbl_nor_th string
                // appended after a space; other languages show the raw time.
                if (StoreData.with(getContext()).getUserLanguage().equals("th")) {
                    time = model.getTime()+" "+getContext().getString(R.string.lbl_nor_th);
                    date= new ConvertDateManager(getContext()).convertDateAppointment(date);
                } else {
                    time = model.getTime();
                    date=ConvertDateManager.with(getContext()).convertDateAppointment(date);
                }
                // The converted date is split on spaces: the first token is the day and the second
                // and third are joined as the month-year text, so the converted string needs at
                // least three tokens or indexing fails.
                String tempDate[]=date.split(" ");

                String day=tempDate[0];
                // A one-digit day is left-padded so that, for example, "5" shows as "05" and the
                // day label keeps two characters.
                if(day.length()==1){
                    day="0"+day;
                }
                String monthYear=tempDate[1]+" "+tempDate[2];

                apmBinding.tvMonthYear.setText(monthYear);
                apmBinding.tvDay.setText(day);
            }

            apmBinding.tvTime.setText(time);
            apmBinding.tvTime.setVisibility(View.VISIBLE);
            apmBinding.imgClock.setVisibility(View.VISIBLE);
            // Showing the top and bottom rows and hiding the empty-state row undoes any earlier
            // setNoAppointment call on the same tile.
            apmBinding.rlTop.setVisibility(View.VISIBLE);
            apmBinding.rlBottom.setVisibility(View.VISIBLE);
            apmBinding.rlNoAppointment.setVisibility(GONE);
        }
    }

    @Override
    public void setNoAppointment() {
        if (binding instanceof ItemHomeMenuAppointmentBinding) {
            ItemHomeMenuAppointmentBinding apmBinding = (ItemHomeMenuAppointmentBinding) binding;
            apmBinding.rlTop.setVisibility(GONE);
            apmBinding.rlBottom.setVisibility(GONE);
            apmBinding.rlNoAppointment.setVisibility(VISIBLE);
            // Clearing the listener leaves the empty-state row with no click action of its own.
            apmBinding.rlNoAppointment.setOnClickListener(null);
        }
    }

    @Override
    public void setQueue(LastQueueModel model) {
        if (binding instanceof ItemHomeMenuQueueBinding) {
            ItemHomeMenuQueueBinding queueBinding = (ItemHomeMenuQueueBinding) binding;
            queueBinding.tvQueueName.setText(model.getQueueName());
            queueBinding.tvQueueWaitingTime.setText(model.getWaitingTime());
            queueBinding.tvQueueExpectedTime.setText(model.getGuaranteeTime());
            queueBinding.tvQueueMessage.setText(model.getShortMessage());
            queueBinding.tvQueueNo.setText(model.getQueueNo());
            // setQueue and setNoQueue toggle the same two containers in opposite ways, so the last
            // call decides which one is visible.
            queueBinding.llHaveQueue.setVisibility(VISIBLE);
            queueBinding.llNoQueue.setVisibility(GONE);
        }
    }

    @Override
    public void setNoQueue() {
        if (binding instanceof ItemHomeMenuQueueBinding) {
            ItemHomeMenuQueueBinding queueBinding = (ItemHomeMenuQueueBinding) binding;
            queueBinding.llHaveQueue.setVisibility(GONE);
            queueBinding.llNoQueue.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setAppointmentEnabled(boolean enabled) {
        if (binding instanceof ItemHomeMenuAppointmentBinding) {
            // Only the appointment tile changes its enabled state; for other layouts this call
            // does nothing.
            setEnabled(enabled);
        }
    }

    @Override
    public void setShowName(boolean isShow) {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            ((WidgetHomeMenu1xNormalBinding)binding).tvName
                    .setVisibility(isShow?VISIBLE:GONE);

        }
    }

    @Override
    public int getSpaceMargin() {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            // The rlMenu layout params are cast to FrameLayout.LayoutParams, so rlMenu's parent in
            // the plain layout must be a FrameLayout. The bottom margin is returned as the spacing
            // value.
            FrameLayout.LayoutParams layoutParams =(FrameLayout.LayoutParams)((WidgetHomeMenu1xNormalBinding) binding).rlMenu
                    .getLayoutParams();
            return layoutParams.bottomMargin;
        }
        return 0;
    }

}
