/*
 * Pulls the "error" field out of a JSON HTTP error body, using a shared instance built from the
 * first caller's application context. Any failure yields an empty string.
 */
package com.welnozo.hosplatform.util;

import android.content.Context;
import android.util.Log;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ErrorParser {

    private static final String TAG = "HTTP_ERROR_CONTENT";
    private Context mCtx;
    private static final String EMPTY_STRING = "";
    private static ErrorParser instance;

    public ErrorParser(Context ctx) {
        mCtx = ctx;
    }

    public static ErrorParser with(Context ctx) {
        if(instance==null) {
            instance = new ErrorParser(ctx.getApplicationContext());
        }
        return instance;
    }

    public String getErrorContent(ResponseBody responseBody) {

        String content = EMPTY_STRING;

        try {
            // string() consumes the body, so the caller cannot read it again afterwards; a null
            // body, non-JSON text or a missing "error" key ends in the catch, and the empty
            // default is returned.
            JSONObject jsonObject = new JSONObject(responseBody.string());
            Log.e(TAG, jsonObject.getString("error"));
            content = jsonObject.getString("error");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }
}
