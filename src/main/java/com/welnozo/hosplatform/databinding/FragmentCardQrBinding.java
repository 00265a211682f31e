/*
 * Gives typed access to the nine id'd views of fragment_card_qr and provides the usual inflate and
 * bind factories for that layout. Factories without a component pass DataBindingUtil's default
 * component to their deprecated counterparts, which call ViewDataBinding with
 * R.layout.fragment_card_qr. FragmentCardQrBindingImpl resolves the views into ten slots, slot 0
 * being a ScrollView root, and passes slots 1 to 9 to the protected constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of fragment_card_qr, one final field per id. FragmentCardQrBindingImpl supplies them from
 * its slot table.
 */
public abstract class FragmentCardQrBinding extends ViewDataBinding {

    /**
     * Filled from slot 9, cast to Button, so the view with id btnScanQR must be a Button or a
     * subclass of it.
     */
    @NonNull
    public final Button btnScanQR;

    @NonNull
    public final ImageView imgBarcode;

    @NonNull
    public final ImageView imgQR;

    @NonNull
    public final TextView lblQrTimer;

    @NonNull
    public final LinearLayout llQrTimer;

    /**
     * Comes from slot 1, whose layout id is rl_card.
     */
    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvHnNo;

    @NonNull
    public final TextView tvQrTimer;

    /**
     * Arguments are matched by position in alphabetical field order. The TextView fields
     * lblQrTimer, tvFullName, tvHnNo and tvQrTimer all share a type, so a misordered call still
     * compiles.
     */
    protected FragmentCardQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnScanQR, ImageView imgBarcode, ImageView imgQR, TextView lblQrTimer,
            LinearLayout llQrTimer, RelativeLayout rlCard, TextView tvFullName, TextView tvHnNo,
            TextView tvQrTimer) {
        // The subclass passes 0 here, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScanQR = btnScanQR;
        this.imgBarcode = imgBarcode;
        this.imgQR = imgQR;
        this.lblQrTimer = lblQrTimer;
        this.llQrTimer = llQrTimer;
        this.rlCard = rlCard;
        this.tvFullName = tvFullName;
        this.tvHnNo = tvHnNo;
        this.tvQrTimer = tvQrTimer;
    }

    @NonNull
    public static FragmentCardQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: takes the component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static FragmentCardQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentCardQrBinding>inflateInternal(inflater, R.layout.fragment_card_qr, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving attachment to the caller.
     */
    @NonNull
    public static FragmentCardQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCardQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means layout params are not resolved against any
        // container.
        return ViewDataBinding.<FragmentCardQrBinding>inflateInternal(inflater, R.layout.fragment_card_qr, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_card_qr instead of inflating again.
     */
    public static FragmentCardQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_card_qr layout. The result is cast to this type.
        return (FragmentCardQrBinding)bind(component, view, R.layout.fragment_card_qr);
    }
}
