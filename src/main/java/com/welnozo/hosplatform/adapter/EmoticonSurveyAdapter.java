/*
 * Shows survey choices as image tiles and keeps their selection on the SurveyAnswer objects
 * themselves, so the list passed in is shared state that callers read back through
 * getItemsSelected. Binding reads that selection to set the check mark, the selected background
 * state and the fade of unchosen tiles. A tap changes selection either through presetRadioSelect
 * or by flipping the one tapped answer, then rebinds every row so each tile's fade is recomputed.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture choices of a survey question (emoticons). As a radio list one choice at a time is
 * selected; otherwise each tap toggles its choice. Selected choices show a check mark.
 */
public class EmoticonSurveyAdapter extends RecyclerView.Adapter<EmoticonSurveyAdapter.EmoticonViewHolder> {

    /**
     * Alpha of an unchosen tile while at least one tile is chosen; chosen tiles, and every tile
     * when nothing is chosen, stay at 1.
     */
    private static final float ALPHA_NOT_SELECTED = 0.5f;

    private Context mContext;
    private List<SurveyAnswer> items;
    private boolean isRadio;

    public EmoticonSurveyAdapter(Context mContext, List<SurveyAnswer> items, boolean isRadio) {
        this.mContext = mContext;
        this.items = items;
        this.isRadio = isRadio;
    }

    @Override
    public EmoticonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_survey_emoticon_choice, parent, false);
        return new EmoticonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final EmoticonViewHolder holder, int position) {
        SurveyAnswer item = items.get(position);
        String title = item.getAnswer().getTitle();
        holder.tvTitle.setText(title);
        // A null or empty title hides the label, so the tile holds only the image.
        holder.tvTitle.setVisibility(title == null || title.equals("") ? View.GONE : View.VISIBLE);

        String image = item.getAnswer().getImage();
        if (image != null && !image.equals("")) {
            Glide.with(mContext).load(image).into(holder.imgEmoticon);
        } else {
            // Clearing the Glide request stops a load started for an earlier item of this recycled
            // holder from landing in the now imageless tile.
            Glide.with(mContext).clear(holder.imgEmoticon);
            holder.imgEmoticon.setImageDrawable(null);
        }

        // Computed from the whole list, so one tap can change every row's alpha, which is why taps
        // rebind all rows rather than just the tapped one. With three tiles and only the second
        // selected, the alphas are 0.5, 1 and 0.5.
        boolean hasSelection = !getItemsSelected().isEmpty();
        holder.imgCheck.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.llItem.setSelected(item.isSelected());
        // Once something is chosen the other choices fade, so the chosen ones stand out.
        holder.llItem.setAlpha(!hasSelection || item.isSelected() ? 1f : ALPHA_NOT_SELECTED);

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, and a holder being
                // removed reports NO_POSITION and is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isRadio) {
                    presetRadioSelect(adapterPosition);
                } else {
                    SurveyAnswer answer = items.get(adapterPosition);
                    answer.setSelected(!answer.isSelected());
                    // Checkbox mode flips only the tapped answer, but all rows rebind because the
                    // fade depends on whether any answer is selected.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Selects the answer at position and clears every other one.
     */
    public void presetRadioSelect(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the answer at position without clearing the others.
     */
    public void presetCheckboxSelect(int position) {
        // Never clears other answers, so calling it for several positions builds up a
        // multi-selection; the position must lie in the list or get throws.
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the selected SurveyAnswer instances in list order in a new list, which is empty when
     * none is selected.
     */
    public List<SurveyAnswer> getItemsSelected() {
        List<SurveyAnswer> outItems = new ArrayList<>();
        for (SurveyAnswer item : items) {
            if (item.isSelected()) {
                outItems.add(item);
            }
        }
        return outItems;
    }

    class EmoticonViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private ImageView imgEmoticon;
        private ImageView imgCheck;
        private TextView tvTitle;

        private EmoticonViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            imgEmoticon = itemView.findViewById(R.id.img_emoticon);
            imgCheck = itemView.findViewById(R.id.img_check);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
