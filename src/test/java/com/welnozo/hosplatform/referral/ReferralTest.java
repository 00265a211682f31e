/*
 * Drives the referral feature through its screens and checks it against the fake server's records
 * in server.store. The helpers start the app, sign in, reach the list from the home menu, open
 * rows, and answer the date picker and the image picker. Each alert is read and closed so that the
 * next one becomes the latest dialog. The tests check the list and detail against the stored
 * referrals, send a full form and inspect the stored request, walk the form's checks in their
 * fixed order, and check that the open-home broadcast still works after lifecycle pauses.
 */
package com.welnozo.hosplatform.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.common.CompleteActivity;
import com.welnozo.hosplatform.activity.common.PhotoPreviewActivity;
import com.welnozo.hosplatform.activity.referrals.CreateReferralActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralDetailActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.function.Predicate;

/** Referrals: the patient's list and detail, and sending a new one with its images. */
public class ReferralTest extends AppTest {

    /** Starts the app as the launcher does, which loads the master data; the first screen it shows. */
    private static Activity startApp() {
        return next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
    }

    /** Patient A's referral list, opened from the home menu. */
    private static Activity openReferrals() {
        // Its returned screen is not needed; the launch only has to happen before login.
        startApp();
        Activity home = login("somchai", "Passw0rd!");
        // The first sign-in also offers to set a PIN; that screen is left aside here.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        // Locates the menu entry by its label.
        View item = find(home.getWindow().getDecorView(), "ส่งตัวผู้ป่วย");
        // The label itself may not take clicks, so this climbs the parents until it reaches the
        // view that carries the click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        tap(item);
        Activity list = next(home);
        assertTrue(list instanceof ReferralActivity);
        return list;
    }

    /**
     * Searches depth-first, testing a view before its children and the children in order. It
     * returns the first match, or null when nothing in the tree matches.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // The instanceof test in the loop condition gives leaf views zero passes.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps row `position` of the referral list once it shows `count` rows: the detail screen. */
    private static Activity openRow(Activity list, int count, int position) {
        RecyclerView rows = list.findViewById(R.id.rvReferral);
        // Waits for exactly count rows to be bound, since findViewHolderForAdapterPosition gives
        // null for a row that is not laid out yet.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Activity detail = next(list);
        assertTrue(detail instanceof ReferralDetailActivity);
        return detail;
    }

    /** Taps send: the message of the alert it shows, which is then closed. */
    private static String alert(View send) {
        send.performClick();
        return closeAlert();
    }

    private static String closeAlert() {
        dialogTexts();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tvAlertMessage)).getText().toString();
        // Closing the alert with its own button keeps a stale dialog from being taken as the
        // answer to the next send.
        dialog.findViewById(R.id.btnCloseDialog).performClick();
        return text;
    }

    /** Picks a day in the date picker that tapping the field opens. */
    private static void pickDate(Activity screen, int field, int daysFromToday) {
        screen.findViewById(field).performClick();
        // The field's tap opens the picker asynchronously, so this waits until the latest dialog
        // is a showing AlertDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Calendar.add rolls over months and years. For example, 40 days from 25 January lands on
        // 6 March in a non-leap year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        DatePicker datePicker = (DatePicker) find(picker.getWindow().getDecorView(), v -> v instanceof DatePicker);
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirms with the positive button, then waits until the field shows the chosen date.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ((TextView) screen.findViewById(field)).getText().length() > 0);
    }

    /** Taps the add-image slot and answers the image picker it starts with these files. */
    private static void pickImages(Activity screen, File... files) {
        screen.findViewById(R.id.img1).performClick();
        // The tap must have started the picker library's activity; the assertion pins the exact
        // class name.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity", started.getComponent().getClassName());
        ArrayList<Image> images = new ArrayList<>();
        for (File file : files) {
            // Each Image uses the file's lastModified time as its id, along with the file's name
            // and absolute path.
            images.add(new Image(file.lastModified(), file.getName(), file.getAbsolutePath()));
        }
        // Answers the picker as if it had returned RESULT_OK with these images under the extra key
        // the app reads.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
    }

    /** A small JPEG photo in the phone's storage. */
    private static File photo(Activity screen, String name, int color) throws IOException {
        // Makes a 40×30 image filled with one color and writes it as JPEG at quality 90 into the
        // app's external files directory. try-with-resources closes the stream before the file is
        // used.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(screen.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void theListOpensADetailWithItsImagesAndAnImageFullScreen() {
        Activity list = openReferrals();
        RecyclerView rows = list.findViewById(R.id.rvReferral);
        // The store holds three referrals for this patient.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        String shown = texts(rows);
        // Checks the first row in full and the status at the start of the second row.
        assertTrue(shown, shown.startsWith("รอดำเนินการ\nสิทธิการรักษา สิทธิประกันสังคม\nวันที่ขอใช้สิทธิ 20 ธ.ค. 2569 ถึง 30 มิ.ย. 2570\n"
                + "วันที่ส่งหนังสือ 15 ธ.ค. 2569 08:05 น.\nไม่อนุมัติ\n"));

        Activity detail = openRow(list, 3, 0);
        await(() -> texts(detail.getWindow().getDecorView()).contains("ติดตามอาการเข่าหลังผ่าตัด"));
        // Waits for the first image to load. The slot for a third image shows and no fourth does,
        // which matches a referral with three images.
        await(() -> ((ImageView) detail.findViewById(R.id.img1)).getDrawable() != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlImg3).getVisibility());
        assertTrue(detail.findViewById(R.id.rlImg4).getVisibility() != View.VISIBLE);
        // Tapping an image opens it full screen in PhotoPreviewActivity.
        detail.findViewById(R.id.img3).performClick();
        Activity photo = next(detail);
        assertTrue(photo instanceof PhotoPreviewActivity);
        await(() -> ((ImageView) photo.findViewById(R.id.photoView)).getDrawable() != null);
    }

    @Test
    public void aSentReferralUploadsItsImagesAndIsThenListed() throws IOException {
        Activity list = openReferrals();
        list.findViewById(R.id.btnReferral).performClick();
        Activity form = next(list);
        assertTrue(form instanceof CreateReferralActivity);
        // Prefilled from the patient's last referral.
        await(() -> ((EditText) form.findViewById(R.id.edtCitizenId)).getText().toString().equals("1101700203451"));
        assertEquals("0812345678", ((EditText) form.findViewById(R.id.edtMobile)).getText().toString());
        assertEquals("6500001", ((EditText) form.findViewById(R.id.edtHnNo)).getText().toString());

        ((Spinner) form.findViewById(R.id.spnMedicalRight)).setSelection(1);
        ((EditText) form.findViewById(R.id.edtReferralFrom)).setText("คลินิกเวชกรรมบ้านสวน");
        // Sets the start 3 days ahead and the end 40 days ahead, so the end comes after the start.
        pickDate(form, R.id.edtDateFrom, 3);
        pickDate(form, R.id.edtDateTo, 40);
        pickImages(form, photo(form, "letter.jpg", Color.BLUE), photo(form, "card.jpg", Color.RED));
        form.findViewById(R.id.btnSendReferral).performClick();

        Activity done = next(form);
        assertTrue(done instanceof CompleteActivity);
        assertTrue(texts(done.getWindow().getDecorView()).startsWith("ส่งตัวผู้ป่วย\nส่งหนังสือส่งตัวเรียบร้อยแล้ว"));
        // The new request is stored under request_id 1004, and the list shows four rows
        // afterwards.
        JsonObject sent = server.store.find("referrals", "request_id", "1004");
        assertEquals("complete", sent.get("upload").getAsString());
        assertEquals(2, sent.get("count_image").getAsInt());
        assertEquals("ประกันสังคม", sent.get("medical_welfare").getAsString());
        // Both images must arrive as base64 that decodes to data starting FF D8, the JPEG
        // start-of-image marker.
        for (int i = 0; i < 2; i++) {
            byte[] jpeg = Base64.getDecoder().decode(sent.getAsJsonArray("images").get(i).getAsJsonObject().get("data").getAsString());
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
        }

        // Opens a fresh list from the completion screen, which now has 4 rows; row 0 is the
        // referral just sent.
        Activity detail = openRow(launch(ReferralActivity.class, new Intent(done, ReferralActivity.class)), 4, 0);
        await(() -> texts(detail.getWindow().getDecorView()).contains("คลินิกเวชกรรมบ้านสวน"));
        // Two images leave slot 2 showing and slot 3 hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlImg2).getVisibility());
        assertTrue(detail.findViewById(R.id.rlImg3).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theFormChecksEachFieldInTurn() throws IOException {
        // A guest (signed out) gets the form straight away, with every field open.
        Activity first = startApp();
        // Opening the form without signing in gives a guest form with nothing prefilled.
        Activity form = launch(CreateReferralActivity.class, new Intent(first, CreateReferralActivity.class));
        form.findViewById(R.id.imgReferralInfo).performClick();
        Activity info = next(form);
        assertTrue(info instanceof ReferralInfoActivity);
        assertTrue(texts(info.getWindow().getDecorView()).contains("แนบหนังสือส่งตัวจากโรงพยาบาลต้นสังกัดที่ยังไม่หมดอายุ"));

        View send = form.findViewById(R.id.btnSendReferral);
        // Each send stops at the first failing check. "650000" has six digits and is rejected;
        // "6500003" has seven and passes.
        assertEquals("กรุณากรอกหมายเลข HN อย่างน้อย 7 หลัก", alert(send));
        ((EditText) form.findViewById(R.id.edtHnNo)).setText("650000");
        assertEquals("กรุณากรอกหมายเลข HN อย่างน้อย 7 หลัก", alert(send));
        ((EditText) form.findViewById(R.id.edtHnNo)).setText("6500003");
        assertEquals("กรุณากรอกชื่อ", alert(send));
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("วิภา");
        assertEquals("กรุณากรอกนามสกุล", alert(send));
        ((EditText) form.findViewById(R.id.edtLastName)).setText("สุขใจ");
        assertEquals("กรุณากรอกเลขบัตรประชาชน", alert(send));
        ((EditText) form.findViewById(R.id.edtCitizenId)).setText("310060012345");
        assertEquals("กรุณากรอกเลขบัตรประชาชน 13 หลักเป็นตัวเลขให้ถูกต้อง", alert(send));
        ((EditText) form.findViewById(R.id.edtCitizenId)).setText("310060012345X");
        assertEquals("กรุณากรอกเลขบัตรประชาชน 13 หลักเป็นตัวเลขให้ถูกต้อง", alert(send));
        // Ticking the passport box switches the identity check to the passport number, so the bad
        // citizen ID no longer stops the form.
        form.findViewById(R.id.imgCheckPassportId).performClick();
        assertEquals("กรุณากรอกเลขหนังสือเดินทาง", alert(send));
        ((EditText) form.findViewById(R.id.edtPassportId)).setText("AB1234567");
        assertEquals("กรุณากรอกอีเมล", alert(send));
        ((EditText) form.findViewById(R.id.edtEmail)).setText("wipa@example");
        assertEquals("รูปแบบอีเมลไม่ถูกต้อง", alert(send));
        ((EditText) form.findViewById(R.id.edtEmail)).setText("wipa@example.com");
        assertEquals("กรุณากรอกหมายเลขโทรศัพท์มือถือ", alert(send));
        ((EditText) form.findViewById(R.id.edtMobile)).setText("08611122");
        assertEquals("หมายเลขโทรศัพท์มือถือไม่ถูกต้อง", alert(send));
        ((EditText) form.findViewById(R.id.edtMobile)).setText("0861112222");
        // The medical right list fills its field with its first entry, so that check never stops the form.
        assertEquals("ชำระเงินเอง", ((EditText) form.findViewById(R.id.edtWelFares)).getText().toString());
        assertEquals("กรุณาระบุวันที่ขอใช้สิทธิ", alert(send));
        pickDate(form, R.id.edtDateFrom, 1);
        // The same date message shows with only the start date picked, so both dates are needed.
        assertEquals("กรุณาระบุวันที่ขอใช้สิทธิ", alert(send));
        pickDate(form, R.id.edtDateTo, 1);
        assertEquals("กรุณาแนบรูปภาพเอกสารอย่างน้อย 1 รูป", alert(send));

        // setLength grows the JPEG to 6 × 1024 × 1024 bytes, which is over the 5 MB limit the
        // alert states.
        File scan = photo(form, "scan.jpg", Color.GREEN);
        try (RandomAccessFile grow = new RandomAccessFile(scan, "rw")) {
            grow.setLength(6 * 1024 * 1024);
        }
        pickImages(form, scan);
        assertEquals("ขนาดไฟล์รูปภาพต้องไม่เกิน 5 MB รูปที่เกินขนาดถูกนำออกแล้ว", closeAlert());
        // The oversized image is dropped, so slot 2, which appears once a first image is attached,
        // stays gone.
        assertEquals(View.GONE, form.findViewById(R.id.rlImg2).getVisibility());
        assertEquals("กรุณาแนบรูปภาพเอกสารอย่างน้อย 1 รูป", alert(send));
        // No failed send added a record: the store still holds the original three referrals.
        assertEquals(3, server.store.array("referrals").size());
    }

    /** The open-home broadcast takes the user from this screen to home. */
    private static void goesHome(Activity screen) {
        screen.sendBroadcast(new Intent("OPEN_NEW_ACTIVITY"));
        // The one-element array lets the lambda keep the intent it took from the queue.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void theFormOpensWithoutTitleNamesTakesAnEarlierEndDateAndStillGoesHomeAfterAPause() {
        // The hospital lists no title names.
        JsonArray titles = server.store.array("title_names");
        // Empties title_names before the app starts, so the master data loads with no title names.
        while (titles.size() > 0) {
            titles.remove(0);
        }
        Activity first = startApp();
        // Holds the controller rather than the activity so the test can pause and resume the
        // screen.
        ActivityController<CreateReferralActivity> form = Robolectric.buildActivity(CreateReferralActivity.class, new Intent(first, CreateReferralActivity.class)).setup();
        pickDate(form.get(), R.id.edtDateFrom, 3);
        pickDate(form.get(), R.id.edtDateTo, 40);
        // Opened again, the end date picker still offers every day from the start date on.
        form.get().findViewById(R.id.edtDateTo).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePicker picker = (DatePicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof DatePicker);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        // Reopened after both dates are set, the end picker's minimum is still no later than the
        // start date of today plus 3.
        assertTrue(picker.getMinDate() <= start.getTimeInMillis());

        // Left for the info screen and back, each screen still takes the user home on the broadcast.
        form.get().findViewById(R.id.imgReferralInfo).performClick();
        // Builds the info screen from the intent that the form actually started.
        ActivityController<ReferralInfoActivity> info = Robolectric.buildActivity(ReferralInfoActivity.class, shadowOf(form.get()).getNextStartedActivity());
        // Pauses the form as leaving it would, then creates the info screen and pauses and resumes
        // it. Pausing info and resuming the form afterwards checks that the broadcast still
        // reaches home from the form.
        form.pause();
        info.setup().pause().resume();
        goesHome(info.get());
        info.pause();
        form.resume();
        goesHome(form.get());
    }
}
