/*
 * Renders each payment method from a DAOPayMethod as a card with a heading, a description and a
 * logo loaded by Glide, and reports taps through OnMethodClick. setDao must supply the data, the
 * context and the listener before rows are bound. Until it does, getItemCount reports zero rows.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.viewHolder> {
    private DAOPayMethod dao;
    private OnMethodClick onMethodClick;
    private Context mContext;

    /**
     * The context is only used for Glide loading. The listener receives the payment code and
     * heading of the tapped row.
     */
    public void setDao(DAOPayMethod dao,Context context,OnMethodClick onMethodClick) {
        this.dao = dao;
        this.mContext=context;
        this.onMethodClick=onMethodClick;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pay_method, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {
        holder.tvMethodTitle.setText(((DAOPayMethod.PaymentList) this.dao.getPaymentList().get(position)).getHeading());
        holder.tvMethodDesc.setText(((DAOPayMethod.PaymentList) this.dao.getPaymentList().get(position)).getDescription());
        Glide.with(mContext).load(((DAOPayMethod.PaymentList) this.dao.getPaymentList().get(position)).getImgUrl()).into(holder.imgMethodLogo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry at the position captured when the row was bound, and passes its
                // payment code and heading, which the activity treats as the method type and
                // title.
                onMethodClick.onMethodIntentClick(((DAOPayMethod.PaymentList) dao.getPaymentList().get(position)).getPaymentCode(),((DAOPayMethod.PaymentList) dao.getPaymentList().get(position)).getHeading());
            }
        });
        // Only the exact string "true" keeps a row visible. "false", "TRUE" or any other value
        // hides it with GONE, and the hidden row still counts toward getItemCount.
        if(((DAOPayMethod.PaymentList) this.dao.getPaymentList().get(position)).getIsEnable().equals("true")){
            holder.itemView.setVisibility(View.VISIBLE);
        }else {
            holder.itemView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A missing DAO or a missing list yields zero rows, so nothing is bound.
        if (dao == null) {
            return 0;
        } else if (dao.getPaymentList() == null) {
            return 0;
        } else {
            return dao.getPaymentList().size();
        }

    }

    static class viewHolder extends RecyclerView.ViewHolder {

        TextView tvMethodTitle, tvMethodDesc;
        ImageView imgMethodLogo;

        public viewHolder(final View view) {
            super(view);
            tvMethodTitle = view.findViewById(R.id.tv_method_title);
            tvMethodDesc = view.findViewById(R.id.tv_method_desc);
            imgMethodLogo = view.findViewById(R.id.img_method_logo);
        }
    }
}
