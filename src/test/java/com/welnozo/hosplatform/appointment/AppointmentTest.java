/*
 * Tests the appointment screens under Robolectric against the test server's data. Each test signs
 * in through the launcher screen and opens the list, the calendar or a detail screen. It then
 * checks the rows, dialogs and started intents, and what reached the server store or the phone's
 * calendar provider. The view helpers poll with await before reading, because a screen's rows,
 * dialogs and buttons can appear after it starts. forgetStarted must run before a tap, so that the
 * next started intent read is the one that tap started. Dates are built from today with day(), so
 * appointments are found by their offset from today.
 */
package com.welnozo.hosplatform.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentCalendarActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentListActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentReminderSettingActivity;
import com.welnozo.hosplatform.activity.appointment.IpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.OpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.indoor.IndoorMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import hospitalhost.CalendarProvider;
import hospitalserver.Json;

/** Appointments of a signed-in patient: list, calendar, details, reminder, check-in and journey. */
@Config(qualifiers = "h2000dp")
public class AppointmentTest extends AppTest {

    /** Opens the app (which loads the master data) and signs in. */
    private static Activity signIn(String user, String password) {
        // The splash screen gets the same MAIN action and LAUNCHER category a home-screen launcher
        // sends. The activity next returns is not kept; only the activity login returns goes back
        // to the caller.
        next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        return login(user, password);
    }

    /** The phone's calendar, with the app allowed to use it. */
    private static void allowCalendar() {
        // Registers the calendar provider under CalendarContract.AUTHORITY, so resolver queries on
        // the Events and Reminders URIs reach it. It then grants both calendar permissions, so the
        // app's permission checks pass without a prompt.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    /** Title and reminder minutes of every event in the phone's calendar, one line each. */
    private static List<String> phoneCalendar() {
        List<String> out = new ArrayList<>();
        // Events are sorted by _id, so the indexes the tests use (get(1), get(3)) point at the
        // same events on every call.
        try (Cursor events = RuntimeEnvironment.getApplication().getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, new String[]{"_id", "title"}, null, null, "_id")) {
            while (events.moveToNext()) {
                String line = events.getString(1);
                // Each event's reminders are looked up by its event_id, and each reminder appends
                // " / N min". An event with one 1440-minute reminder reads "title / 1440 min", and
                // an event with no reminders reads as its bare title.
                try (Cursor reminders = RuntimeEnvironment.getApplication().getContentResolver().query(
                        CalendarContract.Reminders.CONTENT_URI, new String[]{"minutes"}, "event_id = ?",
                        new String[]{events.getString(0)}, null)) {
                    while (reminders.moveToNext()) {
                        line += " / " + reminders.getLong(0) + " min";
                    }
                }
                out.add(line);
            }
        }
        return out;
    }

    /** The texts of each row the list shows, once it shows some. */
    private static List<String> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // Passes only once an adapter is set and at least one child is laid out, so a list that
        // stays empty never meets the condition.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        // Reads only the children that are laid out, not the adapter's item count. The class's
        // h2000dp qualifier gives a tall screen, so more rows are laid out at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Line breaks between a row's texts become '|', so a row reads like
            // "OPD|title|place|…", which is the form the startsWith and endsWith checks expect.
            out.add(texts(list.getChildAt(i)).replace('\n', '|'));
        }
        return out;
    }

    private static void tapRow(Activity screen, int listId, int position) {
        // rows is called only for its wait, so the row exists before it is clicked. forgetStarted
        // then clears earlier starts, so the next started intent belongs to this click.
        rows(screen, listId);
        forgetStarted();
        ((RecyclerView) screen.findViewById(listId)).getChildAt(position).performClick();
    }

    /**
     * Formats today plus fromToday days as dd/MM/yyyy. Locale.US keeps the Gregorian calendar and
     * Western digits whatever the default locale is. For example, -30 gives the date thirty days
     * ago, which calendarDay then matches against the day views' content descriptions.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
    }

    private static void idle() {
        // Runs the main looper's queued tasks without moving the clock, so posted UI work, such as
        // a dialog closing, is done before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root of this type that shows this text. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth-first, checking a parent before its children. A view matches when it is
        // of the type and its texts begin with text. When text is null, the first view of that
        // type matches. Because a parent's texts include its children's, type is what keeps a
        // matching layout from being returned instead of the widget.
        if (type.isInstance(root) && (text == null || texts(root).startsWith(text))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drops the activities started so far, so that the next one started is the one a tap starts. */
    private static void forgetStarted() {
        // getNextStartedActivity removes each intent as it returns it, so the empty loop drains
        // the queue until it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The window of the dialog on top, once it shows this text. */
    private static View shownDialog(String text) {
        // Waits until the latest dialog is showing and its decor view's texts contain the text
        // anywhere. If an earlier dialog is still on top, or a dialog shows without the text, the
        // wait goes on.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The day of the calendar with this date (dd/MM/yyyy), in the month shown or one beside it. */
    private static ViewGroup calendarDay(Activity calendar, String date) {
        ArrayList<View> found = new ArrayList<>();
        // Days are matched by content description, and the assertion demands exactly one match, so
        // the date must appear once among the shown and neighbouring days.
        calendar.findViewById(R.id.calendar_view).findViewsWithText(found, date, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(date, 1, found.size());
        return (ViewGroup) found.get(0);
    }

    private static boolean marked(Activity calendar, int fromToday) {
        // A day counts as marked when its second child is visible, so this depends on the child
        // order inside the calendar's day view.
        return calendarDay(calendar, day(fromToday)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private AppointmentCalendarActivity calendar(Activity home) {
        AppointmentCalendarActivity calendar = launch(AppointmentCalendarActivity.class, new Intent(home, AppointmentCalendarActivity.class));
        // Waiting for today's mark means the appointments have reached the calendar before the
        // caller reads it. This needs the signed-in patient to have an appointment today.
        await(() -> marked(calendar, 0));
        return calendar;
    }

    /** The detail of an appointment a month ago, opened from its day on the calendar. */
    private OpdAppointmentDetailActivity pastDetail() {
        // Signs in as somchai, selects the day thirty days back, and taps the first row listed for
        // it.
        AppointmentCalendarActivity calendar = calendar(signIn("somchai", "Passw0rd!"));
        calendarDay(calendar, day(-30)).performClick();
        tapRow(calendar, R.id.rv_appointment, 0);
        OpdAppointmentDetailActivity detail = (OpdAppointmentDetailActivity) next(calendar);
        // ll_all turning visible is taken as the sign that the detail has loaded its fields.
        await(() -> detail.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Today's OPD appointment opened from the list, once its check-in button shows. */
    private OpdAppointmentDetailActivity checkInDetail() {
        Activity home = signIn("somchai", "Passw0rd!");
        AppointmentListActivity list = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        // Row 1 is used as today's OPD appointment; the list test shows that row 1 opens AP1001.
        tapRow(list, R.id.rvAppointment, 1);
        OpdAppointmentDetailActivity detail = (OpdAppointmentDetailActivity) next(list);
        await(() -> detail.findViewById(R.id.btnCheckin).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void listShowsTheAppointmentsOpensTheirDetailsAndFillsThePhoneCalendar() {
        allowCalendar();
        Activity home = signIn("somchai", "Passw0rd!");
        AppointmentListActivity list = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));

        List<String> rows = rows(list, R.id.rvAppointment);
        // This patient has six rows. Rows 0, 2 and 4 are checked by their type prefix, their place
        // and their trailing clinic or ward code, and row 4 also by a status text that ends it.
        assertEquals(6, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("OPD|เจาะเลือดตรวจระดับน้ำตาลสะสม|อาคาร 1 ชั้น 1|"));
        assertTrue(rows.get(0), rows.get(0).endsWith(" 08:00 น.|คลินิก|LAB01|"));
        assertTrue(rows.get(2), rows.get(2).startsWith("IPD|นอนโรงพยาบาลเพื่อผ่าตัดถุงน้ำดีผ่านกล้อง|หอผู้ป่วยศัลยกรรม 5|"));
        assertTrue(rows.get(2), rows.get(2).endsWith("|หอผู้ป่วย|W05|"));
        assertTrue(rows.get(4), rows.get(4).startsWith("OPD|ตรวจตาประจำปีผู้ป่วยเบาหวาน|"));
        assertTrue(rows.get(4), rows.get(4).endsWith("|EYE01|ยกเลิกนัดสำเร็จ|"));

        // Opening the list also wrote one phone event per row. Each event title carries the
        // appointment's reference number, and the reminder is 1440 minutes (one day) for AP1001
        // and 10080 minutes (one week) for AD2001.
        List<String> events = phoneCalendar();
        assertEquals(6, events.size());
        assertTrue(events.get(1), events.get(1).startsWith("ตรวจติดตามโรคเบาหวาน (เลขอ้างอิง: AP1001)"));
        assertTrue(events.get(1), events.get(1).endsWith(" / 1440 min"));
        assertTrue(events.get(2), events.get(2).startsWith("นอนโรงพยาบาลเพื่อผ่าตัดถุงน้ำดีผ่านกล้อง (เลขอ้างอิง: AD2001)"));
        assertTrue(events.get(2), events.get(2).endsWith(" / 10080 min"));

        // Row 1 starts the OPD detail and row 2 the IPD detail, and each passes its appointment
        // number in the APPOINTMENT_ID extra.
        tapRow(list, R.id.rvAppointment, 1);
        Intent opd = shadowOf(list).getNextStartedActivity();
        assertEquals(OpdAppointmentDetailActivity.class.getName(), opd.getComponent().getClassName());
        assertEquals("AP1001", opd.getStringExtra("APPOINTMENT_ID"));
        tapRow(list, R.id.rvAppointment, 2);
        Intent ipd = shadowOf(list).getNextStartedActivity();
        assertEquals(IpdAppointmentDetailActivity.class.getName(), ipd.getComponent().getClassName());
        assertEquals("AD2001", ipd.getStringExtra("APPOINTMENT_ID"));
    }

    @Test
    public void withoutAppointmentsListAndCalendarShowTheEmptyText() {
        // jane has no appointments, so both screens should raise the same dialog text. The first
        // dialog is dismissed because getLatestDialog would still return it; after the dismissal,
        // shownDialog only passes once the calendar's own dialog is showing.
        Activity home = signIn("jane", "Secret#99");
        launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        shownDialog("ไม่พบข้อมูล");
        ShadowDialog.getLatestDialog().dismiss();
        launch(AppointmentCalendarActivity.class, new Intent(home, AppointmentCalendarActivity.class));
        shownDialog("ไม่พบข้อมูล");
    }

    @Test
    public void calendarMarksAppointmentDaysListsTheTappedDayAndFiltersByType() {
        allowCalendar();
        AppointmentCalendarActivity calendar = calendar(signIn("somchai", "Passw0rd!"));
        // Day +7 is marked and day +1 is not. The three rows listed on opening are the same ones
        // the type filters below split into one IPD row and two OPD rows.
        assertTrue(marked(calendar, 7));
        assertTrue(!marked(calendar, 1));
        assertEquals(3, rows(calendar, R.id.rv_appointment).size());

        calendarDay(calendar, day(7)).performClick();
        List<String> rows = rows(calendar, R.id.rv_appointment);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("OPD|ขูดหินปูนและตรวจสุขภาพช่องปาก|"));

        // Back on today, the toolbar's menu dialog offers the type filters: tv_ipd leaves only the
        // IPD row, and tv_opd leaves the two OPD rows.
        calendarDay(calendar, day(0)).performClick();
        calendar.findViewById(R.id.tv_more_toolbar).performClick();
        shownDialog("ผู้ป่วยใน (IPD)").findViewById(R.id.tv_ipd).performClick();
        rows = rows(calendar, R.id.rv_appointment);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("IPD|นอนโรงพยาบาลเพื่อผ่าตัดถุงน้ำดีผ่านกล้อง|"));
        calendar.findViewById(R.id.tv_more_toolbar).performClick();
        shownDialog("ผู้ป่วยนอก (OPD)").findViewById(R.id.tv_opd).performClick();
        assertEquals(2, rows(calendar, R.id.rv_appointment).size());
    }

    @Test
    public void calendarAccessAskedForIsHandledOnce() {
        String[] calendarAccess = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        Activity home = signIn("somchai", "Passw0rd!");
        AppointmentListActivity list = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        // Denied after the app's explanation: the explanation does not come back.
        shownDialog(list.getString(R.string.read_calendar)).findViewById(R.id.btnOk).performClick();
        // The denial is fed straight to the screen with request code 1111, with -1
        // (PERMISSION_DENIED) for both permissions. idle lets the screen react before the test
        // checks that no dialog is showing again.
        list.onRequestPermissionsResult(1111, calendarAccess, new int[]{-1, -1});
        idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // Granted from the calendar screen's request: every loaded appointment goes to the phone, not today's only.
        AppointmentCalendarActivity calendar = calendar(home);
        // The provider and the permissions are set up only now, before the grant arrives with
        // request code 400 and 0 (PERMISSION_GRANTED) for both. The phone then holds 8 events,
        // against the 6 the list test finds after the list screen.
        allowCalendar();
        calendar.onRequestPermissionsResult(400, calendarAccess, new int[]{0, 0});
        assertEquals(8, phoneCalendar().size());
    }

    @Test
    public void detailsShowTheServersFieldsAndTheRoomMarkerOpensTheIndoorMap() {
        Activity home = signIn("somchai", "Passw0rd!");
        AppointmentListActivity list = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        // Row 3 is AP1003's OPD detail; its number is among the fields checked below.
        tapRow(list, R.id.rvAppointment, 3);
        OpdAppointmentDetailActivity opd = (OpdAppointmentDetailActivity) next(list);
        await(() -> opd.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE);
        String shown = texts(opd.findViewById(R.id.ll_all));
        for (String field : new String[]{"ขูดหินปูนและตรวจสุขภาพช่องปาก", "DEN01", " 10:00 น.", "ทพญ.กานดา ยิ้มสวย",
                "คลินิกทันตกรรม", "อาคาร 2 ชั้น 3", "ก่อนนัด 1 วัน", "AP1003", "6500001", "นายสมชาย ใจดี", "ชาย",
                "1101700203451", "0812345678", "somchai@example.com", "ทันตกรรม", "OPD-DEN", "แปรงฟันก่อนมาพบทันตแพทย์"}) {
            // Each value must be followed by a line break, so it has to end one of the shown texts
            // rather than sit in the middle of one.
            assertTrue(field, shown.contains(field + "\n"));
        }

        tapRow(list, R.id.rvAppointment, 2);
        IpdAppointmentDetailActivity ipd = (IpdAppointmentDetailActivity) next(list);
        // The IPD screen counts as ready once tvAppointmentNo reads AD2001. Its fields are then
        // read from the whole window rather than from one layout.
        await(() -> texts(ipd.findViewById(R.id.tvAppointmentNo)).equals("AD2001\n"));
        shown = texts(ipd.getWindow().getDecorView());
        for (String field : new String[]{"นอนโรงพยาบาลเพื่อผ่าตัดถุงน้ำดีผ่านกล้อง", "ศัลยกรรม", "หอผู้ป่วยศัลยกรรม 5",
                "นพ.ธนา มือเบา", "ห้อง 512 ห้องพิเศษเดี่ยว", "อาคาร 3 ชั้น 5", "ก่อนนัด 1 สัปดาห์", "นายสมชาย ใจดี",
                "12 เมษายน 2528", "ผ่าตัด", "IPD-SUR", "คลินิกศัลยกรรม",
                "งดน้ำและอาหารหลังเที่ยงคืนก่อนวันผ่าตัด และนำยาที่ใช้ประจำมาด้วย"}) {
            assertTrue(field, shown.contains(field + "\n"));
        }
        // Earlier starts are dropped so the marker's intent is the next one. It opens IndoorMap
        // with poi_id 1001 in the data URI's query.
        forgetStarted();
        ipd.findViewById(R.id.rlMarker).performClick();
        Intent map = shadowOf(ipd).getNextStartedActivity();
        assertEquals(IndoorMap.class.getName(), map.getComponent().getClassName());
        assertEquals("1001", map.getData().getQueryParameter("poi_id"));
    }

    @Test
    public void aReminderChosenFromTheMasterDataGoesToTheServerThePhoneCalendarAndTheDetail() {
        allowCalendar();
        Activity home = signIn("somchai", "Passw0rd!");
        AppointmentListActivity list = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        tapRow(list, R.id.rvAppointment, 3);
        OpdAppointmentDetailActivity detail = (OpdAppointmentDetailActivity) next(list);
        await(() -> detail.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.rlReminder).performClick();
        // The reminder screen is only recorded as started for a result, because Robolectric does
        // not run started activities. The test therefore launches it itself from the captured
        // intent.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        AppointmentReminderSettingActivity reminder = launch(AppointmentReminderSettingActivity.class, asked.intent);
        // The five choices come in the master data's order, and the tap on index 4 picks the last
        // of them.
        assertEquals(List.of("ก่อนนัด 1 ชั่วโมง|", "ก่อนนัด 3 ชั่วโมง|", "ก่อนนัด 1 วัน|", "ก่อนนัด 2 วัน|",
                "ก่อนนัด 1 สัปดาห์|"), rows(reminder, R.id.rv_reminder_selection));
        tapRow(reminder, R.id.rv_reminder_selection, 4);

        // After the tap, AP1003's record on the server gets alert_id 5. The phone event at index 3
        // gets a 10080-minute reminder, which matches the last choice.
        JsonObject appointment = server.store.find("appointments", "appointment_id", "AP1003");
        await(() -> appointment.get("alert_id").getAsInt() == 5);
        String event = phoneCalendar().get(3);
        assertTrue(event, event.startsWith("ขูดหินปูนและตรวจสุขภาพช่องปาก (เลขอ้างอิง: AP1003)"));
        assertTrue(event, event.endsWith(" / 10080 min"));
        // The reminder screen's result code and intent are delivered back by hand. Only after that
        // does the detail show the chosen reminder text.
        shadowOf(detail).receiveResult(asked.intent, shadowOf(reminder).getResultCode(), shadowOf(reminder).getResultIntent());
        await(() -> texts(detail.findViewById(R.id.tv_reminder_time)).contains("ก่อนนัด 1 สัปดาห์"));
    }

    @Test
    public void opdCheckInAsksTheServersQuestionsAndNeedsTheRequiredAnswer() {
        OpdAppointmentDetailActivity detail = checkInDetail();
        View checkIn = detail.findViewById(R.id.btnCheckin);

        checkIn.performClick();
        // Each question's text must appear only once; indexOf equals lastIndexOf only when there
        // is no second copy. The second question must also be shown.
        View questions = shownDialog("ท่านมีไข้ ไอ เจ็บคอ หรือมีน้ำมูก ในช่วง 14 วันที่ผ่านมาหรือไม่");
        assertTrue(texts(questions).contains("ท่านเดินทางมาโรงพยาบาลด้วยวิธีใด\n"));
        assertEquals(texts(questions).indexOf("ท่านมีไข้"), texts(questions).lastIndexOf("ท่านมีไข้"));
        // Cancelling raises another dialog. It is dismissed, so the next shownDialog waits for the
        // question dialog that opens again.
        questions.findViewById(R.id.btn_dialog_cancel).performClick();
        shownDialog("ท่านได้ทำการยกเลิกการ Check-in");
        ShadowDialog.getLatestDialog().dismiss();

        checkIn.performClick();
        View again = shownDialog("ท่านมีไข้ ไอ เจ็บคอ หรือมีน้ำมูก ในช่วง 14 วันที่ผ่านมาหรือไม่");
        // With only the checkbox answered, OK leaves the dialog showing and the server still holds
        // its 2 earlier check-ins, so nothing was sent.
        find(again, CheckBox.class, "เบาหวาน").performClick();
        again.findViewById(R.id.btn_dialog_ok).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, server.store.array("checkins").size());

        // Answering the radio question lets OK go through: the success dialog shows,
        // llCheckinSuccess appears and the button is gone. The stored answers hold Q01 with value
        // N and Q02 with value DM.
        find(again, RadioButton.class, "ไม่มี").performClick();
        again.findViewById(R.id.btn_dialog_ok).performClick();
        shownDialog("Check-in สำเร็จ กรุณารอเรียกชื่อที่หน้าคลินิกอายุรกรรม");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llCheckinSuccess).getVisibility());
        assertEquals(View.GONE, checkIn.getVisibility());
        String answers = server.store.find("checkins", "appointment_id", "AP1001").get("answers").toString();
        assertTrue(answers, answers.contains("{\"questionCode\":\"Q01\",\"answerCode\":\"A01\",\"answerDesc\":\"ไม่มี\",\"answerValue\":\"N\"}"));
        assertTrue(answers, answers.contains("{\"questionCode\":\"Q02\",\"answerCode\":\"A01\",\"answerDesc\":\"เบาหวาน\",\"answerValue\":\"DM\"}"));
    }

    @Test
    public void opdCheckInTakesADropdownAnswerWithAnEmptyValue() {
        // Before the app loads the questions, the first answer of the third question gets an empty
        // answerValue. The check-in must still send it as Q03 with answerValue "".
        server.store.array("checkin_questions").get(2).getAsJsonObject().getAsJsonArray("answers").get(0)
                .getAsJsonObject().addProperty("answerValue", "");
        OpdAppointmentDetailActivity detail = checkInDetail();
        View checkIn = detail.findViewById(R.id.btnCheckin);

        checkIn.performClick();
        View questions = shownDialog("ท่านเดินทางมาโรงพยาบาลด้วยวิธีใด");
        find(questions, RadioButton.class, "ไม่มี").performClick();
        // Spinner position 1 is chosen, and the stored answer shows it as A01.
        find(questions, Spinner.class, null).setSelection(1);
        questions.findViewById(R.id.btn_dialog_ok).performClick();
        shownDialog("Check-in สำเร็จ กรุณารอเรียกชื่อที่หน้าคลินิกอายุรกรรม");
        String answers = server.store.find("checkins", "appointment_id", "AP1001").get("answers").toString();
        assertTrue(answers, answers.contains("{\"questionCode\":\"Q03\",\"answerCode\":\"A01\",\"answerDesc\":\"รถยนต์ส่วนตัว\",\"answerValue\":\"\"}"));
    }

    @Test
    public void ipdCheckInButtonShowsInsideTheCheckInWindow() {
        Activity home = signIn("somchai", "Passw0rd!");
        AppointmentListActivity list = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        tapRow(list, R.id.rvAppointment, 2);
        IpdAppointmentDetailActivity detail = (IpdAppointmentDetailActivity) next(list);
        // The screen checks the window once a second.
        await(() -> {
            // Each poll moves the main looper on by 200 ms, so the screen's once-a-second check
            // runs within a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return detail.findViewById(R.id.btnCheckin).getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void ipdCheckInAsksTheServersQuestionsAndNeedsTheRequiredAnswer() {
        Activity home = signIn("somchai", "Passw0rd!");
        AppointmentListActivity list = launch(AppointmentListActivity.class, new Intent(home, AppointmentListActivity.class));
        tapRow(list, R.id.rvAppointment, 2);
        IpdAppointmentDetailActivity detail = (IpdAppointmentDetailActivity) next(list);
        View checkIn = detail.findViewById(R.id.btnCheckin);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return checkIn.getVisibility() == View.VISIBLE;
        });

        checkIn.performClick();
        // The wait includes the "*" line that follows the first question in the dialog's texts.
        View questions = shownDialog("ท่านมีไข้ ไอ เจ็บคอ หรือมีน้ำมูก ในช่วง 14 วันที่ผ่านมาหรือไม่\n*\n");
        // The dialog is kept so its state can still be checked after the success path has run.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(texts(questions).contains("ท่านเดินทางมาโรงพยาบาลด้วยวิธีใด\nรถยนต์ส่วนตัว\n"));
        // The travel answer alone does not submit: the dialog stays and the check-ins stay at 2.
        find(questions, RadioButton.class, "รถยนต์ส่วนตัว").performClick();
        questions.findViewById(R.id.btn_dialog_ok).performClick();
        idle();
        assertTrue(asked.isShowing());
        assertEquals(2, server.store.array("checkins").size());

        find(questions, RadioButton.class, "ไม่มี").performClick();
        questions.findViewById(R.id.btn_dialog_ok).performClick();
        // Both answers together post AD2001's check-in with Q01 before Q03, in exactly that order.
        // The dialog then closes, and the button stays visible but disabled.
        await(() -> server.store.find("checkins", "appointment_id", "AD2001") != null);
        assertEquals("[{\"questionCode\":\"Q01\",\"answerCode\":\"A01\",\"answerDesc\":\"ไม่มี\",\"answerValue\":\"N\"},"
                + "{\"questionCode\":\"Q03\",\"answerCode\":\"A01\",\"answerDesc\":\"รถยนต์ส่วนตัว\",\"answerValue\":\"CAR\"}]",
                server.store.find("checkins", "appointment_id", "AD2001").get("answers").toString());
        assertTrue(!asked.isShowing());
        await(() -> checkIn.getVisibility() == View.VISIBLE && !checkIn.isEnabled());
    }

    @Test
    public void pastCheckInAnswersAreShown() {
        OpdAppointmentDetailActivity detail = pastDetail();
        // The button ignores taps within a second of the last one (and of the phone's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnCheckInHistory).getVisibility());
        detail.findViewById(R.id.btnCheckInHistory).performClick();
        View answers = shownDialog("ท่านมีไข้ ไอ เจ็บคอ หรือมีน้ำมูก ในช่วง 14 วันที่ผ่านมาหรือไม่");
        // Each question shows only once. The stored past answers come back as a checked radio
        // button, a checked and an unchecked box, and the text field's content.
        assertEquals(texts(answers).indexOf("ท่านมีไข้"), texts(answers).lastIndexOf("ท่านมีไข้"));
        assertTrue(find(answers, RadioButton.class, "ไม่มี").isChecked());
        assertTrue(find(answers, CheckBox.class, "เบาหวาน").isChecked());
        assertTrue(!find(answers, CheckBox.class, "โรคหัวใจ").isChecked());
        assertEquals("ปวดศีรษะเป็นบางครั้งตอนเช้า", find(answers, EditText.class, null).getText().toString());
    }

    @Test
    public void aCheckedInOpdAppointmentOffersItsOpenSurvey() {
        // An open survey row (status_complete false) for HN 6500001 and AP0998 is added to the
        // store before sign-in, so the detail can find it when it loads.
        server.store.array("surveyUsers").add(Json.obj("survey_user_id", 3002, "survey_id", 3, "hn", "6500001",
                "appointment_id", "AP0998", "status_complete", false));
        OpdAppointmentDetailActivity detail = pastDetail();
        await(() -> detail.findViewById(R.id.btnOnlineSurvey).getVisibility() == View.VISIBLE);
    }

    @Test
    public void journeyListsTheServiceStepsOfTheAppointment() {
        OpdAppointmentDetailActivity detail = pastDetail();
        // Clearing the earlier starts makes next(detail) return the screen the journey button
        // starts. That screen lists five numbered steps, and the first and last are checked by
        // their prefix.
        forgetStarted();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnJourney).getVisibility());
        detail.findViewById(R.id.btnJourney).performClick();
        Activity journey = next(detail);
        List<String> steps = rows(journey, R.id.rv_journey);
        assertEquals(5, steps.size());
        assertTrue(steps.get(0), steps.get(0).startsWith("1|ลงทะเบียนและ Check-in|วันที่รับบริการ "));
        assertTrue(steps.get(4), steps.get(4).startsWith("5|รับยา|วันที่รับบริการ "));
    }
}
