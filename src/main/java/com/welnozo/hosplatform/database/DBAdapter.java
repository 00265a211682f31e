/*
 * Keeps four local SQLite tables (system message texts, appointment alert options, title names and
 * medical right types) and offers insert, read-all, lookup-by-key and delete-all calls on them.
 * SQLiteOpenHelper runs onCreate on a fresh install and onUpgrade when the stored version is below
 * DATABASE_VERSION, so the two must end at the same schema. Each public method gets a database
 * handle from the helper, runs one statement or query, copies cursor rows into model objects or a
 * single value, and closes the cursor before returning. Inserts only ever add rows, so reloading a
 * table means calling its deleteAll method first and then inserting row by row.
 */
package com.welnozo.hosplatform.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welnozo.hosplatform.model.AlertAppointmentModel;
import com.welnozo.hosplatform.model.MedicalRightTypeModel;
import com.welnozo.hosplatform.model.SystemMessageModel;
import com.welnozo.hosplatform.model.TitleNameModel;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old number, so each new
     * version needs a matching step there as well as the table in onCreate.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "hosapp.db";

    //Database Table Name
    private static final String TABLE_SYSTEM_MESSAGE = "system_message";
    private static final String TABLE_APPOINTMENT_ALERT = "appointment_alert";
    private static final String TABLE_TITLE_NAME = "title_name";
    private static final String TABLE_MEDICAL_RIGHT = "table_medical_right";
    private String TAG = "DBAdapter";

    //Column Name
    public static final String KEY_TEXT_ID = "text_id";
    public static final String KEY_MESSAGE_CODE = "message_code";
    public static final String KEY_MESSAGE_TEXT = "message_text";

    /**
     * The alert table has no primary key or unique constraint, so alert_id can repeat if the same
     * alert is inserted twice without a delete in between.
     */
    public static final String KEY_APPOINTMENT_ALERT_ID = "alert_id";
    public static final String KEY_APPOINTMENT_ALERT_NAME = "alert_name";
    public static final String KEY_APPOINTMENT_ALERT_ORDER = "alert_order";
    public static final String KEY_APPOINTMENT_TIME_SECOND = "time_second";

    public static final String KEY_TITLE_ID = "title_id";
    public static final String KEY_TITLE_NAME = "title_name";

    public static final String KEY_MEDICAL_ID = "medical_id";
    public static final String KEY_MEDICAL_NAME = "medical_name";

    /**
     * Nothing is opened here; hosapp.db is created or upgraded on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public DBAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order here fixes the cursor indexes the readers use: for system_message, index 2
        // is message_text, which queryStringMessage reads.
        String CREATE_TABLE_TEXT_UI = "CREATE TABLE " + TABLE_SYSTEM_MESSAGE + "("
                + KEY_TEXT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_MESSAGE_CODE + " INTEGER,"
                + KEY_MESSAGE_TEXT + " TEXT(400)" + ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_TEXT_UI);

        // Columns in this order give indexes 0 to 3 (id, name, order, time_second) used in
        // getAllAppointmentAlert; time_second is last so a fresh table matches one that got the
        // column by ALTER TABLE, which appends it.
        String CREATE_TABLE_APPOINTMENT = "CREATE TABLE " + TABLE_APPOINTMENT_ALERT + "("
                + KEY_APPOINTMENT_ALERT_ID + " INTEGER,"
                + KEY_APPOINTMENT_ALERT_NAME + " TEXT(100),"
                + KEY_APPOINTMENT_ALERT_ORDER + " INTEGER,"
                + KEY_APPOINTMENT_TIME_SECOND + " INTEGER" + ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_APPOINTMENT);

        // Index 0 is title_id and 1 is title_name, as getAllTitleName reads them.
        String CREATE_TABLE_TITLE_NAME = "CREATE TABLE " + TABLE_TITLE_NAME + "("
                + KEY_TITLE_ID + " INTEGER,"
                + KEY_TITLE_NAME + " TEXT(100)" + ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_TITLE_NAME);

        // Index 0 is medical_id and 1 is medical_name, as getAllMedicalRight reads them.
        String CREATE_TABLE_MEDICAL_RIGHT = "CREATE TABLE " + TABLE_MEDICAL_RIGHT + "("
                + KEY_MEDICAL_ID + " INTEGER,"
                + KEY_MEDICAL_NAME + " TEXT(100)" + ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_MEDICAL_RIGHT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The steps are separate ifs rather than else-ifs so they accumulate: a device on version
        // 1 runs all three in order (title table, medical table, new column), while one on version
        // 3 runs only the last.
        if (oldVersion < 2) {
            String CREATE_TABLE_TITLE_NAME = "CREATE TABLE " + TABLE_TITLE_NAME + "("
                    + KEY_TITLE_ID + " INTEGER,"
                    + KEY_TITLE_NAME + " TEXT(100)" + ")";
            sqLiteDatabase.execSQL(CREATE_TABLE_TITLE_NAME);
        }
        if (oldVersion < 3) {
            String CREATE_TABLE_MEDICAL_RIGHT = "CREATE TABLE " + TABLE_MEDICAL_RIGHT + "("
                    + KEY_MEDICAL_ID + " INTEGER,"
                    + KEY_MEDICAL_NAME + " TEXT(100)" + ")";
            sqLiteDatabase.execSQL(CREATE_TABLE_MEDICAL_RIGHT);
        }
        if (oldVersion < 4) {
            // ADD COLUMN appends at the end and leaves time_second NULL in alert rows that existed
            // before the upgrade.
            String alterTableSql = "ALTER TABLE " + TABLE_APPOINTMENT_ALERT + " ADD COLUMN " + KEY_APPOINTMENT_TIME_SECOND + " int;";
            sqLiteDatabase.execSQL(alterTableSql);
        }
    }

    /**
     * text_id is left out so SQLite assigns it; message_code is not unique, so two inserts with
     * the same code keep both rows.
     */
    public void insertTextUI(SystemMessageModel systemMessageModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_MESSAGE_CODE, systemMessageModel.getMessageCode());
        values.put(KEY_MESSAGE_TEXT, systemMessageModel.getMessageText());

        db.insert(TABLE_SYSTEM_MESSAGE, null, values);
        db.close();
    }

    public void insertTitleName(TitleNameModel titleNameModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TITLE_ID, titleNameModel.getId());
        values.put(KEY_TITLE_NAME, titleNameModel.getName());

        db.insert(TABLE_TITLE_NAME, null, values);
        db.close();
    }

    public void insertMedicalRight(MedicalRightTypeModel model) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_MEDICAL_ID, model.getId());
        values.put(KEY_MEDICAL_NAME, model.getName());

        db.insert(TABLE_MEDICAL_RIGHT, null, values);
        db.close();
    }

    /**
     * Reads every medical right row ordered by id into a new list; an empty table gives an empty
     * list, never null.
     */
    public List<MedicalRightTypeModel> getAllMedicalRight() {
        List<MedicalRightTypeModel> listMedicalRight = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MEDICAL_RIGHT + " ORDER BY " + KEY_MEDICAL_ID + " ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false when there are no rows, so the do-while body is skipped on an empty
        // result instead of reading a missing row.
        if (cursor.moveToFirst()) {
            do {
                MedicalRightTypeModel model = new MedicalRightTypeModel();
                model.setId(cursor.getInt(0));
                model.setName(cursor.getString(1));
                listMedicalRight.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return listMedicalRight;
    }

    /**
     * Same pattern as getAllMedicalRight: rows ordered by title_id, index 0 as id and 1 as name,
     * an empty list when the table is empty.
     */
    public List<TitleNameModel> getAllTitleName() {
        List<TitleNameModel> listTitleName = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_TITLE_NAME + " ORDER BY " + KEY_TITLE_ID + " ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                TitleNameModel titleNameModel = new TitleNameModel();
                titleNameModel.setId(cursor.getInt(0));
                titleNameModel.setName(cursor.getString(1));
                listTitleName.add(titleNameModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return listTitleName;
    }

    /**
     * Returns message_text for the given code, or null when no row matches; the loop overwrites
     * data on each matching row, so with duplicate codes the last row the cursor yields wins. The
     * code is bound as a string argument, so 12 is passed as "12".
     */
    public String queryStringMessage(int messageCode) {
        SQLiteDatabase db = this.getReadableDatabase();
        String data = null;

        String query = "SELECT * FROM " + TABLE_SYSTEM_MESSAGE + " WHERE " + KEY_MESSAGE_CODE + " = ? ";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(messageCode)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    data = cursor.getString(2);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return data;
    }

    /**
     * Writes all four columns, including time_second, which getAlertTimeSecond reads back.
     */
    public void insertAlertAppointment(AlertAppointmentModel model) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_APPOINTMENT_ALERT_ID, model.getAlertId());
        values.put(KEY_APPOINTMENT_ALERT_NAME, model.getAlertName());
        values.put(KEY_APPOINTMENT_ALERT_ORDER, model.getAlertOrder());
        values.put(KEY_APPOINTMENT_TIME_SECOND, model.getTimeSecond());

        db.insert(TABLE_APPOINTMENT_ALERT, null, values);
        db.close();
    }

    /**
     * Rows are sorted by alert_order, not alert_id, so list position follows the stored order
     * value; indexes 0 to 3 map to id, name, order and time_second.
     */
    public List<AlertAppointmentModel> getAllAppointmentAlert() {
        List<AlertAppointmentModel> listAppointment = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_APPOINTMENT_ALERT + " ORDER BY " + KEY_APPOINTMENT_ALERT_ORDER + " ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                AlertAppointmentModel alertAppointmentModel = new AlertAppointmentModel();
                alertAppointmentModel.setAlertId(cursor.getInt(0));
                alertAppointmentModel.setAlertName(cursor.getString(1));
                alertAppointmentModel.setAlertOrder(cursor.getInt(2));
                alertAppointmentModel.setTimeSecond(cursor.getInt(3));

                listAppointment.add(alertAppointmentModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return listAppointment;
    }

    /**
     * Returns time_second (index 3) for the given alert id, or 0 when no row matches; with
     * duplicate ids the last row the cursor yields wins.
     */
    public long getAlertTimeSecond(int alterId) {
        long data = 0L;

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_APPOINTMENT_ALERT + " WHERE " + KEY_APPOINTMENT_ALERT_ID + " = ? ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(alterId)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    data = cursor.getLong(3);
                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        db.close();
        return data;
    }

    /**
     * Returns alert_name (index 1) for the given id, or null when no row matches.
     */
    public String getAlertAppointment(int alertId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String data = null;

        String query = "SELECT * FROM " + TABLE_APPOINTMENT_ALERT + " WHERE " + KEY_APPOINTMENT_ALERT_ID + " = ? ";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(alertId)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    data = cursor.getString(1);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return data;
    }

    /**
     * Counts rows by running a full SELECT and reading the cursor's row count.
     */
    public int getAppointmentAlertCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT  * FROM " + TABLE_APPOINTMENT_ALERT;
        Cursor cursor = db.rawQuery(sql, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * A null where clause removes every row but keeps the table; AUTOINCREMENT text_id values go
     * on from the old maximum and do not restart.
     */
    public void deleteAllSystemMessage() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_SYSTEM_MESSAGE, null, null);
        db.close();
    }

    public void deleteAllAppointmentAlert() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_APPOINTMENT_ALERT, null, null);
        db.close();
    }

    public void deleteAllTitleName() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_TITLE_NAME, null, null);
        db.close();
    }

    public void deleteAllMedical() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_MEDICAL_RIGHT, null, null);
        db.close();
    }
}
