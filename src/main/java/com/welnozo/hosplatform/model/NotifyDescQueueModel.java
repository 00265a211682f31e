/*
 * Holds the queue details nested in a notification, which Gson reads from JSON into string fields
 * plus an int queue id. Several field names do not match their keys: amountQueueForWaiting is read
 * from guarantee_time and time from receive_prescription, so their getters return those keys'
 * values. The class declares no constructor, so Java supplies the no-argument one, and every field
 * starts as null or 0 until Gson or a setter fills it.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class NotifyDescQueueModel {
    /**
     * queue_id must parse as an int; a missing key leaves 0.
     */
    @SerializedName("queue_id")
    int id;

    @SerializedName("queue_name")
    String queueName;

    @SerializedName("create_date")
    String createDate;

    /**
     * Receives guarantee_time, so getAmountQueueForWaiting returns that key's text.
     */
    @SerializedName("guarantee_time")
    String amountQueueForWaiting;

    @SerializedName("current_queue")
    String currentQueue;

    @SerializedName("location")
    String location;

    @SerializedName("more_info")
    String moreInfo;

    @SerializedName("notification_type")
    String notificationType;

    @SerializedName("queue_no")
    String queueNo;

    @SerializedName("queue_system")
    String queueSystem;

    @SerializedName("remark")
    String remark;

    /**
     * Check-in description and status are kept as raw strings, and no fixed set of values is
     * enforced here.
     */
    @SerializedName("checkin_desc")
    String checkinDesc;

    @SerializedName("checkin_status")
    String checkinStatus;

    /**
     * Receives receive_prescription, so getTime returns that value, not one from a time key.
     */
    @SerializedName("receive_prescription")
    String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getCheckinDesc() {
        return checkinDesc;
    }

    public void setCheckinDesc(String checkinDesc) {
        this.checkinDesc = checkinDesc;
    }

    /**
     * Returns null if checkin_status was absent.
     */
    public String getCheckinStatus() {
        return checkinStatus;
    }

    public void setCheckinStatus(String checkinStatus) {
        this.checkinStatus = checkinStatus;
    }
}
