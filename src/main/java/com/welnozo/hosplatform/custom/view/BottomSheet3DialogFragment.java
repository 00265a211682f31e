/*
 * Shows a bottom sheet that fetches indoor location types from a REST service and turns each one
 * into a row holding a dot image and a button. setupDialog inflates the layout, attaches a
 * callback that dismisses the fragment once the sheet is hidden, builds a Retrofit client and then
 * starts the request. The asynchronous response feeds InitialButton, which appends one row per
 * type to id_linear_sheet. Tapping a button stores that type's id in mLocTypeID, which keeps its
 * previous value (0 by default) until a tap.
 */
package com.welnozo.hosplatform.custom.view;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.events.EventHandler;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.IndoorLocationTypeModel;
import com.welnozo.hosplatform.model.IndoorLocationTypeResponse;
import com.welnozo.hosplatform.service.ApiService;
import com.welnozo.hosplatform.service.DefaultHeader;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BottomSheet3DialogFragment extends BottomSheetDialogFragment {

    public EventHandler DialogClosed;
    /**
     * Written only by the button listeners in InitialButton, so a later tap overwrites an earlier
     * one.
     */
    public int mLocTypeID;
    private LinearLayout id_linear_sheet;
    private Retrofit retrofit;


    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_bottomsheet3, null);
        id_linear_sheet = contentView.findViewById(R.id.id_linear_sheet);

        dialog.setContentView(contentView);

        // The content view has a parent only after setContentView, so this lookup must follow it;
        // that parent's CoordinatorLayout params carry the sheet's BottomSheetBehavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        // A new client is built on each setup; the base URL passes through Utility.serverUrl and
        // the OkHttp client comes from DefaultHeader, so both shape every request made here.
        retrofit = new Retrofit.Builder()
                .baseUrl(com.welnozo.hosplatform.util.Utility.serverUrl("http://203.0.113.10/AppTest/MobileService.svc/rest/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(new DefaultHeader(getContext()).header().build())
                .build();

        loadLocType();
    }

    private void loadLocType() {

        ApiService api = retrofit.create(ApiService.class);
        // Runs asynchronously with argument 0, so the callbacks can arrive after the sheet has
        // already been dismissed.
        api.getLocType(0).enqueue(
                new Callback<IndoorLocationTypeResponse>() {
                    @Override
                    public void onResponse(Call<IndoorLocationTypeResponse> call, Response<IndoorLocationTypeResponse> response) {
                        IndoorLocationTypeResponse resp = response.body();
                        Log.d("TAG", "Response = " + resp);
                        // A null body or a detached fragment ends here, because getResources in
                        // InitialButton needs an attached fragment.
                        if (resp == null || !isAdded()) {
                            return;
                        }
                        List<IndoorLocationTypeModel> listLoc = resp.getLocationList();
                        InitialButton(listLoc);
                    }

                    @Override
                    public void onFailure(Call<IndoorLocationTypeResponse> call, Throwable t) {
                        Log.d("TAG", "Response = " + t.toString());
                    }
                }
        );
    }

    private void InitialButton(List<IndoorLocationTypeModel> listLoc) {
        LinearLayout.LayoutParams mParamsLinearButtons = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < listLoc.size(); i++) {
            IndoorLocationTypeModel model = listLoc.get(i);
            ImageView img= new ImageView(getContext());
            img.setImageDrawable(getResources().getDrawable(R.drawable.circle_dark_gray));
            img.setMaxHeight(120);
            img.setMaxWidth(120);

            final Button button = new Button(getContext());

            // The view id is the list position (0, 1, 2 in server order), not the location type
            // id.
            button.setId(i);

            // Captured as a final local so each listener keeps its own model's id; with ids 7 and
            // 9, tapping the second row sets mLocTypeID to 9.
            final int locTypeId = model.getId();

            button.setText("btnLocType" + model.getId());
            button.setPadding(20,20,20,20);
            button.setText(model.getLoc_type_name());
            button.setHeight(120);

            // Each row is a new horizontal LinearLayout (the default orientation) holding the
            // image then the button, appended after the rows already present.
            LinearLayout linear = new LinearLayout(getContext());
            linear.addView(img);
            linear.addView(button);
            id_linear_sheet.addView(linear);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLocTypeID = locTypeId;
                }
            });
        }

    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

}
