/*
 * Shows the patient's contact persons as a list that is reloaded from the patient profile service
 * on every resume. onResume registers a broadcast receiver for the "OPEN_NEW_ACTIVITY" action,
 * sets up the RecyclerView and calls initContact. initContact shows a spinner, fetches the profile
 * and, on code 200 with a non-empty contact list, installs a new ProfileContactListAdapter.
 * onPause unregisters the receiver, so it only reacts while this screen is in front. The adapter
 * handles row taps and opens ProfileContactDetail.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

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
import com.welnozo.hosplatform.databinding.ActivityProfileContactBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProfileContactActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProfileContactBinding binding;
    private ProfileContactListAdapter profileContactListAdapter;
    private String currentAddress;
    /**
     * A single spinner shared by every load; it is shown before each request and dismissed in
     * every callback.
     */
    private KProgressHUD hud;


    /**
     * Created once in onCreate, then registered and unregistered in matching onResume and onPause
     * pairs.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_contact);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.imgBack.setOnClickListener(this);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast with the matching action opens HomeActivity; the intent's extras
                // are not read.
                Intent mainIntent = new Intent(ProfileContactActivity.this, HomeActivity.class);
                startActivity(mainIntent);
            }
        };
        // The filter matches on the action string alone, with no category or data.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    /**
     * Runs on every resume, so a new layout manager replaces the old one each time; fixed size
     * tells the RecyclerView that adapter changes do not alter its own dimensions.
     */
    private void initialEvent() {
        binding.listView1Contact.setHasFixedSize(true);
        binding.listView1Contact.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setContactProfileList(List<ContactInformationModel> profile) {
        // Each successful load creates a new adapter that replaces the previous one, instead of
        // updating the old adapter's list.
        profileContactListAdapter = new ProfileContactListAdapter(profile, ProfileContactActivity.this);
        binding.listView1Contact.setAdapter(profileContactListAdapter);
    }

    private void initContact() {
        hud.show();
        SystemConnectionManager mConnect = new SystemConnectionManager(this, true);
        mConnect.callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // Every callback dismisses the spinner first, so the spinner cannot stay on screen
                // after the request ends on any path.
                hud.dismiss();
                if (response != null) {
                    ProfileResponse profileRespone = (ProfileResponse) response;
                    if (profileRespone.getCode() == 200) {
                        List<ContactInformationModel> contactInformation = profileRespone.getProfileModel().getContactInformation();
                        // A null or empty list leaves whatever adapter is already set, so a list
                        // from an earlier load stays visible.
                        if (contactInformation != null && contactInformation.size() > 0) {
                            setContactProfileList(contactInformation);
                        }
                    }
                }
            }

            // The error paths only hide the spinner: they show no message and leave the list
            // unchanged.
            @Override
            public void onBodyError(ResponseBody errBody) {
                hud.dismiss();
            }

            @Override
            public void onBodyErrorIsNull() {
                hud.dismiss();
            }

            @Override
            public void onRequestError(String message) {
                hud.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                hud.dismiss();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
            }
        });

    }

    private void toDetailProfileContact() {
        Intent intent = new Intent(this, ProfileContactDetail.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on every resume and is paired with the unregister in onPause.
        registerReceiver(mReceiver, mIntentFilter);
        initialEvent();
        // Reloads on every resume, including when returning from the detail screen.
        initContact();
    }

    @Override
    protected void onPause() {
        // The field is kept so the next resume can register the same receiver again.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
