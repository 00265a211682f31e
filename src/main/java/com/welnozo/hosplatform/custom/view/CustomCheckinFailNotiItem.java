/*
 * Shows a fixed check-in failure notification: a constant title, a long repeated retry message and
 * an unread badge. The model constructor stores the model, read flag and creation date before
 * calling initCustomView. initCustomView inflates custom_noti_checkin_fail into this FrameLayout
 * and sets the views. The listener setter only stores the listener.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.NotifyDescQueueModel;

public class CustomCheckinFailNotiItem extends FrameLayout {

    private Context mCtx;
    private TextView tvTime, tvTitle, tvBody;
    private ImageView imgNew;
    /**
     * Views built from XML never assign this, so it stays false and the badge shows.
     */
    boolean isRead;
    private String createDate;
    private NotifyDescQueueModel notifyDescQueueModel;
    private OnItemClickCustomQueueListener mOnItemClickCustomQueueListener;

    public void setOnItemClickCustomQueueListener(OnItemClickCustomQueueListener mOnItemClickCustomQueueListener) {
        this.mOnItemClickCustomQueueListener = mOnItemClickCustomQueueListener;
    }

    public interface OnItemClickCustomQueueListener {
        void onItemClick(View view, NotifyDescQueueModel notifyDescQueueModel);
    }

    /**
     * isRead is assigned before initCustomView because that method reads it to set the badge.
     */
    public CustomCheckinFailNotiItem(Context mCtx, NotifyDescQueueModel notifyDescQueueModel, boolean isRead, String createDate) {
        super(mCtx);
        this.mCtx = mCtx;
        this.isRead = isRead;
        this.createDate = createDate;
        this.notifyDescQueueModel = notifyDescQueueModel;
        initCustomView();
    }

    public CustomCheckinFailNotiItem(Context mCtx, AttributeSet attrs) {
        super(mCtx, attrs);
        this.mCtx = mCtx;
        initCustomView();
    }

    private void initCustomView() {
        LayoutInflater mInflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the layout a child of this view, which the findViewById calls
        // below depend on.
        mInflater.inflate(R.layout.custom_noti_checkin_fail, this, true);

        tvTitle = findViewById(R.id.tvTitle);
        tvTime = findViewById(R.id.tvTime);
        imgNew = findViewById(R.id.imgNew);
        tvBody = findViewById(R.id.checkinFailBody);

        // Title and body are constants; the model and createDate do not change what is shown.
        tvTitle.setText("CheckinFail");
       tvBody.setText(new String(
                "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!" +
                        "PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!"
        ));

        // GONE removes the read badge from layout entirely, so the neighbouring views take its
        // space.
        if (isRead) {
            imgNew.setVisibility(View.GONE);
        } else {
            imgNew.setVisibility(View.VISIBLE);
        }
    }
}
