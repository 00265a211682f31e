/*
 * Shows one pager page per receipt image. Each entry is an AES-encrypted string that is decrypted
 * and trimmed into an image address, then loaded by Glide into a zoomable GestureImageView with
 * disk and memory caching both turned off. Each load's outcome is reported to the
 * PayReceiptOnClick callback, which PayReceiptActivity uses to dismiss its spinner.
 */
package com.welnozo.hosplatform.activity.payment.payhistory.payreceipt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.util.AESCrypt;

import java.util.ArrayList;

public class PayReceiptAdapter extends PagerAdapter {

    private ArrayList<String> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    /**
     * This field is rewritten by findByID for every page created, so it refers only to the most
     * recent page. The Glide call must follow findByID directly.
     */
    private GestureImageView imgReceipt;
    private ProgressBar progress;
    private PayReceiptOnClick payReceiptOnClick;

    public PayReceiptAdapter(Context context, ArrayList<String> imagePaths, PayReceiptOnClick payReceiptOnClick) {
        this.context = context;
        this.IMAGES = imagePaths;
        inflater = LayoutInflater.from(context);
        this.payReceiptOnClick = payReceiptOnClick;
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.card_layout_receipt, view, false);

        findByID(imageLayout);
        // With both caches off, every page creation fetches and decodes the image again.
        Glide.with(context)
                .load(AESCrypt.decryptAES(IMAGES.get(position).getBytes()).trim())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load is reported as success as well
                        payReceiptOnClick.loadImageSuccess();
                        // Returning false lets Glide go on with its default handling of the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        payReceiptOnClick.loadImageSuccess();
                        return false;
                    }
                }).into(imgReceipt);

        // The inflated page is also returned as the page key, which isViewFromObject compares by
        // equality.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    public void findByID(View view) {
        imgReceipt = view.findViewById(R.id.img_receipt);
    }
}
