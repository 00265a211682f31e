/*
 * A two-slot home menu tile that always uses the 2x layout, whatever the menu type. It supplies
 * only the background image and name label to the base class. Its queue and appointment setters
 * are empty, so callers can use them on any tile without checking its kind.
 */
package com.welnozo.hosplatform.custom.view.home;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xNormalBinding;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuModel;

/**
 * Menu View 2 slot
 */

public class HomeMenuSmall extends HomeMenuView {

    public HomeMenuSmall(Context context, MenuModel model) {
        super(context, model);
    }

    @Override
    protected ImageView getBackgroundImageView(ViewDataBinding binding) {
        // The cast is not checked because getLayoutId always inflates the 2x layout for this
        // class.
        return ((WidgetHomeMenu2xNormalBinding)binding).imgBackground;
    }

    @Override
    protected TextView getNameTextView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            return ((WidgetHomeMenu2xNormalBinding) binding).tvName;
        }
        return null;
    }


    @Override
    public void setShowName(boolean isShow) {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            ((WidgetHomeMenu2xNormalBinding)binding).tvName
                    .setVisibility(isShow?VISIBLE:GONE);
        }
    }

    @Override
    public int getSpaceMargin() {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            // The value is the bottom margin of rlMenu, read as FrameLayout params; it is 0 if the
            // binding is not the 2x layout.
            FrameLayout.LayoutParams layoutParams =(FrameLayout.LayoutParams)((WidgetHomeMenu2xNormalBinding) binding).rlMenu
                    .getLayoutParams();
            return layoutParams.bottomMargin;
        }
        return 0;
    }

    @Override
    protected int getLayoutId(String itemType) {
        // The item type is ignored, so queue and appointment menus also get the plain 2x tile.
        return R.layout.widget_home_menu_2x_normal;
    }

    @Override
    public void setAppointment(LastAppointmentModel model) {

    }

    @Override
    public void setNoAppointment() {

    }

    @Override
    public void setQueue(LastQueueModel model) {

    }

    @Override
    public void setNoQueue() {

    }

    @Override
    public void setAppointmentEnabled(boolean enabled) {

    }

}
