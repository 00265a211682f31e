/*
 * Lets the user view and edit an address kept in StoreData under "address". onCreate fills the
 * field and wires back and save. It also builds a receiver that opens HomeActivity when an
 * "OPEN_NEW_ACTIVITY" broadcast arrives. onResume registers the receiver and onPause unregisters
 * it, so it listens only while this screen is in the foreground.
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

import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityEditAddressBinding;
import com.welnozo.hosplatform.util.StoreData;

public class EditAddressActivity extends BaseActivity implements View.OnClickListener{

    private String currentAddress;
    private ActivityEditAddressBinding binding;
    private KProgressHUD hud;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setViewValue();
        initialEvent();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent mainIntent = new Intent(EditAddressActivity.this, HomeActivity.class);
                EditAddressActivity.this.startActivity(mainIntent);
            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void setViewValue(){
        StoreData storeData = new StoreData(this);
        // matches("") is true only for an empty string, so an empty stored address is shown as
        // "-".
        if(!storeData.getStringValue("address").matches("")){
            binding.edtAddress.setText(storeData.getStringValue("address"));
        }else{
            binding.edtAddress.setText("-");
        }
    }

    private void initialEvent(){
        binding.imgBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    private void saveAddress(){
        // Only spaces are stripped for the emptiness check, so "   " is rejected but tabs or
        // newlines alone pass. The text is then stored as typed, spaces included. A "-" left by
        // setViewValue is saved like any other value.
        if(binding.edtAddress.getText().toString().replace(" ", "").length() == 0){
            showAlertMessage(getResources().getString(R.string.msg_address_empty));
        }else {
            StoreData storeData = new StoreData(this);
            storeData.addStringValue("address", binding.edtAddress.getText().toString());
            showAlertMessage(getResources().getString(R.string.msg_save_complete));
        }
    }

    /**
     * The dialog is not cancelable, so only its OK button closes it. The button is recolored after
     * show() because AlertDialog creates its buttons when shown, and getButton returns null before
     * that.
     */
    private void showAlertMessage(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSave:
                saveAddress();
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers once per resume, matching the single unregister in onPause.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause()
    {
        // mReceiver is assigned in onCreate, which runs before any onPause, so the unregister here
        // pairs with the registration in onResume.
        if( mReceiver != null) {

            unregisterReceiver(mReceiver);
        }

        super.onPause();
    }
}
