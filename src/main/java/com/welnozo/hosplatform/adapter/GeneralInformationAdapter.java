/*
 * Supplies NameListAdapter with each general-information item's name; the row layout, the
 * one-second tap guard and position reporting all come from the base class.
 */
package com.welnozo.hosplatform.adapter;

import android.content.Context;

import com.welnozo.hosplatform.model.GeneralInformationModel;

import java.util.List;

/**
 * General information list: a row per item showing its name.
 */
public class GeneralInformationAdapter extends NameListAdapter<GeneralInformationModel> {

    public GeneralInformationAdapter(List<GeneralInformationModel> generalInformationModelList, Context mCtx, OnItemClickListener mOnItemClickListener) {
        super(generalInformationModelList, mCtx, mOnItemClickListener);
    }

    @Override
    protected String nameOf(GeneralInformationModel item) {
        return item.getName();
    }
}
