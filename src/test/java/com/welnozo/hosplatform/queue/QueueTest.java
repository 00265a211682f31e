/*
 * Drives the queue screens through Robolectric and checks what they show against the fake server's
 * queue records. queueList signs in, opens the list and waits for the first load. Each test then
 * changes a record in server.store, which the app sees only after it reloads. The list reloads on
 * its request button once its countdown has run out, or on a push message; a press inside the
 * countdown brings up no showing dialog and changes nothing. The detail screen follows the same
 * countdown, which the test keeps in step on both the server's clock and the looper's.
 */
package com.welnozo.hosplatform.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.queue.QueueDetailActivity;
import com.welnozo.hosplatform.activity.queue.QueueInfoActivity;
import com.welnozo.hosplatform.activity.queue.QueueListActivity;
import com.welnozo.hosplatform.firebase.MyFirebaseMessagingService;
import com.welnozo.hosplatform.pages.PageNavigation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class QueueTest extends AppTest {

    /**
     * The app must be started as the launcher does before login works. The wait for M041, the
     * current number of the first queue, makes sure the first list load has finished before any
     * test reads the rows.
     */
    private Activity queueList() {
        next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        Activity home = login("somchai", "Passw0rd!");
        PageNavigation.openInternalPage(home, QueueListActivity.class, true);
        Activity list = next(home);
        await(() -> texts(list.findViewById(R.id.rvQueue)).contains("M041"));
        return list;
    }

    @Test
    public void theListReloadsOnlyAfterItsCountdownOrOnAPush() {
        Activity list = queueList();
        View rows = list.findViewById(R.id.rvQueue);
        // The waiting count is the patient's number minus the current one: 45 − 41 = 4 and 118 −
        // 116 = 2.
        assertEquals("คลินิกอายุรกรรม\n08:12\nคิวของคุณ\nM045\nคิวปัจจุบัน\nM041\nรออีก (คิว)\n4\nประมาณ 24 นาที\n"
                + "ห้องปฏิบัติการเจาะเลือด\n07:45\nคิวของคุณ\nL118\nคิวปัจจุบัน\nL116\nรออีก (คิว)\n2\nประมาณ 6 นาที\n", texts(rows));

        // the clinic calls the next number
        JsonObject queue = server.store.find("queues", "id", "301");
        // This changes only the server record, so the rows keep showing M041 until the list
        // reloads.
        queue.addProperty("current_number", 42);
        list.findViewById(R.id.btnRequestQList).performClick();
        // The press inside the countdown leaves no dialog showing, and the rows stay as they were.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Moves Robolectric's main-looper clock 30 seconds ahead so that the app's countdown runs
        // out; the next press then reloads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        list.findViewById(R.id.btnRequestQList).performClick();
        // After the reload the current number is 42, so 45 − 42 = 3 are waiting.
        await(() -> texts(rows).contains("M042\nรออีก (คิว)\n3\n"));

        queue.addProperty("current_number", 43);
        // Hands a data message with event QUEUE straight to the messaging service, as a push would
        // arrive. The list reloads without any button press and shows 45 − 43 = 2 waiting.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("queue@fcm.example").addData("event", "QUEUE").build());
        await(() -> texts(rows).contains("M043\nรออีก (คิว)\n2\n"));
    }

    @Test
    public void aQueueOpensItsDetailThatMovesOnOnlyAfterItsCountdown() {
        Activity list = queueList();
        // The server's countdown runs on the real clock, the app's on Robolectric's: the test sets
        // the server's through its state and moves the app's with the looper.
        JsonObject queue = server.store.find("queues", "id", "301");
        queue.addProperty("countdown_started_ns", System.nanoTime());
        // the list ignores taps within a second of the last one, and Robolectric's clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) list.findViewById(R.id.rvQueue)).getChildAt(0).findViewById(R.id.ll_item).performClick();
        Activity detail = next(list);
        assertTrue(detail instanceof QueueDetailActivity);
        // On the detail screen the waiting count is again 45 − 41 = 4.
        await(() -> texts(detail.findViewById(R.id.tvWaiting)).equals("4\n"));
        assertEquals("M045\n", texts(detail.findViewById(R.id.tvDoctorName)));
        assertTrue(texts(detail.findViewById(R.id.containerSlip)).contains("อาคาร 1 ชั้น 2 หน้าห้องตรวจ 3"));

        // Moving the start back 30,000,000,000 ns, which is 30 s, makes the server treat its
        // countdown as over, in step with the 30-second looper advance below.
        queue.addProperty("countdown_started_ns", System.nanoTime() - 30_000_000_000L);
        detail.findViewById(R.id.btnRequestQDetail).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        detail.findViewById(R.id.btnRequestQDetail).performClick();
        await(() -> texts(detail.findViewById(R.id.tvWaiting)).equals("3\n"));
        // The test never writes current_number here, so the 42 comes from the server handling the
        // request made after the countdown.
        assertEquals(42, queue.get("current_number").getAsInt());
        // Three waiting at about 18 minutes fits the list's 24 minutes for four.
        assertEquals("ประมาณ 18 นาที\n", texts(detail.findViewById(R.id.tvQueueNo)));

        // The info icon opens QueueInfoActivity with the waiting instructions.
        detail.findViewById(R.id.imgQueueInfo).performClick();
        Activity info = next(detail);
        assertTrue(info instanceof QueueInfoActivity);
        assertEquals("กรุณานั่งรอหน้าห้องตรวจ เมื่อถึงคิวเจ้าหน้าที่จะเรียกตามหมายเลข\n", texts(info.findViewById(R.id.tvMoreInfo)));
    }
}
