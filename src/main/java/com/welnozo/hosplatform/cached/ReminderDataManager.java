/*
 * Stores one long value per string id in a private SharedPreferences file, reached through a
 * single lazily created instance. Each write takes a fresh editor and calls apply(), so the change
 * shows in memory at once and reaches disk in the background. The preferences object is opened on
 * first use and opened again after clearAll, because clear drops the cached reference.
 */
package com.welnozo.hosplatform.cached;

import android.content.Context;
import android.content.SharedPreferences;

public class ReminderDataManager {

    private final static String PREFERENCE_NAME = "reminder_pref";

    private static ReminderDataManager instance;
    private SharedPreferences mPreferences;
    private Context mContext;

    private ReminderDataManager(Context context) {
        mContext = context;
    }

    /**
     * Returns the one shared instance; the application context from the first call is kept and
     * any later context is ignored.
     */
    public static ReminderDataManager with(Context context) {
        if (instance == null) {
            instance = new ReminderDataManager(context.getApplicationContext());
        }

        return instance;
    }

    private void clear() {
        SharedPreferences.Editor editor = getEditor();

        editor.clear();
        editor.apply();

        mPreferences = null;
    }

    private SharedPreferences getPreference() {
        if (mPreferences == null) {
            mPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }

        return mPreferences;
    }

    private SharedPreferences.Editor getEditor() {
        return getPreference().edit();
    }


    public void save(String id,long mill) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(id, mill);
        editor.apply();
    }

    public long findById(String id) {
        // An id with no stored value yields 86400 rather than zero, so a missing entry cannot be
        // told apart from a saved 86400.
        return getPreference().getLong(id,86400);
    }

    public void deleteById(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(id);
        editor.apply();
    }

    public void clearAll() {
        clear();
    }
}
