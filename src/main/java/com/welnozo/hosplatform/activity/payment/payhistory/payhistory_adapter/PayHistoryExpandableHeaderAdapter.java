/*
 * Binds a list of header groups to rows that each hold a nested RecyclerView. Every bind builds a
 * fresh PayHistoryInnerAdapter over that group's payments and passes it the same
 * OnPayHistoryClick, so clicks in inner rows reach the hosting screen directly. The header list is
 * kept by reference, not copied, so later changes to it show only after a notify call.
 */
package com.welnozo.hosplatform.activity.payment.payhistory.payhistory_adapter;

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

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.payhistory.ObjPayHistoryData;
import com.welnozo.hosplatform.activity.payment.payhistory.ObjPayHistoryMenuHeaderNew;
import com.welnozo.hosplatform.activity.payment.payhistory.OnPayHistoryClick;

import java.util.ArrayList;

/**
 * Outer list of the payment history. Each row shows a paid date-time header with its entry count
 * and hosts an inner RecyclerView of that group's payments.
 */
public class PayHistoryExpandableHeaderAdapter extends RecyclerView.Adapter<PayHistoryExpandableHeaderAdapter.ViewHolder> {

    /**
     * All three fields are set once in the constructor and shared by every bound row.
     */
    Context context;
    ArrayList<ObjPayHistoryMenuHeaderNew> list;
    OnPayHistoryClick onPayHistoryClick;

    public PayHistoryExpandableHeaderAdapter(Context context,
                                             ArrayList<ObjPayHistoryMenuHeaderNew> list,
                                             OnPayHistoryClick onPayHistoryClick) {
        this.context = context;
        this.list = list;
        this.onPayHistoryClick = onPayHistoryClick;
    }

    @NonNull
    @Override
    public PayHistoryExpandableHeaderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pay_header, parent, false);
        return new PayHistoryExpandableHeaderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjPayHistoryMenuHeaderNew header = list.get(position);
        // A header whose list is null is shown as an empty group with count 0 rather than failing.
        ArrayList<ObjPayHistoryData> children = header.getList() != null ? header.getList() : new ArrayList<>();

        holder.name.setText(header.getTitle());
        holder.tvCount.setText(String.valueOf(children.size()));

        // Rows after the first get a small gap above them.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.clLayout.getLayoutParams();
        // LayoutParams margins are in pixels, so the gap is 2 px on every screen density; position
        // 0 gets no gap, so the list starts flush.
        params.topMargin = position > 0 ? 2 : 0;
        holder.clLayout.setLayoutParams(params);

        // A new adapter and layout manager are set on every bind, because a recycled holder may
        // still show another group's payments.
        PayHistoryInnerAdapter innerAdapter = new PayHistoryInnerAdapter(context, children, onPayHistoryClick);
        holder.cardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.cardRecyclerView.setAdapter(innerAdapter);

        // The arrow shows only whether the group has entries: the expand icon for one or more
        // payments and the collapse icon for none.
        if (!children.isEmpty()) {
            holder.imgArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_group_expand_10));
        } else {
            holder.imgArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_group_collapse_10));
        }
    }

    @Override
    public int getItemCount() {
        // A null header list counts as empty, so the adapter can be created before data arrives.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, tvCount;
        RecyclerView cardRecyclerView;
        ImageView imgArrow;
        ConstraintLayout clLayout;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
            clLayout = itemView.findViewById(R.id.cl_layout);
            cardRecyclerView = itemView.findViewById(R.id.inner_recyclerView);
            imgArrow = itemView.findViewById(R.id.img_arrow);
            tvCount = itemView.findViewById(R.id.tvCount);
        }
    }
}
