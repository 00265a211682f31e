/*
 * Shows the MORE_INFO text from the launching intent in a single text view, and its back button
 * closes the screen.
 */
package com.welnozo.hosplatform.activity.queue;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.databinding.ActivityQueueInfoBinding;

public class QueueInfoActivity extends BaseActivity implements View.OnClickListener {

    ActivityQueueInfoBinding binding;
    String moreInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_queue_info);

        getExtras();

        initialEvent();

        setViewUI();
    }

    /**
     * Requires the intent to carry extras; a missing MORE_INFO key leaves moreInfo null, so the
     * text view shows nothing.
     */
    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        moreInfo = extras.getString("MORE_INFO");
    }

    private void setViewUI() {
        binding.tvMoreInfo.setText(moreInfo);

    }

    private void initialEvent()
    {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.imgBack:{
                finish();
                break;
            }
        }
    }
}
