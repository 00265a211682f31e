/*
 * Declares a single int constant, TEST, with the value zero.
 */
package com.welnozo.hosplatform.constant;

/**
 * System Message
 */
public interface SystemMessageConstant {

    int TEST = 0;

}
