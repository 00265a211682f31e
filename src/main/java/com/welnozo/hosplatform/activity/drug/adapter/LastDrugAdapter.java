/*
 * Fills each row of a list with one recent drug order, showing the ordering doctor, the clinic and
 * the order date after fixed Thai prefixes. getView inflates the given layout once for each new
 * row and keeps its TextViews in a ViewHolder on the view's tag. Recycled rows take the holder
 * back from the tag and are only rebound.
 */
package com.welnozo.hosplatform.activity.drug.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.item.LastDrugListItem;

import java.util.ArrayList;

public class LastDrugAdapter extends ArrayAdapter<LastDrugListItem> {

    /**
     * Kept so that getView can inflate this layout itself instead of relying on ArrayAdapter's
     * default binding.
     */
    private int listItemLayout;

    public LastDrugAdapter(Context context, int listItemLayout, ArrayList<LastDrugListItem> itemsArrayList) {
        super(context, listItemLayout, itemsArrayList);
        this.listItemLayout = listItemLayout;
    }

    /**
     * Caches the three TextViews so that reused rows need no lookups.
     */
    private static class ViewHolder {
        TextView tvDoctor, tvClinic, tvOrder;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        /** Get data from itemsArrayList at a given position */
        LastDrugListItem listItem = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder;

        // A null convertView means the list has no row to recycle, so a new one is inflated and
        // tagged.
        if (convertView == null) {

            viewHolder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(getContext());

            convertView = inflater.inflate(listItemLayout, parent, false);

            /* Match ID's in view */
            viewHolder.tvDoctor = convertView.findViewById(R.id.tv_doctor);
            viewHolder.tvClinic = convertView.findViewById(R.id.tv_clinic);
            viewHolder.tvOrder = convertView.findViewById(R.id.tv_order);

            convertView.setTag(viewHolder);

        } else {
            // Safe to cast, because every row this adapter creates gets a ViewHolder tag in the
            // branch above.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        /** Set Data to row */
        viewHolder.tvDoctor.setText(String.format("แพทย์ผู้สั่ง %s", listItem.getDoctor().trim().isEmpty()? "-" : listItem.getDoctor().trim()));
        // Values are trimmed before the empty check, so "  " shows a dash and " abc " shows "abc".
        // The getters must be non-null.
        viewHolder.tvClinic.setText(String.format("คลินิก %s", listItem.getClinic().trim().isEmpty()?"-":listItem.getClinic().trim()));
        viewHolder.tvOrder.setText(String.format("วันที่สั่งยา %s", listItem.getOrder().trim().isEmpty() ? "-" : listItem.getOrder().trim()));

        // Return the completed view to render on screen
        return convertView;
    }
}
