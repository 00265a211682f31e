/*
 * Shows one image full screen in a TouchImageView, taken either from a remote URL or from a local
 * file path passed as intent extras. onCreate reads the extras, wires the back button and touch
 * listener, and then calls loadImage(). That method shows a spinner, fills the view, and dismisses
 * the spinner once a layout pass finds a drawable in place. While the screen is resumed, an
 * "OPEN_NEW_ACTIVITY" broadcast starts HomeActivity.
 */
package com.welnozo.hosplatform.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityPhotoBinding;
import com.welnozo.hosplatform.util.TouchImageView;

import java.io.File;

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener {
    //view
    private ActivityPhotoBinding binding;
    private KProgressHUD hud;

    //variable
    private String mImagePath = "";
    private String mImageUrl = "";
    private static final String EXTRA_IMAGE_PATH = "extra_image_path";
    private static final String EXTRA_IMAGE_URL = "extra_image_url";

    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    /**
     * Either argument may be null. loadImage() uses the URL whenever it is non-null and falls back
     * to the path only when the URL is null.
     */
    public static void open(Context context, String mImagePath, String mImageUrl) {
        //intent
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        //put parameter to intent
        intent.putExtra(EXTRA_IMAGE_PATH, mImagePath);
        intent.putExtra(EXTRA_IMAGE_URL, mImageUrl);
        //start activity
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        getExtras();
        initialEvent();
        loadImage();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent mainIntent = new Intent(PhotoPreviewActivity.this, HomeActivity.class);
                startActivity(mainIntent);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void getExtras() {
        if (getIntent() != null) {
            // A missing extra becomes null here, and that null is what steers the branch in
            // loadImage().
            mImagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
            mImageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        }
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        //Use a software layer on photoView
        binding.photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //OnMove listener on photoView
        binding.photoView.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
            @Override
            public void onMove() {

            }
        });
    }

    private void loadImage() {
    	// The guard avoids showing the spinner a second time if it is already on screen.
    	if (!hud.isShowing()) {
            hud.show();
        }
        if (mImageUrl != null) {
            // Glide loads asynchronously, so the drawable may not be set yet when this method
            // returns.
            Glide.with(this).load(mImageUrl).into(binding.photoView);
        } else {
            File imageFile = new File(mImagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The path branch decodes the file synchronously with default options. It then copies
            // the decoded bitmap with createBitmap before handing it to the view.
            Bitmap bitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options));
            binding.photoView.setImageBitmap(bitmap);
        }
        // The spinner is dismissed from layout changes rather than right after loading, because a
        // Glide image arrives later. Each layout pass checks again, and the spinner is dismissed
        // only once a drawable is present.
        binding.photoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if (binding.photoView.getDrawable() != null) {
                    hud.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with onPause, so the receiver is registered only while the
        // screen is resumed and is unregistered exactly once per pause.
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
