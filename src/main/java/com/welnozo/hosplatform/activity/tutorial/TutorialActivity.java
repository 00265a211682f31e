/*
 * Shows a full-screen tutorial screen with a title and a close button, then hands off to
 * HomeActivity. onCreate sets up the views and ends by calling checkSkipTutorial, which starts
 * HomeActivity and finishes this activity straight away. The close button's handler does the same
 * after storing "is_watch_tutorial" as true.
 */
package com.welnozo.hosplatform.activity.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;

public class TutorialActivity extends BaseActivity implements View.OnClickListener {
    TextView tvTitle;
    ImageView ivClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // FLAG_FULLSCREEN hides the status bar while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tvTitle = findViewById(R.id.tv_title);
        // The title text is looked up through SystemMessageManager by message id, not taken from
        // string resources.
        tvTitle.setText(SystemMessageManager.with(this).getMessage(1102001));

        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        checkSkipTutorial();
    }

    // The tutorial is always skipped; the stored flag is read but not consulted.
    private void checkSkipTutorial() {
        StoreData storeData = new StoreData(this);
        storeData.getBoolValue("is_watch_tutorial");
        Intent i = new Intent(this, HomeActivity.class);
        startActivity(i);
        // Finishing removes this screen from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                StoreData storeData = new StoreData(this);
                // The flag is written before navigating, so it is stored even though the activity
                // closes right after.
                storeData.addUserBoolValue("is_watch_tutorial", true);

                Intent i = new Intent(this, HomeActivity.class);
                startActivity(i);
                finish();
                break;
        }
    }
}
