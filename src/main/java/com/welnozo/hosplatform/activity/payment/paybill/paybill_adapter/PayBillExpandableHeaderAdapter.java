/*
 * Builds the outer list of the pay-bill screen: one header card per payment group, each holding a
 * nested RecyclerView driven by PayBillInnerAdapter. Row data is read from
 * Singleton.getObjPaymentListPSU() on every bind and stored back into objPaymentListPSU, which
 * getItemCount also reads, so the singleton must be filled before rows are bound. When the group
 * list is empty, one row is still shown, and the exception path gives it a fixed title and the
 * list's message instead of invoices. multipleSelect and the OnPayBillClick callback are passed
 * unchanged to every inner adapter.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paybill_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.Singleton;
import com.welnozo.hosplatform.activity.payment.ObjPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.paybill.OnPayBillClick;
import com.welnozo.hosplatform.activity.payment.paybill.PayBillHeaderObject;
import com.welnozo.hosplatform.util.Logger;

import java.util.ArrayList;

public class PayBillExpandableHeaderAdapter extends RecyclerView.Adapter<PayBillExpandableHeaderAdapter.ViewHolder> {

    Context context;
    boolean multipleSelect;
    OnPayBillClick onPayBillClick;
    ArrayList<PayBillHeaderObject> list;
    /**
     * Holds one zero per payment group, filled once in the constructor; it is not resized when the
     * singleton's list changes later.
     */
    ArrayList<Integer> counter = new ArrayList<>();
    /**
     * Starts as the constructor argument and is replaced by the singleton on each bind; while it
     * is null, getItemCount returns 0.
     */
    ObjPaymentListPSU objPaymentListPSU;



    public PayBillExpandableHeaderAdapter(Context context,
                                          ObjPaymentListPSU list,
                                          boolean multipleSelect,
                                          OnPayBillClick onPayBillClick) {
        this.context = context;
        this.onPayBillClick = onPayBillClick;
        this.objPaymentListPSU = list;
        this.multipleSelect = multipleSelect;

        // add counter here
        if (list != null) {
            // A null argument leaves counter empty; a non-null one must return a non-null payment
            // list, or this loop throws.
            for (int i = 0; i < list.getPaymentList().size(); i++) {
                counter.add(0);
            }
        }
    }

    @NonNull
    @Override
    public PayBillExpandableHeaderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pay_header, parent, false);
        return new PayBillExpandableHeaderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Re-reading the singleton here means each bind shows the latest data, even if the item
        // count was taken from an older object.
        objPaymentListPSU =  Singleton.getObjPaymentListPSU();
        Logger.i("ZZZZZZZZ"+new Gson().toJson(objPaymentListPSU));
        try {
            // For an empty group list, get(position) throws here, which sends the single
            // placeholder row counted by getItemCount into the catch block.
            holder.name.setText(objPaymentListPSU.getPaymentList().get(position).getIntervalTime());
            PayBillInnerAdapter paybillInnerAdapter = null;
            if (!objPaymentListPSU.getPaymentList().isEmpty()) {
                // The inner adapter's message comes from the description of the group at this
                // position.
                paybillInnerAdapter = new PayBillInnerAdapter(context, objPaymentListPSU.getPaymentList().get(position).getPaymentListDetail(), multipleSelect, onPayBillClick, objPaymentListPSU.getPaymentList().get(position).getDescription());
            }

            // The badge shows how many invoices the group holds, so a group with 3 details shows
            // "3".
            holder.tvCount.setText(String.valueOf(objPaymentListPSU.getPaymentList().get(position).getPaymentListDetail().size()));
            //Change the layout of child elements using LinearLayoutManager
            holder.cardRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            // Margins are in pixels, so this is 2 px, not 2 dp. Rows after the first get the gap.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.clLayout.getLayoutParams();
            params.topMargin = position > 0 ? 2 : 0;
            holder.clLayout.setLayoutParams(params);
            if (paybillInnerAdapter != null) {
                holder.cardRecyclerView.setAdapter(paybillInnerAdapter);
                paybillInnerAdapter.notifyDataSetChanged();
            }


            if (objPaymentListPSU.getPaymentList().size() > 0) {
                holder.imgArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_group_expand_10));
            } else {
                holder.imgArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_group_collapse_10));
            }
        } catch (Exception e) {
            // Fallback row: a fixed title and an inner adapter over an empty list, which renders
            // one row carrying the top-level message.
            holder.name.setText("รายการที่ต้องชำระ");
            PayBillInnerAdapter paybillInnerAdapter = new PayBillInnerAdapter(context, new ArrayList<>(), multipleSelect, onPayBillClick, objPaymentListPSU.getMessage());
            holder.cardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.cardRecyclerView.setAdapter(paybillInnerAdapter);
            paybillInnerAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public int getItemCount() {

        // Counts header rows: 0 with no data object, 1 for an empty group list so the message row
        // still appears, otherwise one per group, so 4 groups give 4.
        if (objPaymentListPSU == null) {
            return 0;
        } else {
            if(objPaymentListPSU.getPaymentList().isEmpty()) {
              return 1;
            } else {
                return objPaymentListPSU.getPaymentList().size();
            }

        }
    }

    // ViewHolder Class
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,tvCount;
        RecyclerView cardRecyclerView;
        ImageView imgArrow;
        ConstraintLayout clLayout;

        /**
         * Looks up the card_pay_header views once per holder, so binding only sets text, icons and
         * the inner adapter.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
            clLayout = itemView.findViewById(R.id.cl_layout);
            // Initialize recycleView inside the
            // CardView of the main RecyclerView
            cardRecyclerView = itemView.findViewById(R.id.inner_recyclerView);

            imgArrow = itemView.findViewById(R.id.img_arrow);
            tvCount = itemView.findViewById(R.id.tvCount);
        }
    }
}
