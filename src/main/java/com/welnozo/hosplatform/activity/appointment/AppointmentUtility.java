/*
 * Decides where the current time falls relative to an appointment's time window on a given date.
 * isTimeForAppoint parses the date and times with dd/MM/yyyy and HH:mm patterns and moves the
 * window's end earlier by the advance time. It returns 0 inside the window, -1 before it, 1 after
 * it or on a parse failure, and 999 when the shifted end falls before the start.
 * isStartTimeLessThanEndTime does that start-versus-end check. An instance only keeps a context
 * and two button labels read from resources.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.content.Context;
import android.util.Log;

import com.welnozo.hosplatform.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AppointmentUtility {

    private String defaultTextBtnOk, defaultTextBtnCancel;

    private Context mContext;

    public AppointmentUtility(Context context) {
        mContext = context;
        defaultTextBtnOk = context.getResources().getString(R.string.btn_ok_th);
        defaultTextBtnCancel = context.getResources().getString(R.string.btn_cancel_th);
    }

    /**
     * Example on today's date with startTime "08:00", endTime "09:00" and advanceTime "31": the
     * end moves back 30 minutes to 08:30, so 08:15 gives 0, 07:50 gives -1 and 08:45 gives 1. With
     * advanceTime "91" the end becomes 07:30, before the start, which gives 999. For other dates
     * only the day counts: a future date gives -1 and a past date gives 1.
     */
    public static int  isTimeForAppoint(String startTime, String endTime,String date,String advanceTime) {

        Log.d("LogApp",startTime);
        Log.d("LogApp",endTime);
        Log.d("LogApp",date);
        Log.d("LogApp",advanceTime);

        Date d1= null;
        Date d2= null;
        Date d3 = null;
        SimpleDateFormat datefmtOnly = new SimpleDateFormat("dd/MM/yyyy");
        String now = datefmtOnly.format(new Date());
        // Parsed outside the try, so a non-numeric advanceTime throws NumberFormatException
        // instead of returning a code.
        int advanceTime_now = Integer.valueOf(advanceTime);
        // One minute is taken off the advance, so "31" shifts the end back by 30 minutes.
        advanceTime_now = advanceTime_now - 1;

        SimpleDateFormat dateFmt = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Calendar cal1 = null;
        Calendar cal2 = null;
        try {
            // Formatting and re-parsing today drops the time of day, so d1 and d2 compare by date
            // alone.
            d1 = datefmtOnly.parse(now);
            d2 = datefmtOnly.parse(date);

            Date st1 = dateFmt.parse(date+" "+startTime);
            Date et1 = dateFmt.parse(date+" "+endTime);

            cal1 = Calendar.getInstance();
            cal1.setTime(st1);

            cal2 = Calendar.getInstance();
            cal2.setTime(et1);

            cal2.add(Calendar.MINUTE,-advanceTime_now);

        if (d2.compareTo(d1) == 0){
            //date same --> then check time
            TimeZone zone = TimeZone.getTimeZone("Asia/Bangkok");
            // The hour and minute are read in Asia/Bangkok, then set on a default-zone calendar
            // for today with seconds cleared. Appointment times are therefore compared as Bangkok
            // clock times, to the minute.
            Calendar cal = Calendar.getInstance(zone);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            Calendar cal_cu = Calendar.getInstance();
            cal_cu.set(Calendar.HOUR_OF_DAY,hour);
            cal_cu.set(Calendar.MINUTE,minute);
            cal_cu.set(Calendar.SECOND,0);
            cal_cu.set(Calendar.MILLISECOND,0);

            d3 = cal_cu.getTime();

          if (isStartTimeLessThanEndTime(cal1.getTime(), cal2.getTime())) {
             int d3_cal1 = d3.compareTo(cal1.getTime());
             int d3_cal2 = d3.compareTo(cal2.getTime());

             Calendar cal5 = Calendar.getInstance();
             cal5.setTime(et1);
              cal5.add(Calendar.MINUTE,-advanceTime_now - 1);



                // Both bounds are inclusive: a current time equal to the start or to the shifted
                // end still returns 0.
                if ((d3_cal1 >= 0) && (d3_cal2 <= 0)){
                    //can appoint
                    return 0;
                }else {
                    if ((d3_cal1 <= 0) && (d3_cal2 <= 0) ){
                        //can appoint in next time
                        return -1;
                    }else {
                        //late than end
                        return 1;
                    }
                }
            }else {
                //start time is after the shifted end time
                return 999;
        }

        }
            // Reached only when the appointment is on a different day from today.
            if (d1.compareTo(d2) < 0)
            {
                return -1;
            }
            if (d1.compareTo(d2) > 0)
            {
                return 1;
            }
        } catch (ParseException e) {
        e.printStackTrace();
    }

        // Parse failures land here after the stack trace, so an unreadable date or time is
        // reported as after the window.
        return 1;
}
    /**
     * An equal start and end still counts as a valid window.
     */
    private static boolean isStartTimeLessThanEndTime(Date appointmentStartTime, Date appointmentEndTime)
    {
        return appointmentStartTime.compareTo(appointmentEndTime) <= 0;
    }

}
