/*
 * Groups drug rows under one order date, pairing the date string with a list of
 * DrugHistoryInnerListItem rows.
 */
package com.welnozo.hosplatform.activity.drug.item;

import java.util.ArrayList;

public class DrugHistoryListItem {
    private String orderDate;
    private ArrayList<DrugHistoryInnerListItem> drugHistoryInnerListItemArrayList;

    public DrugHistoryListItem(String orderDate, ArrayList<DrugHistoryInnerListItem> drugHistoryInnerListItemArrayList) {
        this.orderDate = orderDate;
        // The list reference itself is stored, not a copy. Later changes made through the caller's
        // list or through the getter therefore show up in this item, and a null list stays null.
        this.drugHistoryInnerListItemArrayList = drugHistoryInnerListItemArrayList;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public ArrayList<DrugHistoryInnerListItem> getDrugHistoryInnerListItemArrayList() {
        return drugHistoryInnerListItemArrayList;
    }

    public void setDrugHistoryInnerListItemArrayList(ArrayList<DrugHistoryInnerListItem> drugHistoryInnerListItemArrayList) {
        this.drugHistoryInnerListItemArrayList = drugHistoryInnerListItemArrayList;
    }
}
