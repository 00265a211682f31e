/*
 * Holds one broadcast action string, whose value is OPEN_NEW_ACTIVITY.
 */
package com.welnozo.hosplatform.constant;

public interface BroadcastConstant {
    String BROADCAST_DUPLICATE_LOGIN = "OPEN_NEW_ACTIVITY";
}
