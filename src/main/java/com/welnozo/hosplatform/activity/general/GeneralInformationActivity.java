/*
 * Shows one level of a general information tree. The id and title passed in through open() decide
 * what is loaded, and the list is fetched from the API behind a progress spinner. Each row either
 * opens its link in WebSiteActivity or opens a new instance of this same screen for its own id.
 * Every callback of the request dismisses the spinner and then either shows the list or an alert
 * dialog. While the screen is in the foreground, a broadcast with the action OPEN_NEW_ACTIVITY
 * starts HomeActivity.
 */
package com.welnozo.hosplatform.activity.general;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.adapter.GeneralInformationAdapter;
import com.welnozo.hosplatform.databinding.ActivityGeneralInformationBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.GeneralInformationModel;
import com.welnozo.hosplatform.model.GeneralInformationResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GeneralInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These keys are written by open() and read back by getExtras(), so the two must stay in sync.
     */
    private static final String EXTRAS_GENERAL_ID = "general_id";
    private static final String EXTRAS_GENERAL_TITLE = "general_title";

    private KProgressHUD hud;
    private ActivityGeneralInformationBinding binding;
    private GeneralInformationAdapter generalInformationAdapter;

    /**
     * Stays 0 when no id extra was passed, because Bundle.getInt returns 0 for a missing key.
     */
    private int generalId = 0;
    private String title = "";
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mReceiver;

    /**
     * The usual entry point. It also starts nested levels from a row click, which adds one more
     * instance to the back stack for each level.
     */
    public static void open(Context context, int id, String name) {
        Intent intent = new Intent(context, GeneralInformationActivity.class);
        intent.putExtra(EXTRAS_GENERAL_ID, id);
        intent.putExtra(EXTRAS_GENERAL_TITLE, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getExtras(), since that method writes the title into the
        // header view.
        binding = DataBindingUtil.setContentView(GeneralInformationActivity.this, R.layout.activity_general_information);
        hud = KProgressHUD.create(GeneralInformationActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // getExtras() has to run before loadGeneralInformation(), which sends generalId.
        // initialEvent() sets the layout manager before setGeneralItem() later attaches an
        // adapter.
        getExtras();
        initialEvent(); //-- initial each view
        loadGeneralInformation(); //-- request to API
        // The receiver is only created here. It is registered in onResume and unregistered in
        // onPause, so broadcasts sent while the screen is paused are not received.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast starts HomeActivity on top of this screen without finishing it.
                Intent intt = new Intent(GeneralInformationActivity.this, HomeActivity.class);
                startActivity(intt);
            }
        };

        // The action string must match the one used by whatever sends the broadcast.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }


    private void getExtras() {
        if (getIntent() != null) {
            generalId = getIntent().getExtras().getInt(EXTRAS_GENERAL_ID);
            title = getIntent().getStringExtra(EXTRAS_GENERAL_TITLE);
        }
        binding.tvTitleHeader.setText(title);

    }

    private void initialEvent() {

        binding.imgBack.setOnClickListener(this);
        //set recyclerview
        binding.rvGeneralInfo.setHasFixedSize(true);
        // A vertical LinearLayoutManager shows one row per item. setHasFixedSize just above tells
        // RecyclerView that adapter changes do not resize the view itself.
        binding.rvGeneralInfo.setLayoutManager(new LinearLayoutManager(GeneralInformationActivity.this));
    }


    private void loadGeneralInformation() {
        // The guard keeps a repeat call from showing the spinner twice.
        if (!hud.isShowing()) {
            hud.show();
        }
        SystemConnectionManager req = new SystemConnectionManager(GeneralInformationActivity.this, false);
        req.callGetSystemGeneralInformation(generalId, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    GeneralInformationResponse result = (GeneralInformationResponse) response;
                    // Only a response code of 200 counts as success; any other code shows the
                    // server's message in an alert.
                    if (result != null && result.getCode() == 200) {
                        List<GeneralInformationModel> generalInformationModelList = result.getGeneralInformationModelList();
                        // A null or empty list just dismisses the spinner and leaves the screen
                        // blank, with no message shown.
                        if (generalInformationModelList != null && generalInformationModelList.size() != 0) {
                            hud.dismiss();
                            setGeneralItem(generalInformationModelList);

                        } else {
                            hud.dismiss();
                        }
                    } else {
                        showAlertMessage(result.getMessage());
                    }

                } else {
                    // A null response is treated the same way as a network failure.
                    lossConnection();
                }
            }

            // The body-error, null-error-body and failure callbacks all route to the same network
            // error dialog.
            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String errMessage) {
                // A request error shows its message text instead of the generic network dialog.
                showAlertMessage(errMessage);
            }

            @Override
            public void onTokenExpire(String message) {
                // The spinner is dismissed before the duplicate-login dialog so it does not stay
                // on screen behind it.
                hud.dismiss();
                new Utility(GeneralInformationActivity.this).showDuplicateLoginDialog(message);
            }
        });

    }

    /**
     * Both alert helpers dismiss the spinner first, so no error path leaves it spinning.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(GeneralInformationActivity.this);
        scbAlert.networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(GeneralInformationActivity.this);
        scbAlert.alertWithMessageDialog(message);
    }


    private void setGeneralItem(List<GeneralInformationModel> generalInformationModelList) {

        // A new adapter is built on each load. The click handler indexes the same list that was
        // passed in, so a row's position selects its own model.
        generalInformationAdapter = new GeneralInformationAdapter(generalInformationModelList, GeneralInformationActivity.this, new GeneralInformationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The variable named image holds the item's link. An empty link is what sends the
                // click to a nested list instead of a web page.
                String title = generalInformationModelList.get(position).getName();
                String image = generalInformationModelList.get(position).getLink();
                int id = generalInformationModelList.get(position).getGeneralId();

                // items with a link open as a web page, others open a nested list
                if (!image.equals("")) {

                    openWebSitePage(title, image);

                } else {
                    // Opens a child level with this item's id and name. The back button finishes
                    // that child and returns to this level.
                    GeneralInformationActivity.open(GeneralInformationActivity.this, id, title);

                }

            }

        });
        binding.rvGeneralInfo.setAdapter(generalInformationAdapter);

    }

    private void openWebSitePage(String title, String image) {

        Intent intent = new Intent(GeneralInformationActivity.this, WebSiteActivity.class);
        // The title and link are handed over under the keys NAME and LINK.
        intent.putExtra("NAME", title);
        intent.putExtra("LINK", image);
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled here; clicks from any other view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause pairs each registration with one removal
        // for every foreground period.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        // The null check guards against unregistering before the receiver has been created.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
