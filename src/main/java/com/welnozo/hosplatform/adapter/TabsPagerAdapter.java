package com.welnozo.hosplatform.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welnozo.hosplatform.fragment.ProfileCardFragment;
import com.welnozo.hosplatform.fragment.ProfileDrugAllergyFragment;
import com.welnozo.hosplatform.fragment.ProfileQrFragment;

/**
 * Pages of the patient profile: the patient card, the QR code and the drug allergies, in that
 * order.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"บัตรผู้ป่วย", "QR Code", "ประวัติการแพ้ยา"};

    /**
     * The pages learn that they are shown through setUserVisibleHint (the drug-allergy page loads
     * its list then), so the adapter keeps that behaviour.
     */
    @SuppressWarnings("deprecation")
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new ProfileQrFragment();
            case 2:
                return new ProfileDrugAllergyFragment();
            case 0:
            default:
                return new ProfileCardFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
