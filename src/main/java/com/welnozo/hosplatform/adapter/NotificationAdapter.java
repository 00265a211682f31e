/*
 * Maps each NotificationDescModel to a view type from its notify type, then on every bind builds a
 * new custom item view of that type from the matching description model, the read flag and the
 * creation date, and puts it in a plain FrameLayout holder. Each item view's click callback goes
 * through dispatchClick, which passes on only the tapped view and the holder's current position
 * and drops the per-type model, so the listener reads the model back from the list. readUpdate
 * changes the shared list in place and rebinds one row, so that row's item view is rebuilt as
 * read.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.activity.setting.NotifyDescVoidPaymentModel;
import com.welnozo.hosplatform.constant.ParamConstants;
import com.welnozo.hosplatform.custom.view.CustomAppointmentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomCheckinFailNotiItem;
import com.welnozo.hosplatform.custom.view.CustomPaymentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomQueueNotiItem;
import com.welnozo.hosplatform.custom.view.CustomReceivePaymentNotiItem;
import com.welnozo.hosplatform.model.NotificationDescModel;
import com.welnozo.hosplatform.model.NotifyDescAppointmentModel;
import com.welnozo.hosplatform.model.NotifyDescPaymentModel;
import com.welnozo.hosplatform.model.NotifyDescQueueModel;
import com.welnozo.hosplatform.model.NotifyDescReceivePaymentModel;

import java.util.List;

/**
 * Notification list. Each row is the custom item view of its notify type (appointment, payment,
 * received payment, void payment, check-in failure, otherwise queue). Row taps and delete taps
 * both reach the listener with the tapped view, so the screen tells them apart by its id.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * View type ids returned by getItemViewType; holders are recycled per id, and each id picks
     * one item view class in onBindViewHolder.
     */
    private static final int TYPE_APPOINTMENT = 0;
    private static final int TYPE_PAYMENT = 1;
    private static final int TYPE_RECEIVE_PAYMENT = 2;
    private static final int TYPE_VOID = 3;
    private static final int TYPE_CHECKIN_FAIL = 4;
    private static final int TYPE_QUEUE = 5;

    /**
     * Public and shared with the caller; changes made to it outside this adapter show only after a
     * notify call.
     */
    public List<NotificationDescModel> notificationDescModelList;
    private Context mCtx;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public NotificationAdapter(List<NotificationDescModel> notificationDescModelList, Context mCtx, OnItemClickListener mOnItemClickListener) {
        this.notificationDescModelList = notificationDescModelList;
        this.mCtx = mCtx;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Shows the row at position as read.
     */
    public void readUpdate(int position) {
        // Marks the model itself, so the read state lasts through later rebinds; the position must
        // be in range.
        notificationDescModelList.get(position).setRead(true);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        String type = notificationDescModelList.get(position).getNotifyType();
        // A missing notify type falls back to the queue view, as does any unknown one.
        if (type == null) {
            return TYPE_QUEUE;
        }
        switch (type) {
            // Matches use String.equals on the ParamConstants values, which must be compile-time
            // constants for these case labels to compile.
            case ParamConstants.NOTI_APPOINTMENT:
                return TYPE_APPOINTMENT;
            case ParamConstants.NOTI_PAYMENT:
                return TYPE_PAYMENT;
            case ParamConstants.NOTI_RECEIVE_PAYMENT:
                return TYPE_RECEIVE_PAYMENT;
            case ParamConstants.NOTI_VOID:
                return TYPE_VOID;
            case ParamConstants.NOTI_CHECKIN_FAIL:
                return TYPE_CHECKIN_FAIL;
            default:
                return TYPE_QUEUE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder view is only an empty frame; the real item view depends on the data and is
        // added in onBindViewHolder, so every type can share this one holder class.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        NotificationDescModel model = notificationDescModelList.get(position);
        // A null creation date becomes an empty string before it reaches the item views.
        String createDate = model.getCreateDate() != null ? model.getCreateDate() : "";
        boolean isRead = model.isRead();

        View item;
        switch (getItemViewType(position)) {
            case TYPE_APPOINTMENT: {
                // Constructor argument order differs by view class: appointment, check-in failure
                // and queue views take the read flag before the date, while the payment views take
                // the date first.
                CustomAppointmentNotiItem view = new CustomAppointmentNotiItem(mCtx, model.getNotifyDescAppointment(), isRead, createDate);
                view.setOnItemClickCustomAppointmentListener(new CustomAppointmentNotiItem.OnItemClickCustomAppointmentListener() {
                    @Override
                    public void onItemClick(View view, NotifyDescAppointmentModel notifyDescAppointmentModel) {
                        dispatchClick(view, holder);
                    }
                });
                item = view;
                break;
            }
            case TYPE_PAYMENT: {
                CustomPaymentNotiItem view = new CustomPaymentNotiItem(mCtx, model.getNotifyDescPayment(), createDate, isRead);
                view.setOnItemClickCustomPaymentListener(new CustomPaymentNotiItem.OnItemClickCustomPaymentListener() {
                    @Override
                    public void onItemClick(View view, NotifyDescPaymentModel notifyDescPaymentModel) {
                        dispatchClick(view, holder);
                    }
                });
                item = view;
                break;
            }
            case TYPE_RECEIVE_PAYMENT: {
                CustomReceivePaymentNotiItem view = new CustomReceivePaymentNotiItem(mCtx, model.getNotifyDescReceivePaymentModel(), createDate, isRead);
                view.setOnItemClickCustomReceivePaymentListener(new CustomReceivePaymentNotiItem.OnItemClickCustomReceivePaymentListener() {
                    @Override
                    public void onItemClick(View view, NotifyDescReceivePaymentModel notifyDescReceivePaymentModel) {
                        dispatchClick(view, holder);
                    }
                });
                item = view;
                break;
            }
            case TYPE_VOID: {
                // The void payment view takes the void description model, with the date before the
                // read flag like the other payment views.
                CustomVoidPaymentNotiItem view = new CustomVoidPaymentNotiItem(mCtx, model.getNotifyDescVoidPaymentModel(), createDate, isRead);
                view.setOnItemClickCustomPaymentListener(new CustomVoidPaymentNotiItem.OnItemClickCustomPaymentListener() {
                    @Override
                    public void onItemClick(View view, NotifyDescVoidPaymentModel notifyVoidPaymentModel) {
                        dispatchClick(view, holder);
                    }
                });
                item = view;
                break;
            }
            case TYPE_CHECKIN_FAIL: {
                // Check-in failure rows read the queue description model, as queue rows do; only
                // the view class differs.
                CustomCheckinFailNotiItem view = new CustomCheckinFailNotiItem(mCtx, model.getNotifyDescQueue(), isRead, createDate);
                view.setOnItemClickCustomQueueListener(new CustomCheckinFailNotiItem.OnItemClickCustomQueueListener() {
                    @Override
                    public void onItemClick(View view, NotifyDescQueueModel notifyDescQueueModel) {
                        dispatchClick(view, holder);
                    }
                });
                item = view;
                break;
            }
            default: {
                CustomQueueNotiItem view = new CustomQueueNotiItem(mCtx, model.getNotifyDescQueue(), isRead, createDate);
                view.setOnItemClickCustomQueueListener(new CustomQueueNotiItem.OnItemClickCustomQueueListener() {
                    @Override
                    public void onItemClick(View view, NotifyDescQueueModel notifyDescQueueModel) {
                        dispatchClick(view, holder);
                    }
                });
                item = view;
                break;
            }
        }

        // A recycled holder still contains the item view of the row it showed before, so that view
        // is removed first; otherwise views would stack up in the frame.
        holder.container.removeAllViews();
        holder.container.addView(item, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The position is read at tap time, so rows shifted by a removal report where they are now.
     */
    private void dispatchClick(View view, ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Taps on a holder that is being removed report NO_POSITION and are dropped.
        if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return notificationDescModelList == null ? 0 : notificationDescModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a FrameLayout.
            container = (FrameLayout) itemView;
        }
    }
}
