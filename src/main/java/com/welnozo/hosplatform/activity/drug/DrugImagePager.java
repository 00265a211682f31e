/*
 * Feeds a ViewPager one page per image in a DrugImageModel. Each page is an inflated layout whose
 * ImageView Glide fills from that image's address. The page view itself serves as the key object,
 * so isViewFromObject compares by identity and destroyItem casts the key back to a View to remove
 * it.
 */
package com.welnozo.hosplatform.activity.drug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.model.DrugImageModel;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;

public class DrugImagePager extends PagerAdapter {
    private Context context;
    private DrugImageModel drugImageModel;

    public DrugImagePager(Context context, DrugImageModel drugImageModel) {
        this.context = context;
        this.drugImageModel = drugImageModel;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated without a parent, and the container supplies layout params when
        // the view is added below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_drug_image, null);
        ImageView drugImagePager = itemView.findViewById(R.id.iv_drug);
        //Load image into ImageView
        Glide.with(context).load(getImageAt(position)).into(drugImagePager);
        //Add to container viewPager
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private String getImageAt(int whichImage) {
        MyFirebaseAnalytics myFA = new MyFirebaseAnalytics(context);
        // An analytics event is logged each time a page is created, so a page that the pager
        // destroyed and later rebuilds is logged again.
        myFA.sendAnalyticCR2WithUserId("086", "DrugImage", "");

        return drugImageModel.getDrugImageList().get(whichImage).getDrugImage();
    }

    @Override
    public int getCount() {
        // The count is read from the list on every call, so it follows the list's current size.
        return drugImageModel.getDrugImageList().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //Return true if view and object are the same
        return object == view;
    }
}
