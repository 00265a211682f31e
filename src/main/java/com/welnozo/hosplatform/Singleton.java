/*
 * Holds one ObjPaymentListPSU in a static field, so code anywhere in the process can store it and
 * read it back later; the value is null until something sets it.
 */
package com.welnozo.hosplatform;

import com.welnozo.hosplatform.activity.payment.ObjPaymentListPSU;

public class Singleton {

    private static ObjPaymentListPSU objPaymentListPSU ;
    public static ObjPaymentListPSU getObjPaymentListPSU() {
        return objPaymentListPSU;
    }
    public static void setObjPaymentListPSU(ObjPaymentListPSU objPaymentListPSU) {
        Singleton.objPaymentListPSU = objPaymentListPSU;
    }

}
