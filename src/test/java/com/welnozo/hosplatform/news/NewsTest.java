/*
 * Checks the news and general-information menus, and the web screen they open, against the test
 * server. Tests start signed in and find a home menu tile or a list row by its shown text. They
 * climb the view tree to the view that takes the click, tap it, and read the WebView's last loaded
 * URL through the Robolectric shadow. Each tap helper first advances the main looper by one
 * second. The last two tests launch WebSiteActivity directly with NAME and LINK extras.
 */
package com.welnozo.hosplatform.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.activity.general.GeneralInformationActivity;
import com.welnozo.hosplatform.activity.news.NewsActivity;
import com.welnozo.hosplatform.custom.view.home.HomeMenuView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class NewsTest extends AppTest {

    /** Taps the home menu tile that shows this name, a moment after the screen came up. */
    private static Activity openFromMenu(Activity home, String name) {
        // One second of main-looper time lets pending posts and delayed work run before the tile
        // is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View tile = find(home.findViewById(R.id.llHomeMenu), name);
        // find returns the innermost view showing the name. Climbing to the HomeMenuView gives the
        // tile, and its first child is the view that gets clicked.
        while (!(tile instanceof HomeMenuView)) {
            tile = (View) tile.getParent();
        }
        ((ViewGroup) tile).getChildAt(0).performClick();
        return next(home);
    }

    /** Taps the list row that shows this name, a moment after the last tap. */
    private static void tapRow(Activity screen, int listId, String name) {
        RecyclerView list = screen.findViewById(listId);
        // The row is looked up again after idling rather than reusing the view found inside await,
        // so the click goes to the view bound at that moment.
        await(() -> find(list, name) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = find(list, name);
        // Climbs from the text view to the list's direct child, which is the item view that
        // receives performClick.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static String page(WebSiteActivity web) {
        // Reads the URL the screen last asked its WebView to load, through the Robolectric shadow;
        // no page is actually fetched.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void newsListOpensItsPagesInTheWebScreen() {
        Activity home = signedIn("somchai", "Passw0rd!");
        Activity news = openFromMenu(home, "ข่าวสาร");
        assertTrue(news instanceof NewsActivity);
        View list = news.findViewById(R.id.rvNews);
        await(() -> texts(list).length() > 0);
        // The four titles must appear in this exact order, one per line.
        assertEquals("เปิดให้บริการฉีดวัคซีนไข้หวัดใหญ่ประจำปี\nปรับเวลาให้บริการคลินิกนอกเวลาช่วงวันหยุดปีใหม่\n"
                + "ชำระค่ารักษาพยาบาลผ่านแอปพลิเคชันได้แล้ว\nงดให้บริการเจาะเลือดชั้น 1 วันที่ 28 ธันวาคม\n", texts(list));
        tapRow(news, R.id.rvNews, "ปรับเวลาให้บริการคลินิกนอกเวลาช่วงวันหยุดปีใหม่");
        WebSiteActivity web = (WebSiteActivity) next(news);
        // A news row's link is a server page path. The web screen loads server.url() plus that
        // path and shows the row's title in its header.
        assertEquals(server.url() + "/ws/rest/system/page/news-new-year-hours", page(web));
        assertEquals("ปรับเวลาให้บริการคลินิกนอกเวลาช่วงวันหยุดปีใหม่\n", texts(web.findViewById(R.id.tvTitleName)));

        // An item without a link opens nothing.
        tapRow(news, R.id.rvNews, "งดให้บริการเจาะเลือดชั้น 1 วันที่ 28 ธันวาคม");
        // Idling lets the click handler run. A null from getNextStartedActivity means nothing was
        // started for a row without a link, because the earlier web screen was already taken by
        // next(news).
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(news).getNextStartedActivity());

        // No news: the server's message.
        server.store.array("news").asList().clear();
        openFromMenu(home, "ข่าวสาร");
        assertTrue(dialogTexts().contains("ยังไม่มีข่าวสาร"));
    }

    @Test
    public void generalInformationDrillsDownToAPage() {
        Activity home = signedIn("somchai", "Passw0rd!");
        Activity top = openFromMenu(home, "ข้อมูลทั่วไป");
        assertTrue(top instanceof GeneralInformationActivity);
        View list = top.findViewById(R.id.rvGeneralInfo);
        await(() -> texts(list).length() > 0);
        // The top level lists three topics. Tapping one opens another GeneralInformationActivity
        // titled with that topic, and tapping a leaf there opens the web screen on its page.
        assertEquals("เวลาทำการ\nคลินิกและแผนก\nการเตรียมตัวก่อนพบแพทย์\n", texts(list));
        tapRow(top, R.id.rvGeneralInfo, "คลินิกและแผนก");
        Activity clinics = next(top);
        assertTrue(clinics instanceof GeneralInformationActivity);
        assertEquals("คลินิกและแผนก\n", texts(clinics.findViewById(R.id.tvTitleHeader)));
        tapRow(clinics, R.id.rvGeneralInfo, "คลินิกทันตกรรม");
        WebSiteActivity web = (WebSiteActivity) next(clinics);
        assertEquals(server.url() + "/ws/rest/system/page/info-clinic-dental", page(web));
    }

    @Test
    public void pdfLinksOpenThroughTheViewer() {
        // The space in the file name stays as it is. A .pdf link is expected to load through an
        // online document viewer, with the raw link appended after url= and no encoding.
        String pdf = server.url() + "/ws/rest/system/page/patient guide.pdf";
        WebSiteActivity web = launch(WebSiteActivity.class, new Intent().putExtra("NAME", "คู่มือผู้ป่วย").putExtra("LINK", pdf));
        assertEquals("https://docs.google.com/viewer?url=" + pdf, page(web));
    }

    @Test
    public void afterAPauseTheWebScreenStillOpensHomeOnTheDuplicateLoginBroadcast() {
        // The activity is built with an ActivityController so pause and resume run the real
        // lifecycle. The OPEN_NEW_ACTIVITY broadcast sent after resume must still reach the
        // screen, which then starts HomeActivity.
        ActivityController<WebSiteActivity> web = Robolectric.buildActivity(WebSiteActivity.class, new Intent()
                .putExtra("NAME", "ข่าวสาร").putExtra("LINK", server.url() + "/ws/rest/system/page/news-new-year-hours")).setup();
        web.pause().resume();
        web.get().sendBroadcast(new Intent("OPEN_NEW_ACTIVITY"));
        // A one-slot array lets the lambda keep the intent it polled, since a lambda can capture
        // only effectively final locals.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(web.get()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
