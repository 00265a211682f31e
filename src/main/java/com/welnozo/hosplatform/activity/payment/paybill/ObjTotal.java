package com.welnozo.hosplatform.activity.payment.paybill;

/**
 * One ticked bill in the pay bill list: the invoice, its amount and what PaymentDetailActivity
 * needs to open it.
 */
public class ObjTotal {
    private String invoiceId;
    private double total;
    private String payAble;
    private String remark;

    public ObjTotal(String invoiceId, double total, String payAble, String remark) {
        this.invoiceId = invoiceId;
        this.total = total;
        this.payAble = payAble;
        this.remark = remark;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public double getTotal() {
        return total;
    }

    public String getPayAble() {
        return payAble;
    }

    public String getRemark() {
        return remark;
    }
}
