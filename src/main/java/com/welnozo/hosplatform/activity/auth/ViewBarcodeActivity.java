/*
 * Displays the hn_no value kept in StoreData as a CODE_128 barcode with an "HN" text label, and
 * closes when the close image is tapped. onCreate reads the screen size, draws the barcode to fit
 * it, and builds a receiver for the OPEN_NEW_ACTIVITY broadcast. The receiver is registered in
 * onResume and removed in onPause, so HomeActivity is opened by that broadcast only while this
 * screen is in the foreground.
 */
package com.welnozo.hosplatform.activity.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

public class ViewBarcodeActivity extends BaseActivity {

    @BindView(R.id.imgBarcode)
    ImageView imgBarcode;
    @BindView(R.id.tvHnNo)
    TextView tvHnNo;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    //opens the home screen when an OPEN_NEW_ACTIVITY broadcast arrives
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_barcode);
        ButterKnife.bind(this);

        // Lets the window draw past the screen decorations such as the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        Bitmap bitmap = null;
        String hnNumber = new StoreData(this).getStringValue("hn_no");

        try {
            // The barcode is smaller than the screen by fixed margins: on a 1080x1920 display it
            // is drawn 580 wide and 1220 tall.
            bitmap = new Utility().encodeAsBitmapBarCode(hnNumber,
                    BarcodeFormat.CODE_128, width - 500, height - 700);
        } catch (WriterException e) {
            // If encoding fails the bitmap stays null, so the image is left empty while the HN
            // text is still shown.
            e.printStackTrace();
        }

        imgBarcode.setImageBitmap(bitmap);
        tvHnNo.setText("HN " + hnNumber);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent newIntent = new Intent(ViewBarcodeActivity.this, HomeActivity.class);
                startActivity(newIntent);
            }
        };
        // This action string must match the one the broadcast is sent with, or the receiver never
        // fires.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    /**
     * Register the listener
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * Unregister the listener
     */
    @Override
    protected void onPause() {
        // mReceiver is always set in onCreate, so this removes the registration made in the
        // matching onResume.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
