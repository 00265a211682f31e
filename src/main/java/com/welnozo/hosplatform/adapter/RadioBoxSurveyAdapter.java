/*
 * Binds each SurveyAnswer to a radio button and, for answers with an optional field, an edit box
 * whose text is written back to the answer as the user types. Selection goes through selectOnly,
 * used by both radio taps and presetSelect, which leaves at most one answer marked and rebinds all
 * rows so the other radios uncheck and their edit boxes are disabled. Callers read the result back
 * with getItemsSelected.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice survey list. Each SurveyAnswer holds its own selection and optional text, so the
 * state outlives view recycling; choosing one answer clears the others.
 */
public class RadioBoxSurveyAdapter extends RecyclerView.Adapter<RadioBoxSurveyAdapter.RadioViewHolder> {

    private Context mContext;
    private List<SurveyAnswer> items;

    public RadioBoxSurveyAdapter(Context mContext, List<SurveyAnswer> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_survey_radio_choice, parent, false);
        return new RadioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RadioViewHolder holder, int position) {
        // Final so the text watcher created below can write into this answer.
        final SurveyAnswer item = items.get(position);

        // Only the last row hides its separator.
        holder.separator.setVisibility(position >= getItemCount() - 1 ? View.GONE : View.VISIBLE);

        holder.radio.setText(item.getAnswer().getTitle());
        // Set from the model on every bind, so the radio's own toggle from a tap is overwritten by
        // the full rebind that selectOnly triggers.
        holder.radio.setChecked(item.isSelected());

        // The watcher of the previous bind is removed before the text is set, so restoring the
        // text does not write into another answer.
        holder.edtOther.removeTextChangedListener(holder.watcher);
        if (item.getAnswer().isHasOptional()) {
            setRadioWidth(holder, true);
            holder.edtOther.setVisibility(View.VISIBLE);
            holder.edtOther.setHint(getPlaceHolder(item));
            holder.edtOther.setText(item.getOptionalText());
            // The edit box is editable only while its answer is selected; its text stays on the
            // answer when another answer is chosen.
            holder.edtOther.setEnabled(item.isSelected());
            if (!item.isSelected()) {
                // Uses the window token, so it closes the keyboard for the whole window, including
                // one opened by another row; this runs on every bind of an unselected optional
                // row.
                hideKeyboard(holder.edtOther);
            }
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Stored on each change, so the answer holds the current text without waiting
                    // for the field to lose focus.
                    item.setOptionalText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.edtOther.addTextChangedListener(holder.watcher);
        } else {
            setRadioWidth(holder, false);
            holder.edtOther.setVisibility(View.GONE);
            holder.edtOther.setHint("");
            holder.edtOther.setText("");
            // Cleared so the next bind of this holder removes no stale watcher, and the emptied
            // text above was written into no answer.
            holder.watcher = null;
        }

        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectOnly(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void selectOnly(int position) {
        // Every answer is rewritten, so at most one stays selected; a position outside the list
        // clears them all.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the answer at position, clearing the others, and rebinds all rows.
     */
    public void presetSelect(int position) {
        selectOnly(position);
    }

    /**
     * The radio takes the whole row unless an optional text field sits beside it.
     */
    private void setRadioWidth(RadioViewHolder holder, boolean flag) {
        // Expects the radio's parent to be a RelativeLayout, since its layout params are cast to
        // that type.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.radio.getLayoutParams();
        param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        param.width = flag ? RelativeLayout.LayoutParams.WRAP_CONTENT : RelativeLayout.LayoutParams.MATCH_PARENT;
        holder.radio.setLayoutParams(param);
    }

    private String getPlaceHolder(SurveyAnswer item) {
        // Empty when the answer has no optional settings or no placeholder.
        if (item.getAnswer().getOptional() != null &&
                item.getAnswer().getOptional().getPlaceHolder() != null) {
            return item.getAnswer().getOptional().getPlaceHolder();
        }
        return "";
    }

    /**
     * The selected answers in list order; at most one for this adapter. The same instances are
     * returned, so later optional-text edits show up in them.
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

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    class RadioViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radio;
        private EditText edtOther;
        private View separator;
        private TextWatcher watcher;

        private RadioViewHolder(View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.radio);
            separator = itemView.findViewById(R.id.separator_view);
            edtOther = itemView.findViewById(R.id.edt_other);
            // Hidden until a bind shows it for an answer with an optional field.
            edtOther.setVisibility(View.GONE);
        }
    }
}
