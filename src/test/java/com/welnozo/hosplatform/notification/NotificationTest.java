/*
 * Covers the notification inbox, how it routes taps to detail screens, row deletion, and the push
 * service. Inbox tests sign in, open the inbox from the home bell, and read rows through row(),
 * which scrolls the RecyclerView and waits for a bound holder. Push tests feed RemoteMessage data
 * pairs straight into MyFirebaseMessagingService.onMessageReceived. They then check the unread
 * count, the badge, a posted notification or a return home. Server data is changed through
 * server.store before or between steps to shape what the app receives.
 */
package com.welnozo.hosplatform.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.appointment.IpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.OpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.queue.QueueDetailActivity;
import com.welnozo.hosplatform.activity.setting.NotificationActivity;
import com.welnozo.hosplatform.activity.setting.SettingActivity;
import com.welnozo.hosplatform.adapter.CustomVoidPaymentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomAppointmentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomCheckinFailNotiItem;
import com.welnozo.hosplatform.custom.view.CustomPaymentNotiItem;
import com.welnozo.hosplatform.custom.view.CustomQueueNotiItem;
import com.welnozo.hosplatform.custom.view.CustomReceivePaymentNotiItem;
import com.welnozo.hosplatform.firebase.MyFirebaseMessagingService;
import com.welnozo.hosplatform.util.StoreData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

public class NotificationTest extends AppTest {

    /**
     * Taps the bell icon on home and returns the activity it started, cast to
     * NotificationActivity.
     */
    private static NotificationActivity inbox(Activity home) {
        home.findViewById(R.id.imgNoti).performClick();
        return (NotificationActivity) next(home);
    }

    /** The item view of the row at this position, once the list shows it. */
    private static View row(RecyclerView list, int position) {
        // Scrolling makes the list bind the position, and until layout runs the holder is null, so
        // the wait repeats. The returned view is the item view's first child, which is the custom
        // item class the tests compare.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    private static Intent tap(Activity screen, View view) {
        // Returns the next intent the screen started, or null if it started nothing. Intents
        // queued earlier and not yet taken would come out first.
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void push(String... keyValues) {
        // keyValues alternate key and value. For example, push("title", "A", "alert", "B") adds
        // two data entries. An odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        RemoteMessage.Builder message = new RemoteMessage.Builder("6500001@fcm.example");
        for (int i = 0; i < keyValues.length; i += 2) {
            message.addData(keyValues[i], keyValues[i + 1]);
        }
        // setupService creates and starts the service, and the built message is then delivered to
        // it directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
    }

    @Test
    public void inboxShowsEachTypeRoutesTapsAndDeletes() {
        // Turning notification 102 into an IPD appointment makes its row route to the in-patient
        // detail screen, while 101 stays an out-patient appointment.
        server.store.find("notifications", "id", "102").getAsJsonObject("notify_desc_appointment").addProperty("appointment_type_code", "IPD");
        NotificationActivity inbox = inbox(signedIn("somchai", "Passw0rd!"));
        RecyclerView list = inbox.findViewById(R.id.rvNotification);
        // Nine rows are expected for this account. Waiting on the count rather than only the
        // adapter avoids checking a list that is still loading.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);

        // Newest first: queue 104, appointment 101, check-in failure 105, payments 106 and 107,
        // void 108, bill 109, appointments 102 and 103.
        Class<?>[] views = {CustomQueueNotiItem.class, CustomAppointmentNotiItem.class, CustomCheckinFailNotiItem.class,
                CustomPaymentNotiItem.class, CustomPaymentNotiItem.class, CustomVoidPaymentNotiItem.class,
                CustomReceivePaymentNotiItem.class, CustomAppointmentNotiItem.class, CustomAppointmentNotiItem.class};
        // Each position must bind its own item view class, so a change in sort order or type
        // mapping shows up as a class mismatch at that index.
        for (int i = 0; i < views.length; i++) {
            assertEquals(views[i], row(list, i).getClass());
        }
        assertTrue(texts(row(list, 0)).contains("คิวตรวจอายุรกรรม"));
        assertTrue(texts(row(list, 1)).contains("นัดตรวจผู้ป่วยนอก อายุรกรรม"));
        assertTrue(texts(row(list, 3)).contains("ชำระเงินสำเร็จ"));
        assertTrue(texts(row(list, 4)).contains("ธนาคารปฏิเสธรายการ กรุณาชำระใหม่อีกครั้ง"));
        assertTrue(texts(row(list, 5)).contains("ยกเลิกรายการชำระ"));
        assertTrue(texts(row(list, 6)).contains("มียอดค้างชำระ กรุณาชำระเงิน"));

        // Appointment rows take the click on rlItem; the other types use rlNotificationItem. The
        // intent carries the appointment id and notification id, and afterwards the row's
        // new-marker must be INVISIBLE.
        Intent appointment = tap(inbox, row(list, 1).findViewById(R.id.rlItem));
        assertEquals(OpdAppointmentDetailActivity.class.getName(), appointment.getComponent().getClassName());
        assertEquals("AP-6500001-01", appointment.getStringExtra("APPOINTMENT_ID"));
        assertEquals(101, appointment.getIntExtra("NOTIFICATION_ID", 0));
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.imgNew).getVisibility());
        // Row 7 is notification 102, changed to IPD above, so it opens the in-patient detail
        // screen.
        assertEquals(IpdAppointmentDetailActivity.class.getName(), tap(inbox, row(list, 7).findViewById(R.id.rlItem)).getComponent().getClassName());

        Intent payment = tap(inbox, row(list, 3).findViewById(R.id.rlNotificationItem));
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("LP-6500001-01", payment.getStringExtra("LogPaymentID"));
        assertEquals(106, payment.getIntExtra("NOTIFICATION_ID", 0));
        // A failed payment opens nothing.
        assertNull(tap(inbox, row(list, 4).findViewById(R.id.rlNotificationItem)));

        // A voided payment still opens PaymentActivity, keyed by its own payment log id.
        Intent voided = tap(inbox, row(list, 5).findViewById(R.id.rlNotificationItem));
        assertEquals(PaymentActivity.class.getName(), voided.getComponent().getClassName());
        assertEquals("LP-6500001-03", voided.getStringExtra("LogPaymentID"));

        // A bill row opens PaymentActivity with the TAB extra set to left, and no payment log id
        // is asserted.
        Intent bill = tap(inbox, row(list, 6).findViewById(R.id.rlNotificationItem));
        assertEquals(PaymentActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("left", bill.getStringExtra("TAB"));
        assertEquals(109, bill.getIntExtra("NOTIFICATION_ID", 0));

        Intent queue = tap(inbox, row(list, 0).findViewById(R.id.rlNotificationItem));
        assertEquals(QueueDetailActivity.class.getName(), queue.getComponent().getClassName());
        assertEquals(5001, queue.getIntExtra("QUEUE_ID", 0));
        assertEquals(104, queue.getIntExtra("NOTIFICATION_ID", 0));

        // Deleting the top row removes notification 104 from the server store and from the list,
        // so the first appointment row moves up to position 0.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        await(() -> list.getAdapter().getItemCount() == 8);
        assertNull(server.store.find("notifications", "id", "104"));
        assertEquals(CustomAppointmentNotiItem.class, row(list, 0).getClass());

        // Gone on the server already (deleted on another device): the server's message, and the row stays.
        server.store.array("notifications").remove(server.store.find("notifications", "id", "101"));
        // Row 0 is now notification 101, already removed from the store. The count is checked
        // right after the dialog, so the row must not be dropped locally when the server refuses.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        assertTrue(dialogTexts().contains("ไม่พบการแจ้งเตือนนี้"));
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void inboxEmptiedMeanwhileShowsNoRowsWhenTheUserComesBack() {
        Activity home = signedIn("somchai", "Passw0rd!");
        // The controller lets the test drive pause and resume. Removing every notification with
        // this patient's hn_no in between must leave the list at zero after resume, so the inbox
        // reloads then.
        ActivityController<NotificationActivity> inbox = Robolectric.buildActivity(NotificationActivity.class, new Intent(home, NotificationActivity.class)).setup();
        RecyclerView list = inbox.get().findViewById(R.id.rvNotification);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        server.store.array("notifications").asList().removeIf(n -> "6500001".equals(n.getAsJsonObject().get("hn_no").getAsString()));
        inbox.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void pushTokenIsSentAtLoginAndForegroundMessagesReloadOrSignOut() {
        started();
        // The token arrives before sign-in. The assertion then checks that sign-in sent it,
        // because the server stores it as the account's device_token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-7f3a");
        Activity home = loggedIn("somchai", "Passw0rd!");
        assertEquals("fcm-token-7f3a", server.store.find("accounts", "username", "somchai").get("device_token").getAsString());

        View count = home.findViewById(R.id.tv_notification_count);
        // Home first shows 6 unread. Adding a copy of 102 with a new id and is_read false makes
        // the server count 7, and a foreground push with a title and alert must make home show it.
        await(() -> texts(count).equals("6\n"));
        // deepCopy keeps the stored 102 untouched while the copy's id and read flag change.
        JsonObject added = server.store.find("notifications", "id", "102").deepCopy();
        added.addProperty("id", 110);
        added.addProperty("is_read", false);
        server.store.array("notifications").add(added);
        push("title", "นัดหมาย", "alert", "มีนัดหมายใหม่");
        await(() -> texts(count).equals("7\n"));

        // Signed in on another device: the push sends the open screen home, and the refused token shows why.
        NotificationActivity inbox = inbox(home);
        // issueToken gives the patient a new token on the server, so it no longer matches the
        // app's. next(inbox) returns what the inbox started after the DUPLICATE_LOGIN event push.
        server.store.issueToken("6500001");
        push("event", "DUPLICATE_LOGIN");
        Activity again = next(inbox);
        assertTrue(again instanceof HomeActivity);
        assertTrue(dialogTexts().contains("บัญชีนี้มีการเข้าสู่ระบบจากอุปกรณ์อื่น"));
    }

    @Test
    public void backgroundMessagesRaiseTheBadgeAndNotifyWhenTurnedOn() {
        Activity home = signedIn("somchai", "Passw0rd!");
        Application app = RuntimeEnvironment.getApplication();
        // A single process entry at IMPORTANCE_CACHED makes the app read as backgrounded to any
        // check of running processes, so both pushes take the background path.
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(cached));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        SettingActivity setting = launch(SettingActivity.class, new Intent(home, SettingActivity.class));
        ((CompoundButton) setting.findViewById(R.id.swc_noti)).setChecked(false);
        // The switch's effect is read through StoreData, so the test waits until the stored flag
        // reads off before pushing.
        await(() -> !StoreData.with(app).isOpenNotification());
        // before is read fresh from StoreData. Each background push adds one, so two pushes give
        // before + 2 whether or not notifications are turned on.
        int before = new StoreData(app).getIntValue("badge_count");
        push("title", "คิว", "alert", "ใกล้ถึงคิวของคุณแล้ว");
        await(() -> new StoreData(app).getIntValue("badge_count") == before + 1);
        // With notifications off the badge still rises, but nothing is posted.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        ((CompoundButton) setting.findViewById(R.id.swc_noti)).setChecked(true);
        await(StoreData.with(app)::isOpenNotification);
        push("title", "คิว", "alert", "ถึงคิวของคุณแล้ว");
        await(() -> new StoreData(app).getIntValue("badge_count") == before + 2);
        // With the switch on, the posted notification shows the alert as its content text and its
        // tap intent opens HomeActivity. A BADGE_COUNT_UPDATE broadcast must carry the new count.
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("ถึงคิวของคุณแล้ว", shadowOf(posted).getContentText().toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())
                && i.getIntExtra("badge_count", 0) == before + 2));
    }
}
