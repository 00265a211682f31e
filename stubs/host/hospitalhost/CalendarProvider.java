// Stand-in for the phone's calendar provider (android.provider.CalendarContract, authority
// "com.android.calendar"), which Robolectric does not have: its calendars, events and reminders
// tables in an in-memory SQLite database. Register it in a test with
// Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY).
// As on a phone, deleting a calendar deletes its events, and deleting an event its reminders.
package hospitalhost;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

public class CalendarProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, account_type TEXT,"
                + " name TEXT, calendar_displayName TEXT, calendar_color INTEGER, calendar_access_level INTEGER,"
                + " ownerAccount TEXT, calendar_timezone TEXT, sync_events INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, dtstart INTEGER,"
                + " dtend INTEGER, title TEXT, description TEXT, eventLocation TEXT, eventTimezone TEXT,"
                + " selfAttendeeStatus INTEGER, hasAlarm INTEGER)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, method INTEGER,"
                + " minutes INTEGER)");
        return true;
    }

    /** The table a content URI names: calendars, events or reminders. */
    private static String table(Uri uri) {
        // Only the first path segment is read, so an item URI such as events/5 acts on every row
        // the selection matches, unlike the Android provider, which limits it to that id.
        String table = uri.getPathSegments().get(0);
        if (!table.equals("calendars") && !table.equals("events") && !table.equals("reminders")) {
            throw new IllegalArgumentException("Unknown calendar URI " + uri);
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        if (table.equals("calendars")
                && !"true".equals(uri.getQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER))) {
            throw new IllegalArgumentException("Only a sync adapter may insert calendars");
        }
        long id = db.insertOrThrow(table, null, values);
        return ContentUris.withAppendedId(CalendarContract.CONTENT_URI.buildUpon().appendPath(table).build(), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        String where = selection == null ? "" : " WHERE " + selection;
        if (table.equals("calendars")) {
            db.execSQL("DELETE FROM events WHERE calendar_id IN (SELECT _id FROM calendars" + where + ")",
                    selectionArgs == null ? new Object[0] : selectionArgs);
        }
        // Rows are removed outright here, even when the caller is not a sync adapter, unlike the
        // Android provider, which only marks such deleted events as deleted.
        int deleted = db.delete(table, selection, selectionArgs);
        db.execSQL("DELETE FROM reminders WHERE event_id NOT IN (SELECT _id FROM events)");
        return deleted;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
