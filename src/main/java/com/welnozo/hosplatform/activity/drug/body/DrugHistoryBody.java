/*
 * Gson request body carrying a hospital number, document number, order date and period flag, each
 * serialized under the JSON key matching its field name.
 */
package com.welnozo.hosplatform.activity.drug.body;

import com.google.gson.annotations.SerializedName;

public class DrugHistoryBody {
    @SerializedName("hospitalNumber")
    String hospitalNumber;
    @SerializedName("docNo")
    String docNo;
    @SerializedName("orderDate")
    String orderDate;
    @SerializedName("periodFlag")
    String periodFlag;

    /**
     * Stores the four arguments unchanged, with no checks on empty or null values.
     */
    public DrugHistoryBody(String hospitalNumber, String docNo, String orderDate, String periodFlag) {
        this.hospitalNumber = hospitalNumber;
        this.docNo = docNo;
        this.orderDate = orderDate;
        this.periodFlag = periodFlag;
    }
}
