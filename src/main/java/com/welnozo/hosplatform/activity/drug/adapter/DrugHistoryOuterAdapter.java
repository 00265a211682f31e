/*
 * Shows drug history grouped by date. Each outer row has a date header and a nested RecyclerView
 * whose DrugHistoryInnerAdapter lists that date's entries. Two models are kept: the full one from
 * the constructor and a filtered one, and the filtered one is the only model getItemCount and
 * onBindViewHolder read. filter logs the query to analytics. An empty query points the filtered
 * model back at the full one. Any other query builds a new model that keeps only the entries whose
 * names match and the date groups that still have at least one. Then the whole list refreshes.
 */
package com.welnozo.hosplatform.activity.drug.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryInnerModel;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryMidModel;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class DrugHistoryOuterAdapter extends RecyclerView.Adapter<DrugHistoryOuterAdapter.OuterViewHolder> {

    /**
     * The two fields start as the same object, and an empty query makes them the same object
     * again. filter reads the full model but never changes it.
     */
    private DrugHistoryModel drugHistoryModel, filterDrugHistoryModel;
    private Context context;

    /**
     * Overwritten on every bind, so it refers only to the adapter of the row bound most recently.
     */
    private RecyclerView.Adapter innerAdapter;

    public static class OuterViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public TextView tvDate;
        public RecyclerView rvInnerList;

        public OuterViewHolder(@NonNull View v) {
            super(v);
            this.view = v;

            tvDate = view.findViewById(R.id.tv_date);
            rvInnerList = view.findViewById(R.id.rv_drug_history_inner);
        }
    }

    public DrugHistoryOuterAdapter(DrugHistoryModel drugHistoryModel, Context context) {
        this.drugHistoryModel = drugHistoryModel;
        this.filterDrugHistoryModel = drugHistoryModel;
        this.context = context;
    }

    public void filter(String text) {

        // The analytics event goes out on every call, an empty query included, before any
        // filtering.
        new MyFirebaseAnalytics(context).sendAnalyticCR2WithUserId("087","DrugHistory", "search_text:"+text);

        // text must be non-null.
        if (text.length() == 0) {
            filterDrugHistoryModel = drugHistoryModel;

        } else {

            // Only the group list is set on the new model.
            filterDrugHistoryModel = new DrugHistoryModel();

            List<DrugHistoryMidModel> mMidList = new ArrayList<>();

            for(int i=0;i<drugHistoryModel.getGroupDate().size();i++){

                // inner model
                List<DrugHistoryInnerModel> mInnerList = new ArrayList<>();

                for(int j=0;j<drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().size();j++){
                    // Each of the three names is lowercased, but the query is compared as given.
                    // So "para" matches "Paracetamol" and "Para" does not. All three names must be
                    // non-null.
                    if(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getCommonMedicineNameEn().toLowerCase().contains(text) ||
                            drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getMedicine().toLowerCase().contains(text) ||
                            drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getCommonMedicineNameTh().toLowerCase().contains(text)){

                        //Inner model
                        DrugHistoryInnerModel mInner = new DrugHistoryInnerModel();
                        // Each match is copied field by field into a new inner model, so the full
                        // model's objects never end up in the filtered list.
                        mInner.setCommonMedicineNameEn(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getCommonMedicineNameEn());
                        mInner.setCommonMedicineNameTh(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getCommonMedicineNameTh());
                        mInner.setMedicine(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getMedicine());
                        mInner.setDrugAmount(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugAmount());
                        mInner.setDrugUnitType(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugUnitType());
                        mInner.setDrugImage(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugImage());
                        mInner.setOrderDate(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getOrderDate());
                        mInner.setOrderTime(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getOrderTime());
                        mInner.setDoctor(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDoctor());

                        mInner.setDrugAttribute(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugAttribute());
                        mInner.setDrugCode(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugCode());
                        mInner.setDrugInstruction(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugInstruction());
                        mInner.setDrugRecommendation(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugRecommendation());
                        mInner.setDrugStorage(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getDrugStorage());
                        mInner.setMoreInformation(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getMoreInformation());
                        mInner.setWarning(drugHistoryModel.getGroupDate().get(i).getDrugHistoryList().get(j).getWarning());

                        mInnerList.add(mInner);
                    }
                }

                DrugHistoryMidModel mMid = new DrugHistoryMidModel();
                mMid.setDate(drugHistoryModel.getGroupDate().get(i).getDate());
                mMid.setDrugHistoryList(mInnerList);

                // Dates with no match are dropped. For example, with three dates and matches only
                // on the second, the filtered model holds one group.
                if(mMid.getDrugHistoryList().size()>0) {
                    mMidList.add(mMid);
                }
            }

            filterDrugHistoryModel.setGroupDate(mMidList);
        }

        // A full refresh is used because the number of groups and their contents can both change
        // in any way.
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public OuterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_drug_history_head, parent, false);
        return new OuterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OuterViewHolder holder, int position) {

        holder.tvDate.setText(Utility.convertDateHalfMonthTH3(filterDrugHistoryModel.getGroupDate().get(position).getDate()));

        // Each bind makes a new layout manager and a new inner adapter over this group's model
        // from the filtered list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rvInnerList.setLayoutManager(layoutManager);

        innerAdapter = new DrugHistoryInnerAdapter(filterDrugHistoryModel.getGroupDate().get(position), context, position);

        holder.rvInnerList.setAdapter(innerAdapter);
        innerAdapter.notifyDataSetChanged();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.list_seperator));

        // The divider is added only when the inner list has no decoration yet, so binding a
        // recycled holder again does not stack dividers. The decoration object is still built on
        // every bind.
        if(holder.rvInnerList.getItemDecorationCount() == 0) {
            holder.rvInnerList.addItemDecoration(dividerItemDecoration);
        }

    }

    @Override
    public int getItemCount() {

        // Returns 0 until a model with a group list is there.
        if(filterDrugHistoryModel!=null && filterDrugHistoryModel.getGroupDate()!=null){
            return filterDrugHistoryModel.getGroupDate().size();
        } else {
            return 0;
        }
    }
}
