package com.welnozo.hosplatform.activity.appointment.body;

/**
 * Request body of appointment/updatestatus. No screen sets any value on it.
 */
public class BodySendPostpone {
}
