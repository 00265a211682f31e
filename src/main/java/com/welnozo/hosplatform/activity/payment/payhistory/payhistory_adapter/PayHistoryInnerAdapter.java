/*
 * Builds the rows of a payment history list. Each ObjPayHistoryData in listChild is bound to a
 * card showing what was paid for, a success status, the receipt number, the formatted net amount
 * and, when allowed, a receipt button. Tapping a row whose item has a receipt number opens
 * PayReceiptActivity with that item's LogPaymentID. Tapping a row with no receipt number passes
 * the item's invoice list to the OnPayHistoryClick callback instead. Voided items hide the receipt
 * button and show a cancellation block with the void date and time.
 */
package com.welnozo.hosplatform.activity.payment.payhistory.payhistory_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.payhistory.ObjPayHistoryData;
import com.welnozo.hosplatform.activity.payment.payhistory.OnPayHistoryClick;
import com.welnozo.hosplatform.activity.payment.payhistory.payreceipt.PayReceiptActivity;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

public class PayHistoryInnerAdapter extends RecyclerView.Adapter<PayHistoryInnerAdapter.ViewHolder> {

    /**
     * getItemCount treats a null list as empty. Binding calls methods directly on each item's net
     * amount, right description, method, receipt number and void status, so those values must be
     * non-null for every item.
     */
    public ArrayList<ObjPayHistoryData> listChild;
    Context context;
    OnPayHistoryClick onPayHistoryClick;

    public PayHistoryInnerAdapter(Context context, ArrayList<ObjPayHistoryData> list, OnPayHistoryClick onPayHistoryClick) {
        this.context = context;
        this.listChild = list;
        this.onPayHistoryClick = onPayHistoryClick;
    }

    @Override
    public PayHistoryInnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_pay_history_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PayHistoryInnerAdapter.ViewHolder holder, final int position) {
        // The net amount must parse as a number; a non-numeric string throws NumberFormatException
        // here.
        float refundAmt = Float.parseFloat(listChild.get(position).getNetAmount());
        Float.compare(refundAmt, 0);
        // The "paid for" text collects the right description and the method, and each one is added
        // only when it is non-empty. Example: "Consultation" and "Cash" give "Consultation, Cash";
        // an empty description with "Cash" gives "Cash"; both empty leave only the prefix.
        ArrayList<String> paidForCSV = new ArrayList<>();
        if(!listChild.get(position).getRightDesc().matches("")){
            paidForCSV.add(listChild.get(position).getRightDesc());
        }
        if(!listChild.get(position).getMethod().matches("")){
            paidForCSV.add(listChild.get(position).getMethod());
        }
        StringBuffer strAppend = new StringBuffer(2);
        // The separator is added only before index 1. The list never holds more than two entries,
        // so that covers every possible join.
        for (int i = 0; i < paidForCSV.size(); ++i) {
            if (i == 1) {
                strAppend.append(", ");
                strAppend.append(paidForCSV.get(i));
            } else {
                strAppend.append(paidForCSV.get(i));
            }
        }

        // The resource prefix is joined straight onto the collected text, and no separator is
        // inserted here.
        String strResult = context.getResources().getString(R.string.payment_history_inner_pay_by) + strAppend.toString();
        holder.tvMethod.setText(strResult);
        holder.tvStatus.setText((context.getResources().getString(R.string.payment_history_inner_pay_success)));

        // An empty receipt number shows a fixed placeholder label instead of a number.
        if (listChild.get(position).getReceiptNo().equals("")) {
            holder.tvReceiptNo.setText("หมายเลขใบเสร็จ -");
        } else {
            holder.tvReceiptNo.setText(listChild.get(position).getReceiptNo());
        }

        // The same net amount string is parsed again, this time as a double, for PaymentUtility's
        // decimal formatting.
        holder.tvPrice.setText((new PaymentUtility(context).setDecimalFormat(Double.parseDouble(listChild.get(position).getNetAmount()))));

        // The button appears only when viewReceipt is exactly "Y". It has two styles: with a
        // receipt number it shows the see-invoice text in dark blue on border2; without one it
        // shows fixed text in white on border_red.
        if (listChild.get(position).getViewReceipt() != null && listChild.get(position).getViewReceipt().matches("Y")) {
            holder.tvShowReceipt.setVisibility(View.VISIBLE);
            if (!listChild.get(position).getReceiptNo().equals("")) {
                holder.tvShowReceipt.setText(R.string.card_payment_history_see_invoice);
                holder.tvShowReceipt.setTextColor(ContextCompat.getColor(context, R.color.blue_dark));
                holder.tvShowReceipt.setBackground(ContextCompat.getDrawable(context, R.drawable.border2));
            } else {
                holder.tvShowReceipt.setText("ติดต่อการเงิน");
                holder.tvShowReceipt.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvShowReceipt.setBackground(ContextCompat.getDrawable(context, R.drawable.border_red));
            }
            // At click time the listener reads listChild at the position captured during binding,
            // so it relies on the list not having shifted since then.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!listChild.get(position).getReceiptNo().equals("")) {
                        Intent intent = new Intent(context, PayReceiptActivity.class);
                        intent.putExtra("LogPaymentID", listChild.get(position).getLogPaymentID());
                        context.startActivity(intent);
                    } else {
                        onPayHistoryClick.refEmpty(listChild.get(position).getInvoiceList());
                    }
                }
            });
        } else {
            // Recycled holders must not keep a listener bound to another item
            holder.itemView.setOnClickListener(null);
            holder.tvShowReceipt.setVisibility(View.GONE);
        }

        // This check runs after the receipt block, so for voided items it overrides the button
        // visibility set above. Both the date part and the time part are derived from the same
        // void timestamp and shown after a fixed prefix line.
        if (listChild.get(position).getVoidStatus().equals("Voided")) {
            holder.tvShowReceipt.setVisibility(View.GONE);
            holder.llReject.setVisibility(View.VISIBLE);
            holder.tvDateTime.setVisibility(View.VISIBLE);
            holder.tvDateTime.setText(String.format("ยกเลิก\n%s %s น.", Utility.convertDateHalfMonthTH3(listChild.get(position).getVoidDateTime()), Utility.convertToTime(listChild.get(position).getVoidDateTime())));
        } else {
            holder.llReject.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows, so no binding is attempted.
        if (listChild == null)
            return 0;
        else {
            return listChild.size();
        }
    }

    /**
     * Looks up each child view of card_pay_history_item once per inflated card, so rebinding a
     * recycled card does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvMethod;
        TextView tvStatus;
        TextView tvReceiptNo;
        TextView tvPrice;
        TextView tvShowReceipt;
        LinearLayout llReject;
        TextView tvDateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvMethod = itemView.findViewById(R.id.tv_method);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvReceiptNo = itemView.findViewById(R.id.tv_receipt_no);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvShowReceipt = itemView.findViewById(R.id.tv_show_receipt);
            llReject = itemView.findViewById(R.id.llReject);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
        }
    }
}
