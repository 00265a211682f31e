/*
 * Drives the medical-rights screen end to end under Robolectric. Each test launches the splash
 * screen as the launcher would, signs in through the inherited AppTest helpers, and opens the
 * welfare screen through PageNavigation. It then reads what the ViewPager, the cash-only panel and
 * the info icon show. The account chosen decides whether rights come back, and the third test
 * stops the test server before opening the screen so the load fails. Expected strings end each
 * shown text with a newline, matching what texts() returns.
 */
package com.welnozo.hosplatform.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.medical.MedicalRightInfoActivity;
import com.welnozo.hosplatform.activity.medical.MedicalWelfaresActivity;
import com.welnozo.hosplatform.pages.PageNavigation;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class MedicalTest extends AppTest {

    /**
     * Runs the whole path from launch to the welfare screen. next() on the splash yields the
     * sign-in screen, login returns home, and the final next(home) returns the activity that
     * openInternalPage started.
     */
    private Activity medicalRights(String username, String password) {
        next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        Activity home = login(username, password);
        PageNavigation.openInternalPage(home, MedicalWelfaresActivity.class, true);
        return next(home);
    }

    @Test
    public void theRightsInForceShowAsCardsAndTheInfoIconOpensTheirInformation() {
        Activity screen = medicalRights("somchai", "Passw0rd!");
        ViewPager cards = screen.findViewById(R.id.vpMedical);
        // Cards load asynchronously, so the wait covers both the adapter being set and one
        // specific card text appearing. Checking only the adapter could count pages before the
        // data has arrived.
        await(() -> cards.getAdapter() != null && texts(cards).contains("ประกันสุขภาพกลุ่มของบริษัท"));
        assertEquals(2, cards.getAdapter().getCount());
        String shown = texts(cards);
        assertTrue(shown, shown.contains("สิทธิประกันสังคม\nสำนักงานประกันสังคม\n"));
        // Expiry is 330 days from today and is shown with a two-digit day, the Thai month name and
        // the Buddhist-era year. For example, day 5 prints as 05 and Gregorian year Y prints as Y
        // + 543.
        LocalDate end = LocalDate.now().plusDays(330);
        assertTrue(shown, shown.contains(String.format("วันหมดอายุสิทธิ์ %02d %s %d\n", end.getDayOfMonth(),
                end.format(DateTimeFormatter.ofPattern("MMMM", new Locale("th"))), end.getYear() + 543)));
        // A third right's text must be absent. With cards present, the cash-only panel must stay
        // GONE.
        assertFalse(shown.contains("ประกันอุบัติเหตุส่วนบุคคล"));
        assertEquals(View.GONE, screen.findViewById(R.id.rlCashOnly).getVisibility());

        screen.findViewById(R.id.imgMedicalInfo).performClick();
        // The info icon opens MedicalRightInfoActivity. Its detail text is compared whole,
        // including every trailing newline.
        Activity info = next(screen);
        assertTrue(info instanceof MedicalRightInfoActivity);
        assertEquals("สิทธิประกันสังคม\nโรงพยาบาลตามบัตรรับรองสิทธิ: โรงพยาบาลแห่งนี้\n"
                + "ครอบคลุมการตรวจรักษาผู้ป่วยนอกและผู้ป่วยใน กรณีเจ็บป่วยทั่วไป\n", texts(info.findViewById(R.id.tvMedicalInfoDetail)));
    }

    @Test
    public void withoutARightTheCashOnlyPanelShows() {
        Activity screen = medicalRights("jane", "Secret#99");
        // For this account no cards are built, so the wait is on the cash-only panel turning
        // VISIBLE. After that, the pager must have no adapter, and the info icon may be GONE or
        // INVISIBLE but not VISIBLE.
        await(() -> screen.findViewById(R.id.rlCashOnly).getVisibility() == View.VISIBLE);
        assertTrue(texts(screen.findViewById(R.id.wrapCashOnly)).startsWith("ชำระเงินเอง\nท่านไม่มีสิทธิการรักษา"));
        assertNull(((ViewPager) screen.findViewById(R.id.vpMedical)).getAdapter());
        assertTrue(screen.findViewById(R.id.imgMedicalInfo).getVisibility() != View.VISIBLE);
    }

    @Test
    public void whenTheRightsCannotLoadTheInfoIconOpensNothing() {
        next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        Activity home = login("somchai", "Passw0rd!");
        // The server is stopped after sign-in but before the welfare screen opens, so only the
        // rights request fails and the connection dialog appears.
        server.stop();
        PageNavigation.openInternalPage(home, MedicalWelfaresActivity.class, true);
        Activity screen = next(home);
        assertTrue(dialogTexts().contains("กรุณาตรวจสอบการเชื่อมต่อเครือข่าย"));
        // Closes the error dialog, then taps the info icon while no rights are loaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseDialog).performClick();
        screen.findViewById(R.id.imgMedicalInfo).performClick();
        // Drains every intent the screen started until the queue returns null, failing if any
        // targets the info screen. Starting nothing at all also passes.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(MedicalRightInfoActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
