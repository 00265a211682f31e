/*
 * Lets the user edit their mobile number and shows the stored mobile, home and work numbers
 * grouped by type. onCreate binds the layout, reads the CURRENT_MOBILE extra and fills the fields
 * through initialEvent. Clicks go through onClick, either to finish or to saveMobile, which checks
 * the input, stores it and reports the outcome in an alert. A broadcast receiver that is live only
 * between onResume and onPause starts HomeActivity whenever an "OPEN_NEW_ACTIVITY" broadcast
 * arrives.
 */
package com.welnozo.hosplatform.activity.setting;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityEditMobileBinding;
import com.welnozo.hosplatform.util.StoreData;

import java.util.Iterator;
import java.util.Map;

public class EditMobileActivity extends BaseActivity implements View.OnClickListener{
    private ActivityEditMobileBinding binding;
    private KProgressHUD hud;
    /**
     * Replaced in onCreate by the CURRENT_MOBILE extra before initialEvent reads it.
     */
    private String currentMobile = "";

    /**
     * Built in onCreate, registered in onResume and unregistered in onPause, so it only reacts
     * while this screen is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_mobile);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Must run before initialEvent, which uses currentMobile to fill the mobile field.
        currentMobile = getIntent().getExtras().getString("CURRENT_MOBILE");
        initialEvent();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(EditMobileActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void initialEvent() {
        EditText edtTel, edtHomeTel, edtWorkTel;
        edtTel = findViewById(R.id.edtTel);
        edtHomeTel = findViewById(R.id.edtHomeTel);
        edtWorkTel = findViewById(R.id.edtWorkTel);
        binding.imgBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // matches("") is true only for the empty string, so an empty current mobile is shown as
        // "-".
        if (!currentMobile.matches("")) {
            binding.edtMobile.setText(currentMobile);
        } else {
            binding.edtMobile.setText("-");
        }

        // Each key starts with a type prefix before ':', and each value is a number of that type.
        Map<String, String> map = StoreData.with(this).loadMapPhone(this, "PHONE", "mobile");
        Iterator phoneAll = map.keySet().iterator();
        StringBuilder tel = new StringBuilder(100);
        StringBuilder homeTel = new StringBuilder(100);
        StringBuilder workTel = new StringBuilder(100);

        // Each value is appended to the builder for its type, with ", " before every value after
        // the first. For example, "H:1"→"111" and "H:2"→"222" give "111, 222", in the map's
        // iteration order. Keys with any other prefix are ignored.
        while (phoneAll.hasNext()) {
            Object key = phoneAll.next();
            String value = map.get(key);
            // The part of the key before ':' is the phone type: MC mobile, H home, WP work
            String type = key.toString().split(":")[0];

            switch (type) {
                case "H":
                    if (!homeTel.toString().equals("")) {
                        homeTel.append(", ");
                        homeTel.append(value);
                    } else {
                        homeTel.append(value);
                    }
                    break;
                case "WP":
                    if (!workTel.toString().equals("")) {
                        workTel.append(", ");
                        workTel.append(value);
                    } else {
                        workTel.append(value);
                    }
                    break;
                case "MC":
                    if (!tel.toString().equals("")) {
                        tel.append(", ");
                        tel.append(value);
                    } else {
                        tel.append(value);
                    }
                    break;
            }
        }

        // Shows "-" when no number of this type exists, or when the text is "null".
        // StringBuilder.append writes "null" for a null String, so a single null value produces
        // that text.
        if (tel.toString().equals("") || tel.toString().equals("null")) {
            edtTel.setText("-");
        } else {
            edtTel.setText(tel.toString());
        }
        if (homeTel.toString().equals("") || homeTel.toString().equals("null")) {
            edtHomeTel.setText("-");
        } else {
            edtHomeTel.setText(homeTel.toString());
        }

        if (workTel.toString().equals("") || workTel.toString().equals("null")) {
            edtWorkTel.setText("-");
        } else {
            edtWorkTel.setText(workTel.toString());
        }
    }

    private void saveMobile(){
        // Spaces are removed only for this check, so input made only of spaces counts as empty.
        // The text that gets saved keeps its spaces.
        if (binding.edtMobile.getText().toString().replace(" ", "").length() == 0)
            showAlertMessage(getResources().getString(R.string.msg_mobile_empty));
        else {
            // Stored under the "mobile" key. The screen stays open and only the alert tells the
            // user the save completed.
            new StoreData(this).addStringValue("mobile", binding.edtMobile.getText().toString());
            showAlertMessage(getResources().getString(R.string.msg_save_complete));
        }
    }

    private void showAlertMessage(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must tap OK to close the message.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the button only after show() has built the dialog, which is why the
        // colour is set last.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnSave:
                saveMobile();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);
    }
    @Override
    protected void onPause() {
        // Undoes the registration made in onResume, so the receiver is never left registered after
        // the screen leaves the foreground.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
