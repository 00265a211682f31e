/*
 * Builds one payment notification row from a NotifyDescPaymentModel. It inflates a plain layout
 * and looks up its child views by id. It then shows either the paid area, with receipt details and
 * amount, or the failure area, with the status description. The unread marker depends only on
 * isRead and is set before the null-model check. The creation time string is turned into relative
 * text by TimeAgo. Row taps and the delete button report through one listener with the same model,
 * so the receiver tells them apart by the view it is given.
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
import com.welnozo.hosplatform.model.NotifyDescPaymentModel;
import com.welnozo.hosplatform.util.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomPaymentNotiItem extends FrameLayout{
    CustomPaymentNotiItem binding;
    private NotifyDescPaymentModel notifyDescPaymentModel;
    private boolean isRead;
    private Context mCtx;
    private OnItemClickCustomPaymentListener mOnItemClickCustomPaymentListener;
    /**
     * Creation time in dd/MM/yyyy HH:mm:ss form, for example "25/12/2020 14:30:00"; initCustomView
     * parses it to fill the time text.
     */
    private String createDatel;

    public void setOnItemClickCustomPaymentListener(OnItemClickCustomPaymentListener mOnItemClickCustomPaymentListener) {
        this.mOnItemClickCustomPaymentListener = mOnItemClickCustomPaymentListener;
    }


    /**
     * Every field is assigned before initCustomView because that method reads all of them; here
     * createDatel comes before isRead.
     */
    public CustomPaymentNotiItem(Context context, NotifyDescPaymentModel notifyDescPaymentModel, String createDatel, boolean isRead) {

        super(context);
        mCtx = context;
        this.createDatel = createDatel;
        this.notifyDescPaymentModel = notifyDescPaymentModel;
        this.isRead = isRead;
        initCustomView();
    }
    public CustomPaymentNotiItem(Context context, AttributeSet attrs) {

        super(context, attrs);
        mCtx = context;
        initCustomView();
    }

    private void initCustomView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout attributes are dropped and addView
        // gives it this FrameLayout's default layout parameters.
        View view = inflater.inflate(R.layout.custom_noti_payment, null);


        TextView tvTime = view.findViewById(R.id.tvTime);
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


        // Runs before the null-model check, so a view built from XML, where isRead is false, shows
        // the new marker.
        if (isRead){
            imgNew.setVisibility(View.INVISIBLE);
        }else {
            imgNew.setVisibility(View.VISIBLE);
        }
        if (notifyDescPaymentModel == null) {
            return;
        }
        // matches performs a whole-string, case-sensitive regex match, so only exactly "success"
        // takes this branch. "Success", null or any other status goes to the failure branch below.
        if (notifyDescPaymentModel.getStatus() != null && notifyDescPaymentModel.getStatus().matches("success")){

            llBottomPayment.setVisibility(View.VISIBLE);
            llBottomPaymentFail.setVisibility(View.GONE);
            tvTitle.setText("ชำระเงินสำเร็จ");
            tv_receipt_detail.setText(notifyDescPaymentModel.getReceiptDetail());

            // The label and the right description are joined with no separator, so any spacing has
            // to come from the string resource.
            String payByText = getContext().getResources().getString(R.string.payment_history_inner_pay_by)+notifyDescPaymentModel.getRightDesc();

            tv_right_desc.setText(payByText);

            // A null amount leaves the layout's default text. A non-numeric amount throws
            // NumberFormatException from parseDouble.
            if(notifyDescPaymentModel.getAmount() != null) {
                tv_amount.setText(new PaymentUtility(getContext()).setDecimalFormat(Double.parseDouble(notifyDescPaymentModel.getAmount())));
            }

            // matches("") is true only for the empty string, so this needs a non-null, non-empty
            // receipt number. A successful status without one shows the failure area with the
            // status description under the success title.
            if (notifyDescPaymentModel.getReceiptNo() != null && !notifyDescPaymentModel.getReceiptNo().matches("")){
                tv_show_receipt.setVisibility(View.VISIBLE);
                llBottomPayment.setVisibility(View.VISIBLE);
                llBottomPaymentFail.setVisibility(View.GONE);
                rlNotificationItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickCustomPaymentListener.onItemClick(v,notifyDescPaymentModel);
                    }
                });
            }else {
                tv_show_receipt.setVisibility(View.GONE);
                llBottomPayment.setVisibility(View.GONE);
                llBottomPaymentFail.setVisibility(View.VISIBLE);
                tvPaymentFail.setText(notifyDescPaymentModel.getStatusDescription());
                rlNotificationItem.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickCustomPaymentListener.onItemClick(v,notifyDescPaymentModel);
                    }
                });
            }
        }else {
            // No row click listener is set in this branch, so a failed payment row responds only
            // to its delete button.
            llBottomPayment.setVisibility(View.GONE);
            llBottomPaymentFail.setVisibility(View.VISIBLE);
            tvTitle.setText("ชำระเงินไม่สำเร็จ");
            tvPaymentFail.setText(notifyDescPaymentModel.getStatusDescription());
        }
        // If parsing fails, the ParseException is only printed and tvTime keeps the text from the
        // layout.
        SimpleDateFormat date_format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        try {
            Date b = date_format.parse(createDatel);
            String timeAgo = new TimeAgo(mCtx).timeAgo(b,createDatel);
            tvTime.setText(timeAgo);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Uses the same callback as the row tap; the view argument, btnDelete or
        // rlNotificationItem, tells the two apart.
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCustomPaymentListener.onItemClick(v,notifyDescPaymentModel);
            }
        });



    }

    /**
     * One callback serves both the row tap and the delete tap; the view argument tells which one
     * was pressed.
     */
    public interface OnItemClickCustomPaymentListener {
        void onItemClick(View view, NotifyDescPaymentModel notifyDescPaymentModel);
    }
}
