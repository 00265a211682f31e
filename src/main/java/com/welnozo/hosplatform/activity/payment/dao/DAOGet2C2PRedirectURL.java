/*
 * Read-only reply model filled by Gson; PaymentGatewayActivity treats code 200 as success and then
 * uses redirectURL as the prefix that marks the end of the card page.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of 2c2predirecturl: the address the card payment page ends on.
 */
public class DAOGet2C2PRedirectURL {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("redirectURL")
    @Expose
    private String redirectURL;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRedirectURL() {
        return redirectURL;
    }
}
