/*
 * Binds the drug entries of one date group to RecyclerView rows. Each row shows the trade name,
 * the English and Thai common names and the amount with its unit, plus an image that Glide loads,
 * or a default drawable. DrugHistoryOuterAdapter creates one of these for each date row and hands
 * it that group's model. Every bind and every click reads the entry from the group model's list at
 * that moment. Tapping a row copies the entry's fields into string extras and starts
 * DrugDetailActivity.
 */
package com.welnozo.hosplatform.activity.drug.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.activity.DrugDetailActivity;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryInnerModel;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryMidModel;
import com.welnozo.hosplatform.util.Utility;

public class DrugHistoryInnerAdapter extends RecyclerView.Adapter<DrugHistoryInnerAdapter.InnerViewHolder> {

    /**
     * May be null, or may hold a null list. getItemCount then returns 0, so onBindViewHolder never
     * runs against it.
     */
    private DrugHistoryMidModel drugHistoryMidModel;
    /**
     * Used both for the Glide requests and for starting the detail activity from a click.
     */
    private Context context;
    private int position;

    /**
     * Looks up the four TextViews and the ImageView once, when the holder is created.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder{
        public View view;
        TextView tvDrugName, tvCommonEn, tvCommonTh, tvDrugAmount;
        ImageView ivDrugImage;

        public InnerViewHolder(@NonNull View v) {
            super(v);
            this.view = v;

            tvDrugName = view.findViewById(R.id.tv_drug_name);
            ivDrugImage = this.view.findViewById(R.id.iv_drug_image);
            tvCommonEn = this.view.findViewById(R.id.tv_common_en);
            tvCommonTh = this.view.findViewById(R.id.tv_common_th);
            tvDrugAmount = this.view.findViewById(R.id.tv_drug_amount);
        }
    }

    public DrugHistoryInnerAdapter(DrugHistoryMidModel drugHistoryMidModel, Context context, int position) {
        this.drugHistoryMidModel = drugHistoryMidModel;
        this.context = context;
        this.position =  position;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_drug_history_body, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, final int position) {

        // getMedicine must be non-null. An empty trade name shows as a dash after the fixed
        // prefix.
        holder.tvDrugName.setText(
                String.format("ชื่อยาทางการค้า: %s",
                        drugHistoryMidModel.getDrugHistoryList().get(position).getMedicine().isEmpty()?"-":(drugHistoryMidModel.getDrugHistoryList().get(position).getMedicine()))
        );

        // A null or empty image string falls through to the default drawable.
        if(drugHistoryMidModel.getDrugHistoryList().get(position).getDrugImage() != null
                && !drugHistoryMidModel.getDrugHistoryList().get(position).getDrugImage().equals("")) {
            Glide.with(context)
                    .load(drugHistoryMidModel.getDrugHistoryList().get(position).getDrugImage())
                    .into(holder.ivDrugImage);
        } else {
            // Clearing first cancels any Glide load still pending from an earlier bind of this
            // recycled holder, so an old image cannot replace the default after it is set.
            Glide.with(context).clear(holder.ivDrugImage);
            holder.ivDrugImage.setImageResource(R.drawable.drug_default);
        }

        holder.tvCommonEn.setText(
                String.format("ชื่อยาสามัญภาษาอังกฤษ: %s",
                        drugHistoryMidModel.getDrugHistoryList().get(position).getCommonMedicineNameEn().isEmpty()? "-" : drugHistoryMidModel.getDrugHistoryList().get(position).getCommonMedicineNameEn())
        );
        holder.tvCommonTh.setText(
                String.format("ชื่อยาสามัญภาษาไทย: %s",
                        drugHistoryMidModel.getDrugHistoryList().get(position).getCommonMedicineNameTh().isEmpty()? "-" : drugHistoryMidModel.getDrugHistoryList().get(position).getCommonMedicineNameTh())
        );
        // A dash shows only when amount and unit are both empty. For example, amount "10" with
        // unit "tab" shows "10 tab", both empty shows "- ", and an empty amount with unit "tab"
        // shows " tab".
        holder.tvDrugAmount.setText(
                String.format("จำนวนยาที่ได้รับ %s %s",
                        (drugHistoryMidModel.getDrugHistoryList().get(position).getDrugAmount().isEmpty() && drugHistoryMidModel.getDrugHistoryList().get(position).getDrugUnitType().isEmpty())?"-": drugHistoryMidModel.getDrugHistoryList().get(position).getDrugAmount(),
                        drugHistoryMidModel.getDrugHistoryList().get(position).getDrugUnitType())
        );



        // A new listener replaces the old one on each bind. It captures the position given to this
        // bind and reads the entry at that index when tapped.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, DrugDetailActivity.class);
                // The order date goes through Utility.convertDateHalfMonthTH3, then the time and a
                // fixed suffix are added after it.
                intent.putExtra("order", Utility.convertDateHalfMonthTH3(drugHistoryMidModel.getDrugHistoryList().get(position).getOrderDate())+ " "+drugHistoryMidModel.getDrugHistoryList().get(position).getOrderTime()+" น.");
                intent.putExtra("doctor", drugHistoryMidModel.getDrugHistoryList().get(position).getDoctor());
                intent.putExtra("commonEN", drugHistoryMidModel.getDrugHistoryList().get(position).getCommonMedicineNameEn());
                intent.putExtra("commonTH", drugHistoryMidModel.getDrugHistoryList().get(position).getCommonMedicineNameTh());

                // The amount is joined with its unit into one string here. As in the row, it
                // becomes a dash only when both parts are empty.
                intent.putExtra("amount", (drugHistoryMidModel.getDrugHistoryList().get(position).getDrugAmount().isEmpty() && drugHistoryMidModel.getDrugHistoryList().get(position).getDrugUnitType().isEmpty())?"-":drugHistoryMidModel.getDrugHistoryList().get(position).getDrugAmount()+" "+drugHistoryMidModel.getDrugHistoryList().get(position).getDrugUnitType());

                intent.putExtra("medicine", drugHistoryMidModel.getDrugHistoryList().get(position).getMedicine());
                intent.putExtra("attribute", drugHistoryMidModel.getDrugHistoryList().get(position).getDrugAttribute());
                intent.putExtra("instruction", drugHistoryMidModel.getDrugHistoryList().get(position).getDrugInstruction());
                intent.putExtra("moreinfo", drugHistoryMidModel.getDrugHistoryList().get(position).getMoreInformation());
                intent.putExtra("recommendation", drugHistoryMidModel.getDrugHistoryList().get(position).getDrugRecommendation());
                intent.putExtra("warning", drugHistoryMidModel.getDrugHistoryList().get(position).getWarning());
                intent.putExtra("code", drugHistoryMidModel.getDrugHistoryList().get(position).getDrugCode());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards against both a null group model and a null entry list.
        if(drugHistoryMidModel!=null && drugHistoryMidModel.getDrugHistoryList()!=null){
            return drugHistoryMidModel.getDrugHistoryList().size();
        } else {
            return 0;
        }
    }
}
