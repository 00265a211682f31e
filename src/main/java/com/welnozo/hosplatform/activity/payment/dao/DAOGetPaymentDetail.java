/*
 * Read-only model Gson fills from the reply: code and message give the outcome, and paymentDetail
 * nests one invoice's name, eligibility, totals and a list of BillList rows. Every amount and the
 * eligible flag arrive as strings, so any arithmetic or comparison must parse them first. There
 * are only getters, so nothing here changes a parsed value.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of payment/Detail for one invoice.
 */
public class DAOGetPaymentDetail {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no paymentDetail key, so check it before reading its fields.
     */
    @SerializedName("paymentDetail")
    @Expose
    private PaymentDetail paymentDetail;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PaymentDetail getPaymentDetail() {
        return paymentDetail;
    }

    public static class PaymentDetail {
        @SerializedName("invoiceId")
        @Expose
        private String invoiceId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("eligible")
        @Expose
        private String eligible;
        /**
         * totalAmount, totalAmountInRight and totalAmountOverRight are separate strings from the
         * server; nothing here derives one from the others.
         */
        @SerializedName("totalAmount")
        @Expose
        private String totalAmount;
        @SerializedName("totalAmountInRight")
        @Expose
        private String totalAmountInRight;
        @SerializedName("totalAmountOverRight")
        @Expose
        private String totalAmountOverRight;
        /**
         * Stays null rather than empty when billList is absent from the JSON.
         */
        @SerializedName("billList")
        @Expose
        private List<BillList> billList;

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getName() {
            return name;
        }

        public String getEligible() {
            return eligible;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalAmountInRight() {
            return totalAmountInRight;
        }

        public String getTotalAmountOverRight() {
            return totalAmountOverRight;
        }

        public List<BillList> getBillList() {
            return billList;
        }

        /**
         * One bill line: a name with two amounts, amount1 and amount2, both kept as the text sent.
         */
        public static class BillList {
            @SerializedName("billName")
            @Expose
            private String billName;
            @SerializedName("amount1")
            @Expose
            private String amount1;
            @SerializedName("amount2")
            @Expose
            private String amount2;

            public String getBillName() {
                return billName;
            }

            public String getAmount1() {
                return amount1;
            }

            public String getAmount2() {
                return amount2;
            }
        }
    }
}
