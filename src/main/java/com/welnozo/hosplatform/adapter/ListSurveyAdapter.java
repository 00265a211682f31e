/*
 * Binds each SurveyModel to an inflated data-binding row: the title, a description built from the
 * survey's own text plus a line with its question count, and a status label whose text and color
 * depend on whether the survey is complete. The click listener is set after construction, and a
 * tap hands it this adapter, the survey at the tapped position and that position, so the screen
 * can act on the adapter directly.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ItemListSurveyBinding;
import com.welnozo.hosplatform.model.SurveyModel;

import java.util.List;

/**
 * The patient's surveys: title, description with the number of questions, and whether the survey
 * has been done. A tap reports the adapter, the survey and its position.
 */
public class ListSurveyAdapter extends RecyclerView.Adapter<ListSurveyAdapter.ViewHolder> {

    private Context mContext;
    private List<SurveyModel> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds, shared by all rows, so a
     * second tap on any row within one second is dropped.
     */
    private long lastClickTime = 0;

    public interface OnItemClickListener {
        void onItemClick(ListSurveyAdapter adapter, SurveyModel model, int position);
    }

    public ListSurveyAdapter(Context mContext, List<SurveyModel> items) {
        this.mContext = mContext;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListSurveyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_survey, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        SurveyModel model = items.get(position);

        holder.binding.tvTitle.setText(model.getTitle());

        // A null or empty description is left out and only the question-count line remains;
        // otherwise the description and the count sit on two lines.
        StringBuilder description = new StringBuilder();
        if (model.getDescription() != null && !model.getDescription().equals("")) {
            description.append(model.getDescription()).append("\n");
        }
        description.append("จำนวน ").append(model.getTotalQuestions()).append(" ข้อ");
        holder.binding.tvDescription.setText(description.toString());

        // Completed surveys get the light gray status color and the rest the primary color, each
        // with its own status text.
        if (model.isStatusComplete()) {
            holder.binding.tvStatus.setText("ทำแล้ว");
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_light_dark));
        } else {
            holder.binding.tvStatus.setText("ยังไม่ได้ทำ");
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }

        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                int adapterPosition = holder.getAdapterPosition();
                // Without a listener the tap still updated lastClickTime above, so it still starts
                // the one-second block.
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(ListSurveyAdapter.this, items.get(adapterPosition), adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemListSurveyBinding binding;

        public ViewHolder(ItemListSurveyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
