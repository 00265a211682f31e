/*
 * Wraps android.util.Log so all app messages share one tag. It adds helpers that log an activity's
 * lifecycle state, the extras of an intent, and a request/response pair serialised to JSON with
 * Gson.
 */
package com.welnozo.hosplatform.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Set;

public class Logger {

    private static final String TAG = "APP_LOG";

    /**
     * Lifecycle names meant to be passed as the state argument of logLifecycle.
     */
    public static final String CREATE = "onCreate";
    public static final String START = "onStart";
    public static final String RESUME = "onResume";
    public static final String PAUSE = "onPause";
    public static final String STOP = "onStop";
    public static final String DESTROY = "onDestroy";

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void d(String message) { Log.d(TAG, message); }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void wtf(String message) {
        Log.wtf(TAG, message);
    }

    /**
     * Logs one line per extra, or a single null line when the intent carries no extras.
     */
    public static void logAllIntent(Activity activity) {

        if (activity.getIntent().getExtras() != null) {
            Set<String> keys = activity.getIntent().getExtras().keySet();
            for (String key: keys) {
                // getString yields null for extras that are not strings, so those values are
                // logged as null.
                String value = activity.getIntent().getExtras().getString(key);
                i("\u2709\uFE0F "+activity.getClass().getSimpleName()+"'s intent --> " + "KEY: " +key+ " || VALUE: "+value);
            }
        } else {
            i("\u2709\uFE0F "+activity.getClass().getSimpleName()+"'s intent --> " + "null");
        }
    }

    public static void logAllIntent(Intent intent) {

        if (intent.getExtras() != null) {
            Set<String> keys = intent.getExtras().keySet();
            for (String key: keys) {
                String value = intent.getExtras().getString(key);
                // The label comes from the Intent object's own class name, not from any activity.
                i("\u2709\uFE0F "+intent.getClass().getSimpleName()+"'s intent --> " + "KEY: " +key+ " || VALUE: "+value);
            }
        } else {
            i("\u2709\uFE0F "+intent.getClass().getSimpleName()+"'s intent --> " + "null");
        }
    }

    public static void logLifecycle(Activity activity, String lifecycleState) {
        i(activity.getClass().getSimpleName()+"'s lifecycle --> "+lifecycleState);
    }

    public static void logService(String prefix, Object request, Object response) {
        // Request and response go out as two separate log lines, each serialised by a fresh Gson
        // instance.
        i("\uD83C\uDF10 "+prefix+"'s REQ --> "+new Gson().toJson(request));
        i("\uD83C\uDF10 "+prefix+"'s RES --> "+new Gson().toJson(response));
    }
}
