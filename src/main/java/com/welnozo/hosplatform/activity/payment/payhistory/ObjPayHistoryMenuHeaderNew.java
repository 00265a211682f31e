package com.welnozo.hosplatform.activity.payment.payhistory;

import java.util.ArrayList;

/**
 * One header row of the payment history: the paid date-time title and the payments made then.
 */
public class ObjPayHistoryMenuHeaderNew {
    private String title;
    private ArrayList<ObjPayHistoryData> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ObjPayHistoryData> getList() {
        return list;
    }

    public void setList(ArrayList<ObjPayHistoryData> list) {
        this.list = list;
    }
}
