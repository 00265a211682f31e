/*
 * Fills each row of a list with one drug allergy item: the drug name, its description, its
 * evaluation and a fixed underlined label. getView inflates the given row layout once for each new
 * row and caches its TextViews in a ViewHolder stored as the view's tag. Rows that are reused take
 * the holder back from the tag and are only rebound.
 */
package com.welnozo.hosplatform.activity.drug.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.item.DrugAllergyListItem;

import java.util.ArrayList;

public class DrugAllergyAdapter extends ArrayAdapter<DrugAllergyListItem> {

    /**
     * The layout id is kept because getView inflates the layout itself instead of using
     * ArrayAdapter's default single-TextView binding.
     */
    private int listItemLayout;

    public DrugAllergyAdapter(Context context, int listItemLayout, ArrayList<DrugAllergyListItem> itemsArrayList) {
        super(context, listItemLayout, itemsArrayList);
        this.listItemLayout = listItemLayout;
    }

    /**
     * Holds the four TextViews looked up at inflate time so that a recycled row needs no
     * findViewById calls.
     */
    private static class ViewHolder {
        TextView tvDrugName, tvHowToEvaluate, tvDrugDescription, tvDrugEvaluation;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        DrugAllergyListItem listItem = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(listItemLayout, parent, false);

            viewHolder.tvDrugName = convertView.findViewById(R.id.tv_drug_name);
            viewHolder.tvHowToEvaluate = convertView.findViewById(R.id.tv_how_to_evaluate);
            viewHolder.tvDrugDescription = convertView.findViewById(R.id.tv_drug_description);
            viewHolder.tvDrugEvaluation = convertView.findViewById(R.id.tv_drug_evaluation);

            convertView.setTag(viewHolder);

        } else {
            // The tag is a ViewHolder only because every row this adapter builds gets one in the
            // branch above.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        /** Set Data to row */
        viewHolder.tvDrugName.setText(listItem.getName().isEmpty() ? "-" : listItem.getName());
        // isEmpty is called on each getter result, so every one must be non-null. An empty name
        // shows a dash, while an empty description or evaluation leaves the field blank.
        viewHolder.tvDrugDescription.setText(listItem.getDescription().isEmpty() ? "" : listItem.getDescription());
        viewHolder.tvDrugEvaluation.setText(listItem.getEvaluation().isEmpty() ? "" : listItem.getEvaluation());
        // Html.fromHtml turns the u tags into an underline span, so the fixed label shows
        // underlined. It is set again on every bind.
        viewHolder.tvHowToEvaluate.setText(Html.fromHtml("<u>การประเมินการแพ้ยา</u>"));
        return convertView;
    }
}
