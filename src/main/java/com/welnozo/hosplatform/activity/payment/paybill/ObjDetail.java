/*
 * Plain Serializable holder with getters but no setters or constructor, so its fields are set only
 * by reflection, such as Gson parsing the unpaid-detail reply; ChargeDetailList must be
 * Serializable too or writing the extra fails.
 */
package com.welnozo.hosplatform.activity.payment.paybill;

import java.io.Serializable;
import java.util.List;

/**
 * Bill summary passed between screens under the intent extra "detail".
 */
public class ObjDetail implements Serializable {
    /**
     * The fields carry no SerializedName, so JSON keys must match the field names exactly.
     */
    private String hospitalNumber;
    private String reference;
    private String medicalWelfares;
    private List<ChargeDetailList> chargeDetailList;

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public String getReference() {
        return reference;
    }

    public String getMedicalWelfares() {
        return medicalWelfares;
    }

    public List<ChargeDetailList> getChargeDetailList() {
        return chargeDetailList;
    }

    public static class ChargeDetailList implements Serializable {
        private String netAmountInRight;
        private String netAmountOverRight;
        private String netAmountOverRightExcept;

        public String getNetAmountInRight() {
            return netAmountInRight;
        }

        public String getNetAmountOverRight() {
            return netAmountOverRight;
        }

        public String getNetAmountOverRightExcept() {
            return netAmountOverRightExcept;
        }
    }
}
