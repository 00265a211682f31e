/*
 * Shows the user's hospital number as text, as a QR code and as a CODE_128 barcode, with the
 * stored full name, and opens ViewBarcodeActivity when the barcode is tapped. Views are bound with
 * ButterKnife in onCreateView and released in onDestroyView, and onViewCreated fills them once per
 * view creation. MyCount, formatTime and clearTimer make up a countdown that writes mm:ss into
 * tvQrTimer and cancels itself at 00:00; they share the output, seconds, minutes and counter
 * fields.
 */
package com.welnozo.hosplatform.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.auth.ViewBarcodeActivity;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

public class ProfileQrFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.imgQR) ImageView imgQR;
    @BindView(R.id.imgBarcode) ImageView imgBarcode;
    @BindView(R.id.tvHnNo) TextView tvHnNo;
    @BindView(R.id.btnScanQR) Button btnScanQR;
    @BindView(R.id.tvFullName) TextView tvFullName;
    @BindView(R.id.tvQrTimer)
    TextView tvQrTimer;
    @BindView(R.id.lblQrTimer)
    TextView lblQrTimer;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;

    /**
     * Last string formatTime built; onTick reads it right after calling formatTime to detect zero.
     */
    String output;
    long seconds = 0;
    long minutes = 0;
    /**
     * Running countdown; clearTimer cancels and resets only when this is non-null.
     */
    MyCount counter = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_qr, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StoreData sd = new StoreData(getActivity());
        String hn = sd.getStringValue("hn_no");
        tvHnNo.setText("HN "+hn);

        try {

            // Both images sit in one try, so if the QR encoding throws WriterException the barcode
            // is not attempted and both stay unset.
            Bitmap bitmap = new Utility().encodeAsBitmap(hn);
            imgQR.setImageBitmap(bitmap);

            Bitmap bitmapBarCode = new Utility().encodeAsBitmapBarCode(hn, BarcodeFormat.CODE_128, 460, 90);
            imgBarcode.setImageBitmap(bitmapBarCode);


        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Double spaces left by empty name parts are folded once and the ends trimmed.
        tvFullName.setText(StoreData.with(getContext()).getFullName().replace("  ", " ").trim());


        imgBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent gotoViewBarcode = new Intent(getActivity(), ViewBarcodeActivity.class);
                startActivity(gotoViewBarcode);



            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long arg0) {

            // Each tick receives the milliseconds remaining and writes them as mm:ss.
            tvQrTimer.setText(formatTime(arg0));

            // The last tick can come with under a second left, e.g. 850 ms gives 0 s and "00:00",
            // so the timer clears on that tick rather than waiting for onFinish.
            if(output.equals("00:00")){
                tvQrTimer.setText("00:00");
                clearTimer();
            }


        }
    }

    /**
     * Converts milliseconds to mm:ss, e.g. 125000 ms gives 125 s, 2 minutes and 5 seconds, so
     * "02:05"; minutes are kept modulo 60 and hours are not part of the result, so 3725000 ms also
     * gives "02:05".
     */
    public String formatTime(long millis) {
        output = "";
        long seconds = millis / 1000;
        this.seconds = seconds;
        long minutes = seconds / 60;
        this.minutes = minutes;
        long hours = minutes / 60;
        this.seconds = seconds % 60;
        this.minutes = minutes % 60;
        hours = hours % 60;

        String secondsD = String.valueOf(this.seconds);
        String minutesD = String.valueOf(this.minutes);
        String hoursD = String.valueOf(hours);

        // add 0 left side of single digit number like 5 -> 05
        // easy for output
        if (this.seconds < 10) {
            secondsD = "0" + this.seconds;
        }
        if (this.minutes < 10) {
            minutesD = "0" + this.minutes;
        }
        if (hours < 10) {
            hoursD = "0" + hours;
        }

        // concate output string
        return output = minutesD + ":" + secondsD;
    }

    /**
     * Does nothing when no countdown exists; otherwise cancels it, drops it and resets the stored
     * seconds and minutes.
     */
    private void clearTimer(){

        if(counter != null) {
            counter.cancel();
            counter = null;
            seconds = 0;
            minutes = 0;
        }
    }

}
