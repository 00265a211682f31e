/*
 * Exercises the drug-history screens against the test server's data. It covers the
 * last-prescription list and the drill-down into one prescription's drugs, the day-grouped history
 * with its search filter, and the detail screen with its picture pager. drugs() passes the splash
 * and a login, then launches DrugHistoryActivity. row() walks the view tree for a RecyclerView row
 * by its text, and detail() clicks that row, waits until the first picture has a drawable and
 * checks the picture count. The last test builds the history and detail screens by hand with
 * ActivityController, cycles them once, sends OPEN_NEW_ACTIVITY and waits until two HomeActivity
 * starts are recorded.
 */
package com.welnozo.hosplatform.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.drug.activity.DrugDetailActivity;
import com.welnozo.hosplatform.activity.drug.activity.DrugHistoryActivity;
import com.welnozo.hosplatform.activity.drug.activity.LastDrugHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DrugTest extends AppTest {

    /** The drug screen as the profile's drug-history button opens it, after login. */
    private Activity drugs() {
        // The splash is followed to its next screen first, so start-up runs as from the launcher
        // before the login.
        next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        Activity home = login("somchai", "Passw0rd!");
        return launch(DrugHistoryActivity.class, new Intent(home, DrugHistoryActivity.class));
    }

    /** The innermost list row (a direct child of a RecyclerView) that shows this text. */
    private static View row(View view, String text) {
        // Searches depth-first, so children are tried before the view itself and the deepest
        // matching row wins; the result is null when nothing matches, which makes the caller's
        // click throw.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Only a direct child of a RecyclerView can match, so a label inside a row is never
        // returned in place of the row.
        return view.getParent() instanceof RecyclerView && texts(view).contains(text) ? view : null;
    }

    /** Opens a drug's detail from its row and waits for all of its pictures. */
    private static Activity detail(Activity from, String medicine, int pictures) {
        // The row is found by its trade-name line, so the medicine must be given exactly as the
        // list prints it.
        row(from.findViewById(R.id.rv_drug_history), "ชื่อยาทางการค้า: " + medicine).performClick();
        Activity detail = next(from);
        assertTrue(detail.getClass().getName(), detail instanceof DrugDetailActivity);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Waiting for the first page's iv_drug drawable ensures the pictures have loaded before
        // the adapter pages are counted.
        await(() -> pager.getAdapter() != null && pager.getChildCount() > 0
                && ((ImageView) pager.getChildAt(0).findViewById(R.id.iv_drug)).getDrawable() != null);
        assertEquals(pictures, pager.getAdapter().getCount());
        return detail;
    }

    @Test
    public void aLastPrescriptionOpensItsDrugsAndADrugItsDetail() {
        Activity drugs = drugs();
        ListView prescriptions = drugs.findViewById(R.id.lv_last_drug);
        // At least two rows must be laid out before child 0 and child 1 are read; the adapter
        // holds four prescriptions in all.
        await(() -> prescriptions.getAdapter() != null && prescriptions.getChildCount() > 1);
        assertEquals(4, prescriptions.getAdapter().getCount());
        assertTrue(texts(prescriptions.getChildAt(0)).contains("แพทย์ผู้สั่ง นพ.วิชัย รักษาดี\nคลินิก คลินิกอายุรกรรม\n"));
        assertTrue(texts(prescriptions.getChildAt(1)).contains("คลินิก คลินิกทันตกรรม\n"));

        // Position 1 is the second prescription, the dental-clinic one checked above.
        prescriptions.performItemClick(prescriptions.getChildAt(1), 1, 1);
        Activity prescription = next(drugs);
        assertTrue(prescription instanceof LastDrugHistoryActivity);
        View list = prescription.findViewById(R.id.rv_drug_history);
        // Waits for a drug of that prescription; METFORMIN belongs to another prescription and
        // must be absent, and the empty-state text must not show.
        await(() -> texts(list).contains("CHLORHEXIDINE"));
        assertTrue(texts(list).contains("ชื่อยาทางการค้า: PARACETAMOL 500 MG TABLET\nชื่อยาสามัญภาษาไทย: พาราเซตามอล\n"
                + "ชื่อยาสามัญภาษาอังกฤษ: Paracetamol\nจำนวนยาที่ได้รับ 10 เม็ด\n"));
        assertFalse(texts(list).contains("METFORMIN"));
        assertFalse(texts(prescription.getWindow().getDecorView()).contains("No matching drugs found"));

        Activity detail = detail(prescription, "CHLORHEXIDINE 0.12% MOUTHWASH 180 ML", 1);
        assertEquals("Chlorhexidine gluconate", ((TextView) detail.findViewById(R.id.tv_common_en)).getText().toString());
        assertEquals("1 ขวด", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("ทพญ.กานดา ยิ้มสวย", ((TextView) detail.findViewById(R.id.tv_doctor)).getText().toString());
        assertEquals("อมกลั้วปากวันละ 2 ครั้ง เช้าและก่อนนอน", ((TextView) detail.findViewById(R.id.tv_instruction)).getText().toString());
    }

    @Test
    public void theSixMonthHistoryNarrowsToTheSearchAndADrugOpensItsDetail() {
        Activity drugs = drugs();
        RecyclerView days = drugs.findViewById(R.id.rv_drug_history);
        await(() -> days.getAdapter() != null && texts(days).contains("METFORMIN"));
        // Three day groups are expected once METFORMIN has appeared.
        assertEquals(3, days.getAdapter().getItemCount());

        EditText search = drugs.findViewById(R.id.et_drug_search);
        // Filtering by OMEP narrows the list to one group holding OMEPRAZOLE.
        search.setText("OMEP");
        await(() -> !texts(days).contains("METFORMIN"));
        assertEquals(1, days.getAdapter().getItemCount());
        assertTrue(texts(days).contains("ชื่อยาทางการค้า: OMEPRAZOLE 20 MG CAPSULE\n"));
        // A Thai fragment also matches, so the filter looks at the Thai text of a row as well as
        // the trade name.
        search.setText("แอมโล");
        await(() -> texts(days).contains("AMLODIPINE") && !texts(days).contains("OMEPRAZOLE"));
        // A term matching nothing shows fl_no_drug; iv_close hides it and brings back all three
        // groups.
        search.setText("insulin");
        assertEquals(View.VISIBLE, drugs.findViewById(R.id.fl_no_drug).getVisibility());
        drugs.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, drugs.findViewById(R.id.fl_no_drug).getVisibility());
        assertEquals(3, days.getAdapter().getItemCount());

        // Lowercase input filters the same way, and the OMEPRAZOLE detail then has two pictures.
        search.setText("omep");
        await(() -> !texts(days).contains("METFORMIN"));
        Activity detail = detail(drugs, "OMEPRAZOLE 20 MG CAPSULE", 2);
        assertEquals("14 แคปซูล", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("ยาลดกรดในกระเพาะอาหาร", ((TextView) detail.findViewById(R.id.tv_moreinfo)).getText().toString());
    }

    @Test
    public void aDuplicateLoginOpensHomeFromTheDrugScreensAlsoAfterTheyWereLeftOnce() {
        next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        Activity home = login("somchai", "Passw0rd!");
        // Built with ActivityController rather than launch, so both screens can be paused and
        // resumed by hand.
        ActivityController<DrugHistoryActivity> drugs = Robolectric.buildActivity(DrugHistoryActivity.class, new Intent(home, DrugHistoryActivity.class)).setup();
        RecyclerView days = drugs.get().findViewById(R.id.rv_drug_history);
        await(() -> texts(days).contains("METFORMIN"));
        row(days, "ชื่อยาทางการค้า: METFORMIN 500 MG TABLET").performClick();
        // home may offer the PIN set-up meanwhile: only the screens named here count
        Intent[] started = new Intent[1];
        // One intent is consumed per poll until one targets DrugDetailActivity; the one-element
        // array lets the lambda hand that intent out.
        await(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(DrugDetailActivity.class.getName()));
        ActivityController<DrugDetailActivity> detail = Robolectric.buildActivity(DrugDetailActivity.class, started[0]).setup();
        // One pause and resume of each screen gives the once-left state that the test name refers
        // to.
        drugs.pause().resume();
        detail.pause().resume();

        drugs.get().sendBroadcast(new Intent("OPEN_NEW_ACTIVITY"));
        int[] homes = {0};
        // HomeActivity starts are summed across polls, and the wait ends only when exactly two
        // have been seen.
        await(() -> {
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                homes[0] += next.getComponent().getClassName().equals(HomeActivity.class.getName()) ? 1 : 0;
            }
            return homes[0] == 2;
        });
    }
}
