/*
 * Shows one contact's name, relation and phone numbers, taken from the "person" extra that
 * ProfileContactListAdapter attaches. onCreate reads the extra, prepares the RecyclerView and then
 * fills the text fields and a PhoneNumberAdapter in that order. The screen does no network
 * loading, and the back image only finishes it.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.databinding.ActivityProfileContactDetailBinding;

public class ProfileContactDetail extends BaseActivity implements View.OnClickListener {
    ActivityProfileContactDetailBinding binding;
    ContactInformationModel cotact;
    private PhoneNumberAdapter phonenumberAdapter;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_contact_detail);
        // The key "person" must match the key the adapter uses when it starts this screen.
        cotact = getIntent().getParcelableExtra("person");
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        binding.imgBack.setOnClickListener(this);

        // The layout manager is set before the adapter, so the phone list can lay out on the first
        // pass.
        initialEvent();
        setListphoneNumber();
    }

    private void initialEvent() {
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setListphoneNumber() {
        binding.textName.setText(cotact.getPerson_name());
        binding.textRelation.setText(cotact.getPerson_relation());
        // The phone adapter receives the application context rather than this activity.
        phonenumberAdapter = new PhoneNumberAdapter(cotact.getContactphonenumberModel(), getApplicationContext());
        binding.recyclerView2.setAdapter(phonenumberAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }
}
