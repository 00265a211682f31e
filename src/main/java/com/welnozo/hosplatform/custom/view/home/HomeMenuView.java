/*
 * Base class for home menu tiles. The constructor stores the menu model and inflates the
 * subclass's layout into this frame. It then loads the menu image with Glide and sets the name
 * label when one exists. A click anywhere on the inflated root goes to the listener that is
 * registered at that moment.
 */
package com.welnozo.hosplatform.custom.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuModel;

public abstract class HomeMenuView extends FrameLayout {
    protected static final String ITEM_TYPE_NORMAL = "normal";

    protected static final String ITEM_TYPE_QUEUE = "queue";
    protected static final String ITEM_TYPE_APPOINTMENT = "appointment";
    
    protected MenuModel mMenu;

    private OnMenuClickListener mListener;

    protected ViewDataBinding binding;

    public HomeMenuView(Context context, MenuModel model) {
        super(context);

        this.mMenu = model;
        // init runs inside the superclass constructor, so the abstract hooks it calls run before
        // any subclass constructor body or field initializer.
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated without attaching it to this view, then added explicitly so it
        // fills the frame.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(mMenu.getType()),this, false);
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Glide loads the image asynchronously into whichever ImageView the subclass returns for
        // the inflated binding.
        Glide.with(getContext()).load(mMenu.getImage_url()).into(getBackgroundImageView(binding));

        TextView tvName = getNameTextView(binding);
        if (tvName != null) {
            tvName.setText(mMenu.getName());
        }

        initListener();
    }


    protected abstract int getLayoutId(String itemType);

    protected abstract ImageView getBackgroundImageView(ViewDataBinding binding);

    protected abstract TextView getNameTextView(ViewDataBinding binding);

    private void initListener() {
        if (binding != null) {
            // The listener is looked up at click time, so setOnMenuClickListener may be called
            // after construction; clicks before then are ignored.
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked();
                }
            });
        }
    }

    /**
     * click event
     */
    private void onItemClicked() {
        if (mListener != null) {
            mListener.onItemClick(this, mMenu);
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.mListener = listener;
    }

    public abstract void setAppointment(LastAppointmentModel model);

    public abstract void setNoAppointment();

    public abstract void setQueue(LastQueueModel model);

    public abstract void setNoQueue();

    public abstract void setAppointmentEnabled(boolean enabled);

    public abstract void setShowName(boolean isShow);

    /**
     * Subclasses return the bottom margin of their menu container, or 0 when their layout has
     * none.
     */
    public abstract int getSpaceMargin();

    public interface OnMenuClickListener{
        void onItemClick(HomeMenuView clickedItemView, MenuModel menu);
    }


}
