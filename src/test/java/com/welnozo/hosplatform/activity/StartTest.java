/*
 * Drives the app from a launcher start through the terms, tutorial and home screens against the
 * in-process hospital server, and checks what each screen shows against the JSON in server.store.
 * Each test picks its case by editing that store before the app asks for it (a new terms version,
 * a closed service, a higher Android version) or by stopping the server. It then follows each
 * started screen with next and reads view trees through texts. The private helpers find home menu
 * tiles by walking the tree under llHomeMenu.
 */
package com.welnozo.hosplatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.TermsActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.custom.view.home.HomeMenuView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import hospitalserver.HospitalServer;

public class StartTest extends AppTest {

    /** Starts the app from the launcher (forgetting what the screens of an earlier start have started). */
    private Activity start() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
    }

    /** The home menu tile that shows this name. */
    private static View tile(Activity home, String name) {
        // texts ends every text with a newline, so this needs a text that ends with the name; a
        // tile whose text continues past the name does not match.
        return menuTile(home, v -> texts(v).contains(name + "\n"));
    }

    /** The home menu card (last appointment, last queue) that holds the view of this id. */
    private static View card(Activity home, int id) {
        return menuTile(home, v -> v.findViewById(id) != null);
    }

    /**
     * Checks views in the order all lists them, so the first matching HomeMenuView wins. Its first
     * child is the view tests tap and read. With no match it fails the test rather than returning
     * null.
     */
    private static View menuTile(Activity home, Predicate<View> which) {
        for (View v : all(home.findViewById(R.id.llHomeMenu))) {
            if (v instanceof HomeMenuView && which.test(v)) {
                return ((ViewGroup) v).getChildAt(0);
            }
        }
        throw new AssertionError("no such tile on home");
    }

    /**
     * Pre-order: the root comes first, then each child followed by its own descendants.
     */
    private static List<View> all(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * findViewById exists on both View and Activity with no common type, hence two overloads; both
     * assume the id names a TextView under the given root.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static String text(Activity in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** A tap a while after the last one: the home menu ignores taps within a second of each other. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    @Test
    public void acceptingTheTermsIsRecordedAndLeadsHome() {
        Activity terms = start();
        assertTrue(terms instanceof TermsActivity);
        // The terms text is loaded from the server, so the check has to wait until it arrives.
        await(() -> texts(terms.findViewById(R.id.tvTerm)).contains("ฉบับที่ 2"));

        terms.findViewById(R.id.btnAccept).performClick();
        // Runs pending main-thread work first, so a screen the tap would start or a request it
        // would send has already happened before the two checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(terms).getNextStartedActivity());
        assertEquals(0, server.store.array("term_acceptances").size());

        terms.findViewById(R.id.imgUnCheck).performClick();
        terms.findViewById(R.id.btnAccept).performClick();
        Activity tutorial = next(terms);
        assertTrue(tutorial instanceof TutorialActivity);
        assertTrue(next(tutorial) instanceof HomeActivity);
        // The server keeps each acceptance; the version it records is the one the terms screen
        // loaded.
        JsonObject accepted = server.store.array("term_acceptances").get(0).getAsJsonObject();
        assertEquals("2", accepted.get("term_version").getAsString());
    }

    @Test
    public void acceptedTermsAreSkippedUntilTheServerHasANewVersion() {
        // Accepts terms version 2 once; the next start skips the terms screen and goes to the
        // tutorial.
        started();
        assertTrue(start() instanceof TutorialActivity);

        // With the stored version now 3, the earlier acceptance no longer covers it and the terms
        // screen returns.
        server.store.object("terms").addProperty("version", "3");
        Activity terms = start();
        assertTrue(terms instanceof TermsActivity);
    }

    @Test
    public void guestHomeShowsTheServersMenuAndAsksForLoginWhereNeeded() {
        HomeActivity home = (HomeActivity) started();
        // The greeting is the server's system message 736011, kept by the app since the start.
        assertEquals("ยินดีต้อนรับ", text(home, R.id.tvTitleHome1));
        String menu = texts(home.findViewById(R.id.llHomeMenu));
        for (JsonElement row : server.store.object("menu_config").getAsJsonArray("rows")) {
            for (JsonElement item : row.getAsJsonObject().getAsJsonArray("menu_list")) {
                String type = item.getAsJsonObject().get("type").getAsString();
                // Only items of type normal are checked for their Thai name; other item types are
                // skipped.
                if (type.equals("normal")) {
                    assertTrue(menu, menu.contains(item.getAsJsonObject().getAsJsonObject("name").get("th").getAsString()));
                }
            }
        }

        // A guest tapping payment gets the login screen instead; tap's two-second advance keeps
        // the website tap below from falling within a second of this one.
        tap(tile(home, "ชำระเงิน"));
        assertTrue(next(home) instanceof LoginActivity);

        tap(tile(home, "เว็บไซต์โรงพยาบาล"));
        Activity site = next(home);
        assertTrue(site instanceof WebSiteActivity);
        // The LINK extra is the server URL plus the page path, so it follows whatever port the
        // server was started on.
        assertEquals(server.url() + "/ws/rest/system/page/hospital-website", site.getIntent().getStringExtra("LINK"));
    }

    @Test
    public void loggedInHomeShowsUnreadCountLastAppointmentAndQueue() {
        started();
        HomeActivity home = (HomeActivity) login("somchai", "Passw0rd!");
        int unread = 0;
        // Counts this user's unread notifications; a notification without is_read counts as
        // unread, as does one with is_read false.
        for (JsonElement e : server.store.array("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("hn_no").getAsString().equals("6500001") && !(n.has("is_read") && n.get("is_read").getAsBoolean())) unread++;
        }
        String count = String.valueOf(unread);
        TextView badge = home.findViewById(R.id.tv_notification_count);
        // The badge is filled by a later request, so wait until it shows and equals the count.
        await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals(count));
        assertEquals("HN 6500001", text(home, R.id.tvTitleHome2));

        View appointment = card(home, R.id.tvAppointmentTitle);
        // The shown title is the key for finding the server record, which must belong to the
        // logged-in patient and carry the location shown on the card.
        JsonObject booked = server.store.find("appointments", "appointment_title", text(appointment, R.id.tvAppointmentTitle));
        assertEquals("6500001", booked.get("hn_no").getAsString());
        assertEquals(booked.get("location").getAsString(), text(appointment, R.id.tvLocationAddress));

        View queue = card(home, R.id.tvQueueName);
        JsonObject ticket = server.store.find("queues", "queue_no", text(queue, R.id.tvQueueNo));
        assertEquals("6500001", ticket.get("hn_no").getAsString());
        assertEquals(ticket.get("queue_name").getAsString(), text(queue, R.id.tvQueueName));
        assertEquals(ticket.get("waiting_time").getAsString(), text(queue, R.id.tvQueueWaitingTime));
        assertEquals(ticket.get("short_message").getAsString(), text(queue, R.id.tvQueueMessage));
    }

    @Test
    public void aClosedServiceStopsAtTheServersMessage() {
        // status false closes the service. The splash is launched without next because it should
        // start no screen, only show the server's message.
        server.store.object("menu_config").addProperty("status", false);
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(dialogTexts().contains(server.store.object("menu_config").getAsJsonObject("message").get("th").getAsString()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aNewerAndroidVersionOnTheServerForcesAnUpdate() {
        // One above the build's code, e.g. a VERSION_CODE of 12 gives "13", which is enough to
        // force the update dialog.
        server.store.object("menu_config").addProperty("versionAndroid", String.valueOf(BuildConfig.VERSION_CODE + 1));
        HomeActivity home = (HomeActivity) started();
        assertTrue(dialogTexts().contains(home.getString(R.string.tv_check_update)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The OK button opens the store link from menu_config as an ACTION_VIEW intent.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(server.store.object("menu_config").get("playStoreLink").getAsString(), store.getDataString());
    }

    @Test
    public void aNetworkFailureOffersARetry() throws Exception {
        // The port is kept so the restarted server listens at the URL the app was given in
        // startServer; the @After then stops this new server, since the field now holds it.
        int port = server.port();
        server.stop();
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(dialogTexts().contains("กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง"));

        server = new HospitalServer().start(port);
        // Closing the dialog retries; the new server has a fresh store with no accepted terms, so
        // the retry leads to the terms screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseDialog).performClick();
        assertTrue(next(splash) instanceof TermsActivity);
    }
}
