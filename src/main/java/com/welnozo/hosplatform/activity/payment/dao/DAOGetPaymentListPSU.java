/*
 * Three-level read-only model that Gson fills from one reply: the top holds code, a boolean status
 * and message, then a list of PaymentList groups, each with an intervalTime, a description and its
 * PaymentListDetail rows. Each row carries one invoice's id, date, clinic, doctor, total, payable
 * value and remark, all as strings. Callers walk the groups, then the rows within each group.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of payment/List: the unpaid bills grouped by interval, each group holding its bills.
 */
public class DAOGetPaymentListPSU {
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * status is a boolean separate from code; it stays false when its key is missing, so the two
     * can disagree.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not an empty list, when paymentList is absent, and each group's paymentListDetail may
     * likewise be null.
     */
    @SerializedName("paymentList")
    @Expose
    private List<PaymentList> paymentList;

    public int getCode() {
        return code;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PaymentList> getPaymentList() {
        return paymentList;
    }

    public static class PaymentList {
        @SerializedName("intervalTime")
        @Expose
        private String intervalTime;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("paymentListDetail")
        @Expose
        private List<PaymentListDetail> paymentListDetail;

        public String getIntervalTime() {
            return intervalTime;
        }

        public String getDescription() {
            return description;
        }

        public List<PaymentListDetail> getPaymentListDetail() {
            return paymentListDetail;
        }

        public static class PaymentListDetail {
            @SerializedName("invoiceId")
            @Expose
            private String invoiceId;
            @SerializedName("performDate")
            @Expose
            private String performDate;
            @SerializedName("clinic")
            @Expose
            private String clinic;
            @SerializedName("doctor")
            @Expose
            private String doctor;
            @SerializedName("totalAmount")
            @Expose
            private String totalAmount;
            /**
             * The payable value is a string, so any test of it is a string comparison.
             */
            @SerializedName("payable")
            @Expose
            private String payable;
            @SerializedName("remark")
            @Expose
            private String remark;

            public String getInvoiceId() {
                return invoiceId;
            }

            public String getPerformDate() {
                return performDate;
            }

            public String getClinic() {
                return clinic;
            }

            public String getDoctor() {
                return doctor;
            }

            /**
             * Text as sent; turning it into a number, such as the double ObjTotal holds, needs
             * parsing by the caller.
             */
            public String getTotalAmount() {
                return totalAmount;
            }

            public String getPayable() {
                return payable;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
