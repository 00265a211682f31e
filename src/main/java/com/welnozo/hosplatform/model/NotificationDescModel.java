/*
 * Holds one notification entry read by Gson: an id, hn_no, creation time, type text, a read flag,
 * and five nested description objects, each under its own JSON key. Gson fills only the nested
 * objects whose keys appear in the payload and leaves the others null, so a reader must null-check
 * the one it uses. One nested type is imported from the activity.setting package instead of this
 * model package, so moving or renaming it means changing this import.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.setting.NotifyDescVoidPaymentModel;

public class NotificationDescModel {
    @SerializedName("id")
    int notiId;

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("create_date")
    String createDate;

    /**
     * Plain text from the server; this class does not tie its value to which nested description is
     * filled.
     */
    @SerializedName("notify_type")
    String notifyType;

    /**
     * False when is_read is missing. setRead and isRead use this field, while Gson bypasses them.
     */
    @SerializedName("is_read")
    boolean isRead;

    @SerializedName("notify_desc_appointment")
    NotifyDescAppointmentModel notifyDescAppointment;

    @SerializedName("notify_desc_payment")
    NotifyDescPaymentModel notifyDescPayment;

    /**
     * This Java name keeps a Model suffix that the other nested fields drop, so its accessors are
     * getNotifyDescReceivePaymentModel and setNotifyDescReceivePaymentModel.
     */
    @SerializedName("notify_desc_receive_payment")
    NotifyDescReceivePaymentModel notifyDescReceivePaymentModel;

    @SerializedName("notify_desc_queue")
    NotifyDescQueueModel notifyDescQueue;

    /**
     * Bound to notify_desc_void; the type name adds Payment, which the key does not contain.
     */
    @SerializedName("notify_desc_void")
    NotifyDescVoidPaymentModel notifyDescVoidPaymentModel;

    public NotifyDescVoidPaymentModel getNotifyDescVoidPaymentModel() {
        return notifyDescVoidPaymentModel;
    }

    public void setNotifyDescVoidPaymentModel(NotifyDescVoidPaymentModel notifyDescVoidPaymentModel) {
        this.notifyDescVoidPaymentModel = notifyDescVoidPaymentModel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public int getNotiId() {
        return notiId;
    }

    public void setNotiId(int notiId) {
        this.notiId = notiId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public NotifyDescAppointmentModel getNotifyDescAppointment() {
        return notifyDescAppointment;
    }

    public void setNotifyDescAppointment(NotifyDescAppointmentModel notifyDescAppointment) {
        this.notifyDescAppointment = notifyDescAppointment;
    }

    public NotifyDescPaymentModel getNotifyDescPayment() {
        return notifyDescPayment;
    }

    public void setNotifyDescPayment(NotifyDescPaymentModel notifyDescPayment) {
        this.notifyDescPayment = notifyDescPayment;
    }

    public NotifyDescQueueModel getNotifyDescQueue() {
        return notifyDescQueue;
    }

    public void setNotifyDescQueue(NotifyDescQueueModel notifyDescQueue) {
        this.notifyDescQueue = notifyDescQueue;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public NotifyDescReceivePaymentModel getNotifyDescReceivePaymentModel() {
        return notifyDescReceivePaymentModel;
    }

    public void setNotifyDescReceivePaymentModel(NotifyDescReceivePaymentModel notifyDescReceivePaymentModel) {
        this.notifyDescReceivePaymentModel = notifyDescReceivePaymentModel;
    }
}
