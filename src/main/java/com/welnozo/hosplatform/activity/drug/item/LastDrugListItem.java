package com.welnozo.hosplatform.activity.drug.item;

/**
 * One row of the last prescriptions list: the ordering doctor, the clinic and the order date text.
 */
public class LastDrugListItem {
    private String doctor;
    private String clinic;
    private String order;

    public LastDrugListItem(String doctor, String clinic, String order) {
        this.doctor = doctor;
        this.clinic = clinic;
        this.order = order;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getClinic() {
        return clinic;
    }

    public String getOrder() {
        return order;
    }
}
