package com.welnozo.hosplatform.activity.payment;

import java.io.Serializable;
import java.util.List;

/**
 * Screen copy of DAOGetPaymentListPSU, handed to PayBillFragment in its arguments and shared
 * through Singleton. Every nested type is Serializable too.
 */
public class ObjPaymentListPSU implements Serializable {
    private int code;
    private boolean status;
    private String message;
    private List<PaymentList> paymentList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PaymentList> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentList> paymentList) {
        this.paymentList = paymentList;
    }

    public static class PaymentList implements Serializable {
        private String intervalTime;
        private String description;
        private List<PaymentListDetail> paymentListDetail;

        public String getIntervalTime() {
            return intervalTime;
        }

        public void setIntervalTime(String intervalTime) {
            this.intervalTime = intervalTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<PaymentListDetail> getPaymentListDetail() {
            return paymentListDetail;
        }

        public void setPaymentListDetail(List<PaymentListDetail> paymentListDetail) {
            this.paymentListDetail = paymentListDetail;
        }

        public static class PaymentListDetail implements Serializable {
            private String invoiceId;
            private String performDate;
            private String clinic;
            private String doctor;
            private String totalAmount;
            private String payable;
            private String remark;

            public String getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getPerformDate() {
                return performDate;
            }

            public void setPerformDate(String performDate) {
                this.performDate = performDate;
            }

            public String getClinic() {
                return clinic;
            }

            public void setClinic(String clinic) {
                this.clinic = clinic;
            }

            public String getDoctor() {
                return doctor;
            }

            public void setDoctor(String doctor) {
                this.doctor = doctor;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getPayable() {
                return payable;
            }

            public void setPayable(String payable) {
                this.payable = payable;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
