/*
 * Holds one queue status entry mapped by Gson from JSON. It mixes numbers sent as text, such as
 * amount_queue_for_waiting and current_queue, with int ids and boolean flags. Fields are bound by
 * @SerializedName, so several Java names do not match their keys; for example, waitingTime is read
 * from receive_prescription. Instances come from Gson through the no-argument constructor or from
 * the fifteen-argument constructor, which leaves the five fields it does not take at null.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class LastQueueModel {
    /*
    "queue_id": 29173399,
				"queue_name": "จ้างทำนามบัตร",
				"queue_no": "13393",
				"queue_system": "อาคารพระปกเกล้า ชั้น 2 จุดซักประวัติ 2",
				"amount_queue_for_waiting": "1",
				"current_queue": "13392",
				"time": "16.25 น."
     */

    @SerializedName("amount_queue_for_waiting")
    String amountQueueForWaiting;

    /**
     * Kept as a String, as in the sample, so a numeric comparison with queueNo needs both parsed
     * first. Compared as text, "13392" and "13393" order correctly only while they have the same
     * length.
     */
    @SerializedName("current_queue")
    String currentQueue;

    @SerializedName("location")
    String location;

    @SerializedName("admission_date")
    String admissionDate;

    @SerializedName("more_info")
    String moreInfo;

    @SerializedName("notification_type")
    String notificationType;

    @SerializedName("queue_no")
    String queueNo;

    @SerializedName("queue_system")
    String queueSystem;

    @SerializedName("short_message")
    String shortMessage;

    @SerializedName("remark")
    String remark;

    /**
     * Gson leaves the int fields at 0 and the boolean flags at false when their keys are missing
     * or null.
     */
    @SerializedName("menu_type")
    int menuType;

    /**
     * The sample sends this key as a JSON number, which must fit in an int; 29173399 does.
     */
    @SerializedName("queue_id")
    int queueId;

    @SerializedName("count_queue")
    int countQueue;


    /**
     * The field is named isUrgent, but its accessors are isUrgent and setUrgent. Gson reads fields
     * directly, so the accessor names do not affect the JSON key.
     */
    @SerializedName("is_urgent")
    boolean isUrgent;

    @SerializedName("is_warning")
    boolean isWarning;

    @SerializedName("time")
    String time;

    @SerializedName("queue_name")
    String queueName;

    /**
     * Bound to receive_prescription rather than a key named after the field, so getWaitingTime
     * returns that value.
     */
    @SerializedName("receive_prescription")
    String waitingTime;

    @SerializedName("service_time")
    String serviceTime;

    @SerializedName("guarantee_time")
    String guaranteeTime;

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getGuaranteeTime() {
        return guaranteeTime;
    }

    public void setGuaranteeTime(String guaranteeTime) {
        this.guaranteeTime = guaranteeTime;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    /**
     * Gson can instantiate through this constructor and then set fields by reflection.
     */
    public LastQueueModel() {
    }

    /**
     * Takes fifteen values in field declaration order and skips shortMessage, queueName,
     * waitingTime, serviceTime and guaranteeTime, which stay null until their setters run.
     */
    public LastQueueModel(String amountQueueForWaiting, String currentQueue, String location, String admissionDate, String moreInfo, String notificationType, String queueNo, String queueSystem, String remark, int menuType, int queueId, int countQueue, boolean isUrgent, boolean isWarning, String time) {
        this.amountQueueForWaiting = amountQueueForWaiting;
        this.currentQueue = currentQueue;
        this.location = location;
        this.admissionDate = admissionDate;
        this.moreInfo = moreInfo;
        this.notificationType = notificationType;
        this.queueNo = queueNo;
        this.queueSystem = queueSystem;
        this.remark = remark;
        this.menuType = menuType;
        this.queueId = queueId;
        this.countQueue = countQueue;
        this.isUrgent = isUrgent;
        this.isWarning = isWarning;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns false when the is_urgent key was absent.
     */
    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public int getQueueId() {
        return queueId;
    }

    public void setQueueId(int queueId) {
        this.queueId = queueId;
    }

    /**
     * An int, unlike amountQueueForWaiting, which is a String; a missing count_queue gives 0.
     */
    public int getCountQueue() {
        return countQueue;
    }

    public void setCountQueue(int countQueue) {
        this.countQueue = countQueue;
    }

    public String getAmountQueueForWaiting() {
        return amountQueueForWaiting;
    }

    public void setAmountQueueForWaiting(String amountQueueForWaiting) {
        this.amountQueueForWaiting = amountQueueForWaiting;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public String getQueueSystem() {
        return queueSystem;
    }

    public void setQueueSystem(String queueSystem) {
        this.queueSystem = queueSystem;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 when menu_type was not in the JSON.
     */
    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }


}
