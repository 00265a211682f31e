/*
 * Shows phone numbers in a RecyclerView, building each row in code rather than from a layout: a
 * vertical LinearLayout with a smaller grey type label above a larger number. onCreateViewHolder
 * tags the two TextViews with R.id.tv_title and R.id.tv_item so ViewHolder can find them again,
 * and onBindViewHolder fills them from the list entry at that position.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

import java.util.List;

/**
 * Phone numbers of one contact person, one row per number with its type (mobile "MC", home "H",
 * work "WP") above it.
 */
public class PhoneNumberAdapter extends RecyclerView.Adapter<PhoneNumberAdapter.ViewHolder> {

    private List<ContactPhoneNumberModel> phoneNumberList;
    private Context mContext;

    public PhoneNumberAdapter(List<ContactPhoneNumberModel> phoneNumberList, Context mContext) {
        this.phoneNumberList = phoneNumberList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp converted to pixels and rounded; at a density of 2.0 this gives 32 px at the sides
        // and 16 px at top and bottom.
        int padding = Math.round(16 * density);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView type = new TextView(context);
        // ViewHolder looks the views up by these ids, so changing one here without changing it
        // there leaves tvType or tvNumber null.
        type.setId(R.id.tv_title);
        type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        type.setTextColor(ContextCompat.getColor(context, R.color.gray_light_dark));
        row.addView(type);

        TextView number = new TextView(context);
        number.setId(R.id.tv_item);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        number.setTextColor(ContextCompat.getColor(context, R.color.text_dark_gray));
        row.addView(number);

        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactPhoneNumberModel model = phoneNumberList.get(position);
        holder.tvType.setText(typeText(model.getPhone_type()));
        String number = model.getPhone_number();
        // Both texts are set on every bind, so a recycled row never keeps an earlier number; a
        // null or empty number becomes a dash.
        holder.tvNumber.setText(number == null || number.isEmpty() ? "-" : number);
    }

    /**
     * Maps the three known codes to fixed Thai labels; null gives an empty label and any other
     * code is shown as received.
     */
    private String typeText(String type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case "MC":
                return "โทรศัพท์มือถือ";
            case "H":
                return "โทรศัพท์บ้าน";
            case "WP":
                return "โทรศัพท์ที่ทำงาน";
            default:
                return type;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return phoneNumberList == null ? 0 : phoneNumberList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_title);
            tvNumber = itemView.findViewById(R.id.tv_item);
        }
    }
}
