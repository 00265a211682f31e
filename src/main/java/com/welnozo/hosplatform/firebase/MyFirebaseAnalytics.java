/*
 * Builds one text payload per event and logs it to Firebase Analytics as a SELECT_CONTENT event
 * under the CONTENT_TYPE parameter. Each send method gets the FirebaseAnalytics instance from the
 * stored context at call time. It then joins the caller's text with device fields from
 * getPrimaryParams (comma and pipe style) or getPrimaryCR2Params (pipe and colon style), adding
 * the stored user id and extra params in some variants. The action argument appears in the payload
 * only in sendAnalyticCR2WithUserId.
 */
package com.welnozo.hosplatform.firebase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

public class MyFirebaseAnalytics {

    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    final String GA_CODE = "SRR_ANDROID";

    public MyFirebaseAnalytics(Context context) {
        this.mContext = context;
    }

    /**
     * Send Analytics Firebase
     * Param Fix : AppVersion, Ip, OsVersion
     *
     * @param action
     * @param contentName
     */
    public void sendAnalytic(String action, String contentName) {

        // The instance is looked up on every call rather than in the constructor.
        // FirebaseAnalytics.getInstance returns the shared singleton, so repeated lookups are
        // cheap.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        Bundle bundle = new Bundle();
        String data = "";
        // Example: contentName "Home" with app version 1.2 and OS 13 gives "Home
        // av|1.2,ip|<ip>,ov|13".
        data = contentName + " " + getPrimaryParams();

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, data);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    /**
     * ** ไม่ใช้ User ID **
     * Send Analytics Firebase
     * Param Fix : AppVersion, Ip, OsVersion
     *
     * @param action
     * @param contentName
     */
    public void sendAnalyticNonUserId(String action, String contentName, String params) {

        String data = "";

        if (!params.equals("")) {
            data = getPrimaryParams();
        } else {
            data = getPrimaryParams();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();

        // The logged payload is contentName followed by the device fields. params must be
        // non-null, because params.equals is called on it above.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentName + " " + getPrimaryParams());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Send Analytics Firebase
     * Param Fix : AppVersion, Ip, OsVersion
     * Param other : เช่น CompliantID, CustomerID +สำหรับการ search
     * userID
     *
     * @param action
     * @param contentName
     */
    public void sendAnalyticWithUserId(String action, String contentName, String params) {

        String data = "";

        // A non-empty params is appended after the user id. With user 42 and params "q|abc", the
        // payload ends ",UserID|42,q|abc"; with empty params it ends ",UserID|42". Null params
        // throws NullPointerException.
        if (!params.equals("")) {
            data = contentName + " " + getPrimaryParams()
                    + ","
                    + "UserID|" + StoreData.with(mContext).getUserId()
                    + ","
                    + params;
        } else {
            data = contentName + " " + getPrimaryParams()
                    + ","
                    + "UserID|" + StoreData.with(mContext).getUserId();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, data);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * ใช้สำหรับ CR2
     *
     * @param action
     * @param version
     */
    public void sendAnalyticCR2WithUserId(String action, String version, String params) {
        String data = "";

        if (!params.equals("")) {
            // getPrimaryCR2Params brings its own leading and trailing pipes. With action "open",
            // user 42 and version "2", the result reads
            // "act:open|uid:42|av:...|ip:...|ov:...|vn:2", followed by "|" and params when params
            // is non-empty.
            data = "act:" + action + "|" +
                    "uid:" + StoreData.with(mContext).getUserId() +
                    getPrimaryCR2Params() +
                    "vn:" + version + "|" + params
            ;
        } else {
            data = "act:" + action + "|" +
                    "uid:" + StoreData.with(mContext).getUserId() +
                    getPrimaryCR2Params() +
                    "vn:" + version
            ;
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, data);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        // The same payload is also written to logcat under the FIREBASE tag.
        Log.wtf("FIREBASE", data);
    }

    private String getPrimaryParams() {
        String ts = Utility.getTimeStamp();
        String ov = "";
        String msisdn = Utility.getDeviceId(mContext);
        String ip = Utility.getIPAddress(true);
        String av = "";
        String os = Utility.getOsVersion();
        av = Utility.getAppVersion();

        ov = os;
        // Only app version, IP and OS version reach the returned fragment, and they are fetched
        // anew for every event.
        return "av|" + av + ",ip|" + ip + ",ov|" + ov;
    }

    private String getPrimaryCR2Params() {
        String ts = Utility.getTimeStamp();
        String ov = "";
        String msisdn = Utility.getDeviceId(mContext);
        String ip = Utility.getIPAddress(true);
        String av = "";
        String os = Utility.getOsVersion();
        av = Utility.getAppVersion();

        ov = os;
        // This is the pipe-delimited counterpart used by the CR2 method. It starts and ends with
        // "|" so it fits between the uid and vn fields.
        return "|av:" + av + "|ip:" + ip + "|ov:" + ov + "|";
    }

}
