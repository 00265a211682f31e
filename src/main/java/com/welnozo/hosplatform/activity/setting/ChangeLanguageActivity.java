/*
 * Shows which of two languages is stored as the user's preference and lets a tap on the Thai or
 * English row change it. The stored "user_lang" value is read once when the screen opens to place
 * the check mark. Each tap rewrites that value and moves the mark. Nothing here reloads resources,
 * so the choice takes effect only where other code reads the preference. While the screen is in
 * the foreground, an "OPEN_NEW_ACTIVITY" broadcast opens HomeActivity.
 */
package com.welnozo.hosplatform.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityChangeLanguageBinding;
import com.welnozo.hosplatform.util.StoreData;

public class ChangeLanguageActivity extends BaseActivity implements View.OnClickListener{
    ActivityChangeLanguageBinding binding;
    private KProgressHUD hud;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setViewValue();
        initialEvent();
        // Receives only while registered between onResume and onPause; any broadcast matching the
        // filter, whatever its extras, starts HomeActivity over this screen.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent mainIntent = new Intent(ChangeLanguageActivity.this, HomeActivity.class);
                ChangeLanguageActivity.this.startActivity(mainIntent);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void setViewValue() {
        StoreData storeData = new StoreData(this);

        // Any value other than exactly "th", including "en" or an unknown code, shows the English
        // check mark.
        String userLang = storeData.getStringValue("user_lang");

        if (userLang.equals("th")) {
            binding.imgCheckThai.setVisibility(View.VISIBLE);
            binding.imgCheckEnglish.setVisibility(View.GONE);
        } else {
            binding.imgCheckThai.setVisibility(View.GONE);
            binding.imgCheckEnglish.setVisibility(View.VISIBLE);
        }
    }



    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.rlThai.setOnClickListener(this);
        binding.rlEnglish.setOnClickListener(this);
    }

    private void setThai() {
        // The preference is written before the marks are updated, so the visible check always
        // matches what was stored.
        new StoreData(this).addStringValue("user_lang", "th");
        binding.imgCheckThai.setVisibility(View.VISIBLE);
        binding.imgCheckEnglish.setVisibility(View.GONE);
    }

    private void setEnglish() {
        new StoreData(this).addStringValue("user_lang", "en");
        binding.imgCheckThai.setVisibility(View.GONE);
        binding.imgCheckEnglish.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the back image and the two language rows fall through
        // without effect.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.rlThai:
                setThai();
                break;
            case R.id.rlEnglish:
                setEnglish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause pairs each registration with one removal,
        // so the receiver never stays registered after the screen leaves the foreground.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }

}
