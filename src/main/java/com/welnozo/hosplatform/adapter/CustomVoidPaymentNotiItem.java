/*
 * A FrameLayout that shows one voided-payment notification. It inflates custom_noti_void_payment
 * and switches to the failure-style bottom bar with fixed Thai title and label text. It shows the
 * voided amount and a relative time, and marks unread items. All content is filled in once inside
 * the constructor from the model, creation date and read flag. Taps on the row and on the delete
 * button both reach the same OnItemClickCustomPaymentListener with the model, so the receiver
 * tells them apart by the view.
 */
package com.welnozo.hosplatform.adapter;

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
import com.welnozo.hosplatform.activity.setting.NotifyDescVoidPaymentModel;
import com.welnozo.hosplatform.custom.view.CustomPaymentNotiItem;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomVoidPaymentNotiItem extends FrameLayout {
    private NotifyDescVoidPaymentModel notifyDescVoidPaymentModel;
    CustomPaymentNotiItem binding;
    private Context mCtx;
    private OnItemClickCustomPaymentListener mOnItemClickCustomPaymentListener;
    private String createDatel;
    private boolean isRead;

    public interface OnItemClickCustomPaymentListener {
        void onItemClick(View view, NotifyDescVoidPaymentModel notifyVoidPaymentModel);

    }

    /**
     * Must be set before the row or delete button is tapped, since both click handlers call this
     * listener directly.
     */
    public void setOnItemClickCustomPaymentListener(OnItemClickCustomPaymentListener onItemClickCustomPaymentListener) {
        this.mOnItemClickCustomPaymentListener = onItemClickCustomPaymentListener;
    }

    /**
     * Layout-inflation constructor: no model, date or read flag is given, so the unread marker
     * shows and the amount and time keep their layout defaults.
     */
    public CustomVoidPaymentNotiItem(Context context, AttributeSet arrts) {
        super(context, arrts);
        mCtx = context;
        initCustomView();
    }


    public CustomVoidPaymentNotiItem(Context context, NotifyDescVoidPaymentModel paymentModel, String createDate, boolean isRead) {
        super(context);
        mCtx = context;
        // Fields are assigned before initCustomView because it reads them immediately.
        createDatel = createDate;
        notifyDescVoidPaymentModel = paymentModel;
        this.isRead = isRead;
        initCustomView();
    }

    private void initCustomView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root's layout_ attributes are not applied; addView then gives the
        // view FrameLayout's default parameters.
        View view = inflater.inflate(R.layout.custom_noti_void_payment, null);

        TextView tvTime = view.findViewById(R.id.tvTime);
        TextView tvReceiptDetail = view.findViewById(R.id.tv_receipt_detail);
        TextView tvRightDesc = view.findViewById(R.id.tv_right_desc);
        TextView tvAmount = view.findViewById(R.id.tv_amount);
        TextView btnDelete = view.findViewById(R.id.btnDelete);
        TextView btnShowReceipt = view.findViewById(R.id.tv_show_receipt);
        LinearLayout llBottomPaymentFail = view.findViewById(R.id.llBottomPaymentFail);
        LinearLayout llBottomPayment = view.findViewById(R.id.llBottomPayment);
        TextView tvPaymentFail = view.findViewById(R.id.tvPaymentFail);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        RelativeLayout rlNotificationItem = view.findViewById(R.id.rlNotificationItem);
        ImageView imgNew = view.findViewById(R.id.imgNew);
        TextView tvAmountFail = view.findViewById(R.id.tv_amount_fail);

        addView(view);

        // A read item hides the new marker with INVISIBLE, which keeps its space in the row.
        if (isRead) {
            imgNew.setVisibility(INVISIBLE);
        } else {
            imgNew.setVisibility(VISIBLE);
        }

        // The failure-style bottom bar is used in every case, and the receipt link is hidden.
        llBottomPayment.setVisibility(GONE);
        llBottomPaymentFail.setVisibility(VISIBLE);
        tvTitle.setText("ยกเลิกรายการชำระ");
        tvPaymentFail.setText("ยกเลิกยอดชำระ");
        if (notifyDescVoidPaymentModel != null) {
            // The amount is formatted by PaymentUtility.setDecimalFormat; with a null model the
            // field keeps its layout text.
            tvAmountFail.setText(new PaymentUtility(getContext()).setDecimalFormat(notifyDescVoidPaymentModel.getAmount()));
        }
        btnShowReceipt.setVisibility(GONE);

        rlNotificationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickCustomPaymentListener.onItemClick(view, notifyDescVoidPaymentModel);
            }
        });

        // createDate must be day/month/four-digit year with 24-hour time and seconds; this
        // SimpleDateFormat uses the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = null;
        try {
            if (createDatel != null) {
                date = formatter.parse(createDatel);
                // TimeAgo receives both the parsed Date and the original string.
                tvTime.setText(new TimeAgo(mCtx).timeAgo(date, createDatel));
            }
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and the time field stays unset.
            e.printStackTrace();
        }

        btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete reports through the same callback as a row click.
                mOnItemClickCustomPaymentListener.onItemClick(view, notifyDescVoidPaymentModel);
            }
        });

    }

}
