/*
 * Looks up CheckinDialogAppointment's question RecyclerView and checkbox LinearLayout by id and
 * assigns them to the dialog's fields. unbind reverses this once.
 */
package com.welnozo.hosplatform.activity.appointment.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class CheckinDialogAppointment_ViewBinding implements Unbinder {
    private CheckinDialogAppointment target;

    @UiThread
    public CheckinDialogAppointment_ViewBinding(CheckinDialogAppointment target) {
        // Searches from the window's decor view, so views anywhere in the dialog's layout are
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckinDialogAppointment_ViewBinding(CheckinDialogAppointment target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup fail at bind time.
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rvQuestion, "field 'rvQuestion'", RecyclerView.class);
        target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckinDialogAppointment target = this.target;
        // The target is cleared on the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQuestion = null;
        target.llCheckbox = null;
    }
}
