/*
 * Gson fills code, message and a list of PaymentList entries, one per payment method, each with
 * its code, heading, description, image link and enable flag; there are only getters.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of bkoffice/payment/getPCMobile: the payment methods offered.
 */
public class DAOPayMethod {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("paymentList")
    @Expose
    private List<PaymentList> paymentList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PaymentList> getPaymentList() {
        return paymentList;
    }

    /**
     * isEnable is text: "true" shows the method.
     */
    public static class PaymentList {
        @SerializedName("paymentCode")
        @Expose
        private String paymentCode;
        @SerializedName("heading")
        @Expose
        private String heading;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("imgUrl")
        @Expose
        private String imgUrl;
        /**
         * A string, so a test such as "true".equals(getIsEnable()) is needed; null or any other
         * text fails it.
         */
        @SerializedName("isEnable")
        @Expose
        private String isEnable;

        public String getPaymentCode() {
            return paymentCode;
        }

        public String getHeading() {
            return heading;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsEnable() {
            return isEnable;
        }
    }
}
