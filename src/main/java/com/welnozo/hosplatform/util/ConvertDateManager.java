package com.welnozo.hosplatform.util;

import android.content.Context;

import com.welnozo.hosplatform.constant.ParamConstants;

import java.util.Calendar;
import java.util.Locale;

/**
 * Turns the date texts the server sends into the texts the screens show, in the user's language
 * (the stored user_lang): Thai month names with Buddhist-era years, or English month names with
 * Gregorian years. Thai is used unless the language is "en".
 * An empty input gives an empty text; a date that cannot be read is shown as it came.
 */
public class ConvertDateManager {

    private static ConvertDateManager instance;
    private Context mContext;

    public ConvertDateManager(Context context) {
        mContext = context;
    }

    /**
     * Keeps the application context of the first caller, like StoreData.with.
     */
    public static ConvertDateManager with(Context context) {
        if (instance == null) {
            instance = new ConvertDateManager(context.getApplicationContext());
        }
        return instance;
    }

    private boolean isThai() {
        return !ParamConstants.LANG_EN.equals(new StoreData(mContext).getUserLanguage());
    }

    /**
     * Birthday dd/MM/yyyy with the full month name, e.g. "05/03/1990" gives "05 มีนาคม 2533" or
     * "05 March 1990".
     */
    public String convertBirthdayOutPut(String date) {
        Calendar cal = Utility.parseCalendar(date, Utility.DAY_FIRST);
        if (cal == null) {
            return unreadable(date);
        }
        return isThai() ? Utility.formatThai(cal, Utility.TH_MONTHS_FULL) : Utility.formatEnglish(cal, "dd MMMM yyyy");
    }

    /**
     * Queue time dd/MM/yyyy HH:mm:ss as date, time and unit, always five words, e.g.
     * "05/03/2021 14:07:09" gives "05 มี.ค. 2564 14:07 น." or "05 Mar 2021 14:07 hrs.". The queue
     * screen reads the time from the fourth and fifth words.
     */
    public String convertDateQueueDetail(String dateTime) {
        Calendar cal = Utility.parseDateTime(dateTime, Utility.DAY_FIRST);
        if (cal == null) {
            return unreadable(dateTime);
        }
        String time = String.format(Locale.US, "%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        if (isThai()) {
            return Utility.formatThai(cal, Utility.TH_MONTHS_SHORT) + " " + time + " น.";
        }
        return Utility.formatEnglish(cal, "dd MMM yyyy") + " " + time + " hrs.";
    }

    /**
     * Expiry date of a medical right, month first as on the medical card (a first field above 12
     * is read as the day), e.g. "12/29/2020" gives "29 ธ.ค. 2563" or "29 Dec 2020".
     */
    public String convertMedicalExpire(String date) {
        return shortDate(date, Utility.MONTH_FIRST);
    }

    /**
     * Start date of a medical right, in the same form as convertMedicalExpire.
     */
    public String convertMedicalApply(String date) {
        return shortDate(date, Utility.MONTH_FIRST);
    }

    /**
     * Admission date dd/MM/yyyy of an appointment, e.g. "22/04/2018" gives "22 เม.ย. 2561" or
     * "22 Apr 2018".
     */
    public String convertDateAdmission(String date) {
        return shortDate(date, Utility.DAY_FIRST);
    }

    /**
     * Date dd/MM/yyyy the inpatient was assigned, in the same form as convertDateAdmission.
     */
    public String convertDateAssigned(String date) {
        return shortDate(date, Utility.DAY_FIRST);
    }

    /**
     * Clinic date dd/MM/yyyy of an inpatient, in the same form as convertDateAdmission.
     */
    public String convertDateClinic(String date) {
        return shortDate(date, Utility.DAY_FIRST);
    }

    /**
     * Appointment date dd/MM/yyyy as day, month and year separated by single spaces (the home
     * card splits it into these three words), e.g. "7/12/2020" gives "07 ธ.ค. 2563" or
     * "07 Dec 2020".
     */
    public String convertDateAppointment(String date) {
        return shortDate(date, Utility.DAY_FIRST);
    }

    /**
     * Appointment date dd/MM/yyyy in the notification list, as dd/MM/yyyy with the Buddhist-era
     * year in Thai, e.g. "7/12/2020" gives "07/12/2563" or "07/12/2020".
     */
    public String convertDateNotification(String date) {
        Calendar cal = Utility.parseCalendar(date, Utility.DAY_FIRST);
        if (cal == null) {
            return unreadable(date);
        }
        int year = isThai() ? Utility.buddhistYear(cal) : Utility.gregorianYear(cal);
        return String.format(Locale.US, "%02d/%02d/%d", cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.MONTH) + 1, year);
    }

    private String shortDate(String date, String[] patterns) {
        Calendar cal = Utility.parseCalendar(date, patterns);
        if (cal == null) {
            return unreadable(date);
        }
        return isThai() ? Utility.formatThai(cal, Utility.TH_MONTHS_SHORT) : Utility.formatEnglish(cal, "dd MMM yyyy");
    }

    private static String unreadable(String date) {
        return date == null ? "" : date.trim();
    }
}
