/*
 * Request body for one queue entry, identified by queue_id and noti_id for the patient hn_no.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class QueueDetailBody {

    @SerializedName("queue_id")
    int queueId;
    @SerializedName("noti_id")
    int notiId;
    @SerializedName("hn_no")
    String hnNo;


    /**
     * hnNo comes first here, although it is the last field.
     */
    public QueueDetailBody(String hnNo, int queueId, int notiId) {
        this.queueId = queueId;
        this.notiId = notiId;
        this.hnNo = hnNo;
    }


}
