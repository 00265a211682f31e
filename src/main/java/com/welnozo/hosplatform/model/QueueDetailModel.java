/*
 * Holds one queue entry as Gson reads it from JSON: identifiers, queue number and name, doctor,
 * location, two status flags and several time values, all kept as Strings except id and the flags.
 * An instance can be built through the no-argument constructor and setters, or through the
 * nineteen-argument constructor. That constructor fills every field except serviceTime,
 * waitingTime and guaranteeTime.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class QueueDetailModel {

    @SerializedName("id")
    int id;
    /**
     * This key is camelCase doctorName, unlike the snake_case keys of the other fields, so JSON
     * sending doctor_name would leave this field null.
     */
    @SerializedName("doctorName")
    String doctorName;
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("queue_system")
    String queueSystem;
    @SerializedName("create_date")
    String createDate;
    @SerializedName("time")
    String time;
    @SerializedName("update_date")
    String updateDate;
    @SerializedName("queue_no")
    String queueNo;
    @SerializedName("queue_name")
    String queueName;
    @SerializedName("poi_id")
    String poiId;
    /**
     * more_info is read as a single String here, whereas QueueModel binds the same key to a list,
     * so the two classes cannot decode the same JSON shape for that key interchangeably.
     */
    @SerializedName("more_info")
    String moreInfo;
    @SerializedName("queue_detail")
    String queueDetail;
    /**
     * The fields isWarning and isUrgent get accessors isWarning/setWarning and isUrgent/setUrgent,
     * so bean-style tools see properties named warning and urgent.
     */
    @SerializedName("is_warning")
    boolean isWarning;
    @SerializedName("remark")
    String remark;
    @SerializedName("notification_type")
    String notificationType;
    @SerializedName("location")
    String location;
    @SerializedName("is_urgent")
    boolean isUrgent;

    /**
     * currentQueue is filled from the current_time key, so getCurrentQueue returns whatever the
     * server sends under that key.
     */
    @SerializedName("current_time")
    String currentQueue;

    /**
     * amountQueueForWaiting is filled from receive_drug_time and kept as a String here. QueueModel
     * reads the same field name as an int from amount_queue_for_waiting.
     */
    @SerializedName("receive_drug_time")
    String amountQueueForWaiting;
    @SerializedName("service_time")
    String serviceTime;
    /**
     * waitingTime is filled from receive_prescription. The constructor below takes neither this
     * nor serviceTime nor guaranteeTime, so after that constructor these three stay null until
     * their setters run.
     */
    @SerializedName("receive_prescription")
    String waitingTime;
    @SerializedName("guarantee_time")
    String guaranteeTime;

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    public String getGuaranteeTime() {
        return guaranteeTime;
    }

    public void setGuaranteeTime(String guaranteeTime) {
        this.guaranteeTime = guaranteeTime;
    }

    /**
     * Gson uses this no-argument constructor when decoding, so every field starts at its default
     * and only keys present in the JSON are then assigned.
     */
    public QueueDetailModel() {

    }

    /**
     * Parameters come in a different order from the fields, and many adjacent ones are Strings, so
     * swapped arguments still compile. Only id, isUrgent and isWarning are not Strings.
     */
    public QueueDetailModel(String amountQueueForWaiting, String currentQueue, String hnNo, String poiId, String createDate, String queueDetail, int id, String location, String moreInfo, String notificationType,
                            String queueNo, String queueSystem, String remark, String queueName, boolean isUrgent, boolean isWarning, String updateDate, String doctorName, String time) {

        this.amountQueueForWaiting = amountQueueForWaiting;
        this.currentQueue = currentQueue;
        this.hnNo = hnNo;
        this.poiId = poiId;
        this.createDate = createDate;
        this.queueDetail = queueDetail;
        this.id = id;
        this.location = location;
        this.moreInfo = moreInfo;
        this.notificationType = notificationType;
        this.queueNo = queueNo;
        this.queueSystem = queueSystem;
        this.remark = remark;
        this.queueName = queueName;
        this.isUrgent = isUrgent;
        this.isWarning = isWarning;
        this.updateDate = updateDate;
        this.doctorName = doctorName;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }


    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getQueueDetail() {
        return queueDetail;
    }

    public void setQueueDetail(String queueDetail) {
        this.queueDetail = queueDetail;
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

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }


}
