package com.welnozo.hosplatform.activity.payment;

import java.io.Serializable;
import java.util.List;

/**
 * Screen copy of DAOPaymentHistory, handed to PayHistoryFragment in its arguments. Every nested
 * type is Serializable too.
 */
public class ObjPaymentHistory implements Serializable {
    private int code;
    private Boolean status;
    private String message;
    private List<PaymentHistoryList> paymentHistoryList;

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentHistoryList(List<PaymentHistoryList> paymentHistoryList) {
        this.paymentHistoryList = paymentHistoryList;
    }

    public static class PaymentHistoryList implements Serializable {
        private String paidDatetime;
        private List<PaymentList> paymentList;

        public void setPaidDatetime(String paidDatetime) {
            this.paidDatetime = paidDatetime;
        }

        public void setPaymentList(List<PaymentList> paymentList) {
            this.paymentList = paymentList;
        }

        public static class PaymentList implements Serializable {
            private String netAmount;
            private String paymentMethodName;
            private String paymentResult;
            private String receiptNo;
            private String viewReceipt;
            private String fileStatus;
            private String paymentLogId;
            private String rightDesc;

            public void setNetAmount(String netAmount) {
                this.netAmount = netAmount;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public void setPaymentResult(String paymentResult) {
                this.paymentResult = paymentResult;
            }

            public void setReceiptNo(String receiptNo) {
                this.receiptNo = receiptNo;
            }

            public void setViewReceipt(String viewReceipt) {
                this.viewReceipt = viewReceipt;
            }

            public void setFileStatus(String fileStatus) {
                this.fileStatus = fileStatus;
            }

            public void setPaymentLogId(String paymentLogId) {
                this.paymentLogId = paymentLogId;
            }

            public void setRightDesc(String rightDesc) {
                this.rightDesc = rightDesc;
            }
        }
    }
}
