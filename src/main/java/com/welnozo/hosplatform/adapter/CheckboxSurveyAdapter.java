/*
 * Renders survey answers as checkboxes in a RecyclerView and keeps each selection and any optional
 * free text inside its SurveyAnswer. Ticking a box flips that answer's selected flag. Answers with
 * an optional field also show an EditText, and a per-holder TextWatcher writes its text back into
 * the model. The watcher writes to the answer at edtPosition, which the focus listener updates
 * whenever an EditText gains focus. getItemsSelected later collects the selected answers from the
 * same list.
 */
package com.welnozo.hosplatform.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class CheckboxSurveyAdapter extends RecyclerView.Adapter<CheckboxSurveyAdapter.CheckBoxViewHolder> {

    private Context mContext;
    private List<SurveyAnswer> items;
    /**
     * Index of the row whose EditText last gained focus; every watcher writes its text changes to
     * this answer.
     */
    private int edtPosition = 0;
    private int cbPosition = 0;

    public CheckboxSurveyAdapter(Context mContext, List<SurveyAnswer> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public CheckBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_survey_checker_choice, parent, false);
        return new CheckBoxViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CheckBoxViewHolder holder, final int position) {
        final SurveyAnswer item = items.get(position);

        // The last row hides its separator; with 4 items, only position 3 does.
        if (position >= getItemCount() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

        holder.checkBox.setText(item.getAnswer().getTitle());

        holder.checkBox.setChecked(item.isSelected());

        // Check optional
        if (item.getAnswer().isHasOptional()) {
            // With an optional field the checkbox wraps its content to leave room for the
            // EditText; otherwise it fills the row width.
            setRadioWidth(holder, true);
            holder.edtOther.setVisibility(View.VISIBLE);
            holder.edtOther.setHint(getPlaceHolder(item));
            // The old watcher is detached before setText, so filling the field for this row is not
            // written into another answer's optional text.
            removeOnTextChanged(holder, position);
            holder.edtOther.setText(items.get(position).getOptionalText());

            if (item.isSelected()) {
                holder.edtOther.setEnabled(true);
            } else {
                holder.edtOther.setEnabled(false);
                // A deselected answer disables its field and drops the soft keyboard from this
                // window.
                hideKeyboard(holder.edtOther);
            }

        } else {
            setRadioWidth(holder, false);
            holder.edtOther.setVisibility(View.GONE);
            holder.edtOther.setHint("");
            removeOnTextChanged(holder, position);
        }
        // Text is set again for both branches while no watcher is attached, and the watcher is
        // added afterwards, so binding alone does not change the model.
        holder.edtOther.setText(item.getOptionalText());
        if (item.getAnswer().isHasOptional()) {
            setOnTextChanged(holder, position);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled in both cases; the field's enabled state then follows the
                // checkbox's new checked state.
                if (holder.checkBox.isChecked()) {
                    onItemClicked(holder, position);
                    holder.edtOther.setEnabled(true);
                } else {
                    onItemClicked(holder, position);
                    holder.edtOther.setEnabled(false);
                }

            }
        });



        holder.edtOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Only gaining focus updates edtPosition; losing focus keeps the previous
                    // index.
                    edtPosition = position;
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setRadioWidth(CheckBoxViewHolder holder, boolean flag) {
        RelativeLayout.LayoutParams cbParam = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
        cbParam.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        if (flag) {
            cbParam.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            cbParam.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        holder.checkBox.setLayoutParams(cbParam);
    }

    private String getPlaceHolder(SurveyAnswer item) {
        if (item.getAnswer().getOptional() != null &&
                item.getAnswer().getOptional().getPlaceHolder() != null) {
            return item.getAnswer().getOptional().getPlaceHolder();
        }

        return "";
    }

    /**
     * Does nothing when no watcher is attached; the position argument is not used.
     */
    private void removeOnTextChanged(CheckBoxViewHolder holder, int position) {
        if (holder.textWatcher != null) {
            holder.edtOther.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }

    }

    private void setOnTextChanged(CheckBoxViewHolder holder, final int position) {
        removeOnTextChanged(holder, position);

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes go to edtPosition, not to the position this watcher was created for.
                items.get(edtPosition).setOptionalText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.edtOther.addTextChangedListener(holder.textWatcher);


    }

    @SuppressLint("ResourceAsColor")
    private void onItemClicked(CheckBoxViewHolder holder, int position) {
        checkboxType(holder, position);
    }

    /**
     * Marks one answer selected and rebinds every row; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    @Deprecated
    public void presetSelect(int position) {
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Flips the flag once per click, so two clicks restore the original state.
     */
    private void checkboxType(CheckBoxViewHolder holder, int position) {
        boolean isSelected = items.get(position).isSelected();
        items.get(position).setSelected(!isSelected);
    }

    class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private EditText edtOther;
        private View separator;
        private TextWatcher textWatcher;

        private CheckBoxViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            separator = itemView.findViewById(R.id.separator_view);
            edtOther = itemView.findViewById(R.id.edt_other);
            edtOther.setVisibility(View.GONE);
        }
    }

    // collect the selected answers
    public List<SurveyAnswer> getItemsSelected() {
        // Keeps list order and returns a new list, empty when nothing is selected; its entries are
        // the same answer objects the adapter holds.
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
        // getSystemService can return null, and the hide call is skipped in that case.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
