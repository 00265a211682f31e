/*
 * Builds one queue notification row from a NotifyDescQueueModel using data binding. The check-in
 * status chooses between the normal queue area and the failure area. The queue number, time and
 * waiting count are then filled, with "-" or "0" standing in for empty values. The status is
 * tested twice with the same rules, first to pick the layout and later to decide whether the row
 * is clickable, so any change to one test has to be repeated in the other. The creation time goes
 * through TimeAgo, and the row and the delete button report through one listener.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.CustomNotiQueueBinding;
import com.welnozo.hosplatform.model.NotifyDescQueueModel;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomQueueNotiItem extends FrameLayout {
    CustomNotiQueueBinding binding;
    private NotifyDescQueueModel notifyDescQueueModel;
    boolean isRead;
    private Context mCtx;
    /**
     * Read only at click time; it needs to be set before the row or the delete button is tapped.
     */
    private OnItemClickCustomQueueListener mOnItemClickCustomQueueListener;
    private String createDate;

    public void setOnItemClickCustomQueueListener(OnItemClickCustomQueueListener mOnItemClickCustomQueueListener) {
        this.mOnItemClickCustomQueueListener = mOnItemClickCustomQueueListener;
    }


    /**
     * Takes isRead before createDate, the reverse of the order used by the payment notification
     * constructors.
     */
    public CustomQueueNotiItem(Context mCtx, NotifyDescQueueModel notifyDescQueueModel, boolean isRead, String createDate) {

        super(mCtx);
        this.mCtx = mCtx;
        this.isRead = isRead;
        this.createDate = createDate;
        this.notifyDescQueueModel = notifyDescQueueModel;
        initCustomView();
    }

    public CustomQueueNotiItem(Context mCtx, AttributeSet attrs) {

        super(mCtx, attrs);
        this.mCtx = mCtx;
        initCustomView();

    }


    private void initCustomView() {
        // Inflates with attachToRoot false and then adds the root with MATCH_PARENT on both axes,
        // so the row fills this FrameLayout.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.custom_noti_queue, this, false);
        View view = binding.getRoot();
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        // Inflated from a layout file there is no queue model to show yet.
        if (notifyDescQueueModel == null) {
            return;
        }


        // A null status, an empty one and the literal text "null" all count as no status, and show
        // the normal queue area titled with the queue name.
        if (notifyDescQueueModel.getCheckinStatus() == null ||
                notifyDescQueueModel.getCheckinStatus().isEmpty()||
                notifyDescQueueModel.getCheckinStatus().equals("null")){
            binding.llBottomQueue.setVisibility(View.VISIBLE);
            binding.llBottomQueueFail.setVisibility(View.GONE);
            binding.tvTitle.setText(notifyDescQueueModel.getQueueName());
        }else {
            // The test ignores case, so "FAIL" and "Fail" both land here. Any other non-empty
            // status, such as "success", uses the normal area.
            if (notifyDescQueueModel.getCheckinStatus().toLowerCase().equals("fail")){
                binding.llBottomQueue.setVisibility(View.GONE);
                binding.llBottomQueueFail.setVisibility(View.VISIBLE);
                binding.llQueueLocation.setVisibility(View.GONE);
                binding.tvQueueFail.setText(notifyDescQueueModel.getCheckinDesc());
                binding.tvTitle.setText("ลงทะเบียนคิวตรวจไม่สำเร็จ");
            }else {
                binding.llBottomQueue.setVisibility(View.VISIBLE);
                binding.llBottomQueueFail.setVisibility(View.GONE);
                binding.tvTitle.setText(notifyDescQueueModel.getQueueName());

            }
        }
        // Set in every case, even when the failure branch has hidden llQueueLocation.
        binding.tvLocation.setText(notifyDescQueueModel.getMoreInfo());

        // This check has no null guard. Only the time check below sits in a try, so a null time
        // falls back to "-" as well.
        if (!notifyDescQueueModel.getQueueNo().equals("")){
            binding.tvQueueNo.setText(notifyDescQueueModel.getQueueNo());
        }else {
            binding.tvQueueNo.setText("-");
        }
        try{
            if ( !notifyDescQueueModel.getTime().equals("")){
                binding.tvCurrentQueueNo.setText(notifyDescQueueModel.getTime());
            }else {
                binding.tvCurrentQueueNo.setText("-");
            }
        }catch (Exception ex){
            binding.tvCurrentQueueNo.setText("-");
        }

        // An empty waiting count shows "0" rather than "-".
        if(!notifyDescQueueModel.getAmountQueueForWaiting().equals("")){
            binding.tvWaiting.setText(notifyDescQueueModel.getAmountQueueForWaiting());
        }else{
            binding.tvWaiting.setText("0");
        }

        // Set after the null-model check, so a row inflated from XML keeps whatever marker
        // visibility its layout has.
        if (isRead){
            binding.imgNew.setVisibility(View.INVISIBLE);
        }else {
            binding.imgNew.setVisibility(View.VISIBLE);
        }
        // On a ParseException the trace is printed and tvTime keeps the layout's text.
        SimpleDateFormat date_format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        try {
            Date b = date_format.parse(createDate);
            String timeAgo = new TimeAgo(mCtx).timeAgo(b, createDate);
            binding.tvTime.setText(timeAgo);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A failed check-in is not clickable
        if (notifyDescQueueModel.getCheckinStatus() == null ||
                notifyDescQueueModel.getCheckinStatus().isEmpty() ||
                notifyDescQueueModel.getCheckinStatus().equals("null")){
            binding.rlNotificationItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickCustomQueueListener.onItemClick(v,notifyDescQueueModel);
                }
            });
        }else {
            // Uses the same case-insensitive test as the display branch, so a "Fail" row shows the
            // failure area and gets no row click.
            if (!notifyDescQueueModel.getCheckinStatus().toLowerCase().equals("fail")){
                binding.rlNotificationItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickCustomQueueListener.onItemClick(v,notifyDescQueueModel);
                    }
                });
            }
        }

        // The delete button is wired for every status, including a failed check-in.
        binding.btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomQueueListener.onItemClick(v,notifyDescQueueModel);
            }
        });
    }

    public interface OnItemClickCustomQueueListener{
        void onItemClick(View view, NotifyDescQueueModel notifyDescWaitPaymentModel);
    }
}
