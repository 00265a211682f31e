/*
 * Holds message text for each HTTP status or failure kind. ERROR_999, NETWORK_ERROR and
 * RESPONSE_NULL carry identical text, so these three cases read the same. ERROR_500 puts the
 * status line in front of its message.
 */
package com.welnozo.hosplatform.constant;

public interface HttpErrorConstant {
    String ERROR_401 = "บัญชีของท่านได้เข้าสู่ระบบจากเครื่องอื่น กรุณาเข้าสู่ระบบใหม่อีกครั้ง";
    String ERROR_500 = "500 Internal Server Error\n" +
            "ข้อความแสดงความผิดพลาดแบบทั่วไป ใช้เมื่อไม่มีข้อความเฉพาะที่เหมาะสมในการแจ้งสาเหตุ";
    String ERROR_999 = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง";
    String NETWORK_ERROR = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง";
    String RESPONSE_NULL = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง";
}
