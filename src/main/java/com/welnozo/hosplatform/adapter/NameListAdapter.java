/*
 * Gives subclasses a complete name list: they supply only nameOf, and this class builds every row
 * in code, binds the name and handles taps. Each row is a vertical LinearLayout holding a padded
 * TextView and a thin divider; the holder finds the TextView by the tv_title id that createRow
 * sets, so that id and the lookup must stay matched. The click listener is fixed at construction.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import java.util.List;

/**
 * A list of named items (news, general information): one row per item showing its name, separated
 * by a thin line. A tap reports the row's position; taps within one second of the previous one are
 * ignored.
 */
public abstract class NameListAdapter<T> extends RecyclerView.Adapter<NameListAdapter.ViewHolder> {

    private List<T> items;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared by all rows: a tap on any row blocks taps on every row for one second, measured with
     * elapsedRealtime so wall-clock changes do not affect it.
     */
    private long lastClickTime = 0;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected NameListAdapter(List<T> items, Context mCtx, OnItemClickListener mOnItemClickListener) {
        this.items = items;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createRow(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(nameOf(items.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // Set before the listener check, so a tap with no listener or a stale position
                // still starts the one-second block.
                lastClickTime = SystemClock.elapsedRealtime();
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The name shown for an item. */
    protected abstract String nameOf(T item);

    private View createRow(Context context) {
        // Sizes are given in dp and converted with the screen density: at density 2 the padding
        // becomes 32 px and the divider 2 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedValue background = new TypedValue();
        // The theme's selectable background gives the row the platform's touch feedback.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
        row.setBackgroundResource(background.resourceId);

        TextView name = new TextView(context);
        name.setId(R.id.tv_title);
        name.setPadding(padding, padding, padding, padding);
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setTextColor(ContextCompat.getColor(context, R.color.text_dark_gray));
        row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light));
        // The divider is about one dp high but never under 1 px: at density 0.4 rounding gives 0
        // and the max lifts it to 1 px.
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(density))));
        return row;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Relies on createRow having given the name view the tv_title id.
            tvName = itemView.findViewById(R.id.tv_title);
        }
    }
}
