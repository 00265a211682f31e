/*
 * Looks up CheckinDialogAppointmentHistory's question RecyclerView and checkbox LinearLayout by id
 * under a root view and stores them in the dialog's fields. unbind then nulls those fields and may
 * run only once.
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

public class CheckinDialogAppointmentHistory_ViewBinding implements Unbinder {
    private CheckinDialogAppointmentHistory target;

    @UiThread
    public CheckinDialogAppointmentHistory_ViewBinding(CheckinDialogAppointmentHistory target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckinDialogAppointmentHistory_ViewBinding(CheckinDialogAppointmentHistory target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, rather
        // than leaving the field null.
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rvQuestion, "field 'rvQuestion'", RecyclerView.class);
        target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckinDialogAppointmentHistory target = this.target;
        // The first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQuestion = null;
        target.llCheckbox = null;
    }
}
