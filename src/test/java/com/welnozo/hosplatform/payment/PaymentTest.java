/*
 * Walks the bill payment flow against the test server. It covers the bill list and multi-select,
 * bill detail, and the verify step that appends a pending payment log. It continues through the
 * methods and confirm screens, the QR, bank-app and card-gateway outcomes, and then history and
 * receipts. Most tests enter through payments(), which signs in, drains what home started and taps
 * the payment menu; later steps chain through methodsFor, methodsFrom and confirm. Results are
 * read back from server.store, mostly the last paymentLogs entry. Some tests use an
 * ActivityController to drive pause and resume and check that a screen reloads or still answers
 * the OPEN_NEW_ACTIVITY broadcast.
 */
package com.welnozo.hosplatform.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.PayMethodActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm.PayConfirmActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway.PaymentGatewayStatusActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr.PaymentQRActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.PaymentDetailActivity;
import com.welnozo.hosplatform.activity.payment.payhistory.PayHistoryFragment;
import com.welnozo.hosplatform.activity.payment.payhistory.payreceipt.PayReceiptActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import hospitalserver.PaymentRoutes;

public class PaymentTest extends AppTest {

    /** Starts the app as the launcher does, signs in as Patient A and taps the payment menu. */
    private PaymentActivity payments() {
        // Emptying home's started-activity queue first keeps those intents from being taken for
        // the payment screen by next(home).
        started();
        Activity home = login("somchai", "Passw0rd!");
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the PIN set-up that home opens after a first sign-in
        }
        // The menu label's innermost view may have no listener, so clickable() climbs to the first
        // ancestor that has one.
        tap(clickable(find(home.getWindow().getDecorView(), "ชำระเงิน")));
        PaymentActivity payments = (PaymentActivity) next(home);
        // The bill list must exist before callers look up rows in it.
        await(() -> payments.findViewById(R.id.rv_pay_bill) != null);
        return payments;
    }

    private static View clickable(View view) {
        // Stops at the nearest view with an OnClickListener. hasOnClickListeners does not report
        // other kinds of touch handling.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of a list that shows this text, once it shows. */
    private static View row(View list, String text) {
        await(() -> find(list, text) != null);
        View view = find(list, text);
        // Climbs until the parent is a RecyclerView, so the returned view is the item view itself,
        // which both tap() and the cbPayment lookup start from.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private JsonObject lastLog() {
        // The newest log is the last element. With an empty array, get(-1) throws.
        JsonArray logs = server.store.array("paymentLogs");
        return logs.get(logs.size() - 1).getAsJsonObject();
    }

    /** Waits until no dialog (the progress HUD) shows any more. */
    private static void settled() {
        // Only the latest dialog is checked. It passes when no dialog was ever shown or when the
        // latest one is no longer showing.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the bill shown with this amount and pays it: its detail, then verify, then the methods screen. */
    private Activity methodsFor(String amount) {
        PaymentActivity payments = payments();
        // The row is picked by its amount text, so these amounts must be unique among the listed
        // bills.
        tap(row(payments.findViewById(R.id.rv_pay_bill), amount));
        return methodsFrom(next(payments));
    }

    private Activity methodsFrom(Activity detail) {
        // all turns VISIBLE once the detail has loaded, and the progress dialog must be gone
        // before the pay button is tapped.
        await(() -> detail.findViewById(R.id.all).getVisibility() == View.VISIBLE);
        settled();
        tap(detail.findViewById(R.id.btn_payment));
        return next(detail);
    }

    /** Chooses the method of this heading and confirms it; returns the confirm screen. */
    private static Activity confirm(Activity methods, String heading) {
        // The method is picked by heading text and the confirm button is clicked directly. What
        // confirm starts is left for the caller to read.
        tap(row(methods.findViewById(R.id.rv_pay_method), heading));
        Activity confirm = next(methods);
        settled();
        confirm.findViewById(R.id.btn_confirm).performClick();
        return confirm;
    }

    @Test
    public void oneChosenBillOpensItsDetailAndSeveralAreVerifiedForPayment() {
        PaymentActivity payments = payments();
        View list = payments.findViewById(R.id.rv_pay_bill);
        // 980.00 appears once the list has loaded. Before multi-select, the bottom total bar is
        // GONE.
        await(() -> texts(list).contains("980.00"));
        View bar = payments.findViewById(R.id.llBottom);
        assertEquals(View.GONE, bar.getVisibility());

        // In multi-select mode, ticking one bill shows the bar with that total. Paying a single
        // ticked bill opens its detail rather than the verify step.
        payments.findViewById(R.id.tvSelectMultiple).performClick();
        row(list, "600.00").findViewById(R.id.cbPayment).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("600.00", ((TextView) payments.findViewById(R.id.tvTotal)).getText().toString());
        tap(payments.findViewById(R.id.btn_payment));
        Activity detail = next(payments);
        assertTrue(detail instanceof PaymentDetailActivity);
        assertEquals("INV6912-000070", detail.getIntent().getStringExtra("invoiceId"));

        // With two bills ticked, 600.00 + 480.00 = 1,080.00, shown with a thousands comma. Paying
        // verifies both invoices in one pending log whose netAmount, 1080.00, has no comma. The
        // verify data is handed on to the methods screen.
        row(list, "480.00").findViewById(R.id.cbPayment).performClick();
        assertEquals("1,080.00", ((TextView) payments.findViewById(R.id.tvTotal)).getText().toString());
        tap(payments.findViewById(R.id.btn_payment));
        Activity methods = next(payments);
        assertTrue(methods instanceof PayMethodActivity);
        JsonObject log = lastLog();
        assertEquals("pending", log.get("status").getAsString());
        assertEquals("1080.00", log.get("netAmount").getAsString());
        assertEquals(2, log.getAsJsonArray("invoices").size());
        ObjHoldVerifyData verified = (ObjHoldVerifyData) methods.getIntent().getSerializableExtra("objVerify");
        assertEquals(log.get("verifyRefId").getAsString(), verified.getVerifyRefId());
        View methodList = methods.findViewById(R.id.rv_pay_method);
        await(() -> texts(methodList).contains("QR Code พร้อมเพย์"));
        // The methods list is loaded from the server, and the bank-counter method must not be
        // among them.
        assertFalse(texts(methodList).contains("ชำระที่เคาน์เตอร์ธนาคาร"));
    }

    @Test
    public void payingIsRefusedWithTheServersMessageWhileTheCounterIsClosed() {
        // With closeShift set to false in the payment config, the pay button must show the
        // config's message and start nothing.
        server.store.object("paymentConfig").addProperty("closeShift", false);
        PaymentActivity payments = payments();
        View list = payments.findViewById(R.id.rv_pay_bill);
        await(() -> texts(list).contains("980.00"));
        payments.findViewById(R.id.tvSelectMultiple).performClick();
        row(list, "980.00").findViewById(R.id.cbPayment).performClick();
        tap(payments.findViewById(R.id.btn_payment));
        assertTrue(dialogTexts().contains(server.store.object("paymentConfig").get("message").getAsString()));
        assertNull(shadowOf(payments).getNextStartedActivity());
    }

    @Test
    public void aBillsDetailShowsItsItemsAndAZeroBahtBillGoesOnToTheMethods() {
        PaymentActivity payments = payments();
        View list = payments.findViewById(R.id.rv_pay_bill);
        tap(row(list, "980.00"));
        Activity detail = next(payments);
        await(() -> detail.findViewById(R.id.all).getVisibility() == View.VISIBLE);
        String shown = texts(detail.findViewById(R.id.all));
        // Each expected text must appear as a whole shown line, hence the trailing newline:
        // invoice id, patient number, payer, item names, an item amount and the total.
        for (String text : new String[]{"INV6912-000045", "6500001", "ชำระเงินเอง", "ค่าตรวจรักษาโดยแพทย์", "ค่ายาและเวชภัณฑ์", "330.00", "980.00"}) {
            assertTrue(shown, shown.contains(text + "\n"));
        }

        // A bill totalling 0.00, whose tv_draw shows 1,850.00, still goes through verify to the
        // methods screen, and its log records a netAmount of 0.00.
        tap(row(list, "0.00"));
        Activity free = next(payments);
        await(() -> free.findViewById(R.id.all).getVisibility() == View.VISIBLE);
        assertEquals("0.00", ((TextView) free.findViewById(R.id.tv_total_amount)).getText().toString());
        assertEquals("1,850.00", ((TextView) free.findViewById(R.id.tv_draw)).getText().toString());
        assertTrue(methodsFrom(free) instanceof PayMethodActivity);
        assertEquals("0.00", lastLog().get("netAmount").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrShowsTheServersCodeAndSavesItInTheGallery() throws Exception {
        // NATIVE graphics mode gives real pixels, so the QR bitmap can be decoded. The payload
        // must be verifyRefId|6500001|600.00, taken from the last log.
        Activity qr = next(confirm(methodsFor("600.00"), "QR Code พร้อมเพย์"));
        assertTrue(qr instanceof PaymentQRActivity);
        ImageView code = qr.findViewById(R.id.iv_qr_code);
        await(() -> code.getDrawable() != null);
        Bitmap image = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels copies ARGB ints row by row with stride w, which is the layout
        // RGBLuminanceSource expects.
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals(lastLog().get("verifyRefId").getAsString() + "|6500001|600.00", new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
        String shown = texts(qr.getWindow().getDecorView());
        assertTrue(shown, shown.contains("โรงพยาบาลศูนย์การแพทย์ตัวอย่าง\n") && shown.contains("600.00\n"));
        assertEquals("qr", lastLog().get("method").getAsString());

        // Storage permissions are granted and an in-memory stream is registered on the first
        // MediaStore image URI. The insert must then be image/png, and the first byte 0x89 matches
        // the PNG signature's first byte.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(qr.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        qr.findViewById(R.id.ll_save).performClick();
        assertEquals("image/png", shadowOf(qr.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals((byte) 0x89, gallery.toByteArray()[0]);
        assertEquals("บันทึก", ShadowToast.getTextOfLatestToast());
    }

    /** The next activity this one started, once it has. */
    private static Intent startedBy(Activity activity) {
        // A one-slot array holds the polled intent because the lambda can capture only effectively
        // final locals.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** What the confirm screen opens for the bank app: home under the page it views. */
    private static String bankPage(Activity confirm) {
        // Confirm starts two intents in either order: one with a component, which must be
        // HomeActivity, and one ACTION_VIEW with none. The null-component check tells them apart,
        // and the view's data string is returned.
        Intent first = startedBy(confirm);
        Intent second = startedBy(confirm);
        Intent view = first.getComponent() == null ? first : second;
        assertEquals(HomeActivity.class.getName(), (view == first ? second : first).getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void theBankAppOpensTheServersDeeplinkOrElseItsStorePage() {
        Activity confirm = confirm(methodsFor("600.00"), "ชำระผ่านแอปธนาคาร");
        // With no bank app installed, the view opens an app-store listing for the package id.
        // After a package with that id is installed, a fresh confirm screen opens the server's
        // deeplink with verifyRefId, patient number and amount.
        assertEquals("https://play.google.com/store/apps/details?id=com.welnozo.phone", bankPage(confirm));

        PackageInfo bank = new PackageInfo();
        bank.packageName = "com.welnozo.phone";
        bank.applicationInfo = new ApplicationInfo();
        bank.applicationInfo.packageName = bank.packageName;
        shadowOf(confirm.getPackageManager()).installPackage(bank);
        // A new confirm screen is launched from the old screen's intent, so it starts with the
        // package already installed.
        Activity again = launch(PayConfirmActivity.class, confirm.getIntent());
        settled();
        again.findViewById(R.id.btn_confirm).performClick();
        JsonObject log = lastLog();
        assertEquals("bankapp://payment/qr?ref1=" + log.get("verifyRefId").getAsString() + "&ref2=6500001&amount=600.00", bankPage(again));
    }

    /** Pays the bill of this detail screen by card up to the gateway page the server gave. */
    private Activity gateway(Activity detail) {
        // Waits for the gateway screen to load the server's gateway page for the newest log id.
        // Comparing full URLs keeps an earlier page from passing.
        Activity gateway = next(confirm(methodsFrom(detail), "บัตรเครดิต/เดบิต"));
        WebView page = gateway.findViewById(R.id.webview);
        String id = lastLog().get("logPaymentId").getAsString();
        await(() -> (server.url() + "/ws/rest/payment/gateway/" + id).equals(shadowOf(page).getLastLoadedUrl()));
        return gateway;
    }

    /** The gateway page ends at the server's end address with the result in its query, as the browser would follow it. */
    private Activity finish(Activity gateway, String result) {
        WebView page = gateway.findViewById(R.id.webview);
        String end = server.url() + "/ws/rest/payment/gateway/result/" + lastLog().get("logPaymentId").getAsString();
        // Calls the WebViewClient's shouldOverrideUrlLoading as a followed redirect would. It must
        // return true and open the status screen.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, end + "?" + result));
        Activity status = next(gateway);
        assertTrue(status instanceof PaymentGatewayStatusActivity);
        return status;
    }

    @Test
    public void theCardGatewaysResultIsSentToTheServerAndShown() {
        PaymentActivity payments = payments();
        tap(row(payments.findViewById(R.id.rv_pay_bill), "600.00"));
        Activity detail = next(payments);
        // A cancel result marks the log failed and stores the raw query as reportedResult, and the
        // status screen shows only the fail image.
        Activity failed = finish(gateway(detail), "response=cancel");
        assertEquals(View.VISIBLE, failed.findViewById(R.id.imgFail).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.imgSuccess).getVisibility());
        assertEquals("failed", lastLog().get("status").getAsString());
        assertEquals("response=cancel", lastLog().get("reportedResult").getAsString());

        // The second attempt starts from a fresh detail screen with the same intent. markPaid on
        // the server before the approved result lets the status screen show success.
        Activity gateway = gateway(launch(PaymentDetailActivity.class, detail.getIntent()));
        PaymentRoutes.markPaid(server, lastLog().get("verifyRefId").getAsString());
        Activity paid = finish(gateway, "response=approved");
        assertEquals(View.VISIBLE, paid.findViewById(R.id.imgSuccess).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.imgFail).getVisibility());
        assertEquals("response=approved", lastLog().get("reportedResult").getAsString());
    }

    @Test
    public void historyListsPaidBillsAndAReceiptOpensDecryptedAndIsReportedViewed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PaymentActivity payments = payments();
        TabLayout tabs = payments.findViewById(R.id.tl_layout);
        await(() -> tabs.getTabCount() == 2);
        // Tab 1 is history, whose rows are found by receipt number and show the payer.
        tabs.getTabAt(1).select();
        RecyclerView history = payments.findViewById(R.id.rv_pay_history);
        View paid = row(history, "RC6912-000123");
        assertTrue(texts(paid).contains("Paid by ชำระเงินเอง"));
        tap(paid);
        Activity receipt = next(payments);
        assertTrue(receipt instanceof PayReceiptActivity);
        await(() -> receipt.findViewById(R.id.img_receipt) != null && ((ImageView) receipt.findViewById(R.id.img_receipt)).getDrawable() != null);
        JsonObject log = server.store.find("paymentLogs", "logPaymentId", "LP-6500001-01");
        // Opening the receipt must report the view to the server, which sets receiptViewed on that
        // log. The wait covers the request finishing.
        await(() -> log.has("receiptViewed"));

        // A row whose receipt number shows as - opens no receipt; a dialog lists its invoices and
        // amount instead.
        history.scrollToPosition(2);
        tap(row(history, "หมายเลขใบเสร็จ -"));
        assertTrue(dialogTexts().contains("INV6911-000188, INV6911-000189 ยอดชำระ 570.00 บาท"));
    }

    @Test
    public void billsThatFailedToLoadShowWhenTheUserComesBack() {
        started();
        login("somchai", "Passw0rd!");
        // The server fails the first list request.
        JsonObject bill = server.store.find("paymentInvoices", "invoiceId", "INV6912-000045");
        String made = bill.get("performDate").getAsString();
        // Setting performDate to - makes the first list request fail. The error dialog is read,
        // the real date is put back, and pause then resume must load the list.
        bill.addProperty("performDate", "-");
        ActivityController<PaymentActivity> screen = Robolectric.buildActivity(PaymentActivity.class, new Intent()).setup();
        dialogTexts();
        bill.addProperty("performDate", made);
        screen.pause().resume();
        await(() -> texts(screen.get().findViewById(R.id.rv_pay_bill)).contains("980.00"));
    }

    @Test
    public void theMethodAndConfirmScreensFollowTheServerAgainAfterComingBack() {
        started();
        login("somchai", "Passw0rd!");
        JsonArray methods = server.store.array("paymentMethods");
        // Swapping paymentMethods for an empty array makes the methods screen show tvNoMethod.
        // Restoring the array and resuming must load the list and hide that notice.
        server.store.data.add("paymentMethods", new JsonArray());
        ObjHoldVerifyData verified = new ObjHoldVerifyData();
        verified.setTotalAmount("600.00");
        Intent intent = new Intent().putExtra("objVerify", verified).putExtra("type", "qr").putExtra("heading", "QR");
        ActivityController<PayMethodActivity> choose = Robolectric.buildActivity(PayMethodActivity.class, intent).setup();
        View none = choose.get().findViewById(R.id.tvNoMethod);
        await(() -> none.getVisibility() == View.VISIBLE);
        server.store.data.add("paymentMethods", methods);
        choose.pause().resume();
        await(() -> texts(choose.get().findViewById(R.id.rv_pay_method)).contains("QR Code พร้อมเพย์"));
        assertEquals(View.GONE, none.getVisibility());

        // The methods screen is paused before a confirm screen is built on the same intent. After
        // that screen's pause and resume and the draining of leftover intents, the broadcast must
        // still make it start HomeActivity.
        choose.pause();
        ActivityController<PayConfirmActivity> confirm = Robolectric.buildActivity(PayConfirmActivity.class, intent).setup();
        confirm.pause().resume();
        while (shadowOf(confirm.get()).getNextStartedActivity() != null) {
            // what the sign-in opened
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("OPEN_NEW_ACTIVITY"));
        assertEquals(HomeActivity.class.getName(), startedBy(confirm.get()).getComponent().getClassName());
    }

    @Test
    public void aSlipRowShowsTheClaimablePartBesideTheOverRightPart() {
        signedIn("somchai", "Passw0rd!");
        Activity slip = launch(PaymentDetailActivity.class, new Intent().putExtra("invoiceId", "INV6911-000210"));
        // The slip row shows the item name, then 500.00, then 350.00, each on its own line.
        assertEquals("ค่าเอกซเรย์\n500.00\n350.00\n", texts(row(slip.findViewById(R.id.rv_slip_detail), "ค่าเอกซเรย์")));
    }

    private static long historyAnswers() {
        // Counts APP_LOG lines for history responses, so the test can tell that new answers
        // arrived without relying on a UI change.
        return ShadowLog.getLogsForTag("APP_LOG").stream().filter(l -> l.msg.contains("GetPaymentHistory's RES")).count();
    }

    @Test
    public void aHistoryAnswerForAPageAlreadyGoneIsDroppedAndAFailedLoadOffersARetry() {
        PaymentActivity payments = payments();
        row(payments.findViewById(R.id.rv_pay_history), "RC6912-000123");
        long answered = historyAnswers();
        // The pages are built anew on each list or history answer: the first new history page goes before its answer comes.
        payments.initTab(false);
        payments.initTab(false);
        await(() -> historyAnswers() >= answered + 2);
        row(payments.findViewById(R.id.rv_pay_history), "RC6912-000123");

        // Pointing the hosplatform.server property at port 1 on the loopback address is expected
        // to make the next request fail to connect. Calling getPaymentHistory on each history
        // fragment must then show the error dialog.
        System.setProperty("hosplatform.server", "http://127.0.0.1:1");
        payments.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PayHistoryFragment)
                .forEach(f -> ((PayHistoryFragment) f).getPaymentHistory());
        assertTrue(dialogTexts().contains("ไม่สามารถเข้าถึง Application ได้"));
    }

    @Test
    public void theReceiptStillGoesHomeOnABroadcastAfterAPauseAndResume() {
        signedIn("somchai", "Passw0rd!");
        ActivityController<PayReceiptActivity> receipt = Robolectric.buildActivity(PayReceiptActivity.class,
                new Intent().putExtra("LogPaymentID", "LP-6500001-01")).setup();
        // After pause and resume, the broadcast sent afterwards must still make the receipt screen
        // start HomeActivity.
        receipt.pause().resume();
        receipt.get().sendBroadcast(new Intent("OPEN_NEW_ACTIVITY"));
        assertEquals(HomeActivity.class.getName(), startedBy(receipt.get()).getComponent().getClassName());
    }
}
