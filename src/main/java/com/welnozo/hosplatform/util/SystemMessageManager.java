/*
 * Looks up user-facing message text by numeric id, first in the app database through DBAdapter and
 * then in bundled string resources, through a process-wide instance bound to the application
 * context.
 */
package com.welnozo.hosplatform.util;

import android.content.Context;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.database.DBAdapter;

public class SystemMessageManager {

    private static SystemMessageManager instance = null;
    private Context mContext;

    public SystemMessageManager(Context context) {
        mContext = context;
    }

    public static SystemMessageManager with(Context context) {
        if (instance == null) {
            instance = new SystemMessageManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A fresh DBAdapter is opened for each call and closed before any fallback; a null or empty
     * database result falls through to getTextResource.
     */
    public String getMessage(int errorId) {
        DBAdapter db = new DBAdapter(mContext);
        String message = db.queryStringMessage(errorId);
        db.close();
        if (message==null || message.equals("")) {
            message = this.getTextResource(errorId);
        }
        return message;
    }

    // Fallback text from the app's string resources
    private String getTextResource(int errorID) {
        // Only five ids have bundled text; any other id missing from the database yields "".
        if (errorID == 701001) {
            return mContext.getString(R.string.text_th_701001);
        } else if (errorID == 701002) {
            return mContext.getString(R.string.text_th_701002);
        } else if (errorID == 701003) {
            return mContext.getString(R.string.text_th_701003);
        } else if (errorID == 701004) {
            return mContext.getString(R.string.text_th_701004);
        } else if (errorID == 701005) {
            return mContext.getString(R.string.text_th_701005);
        }

        return "";
    }
}
