/*
 * Holds the four views of the payment-method screen, found under a ConstraintLayout root. inflate
 * loads R.layout.activity_pay_method and passes the root to bind. bind looks each view up by id in
 * a fixed order and either builds the holder or throws, naming the first id not found.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ActivityPayMethodBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RecyclerView rvPayMethod;

    @NonNull
    public final TextView tvNoMethod;

    /**
     * Private, so instances come only from bind after every view was found.
     */
    private ActivityPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
            @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvPayMethod,
            @NonNull TextView tvNoMethod) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rlHeader = rlHeader;
        this.rvPayMethod = rvPayMethod;
        this.tvNoMethod = tvNoMethod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params, while
        // adding the view stays under the attachToParent flag.
        View root = inflater.inflate(R.layout.activity_pay_method, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayMethodBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rv_pay_method;
            RecyclerView rvPayMethod = rootView.findViewById(id);
            if (rvPayMethod == null) {
                break missingId;
            }

            id = R.id.tvNoMethod;
            TextView tvNoMethod = rootView.findViewById(id);
            if (tvNoMethod == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityPayMethodBinding((ConstraintLayout) rootView, imgBack, rlHeader,
                    rvPayMethod, tvNoMethod);
        }
        // Reached only by a break. If rv_pay_method and tvNoMethod are both absent, id still holds
        // rv_pay_method, so only that id is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
