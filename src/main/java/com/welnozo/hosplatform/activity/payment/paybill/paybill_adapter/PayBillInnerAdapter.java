/*
 * Renders the invoices of one payment group inside a header card, one row per detail, or a single
 * message row when the list is null or empty. Each row shows the formatted perform date and total
 * amount, opens PaymentDetailActivity with the invoice's fields when tapped, and in multi-select
 * mode reports checkbox changes to OnPayBillClick as ObjTotal objects. Whether rows show invoice
 * data or the group message is decided from the first detail's total amount and applied to every
 * row.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paybill_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.ObjPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.paybill.ObjTotal;
import com.welnozo.hosplatform.activity.payment.paybill.OnPayBillClick;
import com.welnozo.hosplatform.activity.payment.paybill.PayBillInnerObject;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.PaymentDetailActivity;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class PayBillInnerAdapter extends RecyclerView.Adapter<PayBillInnerAdapter.ViewHolder> {
    Context context;
    boolean multipleSelect;
    /**
     * Shared by all rows of this adapter, so a tap on any row blocks taps on every row for the
     * next second.
     */
    private long lastClickTime = 0;
    public ArrayList<PayBillInnerObject> listChild;
    OnPayBillClick onPayBillClick;
    /**
     * Text shown instead of invoice data when the list is empty or the first detail has no amount.
     */
    private String message;
    List<ObjPaymentListPSU.PaymentList.PaymentListDetail> paymentList;

    public PayBillInnerAdapter(Context context,
                               List<ObjPaymentListPSU.PaymentList.PaymentListDetail> paymentList,
                               boolean multipleSelect,
                               OnPayBillClick onPayBillClick,String message) {
        this.context = context;
        this.listChild = listChild;
        this.onPayBillClick = onPayBillClick;
        this.paymentList = paymentList;
        this.multipleSelect = multipleSelect;
        this.message = message;
    }

    /**
     * Null becomes an empty SpannableString, so callers can pass the result straight to setText;
     * API 24 and above use the legacy mode flag, older releases the one-argument form.
     */
    public static Spanned fromHtml(String data) {
        if ( data == null ) {
            return new SpannableString( "" );
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return Html.fromHtml( data,  Html.FROM_HTML_MODE_LEGACY );
        }
        return Html.fromHtml( data );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pay_bill_inner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (paymentList != null && !paymentList.isEmpty()) {
           // Only item 0 is checked: if its amount is null or empty, every row shows the message
           // in tvDate with 15 px vertical padding and hides title, price and arrow.
           if (paymentList.get(0).getTotalAmount() == null || paymentList.get(0).getTotalAmount().isEmpty()) {
               holder.tvDate.setText(message);
               holder.tvDate.setPadding(0,15,0,15);
               holder.tvTitle.setVisibility(View.GONE);
               holder.tvPrice.setVisibility(View.GONE);
               holder.arrow.setVisibility(View.GONE);
           }

            String performDate = "";
            // A null or empty date leaves performDate as "", so the row shows no date.
            if (paymentList.get(position).getPerformDate() != null && !paymentList.get(position).getPerformDate().equals("")) {
                Utility ut = new Utility(context);
                performDate = Utility.convertDateHalfMonthTH3(paymentList.get(position).getPerformDate());
            }

            String doctor = paymentList.get(position).getDoctor();
            String clinic = paymentList.get(position).getClinic();
            // Mirrors the check above, so tvDate holds either the message or the date, never both.
            if (paymentList.get(0).getTotalAmount() != null && !paymentList.get(0).getTotalAmount().isEmpty()) {
                holder.tvDate.setText(fromHtml(performDate));
            }
            try {
                PaymentUtility paymentUtility = new PaymentUtility(context);
                // A null amount throws NullPointerException and text that is not a number throws
                // NumberFormatException; either way the catch shows the raw amount string
                // unformatted.
                holder.tvPrice.setText(paymentUtility.setDecimalFormat(Double.parseDouble(paymentList.get(position).getTotalAmount())));

            } catch (Exception e) {
                holder.tvPrice.setText(paymentList.get(position).getTotalAmount());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                        return;
                    }

                    // The detail screen receives the getPayable() value as "type", plus the
                    // invoice id, remark and amount string.
                    Intent intent = new Intent(context, PaymentDetailActivity.class);

                    intent.putExtra("type",paymentList.get(position).getPayable());
                    intent.putExtra("invoiceId",paymentList.get(position).getInvoiceId());
                    intent.putExtra("remark",paymentList.get(position).getRemark());
                    intent.putExtra("invoiceAmount",paymentList.get(position).getTotalAmount());
                    context.startActivity(intent);
                    // Stamping the time after the launch starts the one-second window from this
                    // tap.
                    lastClickTime = SystemClock.elapsedRealtime();
                }
            });
            // In multi-select mode each row's box adds its invoice to the fragment's selection.
            holder.cbPayment.setVisibility(multipleSelect ? View.VISIBLE : View.GONE);
            // position is captured when the row is bound and used whenever the box changes.
            holder.cbPayment.setOnCheckedChangeListener((box, isChecked) -> {
                double total;
                try {
                    total = Double.parseDouble(paymentList.get(position).getTotalAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    // An unparseable amount unchecks the box and skips the callback;
                    // setChecked(false) fires this listener once more, but the box is then already
                    // unchecked, so it stops there.
                    box.setChecked(false);
                    return;
                }
                // Passes invoice id, parsed amount, payable value and remark, with isChecked
                // giving the new box state.
                onPayBillClick.checkBoxClick(new ObjTotal(paymentList.get(position).getInvoiceId(),
                        total, paymentList.get(position).getPayable(), paymentList.get(position).getRemark()), isChecked);
            });
        } else {
            // Placeholder row: cell is hidden and cell3 shown, with the message in both tvDate and
            // tvTitle2.
            holder.tvDate.setText(message);
            holder.tvDate.setPadding(0,15,0,15);
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.GONE);
            holder.cell.setVisibility(View.GONE);
            holder.cell3.setVisibility(View.VISIBLE);
            holder.tvTitle2.setText(message);


        }
    }

    @Override
    public int getItemCount() {

        // There is always at least one row: a null or empty list gives 1 for the message row,
        // otherwise one per detail, so 5 details give 5.
        if (paymentList == null) {
            return 1;
        } else {
            if (paymentList.isEmpty()) {
                return 1;
            } else {
                return paymentList.size();
            }

        }
    }

    // ViewHolder Class
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPrice, tvDoctor, tvClinic, tvInvoiceId, tvRemark, tvDate,tvNoData,tvTitle,tvTitle2;
        LinearLayout llRemark, llHideRemark, cell, cell2, cell3;
        CheckBox cbPayment;
        ImageView arrow;

        /**
         * Only the views looked up here are bound; the other fields stay null, so binding code
         * must not use them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNoData = itemView.findViewById(R.id.tv_no_data);
            tvTitle = itemView.findViewById(R.id.tv_title);
            arrow = itemView.findViewById(R.id.arrow);
            cell = itemView.findViewById(R.id.cell);
            cell2 = itemView.findViewById(R.id.cell2);
            cell3 = itemView.findViewById(R.id.cell3);
            tvTitle2 = itemView.findViewById(R.id.tv_title2);
            cbPayment = itemView.findViewById(R.id.cbPayment);
        }
    }
}
