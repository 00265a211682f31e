/*
 * Hosts two tabbed fragments over a ViewPager: the drugs received on the most recent day, and a
 * six-month drug history. onCreate builds the tab adapter, then links the tab strip to the pager,
 * and clears the search focus in the history fragment whenever the soft keyboard closes. Like the
 * other drug screens, it opens HomeActivity on the "OPEN_NEW_ACTIVITY" broadcast only while
 * resumed.
 */
package com.welnozo.hosplatform.activity.drug.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.drug.KeyboardUtils;
import com.welnozo.hosplatform.activity.drug.adapter.DrugTabAdapter;
import com.welnozo.hosplatform.activity.drug.fragment.DrugHistoryFragment;
import com.welnozo.hosplatform.activity.drug.fragment.LastDrugFragment;

public class DrugHistoryActivity extends BaseActivity {
    ViewPager viewPager;
    TabLayout tabLayout;
    ImageView ivBack;

    DrugTabAdapter drugTabAdapter;
    LastDrugFragment lastDrugFragment;
    DrugHistoryFragment drugHistoryFragment;

    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_history);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(DrugHistoryActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

        tabLayout = findViewById(R.id.tl_layout);
        viewPager = findViewById(R.id.view_pager_slide);

        ivBack = findViewById(R.id.imgBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tabs appear in the order the fragments are added: the latest-day list first, then the
        // six-month history.
        drugTabAdapter = new DrugTabAdapter(getSupportFragmentManager());
        lastDrugFragment = new LastDrugFragment();
        drugHistoryFragment = new DrugHistoryFragment();
        drugTabAdapter.addFragment(lastDrugFragment, "ยาที่ได้รับวันล่าสุด");
        drugTabAdapter.addFragment(drugHistoryFragment, "ยาย้อนหลัง 6 เดือน");
        viewPager.setAdapter(drugTabAdapter);
        // Runs after setAdapter so the tab strip takes its tab count and titles from the adapter
        // just installed.
        tabLayout.setupWithViewPager(viewPager);

        // When the keyboard hides, the history fragment's search box loses focus, so it doesn't
        // keep a focused cursor with no keyboard shown.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    drugHistoryFragment.getEditText().clearFocus();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is active only between onResume and onPause.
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
