/*
 * Mirrors appointments as events in one local device calendar that belongs to the app. The
 * calendar is found by account name and type, and it is created on demand when missing. Callers
 * get the shared instance through with(activity), which stores the activity used for every
 * permission check and content-resolver call, so it has to be called before any other method.
 * Events are keyed by a composed title built from the appointment id and title: insertOrUpdate
 * looks that title up and then inserts or updates, and fetch deletes events that have already
 * ended. Reminder rows are linked by event id, taken in seconds and stored in minutes, and
 * ReminderTimes.NONE also serves as the not-found id.
 */
package com.welnozo.hosplatform.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.model.AppointmentModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CalendarEventUtils {

    /**
     *      Note: WRITE_CALENDAR permission is necessary for the following events
     *            (create, update, delete).
     */

    public class ReminderTimes {
        /**
         * Offsets are seconds before the event start, and parseToMinute converts them when a
         * reminder row is written, so AT_2_HOUR_BEFORE (7200) becomes 120 minutes. NONE means no
         * reminder, and the lookups below also return it as the not-found value for calendar and
         * event ids.
         */
        public static final long NONE = -1;
        public static final long AT_TIME_OF_EVENT = 0;
        public static final long AT_5_MINUTE_BEFORE = 5 * 60;
        public static final long AT_15_MINUTE_BEFORE = 15 * 60;
        public static final long AT_30_MINUTE_BEFORE = 30 * 60;
        public static final long AT_1_HOUR_BEFORE = 60 * 60;
        public static final long AT_2_HOUR_BEFORE = 60 * 60 * 2;
        public static final long AT_A_DAY_BEFORE = 60 * 60 * 24;
        public static final long AT_2_DAY_BEFORE = 60 * 60 * 24 * 2;
        public static final long AT_A_WEEK_BEFORE = 60 * 60 * 24 * 7;
    }

    /**
     * Built once, from the first context passed in; with() overwrites mActivity on every call, so
     * the instance acts on the activity passed most recently.
     */
    private static CalendarEventUtils instance;
    private Context context;
    private Activity mActivity = null;
    /**
     * The account name and the calendar name share this value; getAccountId, createCalendarAccount
     * and deleteCalendarAccount match or write the calendar by it together with the local account
     * type.
     */
    private static final  String ACCOUNT_NAME = "MD KKU CARE";
    private static final String CALENDAR_NAME = "MD KKU CARE";

    private CalendarEventUtils(Context context) {
        this.context = context;
    }

    /**
     * Only the first context is kept; later calls return the existing instance whatever context
     * they pass.
     */
    private static CalendarEventUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarEventUtils(context);
        }
        return instance;
    }

    /**
     * The singleton is built from the application context, while the activity itself is kept for
     * permission checks and resolver access.
     */
    public static CalendarEventUtils with(Activity activity) {
        getInstance(activity.getApplicationContext());
        instance.mActivity = activity;
        return instance;
    }

    /*
    * Delete past events of the app's calendar account on device.
    *
    * Note: the calendar account is created if it does not exist yet
    *
    * return this instance
    * */
    public CalendarEventUtils fetch() {

        // Only READ is tested here, but getTimeAgoEvents returns an empty list unless both READ
        // and WRITE are granted, so nothing is deleted without both.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return this;
        }
        Logger.i("\uD83D\uDDD3 Calendar --> Delete old appointment");
        // Passing the current time in milliseconds selects events whose end lies before now, and
        // each one is removed by its own delete call.
        List<Long> eventIds = getTimeAgoEvents(Calendar.getInstance().getTimeInMillis());
        for (Long id: eventIds) {
            delete(id);
        }

        return this;
    }

    /*
    * Get calendar account id
    * */
    private long getAccountId() {
        // Without READ_CALENDAR this returns NONE. Callers check both permissions first, so for
        // them NONE means "no account" and they go on to create one.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return ReminderTimes.NONE;
        }

        final String[] EVENT_PROJECTION = new String[] {
                CalendarContract.Calendars._ID,
        };

        // Filters calendars by account name and local account type, the same pair
        // createCalendarAccount writes, so a calendar created earlier is found here.
        String selection = "(" +
                CalendarContract.Events.ACCOUNT_NAME + " = ? AND " +
                CalendarContract.Events.ACCOUNT_TYPE + " = ? " + ")";

        String[] selectionArgs = new String[] {
                ACCOUNT_NAME, // Use the local account as the create account
                CalendarContract.ACCOUNT_TYPE_LOCAL
        };

        // If several calendars share this account name and type, only the id of the first row
        // returned is used.
        Cursor cursor = mActivity.getContentResolver()
                .query(CalendarContract.Calendars.CONTENT_URI, EVENT_PROJECTION, selection, selectionArgs, null);

        // The finally block closes the cursor on both return paths.
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            } else {
                return ReminderTimes.NONE;
            }
        } finally {
            cursor.close();
        }
    }

    /*
    * Create default account
    *
    * Return created account id
    *
    * Note: Call after 'READ_CALENDAR' permission has been granted
    * */
    public long createCalendarAccount() {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        // The calendar colour comes from the app's primary colour resource, and the device's
        // default time zone is stored with it.
        values.put(CalendarContract.Calendars.CALENDAR_COLOR,
                ContextCompat.getColor(mActivity, R.color.colorPrimary));
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // The provider accepts new calendars only from callers marked as a sync adapter, and such
        // calls must carry the account name and type as query parameters.
        uri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER,"true")
                .build();

        uri = mActivity.getContentResolver().insert(uri, values);
        Logger.i("\uD83D\uDDD3 Calendar --> Create calendar account "+ACCOUNT_NAME);
        // The URI returned by insert ends in the new row id, so a URI ending in /7 yields 7.
        return Long.valueOf(uri.getLastPathSegment());
    }

    /*
    * Delete default account
    *
    * Return true if the account was deleted
    * */
    public boolean deleteCalendarAccount() {
        // Only WRITE is needed, because rows are removed by selection without being read first.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        Logger.i("\uD83D\uDDD3 Calendar --> Delete calendar account "+ACCOUNT_NAME);

        String selection = "(" +
                CalendarContract.Events.ACCOUNT_NAME + " = ? AND " +
                CalendarContract.Events.ACCOUNT_TYPE + " = ? " + ")";

        String[] selectionArgs = new String[]{
                ACCOUNT_NAME,
                CalendarContract.ACCOUNT_TYPE_LOCAL
        };

        // Removes every calendar row with this account name and local type; true means at least
        // one row matched.
        int deleteRows = mActivity.getContentResolver().delete(CalendarContract.Calendars.CONTENT_URI, selection, selectionArgs);

        return deleteRows>0;
    }

    /*
    * Insert new appointment or update event
    *
    * @id : appointment ID (event ID)
    * */

    public void insertOrUpdate(String id, String title, String desc, String place, long startTime, long endTime, long reminderSeconds) {

        // Both permissions are required, since the existence check reads events and the insert or
        // update writes them.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The lookup uses the composed title, so id 42 with title Checkup is matched against
        // "Checkup (เลขอ้างอิง: 42) (MD KKU CARE)". isEventExist searches every calendar by that
        // title, while update only changes rows in the app's calendar.
        if (!isEventExist(primaryKeyMap(id, title))) {
            insert(id, title, desc, place, startTime, endTime, reminderSeconds);
        } else {
            update(id, title, desc, place, startTime, endTime, reminderSeconds);
        }
    }

    /*
    * Insert new appointment
    *
    * Note: Call this after appointment made
    *
    * @appointmentModel: appointment data on device
    * */

    public void insertOrUpdate(AppointmentModel appointmentModel, long reminderSeconds) {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        appointmentModel.getTimestamp();

        // IPD appointments are set to 09:00 before the timestamp is computed from the stored date;
        // other types keep their own time.
        if (appointmentModel.getType().equals("IPD")) {
            appointmentModel.setTime("09:00");
            // convert date to timestamp with the fixed time
            long timestamp = appointmentModel.getTimestamp();
            // Start and end are the same timestamp, so the event has no length; the description is
            // the stored full name, a newline and the HN number, and the clinic becomes the
            // location. The call goes through the String overload, which checks both permissions
            // again.
            insertOrUpdate(appointmentModel.getId(), appointmentModel.getTitle(),
                    StoreData.with(context).getFullName() + "\n" + "HN " + StoreData.with(context).getHnNo(),
                    appointmentModel.getClinic(), timestamp, timestamp, reminderSeconds);
        } else {

            long timestamp = appointmentModel.getTimestamp();
            insertOrUpdate(appointmentModel.getId(), appointmentModel.getTitle(),
                    StoreData.with(context).getFullName() + "\n" + "HN " + StoreData.with(context).getHnNo(),
                    appointmentModel.getClinic(), timestamp, timestamp, reminderSeconds);
        }
    }

    /**
     * Builds the event title that also serves as the lookup key: the given title, then the id in
     * labelled parentheses, then the app tag. Insert, update, findEventIdById and insertOrUpdate
     * all match events by this exact string, so changing the format leaves events written earlier
     * unmatched.
     */
    private String primaryKeyMap(String id, String title) {
        return title+" (เลขอ้างอิง: "+id+") (MD KKU CARE)";
    }

    /*
    * Check an event is exist
    *
    * return true - if event is exist otherwise return false
    * */
    public boolean isEventExist(String title) {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        final String[] EVENT_PROJECTION = new String[] {
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE
        };

        // Exact title match with no calendar filter, so a same-titled event in any calendar on the
        // device counts.
        String selection = ""+
                CalendarContract.Events.TITLE + " = ? " + "";

        String[] selectionArgs = new String[]{
                title
        };

        Cursor cursor = mActivity.getContentResolver()
                .query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION, selection, selectionArgs, null);

        if (cursor.moveToFirst()) {
            long eventId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
            cursor.close();
            // A first-row id equal to NONE (-1) is treated as absent; any other id means an event
            // with this title exists.
            if (eventId!=ReminderTimes.NONE) {
                return true;
            }
            return false;
        }

        cursor.close();
        return false;
    }

    /*
    * Get event id from event title
    * return event id if it's found otherwise return -1 (not found)
    * */
    public long findEventIdById(String id, String title) {
        // Returns NONE when either permission is missing, the same value as a failed lookup.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
            return ReminderTimes.NONE;
        }

        // A missing calendar is created here, so even a lookup can add the app calendar to the
        // device.
        long accountId = getAccountId();

        if (accountId == ReminderTimes.NONE) {
            accountId = createCalendarAccount();
        }

        final String[] EVENT_PROJECTION = new String[] {
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE
        };

        // Searches only the app calendar for the composed title built from the given id and title.
        String selection = "(" +
                CalendarContract.Events.CALENDAR_ID + " = ? AND " +
                CalendarContract.Events.TITLE + " = ? " + ")";

        String[] selectionArgs = new String[]{
                String.valueOf(accountId),
                primaryKeyMap(id, title)
        };

        Cursor cursor = mActivity.getContentResolver()
                .query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION, selection, selectionArgs, null);

        try {
            // Only the first matching event's id is returned, even when several events share the
            // title.
            if (cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
            } else {
                return ReminderTimes.NONE;
            }
        } finally {
            cursor.close();
        }

    }

    /*
    * Insert appointment as event on device
    *
    * @startTime: appointment again time ( time in milliseconds )
    *
    * @reminderSeconds: eg. 1 hour before event, at time of event, etc. (see ReminderTimes class)
    *
    *
    * */
    private void insert(String id, String title, String desc, String place, long startTime, long endTime, long reminderSeconds) {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Logger.i("\uD83D\uDDD3 Calendar --> Insert appointment "+id+"|"+title+"|"+desc);

        // A missing calendar is created before the insert, so the event always has a calendar id
        // to point at.
        long accountId = getAccountId();

        if (accountId == ReminderTimes.NONE) {
            accountId = createCalendarAccount();
        }

        String title_ = primaryKeyMap(id, title);

        final ContentValues event = new ContentValues();
        // CALENDAR_ID ties the event to the app calendar, and getTimeAgoEvents, deleteAll, update
        // and findEventIdById all filter on it.
        event.put(CalendarContract.Events.CALENDAR_ID, accountId);
        event.put(CalendarContract.Events.DTSTART, startTime);
        event.put(CalendarContract.Events.DTEND, endTime);
        event.put(CalendarContract.Events.TITLE, title_);
        event.put(CalendarContract.Events.DESCRIPTION, desc);
        event.put(CalendarContract.Events.EVENT_LOCATION, place);
        // The provider rejects event inserts that lack a time zone, so the device default is
        // written.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Events.STATUS_CONFIRMED);
        // HAS_ALARM is set to 1 whether or not a reminder row is added below.
        event.put(CalendarContract.Events.HAS_ALARM, 1);

        ContentResolver resolver = mActivity.getContentResolver();

        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        // The new event id is read from the last segment of the returned URI and links the
        // reminder row to this event.
        long eventId = Long.valueOf(uri.getLastPathSegment());

        // AT_TIME_OF_EVENT (0) still adds a reminder at 0 minutes; only NONE skips the reminder
        // row.
        if (reminderSeconds != ReminderTimes.NONE) {
            // add data to (connect with) reminder table
            event.clear();
            // The same ContentValues is reused after clear(), so no event columns end up in the
            // reminder row.
            event.put(CalendarContract.Reminders.EVENT_ID, eventId);
            event.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // For example, AT_15_MINUTE_BEFORE (900 seconds) is stored as 15 minutes.
            event.put(CalendarContract.Reminders.MINUTES, parseToMinute(reminderSeconds));
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, event);
        }
    }

    /*
    * Parse time in seconds to minute
    * */
    private long parseToMinute(long seconds) {
        // TimeUnit truncates toward zero, so 90 seconds gives 1 minute.
        return TimeUnit.SECONDS.toMinutes(seconds);
    }

    /*
    * Update an event on device. The event will be edited by title.
    * */

    public boolean update(String id, String title, String desc, String place, long startTime, long endTime, long reminderSeconds) {

        // Returns false without touching anything unless both READ and WRITE are granted.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED){
            return false;
        }
        Logger.i("\uD83D\uDDD3 Calendar --> Update appointment "+id+"|"+title+"|"+desc);

        long accountId = getAccountId();

        if (accountId == ReminderTimes.NONE) {
            accountId = createCalendarAccount();
        }

        // The title written is the same composed key used in the selection, so the event can still
        // be found by later lookups after the update.
        String title_ = primaryKeyMap(id, title);

        final ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title_);
        event.put(CalendarContract.Events.DESCRIPTION, desc);
        event.put(CalendarContract.Events.EVENT_LOCATION, place);
        event.put(CalendarContract.Events.DTSTART, startTime);
        event.put(CalendarContract.Events.DTEND, endTime);

        // Matches by calendar id and composed title, so every event with that title in the app
        // calendar is updated. Only Events columns are written, and reminder rows keep their
        // previous values.
        String selection = "(" +
                CalendarContract.Events.CALENDAR_ID + " = ? AND " +
                CalendarContract.Events.TITLE + " = ? " + ")";

        String[] selectionArgs = new String[]{
                String.valueOf(accountId),
                title_
        };

        ContentResolver resolver = mActivity.getContentResolver();

        int updateRows = resolver.update(CalendarContract.Events.CONTENT_URI, event, selection, selectionArgs);

        // True when at least one event row changed.
        return updateRows > 0;
    }



    /*
    * Delete an event on device
    * */
    private boolean delete(long eventId) {

        // Only WRITE is checked, because the row is removed by id without being read.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        Logger.i("\uD83D\uDDD3 Calendar --> Delete appointment " + eventId);

        // Matches the single event whose row id equals the given id.
        String selection = "_id =? ";
        String[] selectionArgs = new String[]{
                Long.toString(eventId)
        };

        int deleteRows = mActivity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);

        return deleteRows>0;
    }

    /*
    * Delete all events of the app's calendar account on device
    * */
    public boolean deleteAll() {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        Logger.i("\uD83D\uDDD3 Calendar --> Delete all appointment");

        // If the calendar has to be created here, the delete runs on an empty calendar and returns
        // false.
        long accountId = getAccountId();

        if (accountId == ReminderTimes.NONE) {
            accountId = createCalendarAccount();
        }

        // Deletes every event in the app calendar, both past and upcoming.
        String selection = "calendar_id =? ";

        String[] selectionArgs = new String[] {
                Long.toString(accountId)
        };

        int deleteRows = mActivity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);

        return deleteRows>0;


    }

    /*
    * Get ids of events that ended before the given time
    * */
    public List<Long> getTimeAgoEvents(long time) {

        List<Long> events = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ||
        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            // Either missing permission yields an empty list, which makes fetch delete nothing.
            return new ArrayList<>();
        }


        long accountId = getAccountId();

        if (accountId == ReminderTimes.NONE) {
            accountId = createCalendarAccount();
        }


        final String[] EVENT_PROJECTION = new String[] {
                CalendarContract.Events._ID,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE
        };

        // DTEND is in milliseconds, like the time argument, so the query selects events in the app
        // calendar that ended before that instant.
        String selection = "(" +
                CalendarContract.Events.CALENDAR_ID + " = ? AND " +
                CalendarContract.Events.DTEND + " < ?" + ")";

        String[] selectionArgs = new String[]{
                String.valueOf(accountId),
                String.valueOf(time)
        };

        ContentResolver contentResolver = mActivity.getContentResolver();

        Cursor cursor = contentResolver
                .query(CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION, selection, selectionArgs, null);

        // With an empty result, moveToFirst leaves the cursor after the last row, so the loop does
        // not run and an empty list is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
            long eventId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
            long start = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
            long end = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTEND));

            // Only the event id goes into the result; fetch uses these ids to delete the events.
            events.add(eventId);

            cursor.moveToNext();
        }

        cursor.close();
        return events;
    }


    /**
     * Looks up the app-calendar event by composed title, which may create the calendar, and does
     * nothing if no event is found.
     */
    public void insertOrUpdateReminder(String id, String title, long reminderSeconds) {

        long eventId = findEventIdById(id, title);

        if (eventId!=ReminderTimes.NONE) {
            // An event without reminders gets a new one; otherwise all its reminder rows are
            // rewritten. Passing NONE adds nothing to an event without reminders, and it deletes
            // the reminders of an event that has them.
            if (!isReminderExist(eventId)) {
                insertReminder(eventId, reminderSeconds);
            } else {
                updateReminder(eventId, reminderSeconds);
            }
        }
    }

    /*
    * Check reminder is exist
    * */
    private boolean isReminderExist(long eventId) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        final String[] EVENT_PROJECTION = new String[] {
                CalendarContract.Reminders._ID
        };

        // Any reminder row for this event counts; only the id of the first row returned is
        // compared with NONE.
        String selection = "(" +
                CalendarContract.Reminders.EVENT_ID + " = ? " + ")";

        String[] selectionArgs = new String[]{
                String.valueOf(eventId)
        };

        Cursor cursor = mActivity.getContentResolver()
                .query(CalendarContract.Reminders.CONTENT_URI, EVENT_PROJECTION, selection, selectionArgs, null);

        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Reminders._ID));
            cursor.close();
            if (id!=ReminderTimes.NONE) {
                return true;
            }
            return false;
        }

        cursor.close();
        return false;
    }

    /*
    * Insert reminder on specific event id.
    *
    * Note: call after insert a new event
    *
    *
    * @eventId: event id
    * @minute: reminder time in seconds, refer to class ReminderTimes to specify a time
    * */
    public void insertReminder(long eventId, long minute) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The value is in seconds and is converted on write, so 3600 is stored as 60 minutes; NONE
        // adds no row.
        if (minute != ReminderTimes.NONE) {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Reminders.EVENT_ID, eventId);
            event.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            event.put(CalendarContract.Reminders.MINUTES, parseToMinute(minute));
            mActivity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, event);
        }

    }

    /*
    * Update a reminder time of event
    *
    * @eventId : event id
    * @reminderSeconds: refer to class ReminderTimes to get a time of reminder
    * */
    public boolean updateReminder(long eventId, long reminderSeconds) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        // Every reminder row of the event gets the new minutes and the alert method; NONE removes
        // those rows through deleteReminder instead.
        if (reminderSeconds != ReminderTimes.NONE) {

            ContentValues contentValues = new ContentValues();
            contentValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            contentValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            contentValues.put(CalendarContract.Reminders.MINUTES, parseToMinute(reminderSeconds));

            String selection = "(" +
                    CalendarContract.Reminders.EVENT_ID + " = ? " + ")";

            String[] selectionArgs = new String[] {
                    String.valueOf(eventId)
            };

            // True when at least one reminder row was changed; an event with no reminders gives
            // false.
            int updateRows = mActivity.getContentResolver().update(CalendarContract.Reminders.CONTENT_URI, contentValues, selection, selectionArgs);

            return updateRows>0;
        } else {
             return deleteReminder(eventId);
        }
    }

    /*
    * Delete reminder on specific event
    *
    * @eventId: event id
    * */
    public boolean deleteReminder(long eventId) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Matches all reminder rows of the event, not just one.
        String selection = "event_id =?";
        String[] selectionArgs = new String[] {
                String.valueOf(eventId)
        };

        // True when at least one reminder row was removed.
        int deleteRows = mActivity.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI, selection, selectionArgs);

        return deleteRows>0;
    }

}
