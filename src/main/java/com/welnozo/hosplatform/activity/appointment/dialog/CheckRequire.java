package com.welnozo.hosplatform.activity.appointment.dialog;

/**
 * A question code and whether its required answer is given ("ok") or not ("fail").
 */
public class CheckRequire {
    public String qCode;
    public String data;
}
