/*
 * Binds each QueueModel to an inflated data-binding row, replacing missing text with a dash or an
 * empty string through two small helpers, and hides the waiting-time label when there is none.
 * Taps go to the listener given at construction with the row view and the current adapter
 * position, after a one-second guard shared by all rows.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ItemQueueBinding;
import com.welnozo.hosplatform.model.QueueModel;

import java.util.List;

/**
 * The patient's queues: service point and time, the patient's queue number, the queue being
 * served, how many queues are still ahead and the expected waiting time. A tap reports the row's
 * position; taps within one second of the previous one are ignored.
 */
public class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.ViewHolder> {

    private List<QueueModel> queueModelList;
    private Context mCtx;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; all rows share it.
     */
    private long lastClickTime = 0;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public QueueAdapter(List<QueueModel> queueModelList, Context mCtx, OnItemClickListener mOnItemClickListener) {
        this.queueModelList = queueModelList;
        this.mCtx = mCtx;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQueueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_queue, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        QueueModel model = queueModelList.get(position);
        // The name, queue number and current queue show a dash when null or empty, while the time
        // shows empty text, so its label stays blank.
        holder.binding.tvQueueName.setText(orDash(model.getQueueName()));
        holder.binding.tvTime.setText(orEmpty(model.getTime()));
        holder.binding.tvQueueNo.setText(orDash(model.getQueueNo()));
        holder.binding.tvCurrentQueue.setText(orDash(model.getCurrentQueue()));
        // Passed through String.valueOf so the count is shown as text; no dash fallback applies to
        // it.
        holder.binding.tvWaitingAmount.setText(String.valueOf(model.getAmountQueueForWaiting()));

        String waitingTime = model.getWaitingTime();
        if (waitingTime != null && !waitingTime.equals("")) {
            holder.binding.tvWaitingTime.setText(waitingTime);
            holder.binding.tvWaitingTime.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvWaitingTime.setVisibility(View.GONE);
        }

        holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // Updated before the listener check, so even a tap that is not reported blocks
                // taps for one second.
                lastClickTime = SystemClock.elapsedRealtime();
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    private String orDash(String value) {
        // Null and empty both become a dash: null gives "-", "" gives "-", and "A12" stays "A12".
        return value == null || value.equals("") ? "-" : value;
    }

    private String orEmpty(String value) {
        // Only null is replaced; an empty string passes through unchanged.
        return value == null ? "" : value;
    }

    @Override
    public int getItemCount() {
        return queueModelList == null ? 0 : queueModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemQueueBinding binding;

        public ViewHolder(ItemQueueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
