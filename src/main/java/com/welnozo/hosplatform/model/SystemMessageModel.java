package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One UI text of the master data, looked up by its code (e.g. 301011) through
 * SystemMessageManager.
 */
public class SystemMessageModel {

    @SerializedName("message_code")
    int messageCode;

    @SerializedName("message_text")
    String messageText;

    public int getMessageCode() {
        return messageCode;
    }

    public String getMessageText() {
        return messageText;
    }
}
