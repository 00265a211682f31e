/*
 * Checks the patient profile reached from the home header's avatar. profile signs in, taps the
 * avatar, takes the started intent and builds the profile screen from it. page taps a tab, waits
 * for the pager and returns that tab's fragment view. decode reads a code image with ZXing, so the
 * tests check what the QR and barcode images encode, not only what the text shows. One patient has
 * two drug allergies and the other has none, which covers both states of the allergy tab.
 */
package com.welnozo.hosplatform.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.auth.PatientProfileActivity;
import com.welnozo.hosplatform.activity.auth.ViewBarcodeActivity;
import com.welnozo.hosplatform.fragment.ProfileCardFragment;
import com.welnozo.hosplatform.fragment.ProfileDrugAllergyFragment;
import com.welnozo.hosplatform.fragment.ProfileQrFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.EnumMap;
import java.util.Map;

public class ProfileTest extends AppTest {

    /** The intent of the activity that the screen starts next, once it has started one. */
    static Intent started(Activity from) {
        // Polls, because the avatar tap may start the profile only after work on the looper; the
        // array carries the intent out of the lambda.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** From login, the patient profile as the avatar of the home header opens it. */
    static ActivityController<PatientProfileActivity> profile(String user, String password) {
        Activity home = signedIn(user, password);
        tap(home.findViewById(R.id.imgAvatar));
        Intent intent = started(home);
        assertEquals(PatientProfileActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the screen through create, start and resume so that its tabs are ready.
        return Robolectric.buildActivity(PatientProfileActivity.class, intent).setup();
    }

    private static String decode(ImageView image, BarcodeFormat format) throws Exception {
        // Reads the drawable's bitmap as row-major ARGB ints with a stride of one image width;
        // RGBLuminanceSource takes exactly that layout.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // PURE_BARCODE tells ZXing the image holds only the code, and the format assertion keeps a
        // QR from passing as a Code 128.
        hints.put(DecodeHintType.PURE_BARCODE, true);
        Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints);
        assertEquals(format, result.getBarcodeFormat());
        return result.getText();
    }

    /** Taps the tab and returns the page it shows. */
    static View page(PatientProfileActivity screen, int tab, Class<? extends Fragment> type) {
        ViewPager pager = screen.findViewById(R.id.pagerFragment);
        ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        await(() -> pager.getCurrentItem() == tab);
        // Returns the first attached fragment of the requested type, or fails when none is
        // attached.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void patientCardQrCodesAndAllergiesOfTheHn() throws Exception {
        PatientProfileActivity screen = profile("somchai", "Passw0rd!").get();

        String card = texts(page(screen, 0, ProfileCardFragment.class));
        assertTrue(card, card.contains("HN 6500001\nนายสมชาย ใจดี\nMr. Somchai Jaidee\nวัน/เดือน/ปีเกิด 12 เมษายน 2528"));
        assertTrue(card, card.contains("เบอร์โทรศัพท์ 0812345678"));

        View qr = page(screen, 1, ProfileQrFragment.class);
        assertTrue(texts(qr).contains("HN 6500001\nนายสมชาย ใจดี"));
        // Both codes on the QR page encode the HN 6500001.
        assertEquals("6500001", decode(qr.findViewById(R.id.imgQR), BarcodeFormat.QR_CODE));
        assertEquals("6500001", decode(qr.findViewById(R.id.imgBarcode), BarcodeFormat.CODE_128));
        // Tapping the barcode opens ViewBarcodeActivity, whose larger barcode encodes the same HN.
        tap(qr.findViewById(R.id.imgBarcode));
        Activity barcode = next(screen);
        assertTrue(barcode instanceof ViewBarcodeActivity);
        assertTrue(texts(barcode.getWindow().getDecorView()).contains("HN 6500001"));
        assertEquals("6500001", decode(barcode.findViewById(R.id.imgBarcode), BarcodeFormat.CODE_128));

        View allergies = page(screen, 2, ProfileDrugAllergyFragment.class);
        ListView list = allergies.findViewById(R.id.lv_drug_allergy_list);
        await(() -> list.getAdapter().getCount() == 2);
        // getView with a null convertView inflates a fresh row, so the text can be read even when
        // the list has not laid out its rows.
        String first = texts(list.getAdapter().getView(0, null, list));
        assertTrue(first, first.contains("PENICILLIN (เพนนิซิลลิน)\nผื่นลมพิษ คันทั้งตัว"));
        assertTrue(first, first.contains("ใช่แน่นอน (Certain)"));
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("IBUPROFEN (ไอบูโพรเฟน)"));
        // With allergies listed, the no-allergy panel stays hidden.
        assertEquals(View.GONE, allergies.findViewById(R.id.rl_no_allergy).getVisibility());
    }

    @Test
    public void allergyTabSaysSoWhenThereAreNone() {
        // This patient has no allergies: the test waits for the panel to show and expects the list
        // to be gone.
        PatientProfileActivity screen = profile("jane", "Secret#99").get();
        View allergies = page(screen, 2, ProfileDrugAllergyFragment.class);
        await(() -> allergies.findViewById(R.id.rl_no_allergy).getVisibility() == View.VISIBLE);
        assertTrue(texts(allergies).contains("ไม่พบข้อมูลการแพ้ยา"));
        assertEquals(View.GONE, allergies.findViewById(R.id.lv_drug_allergy_list).getVisibility());
    }
}
