/*
 * Builds one row for a received-payment notification from a NotifyDescReceivePaymentModel. It
 * inflates a plain layout, shows the model's text as the status and the total amount formatted by
 * PaymentUtility, and turns the creation time into relative text with TimeAgo. There is no success
 * or failure branch: the row and the delete button are both wired to the same listener with the
 * same model. The unread marker is set before the null-model check.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.model.NotifyDescReceivePaymentModel;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomReceivePaymentNotiItem extends FrameLayout {

    CustomReceivePaymentNotiItem binding;
    private NotifyDescReceivePaymentModel notifyDescReceivePaymentModel;
    private boolean isRead;
    private Context mCtx;
    private OnItemClickCustomReceivePaymentListener mOnItemClickCustomReceivePaymentListener;
    /**
     * Creation time in dd/MM/yyyy HH:mm:ss form, parsed in initCustomView for the relative time
     * text.
     */
    private String createDatel;

    /**
     * The listener is read only when the row or delete button is tapped, so it needs to be set
     * before then.
     */
    public void setOnItemClickCustomReceivePaymentListener(OnItemClickCustomReceivePaymentListener mOnItemClickCustomPaymentListener) {
        this.mOnItemClickCustomReceivePaymentListener = mOnItemClickCustomPaymentListener;
    }


    /**
     * All fields are assigned before initCustomView because that method reads them; createDatel
     * comes before isRead, as in the payment notification row.
     */
    public CustomReceivePaymentNotiItem(Context context, NotifyDescReceivePaymentModel notifyDescReceivePaymentModel, String createDatel, boolean isRead) {

        super(context);
        mCtx = context;
        this.createDatel = createDatel;
        this.notifyDescReceivePaymentModel = notifyDescReceivePaymentModel;
        this.isRead = isRead;
        initCustomView();
    }

    public CustomReceivePaymentNotiItem(Context context, AttributeSet attrs) {

        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    private void initCustomView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout attributes are dropped and addView
        // applies this FrameLayout's default layout parameters.
        View view = inflater.inflate(R.layout.custom_noti_receive_payment, null);


        TextView tvTime = view.findViewById(R.id.tvTime);
        TextView tv_status = view.findViewById(R.id.tv_status);
        TextView tv_receipt_detail = view.findViewById(R.id.tv_receipt_detail);
        TextView tv_right_desc = view.findViewById(R.id.tv_right_desc);
        TextView tv_amount = view.findViewById(R.id.tv_amount);
        TextView btnDelete = view.findViewById(R.id.btnDelete);
        TextView tv_show_receipt = view.findViewById(R.id.tv_show_receipt);
        LinearLayout llBottomPaymentFail = view.findViewById(R.id.llBottomPaymentFail);
        LinearLayout llBottomPayment = view.findViewById(R.id.llBottomPayment);
        TextView tvPaymentFail = view.findViewById(R.id.tvPaymentFail);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        RelativeLayout rlNotificationItem = view.findViewById(R.id.rlNotificationItem);
        ImageView imgNew = view.findViewById(R.id.imgNew);

        addView(view);


        // Runs before the null-model check, so a row inflated from XML, where isRead is false,
        // shows the new marker.
        if (isRead){
            imgNew.setVisibility(View.INVISIBLE);
        }else {
            imgNew.setVisibility(View.VISIBLE);
        }
        if (notifyDescReceivePaymentModel == null) {
            return;
        }
        tv_status.setText(notifyDescReceivePaymentModel.getText());


        // There is no null check here: the total amount must be a numeric string. Null makes
        // parseDouble throw NullPointerException, and non-numeric text makes it throw
        // NumberFormatException.
        tv_amount.setText( new PaymentUtility(mCtx).setDecimalFormat( Double.parseDouble(notifyDescReceivePaymentModel.getTotalAmount())));



        // For "25/12/2020 14:30:00" the parsed Date and the original string both go to TimeAgo. A
        // string that fails to parse leaves tvTime with its layout text.
        SimpleDateFormat date_format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        try {
            Date b = date_format.parse(createDatel);
            String timeAgo = new TimeAgo(mCtx).timeAgo(b,createDatel);
            tvTime.setText(timeAgo);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The row is clickable for every model, since this view has no status to exclude.
        rlNotificationItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomReceivePaymentListener.onItemClick(v,notifyDescReceivePaymentModel);
            }
        });

        // Reports through the same callback as the row; the view argument tells the receiver it
        // was btnDelete.
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomReceivePaymentListener.onItemClick(v,notifyDescReceivePaymentModel);
            }
        });



    }

    public interface OnItemClickCustomReceivePaymentListener {
        void onItemClick(View view, NotifyDescReceivePaymentModel notifyDescWaitPaymentModel);
    }
}
