/*
 * Wraps a list of TempAnswerModel entries under the temp_answer_list key, read through its single
 * getter.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TempAnswerListModel {

    @SerializedName("temp_answer_list")
    List<TempAnswerModel> tempAnswerModelList;

    public List<TempAnswerModel> getTempAnswerModelList() {
        return tempAnswerModelList;
    }
}
