/*
 * Holds a queue entry as Gson reads it from JSON: queue number, name and system, three status
 * flags, a waiting count, timing strings and a list of QueueMessageModel messages under more_info.
 * An instance can be built empty and filled by setters, or through the fourteen-argument
 * constructor. That constructor sets every field except waitingTime, guaranteeTime and
 * serviceTime.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueModel {

    @SerializedName("id")
    int id;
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
    @SerializedName("notification_type")
    String notificationType;
    @SerializedName("is_warning")
    boolean isWarning;
    /**
     * isFinish has no counterpart in QueueDetailModel. Like the other flags, it is false when
     * is_finish is absent.
     */
    @SerializedName("is_finish")
    boolean isFinish;
    @SerializedName("is_urgent")
    boolean isUrgent;

    /**
     * currentQueue is filled from receive_prescription, the key QueueDetailModel maps to
     * waitingTime, so the same getter name returns different server values in the two classes.
     */
    @SerializedName("receive_prescription")
    String currentQueue;

    /**
     * Unlike in QueueDetailModel, this count is an int, so an absent key gives 0 and a non-numeric
     * value makes Gson parsing fail.
     */
    @SerializedName("amount_queue_for_waiting")
    int amountQueueForWaiting;
    @SerializedName("waiting_time")
    String waitingTime;
    @SerializedName("guarantee_time")
    String guaranteeTime;
    @SerializedName("service_time")
    String serviceTime;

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

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    /**
     * Gson uses this no-argument constructor, so fields start at their defaults and
     * queueMessageModelList stays null when more_info is absent. Callers iterating it must check
     * for null.
     */
    public QueueModel() {

    }

    /**
     * Though declared after the constructor, this is an ordinary instance field. Gson decodes each
     * element of the more_info array into a QueueMessageModel.
     */
    @SerializedName("more_info")
    List<QueueMessageModel> queueMessageModelList;

    public List<QueueMessageModel> getQueueMessageModelList() {
        return queueMessageModelList;
    }

    public void setQueueMessageModelList(List<QueueMessageModel> queueMessageModelList) {
        this.queueMessageModelList = queueMessageModelList;
    }

    /**
     * The list argument is stored by reference, not copied, so later changes the caller makes to
     * that list show through getQueueMessageModelList.
     */
    public QueueModel(int amountQueueForWaiting, String currentQueue, int id,
                      String queueNo, String createDate,
                      String queueSystem, String queueName,
                      String time, String notificationType, boolean isUrgent,
                      boolean isFinish, boolean isWarning, String updateDate,List<QueueMessageModel> queueMessageModelList) {

        this.amountQueueForWaiting = amountQueueForWaiting;
        this.currentQueue = currentQueue;
        this.id = id;
        this.queueNo = queueNo;
        this.createDate = createDate;
        this.queueSystem = queueSystem;
        this.queueName = queueName;
        this.time = time;
        this.notificationType = notificationType;
        this.isUrgent = isUrgent;
        this.isFinish = isFinish;
        this.isWarning = isWarning;
        this.updateDate = updateDate;
        this.queueMessageModelList = queueMessageModelList;

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * isWarning, isUrgent and isFinish use is-prefixed getters, while their setters setWarning,
     * setUrgent and setFinish drop the field's is prefix.
     */
    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public int getAmountQueueForWaiting() {
        return amountQueueForWaiting;
    }

    public void setAmountQueueForWaiting(int amountQueueForWaiting) {
        this.amountQueueForWaiting = amountQueueForWaiting;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }


}
