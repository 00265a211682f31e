/*
 * Shows each bill of a fetched payment detail as a row with its name and two formatted amounts.
 * The caller hands over the response through setDataPaySlip. Until then getItemCount reports zero
 * rows, so RecyclerView never binds a row. Afterwards every row reads by position straight from
 * that response's bill list.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailAdapter extends RecyclerView.Adapter<PaymentDetailAdapter.viewHolder> {
    private List<ObjDetail.ChargeDetailList> chargeDetailList;
    private Context context;
    private ArrayList<TestDataPayDetail> list;
    private DAOGetPaymentDetail daoGetPaymentDetail;

    /**
     * Stores the context used for formatting and colours, and the response the rows read from. It
     * must run before any row is bound, since onBindViewHolder uses both fields without null
     * checks.
     */
    public void setDataPaySlip(Context context, DAOGetPaymentDetail daoGetPaymentDetail) {
        this.context = context;
        this.chargeDetailList = chargeDetailList;
        this.daoGetPaymentDetail = daoGetPaymentDetail;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_payment_detail_rama, parent, false);

        return new viewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        holder.tvBillName.setText(daoGetPaymentDetail.getPaymentDetail().getBillList().get(position).getBillName());
        // Each amount is turned into text with String.valueOf and parsed back to a double before
        // PaymentUtility formats it. An amount whose text is not a number, including "null",
        // throws NumberFormatException here.
        holder.tvBillAmount1.setText(new PaymentUtility(context).setDecimalFormat( Double.parseDouble(String.valueOf(daoGetPaymentDetail.getPaymentDetail().getBillList().get(position).getAmount1()))));
        holder.tvBillAmount2.setText(new PaymentUtility(context).setDecimalFormat( Double.parseDouble(String.valueOf(daoGetPaymentDetail.getPaymentDetail().getBillList().get(position).getAmount2()))));
        // Colours are set to black on every bind, so a recycled row view shows black text whatever
        // colour it held before.
        holder.tvBillAmount1.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.tvBillAmount2.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.tvBillName.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    @Override
    public int getItemCount() {

        // Without a response there are zero rows. Once one is set, the count is the size of its
        // bill list, and an empty list also gives zero.
        if (daoGetPaymentDetail == null) {
            return 0;
        } else {
            if (daoGetPaymentDetail.getPaymentDetail().getBillList().isEmpty()) {
                return 0;
            } else {
                return daoGetPaymentDetail.getPaymentDetail().getBillList().size();
            }

        }
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        TextView tvBillName, tvBillAmount1, tvBillAmount2;

        public viewHolder(View view) {
            super(view);

            tvBillName = view.findViewById(R.id.tv_bill_name);
            tvBillAmount1 = view.findViewById(R.id.tv_bill_amount1);
            tvBillAmount2 = view.findViewById(R.id.tv_bill_amount2);
        }
    }
}
