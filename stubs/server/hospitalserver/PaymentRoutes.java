// Part of the stand-in for the hospital's REST server: the patients' bills, their verification and locks, the
// QR and card-gateway stand-ins, payment history and receipts.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Works on "paymentConfig", "paymentMethods", "paymentBiller", "paymentInvoices" and "paymentLogs" of
 * seed-payments.json. An invoice is "unpaid", "paid" or "voided"; what the patient pays for it is the part of its
 * items over the medical right (amount - inRight). payment/verify opens a payment log ("pending") that locks its
 * invoices until payment/unlockPayment releases it ("released"), the card result fails it ("failed") or it is paid.
 * The bank (QR, bank app) and the card gateway are outside this host: nothing over HTTP marks a payment paid; tests
 * use {@link #markPaid(HospitalServer, String)}.
 */
public class PaymentRoutes {

    /** The key util/AESCrypt.kt decrypts the receipt addresses with (AES/ECB/NoPadding, no IV). */
    static final String RECEIPT_KEY = "k7Qm2Xv9Lp4Rt8Wz1Nc6Hb3Jd5Fg0SyE";

    /**
     * Serves the payment routes on a shared in-memory JSON store: register binds each path to a
     * handler, and most handlers first resolve the caller's HN, then read or edit the payment
     * arrays in place. A payment starts when verify totals the chosen unpaid invoices and appends
     * a pending log, which blocks those invoices from a second verify; qr or gatewayUrl then
     * record the method on that log. It ends released through unlock, failed through
     * updateGatewayResult when a pending log gets a result that is not approved, or paid through
     * markPaid, which calls settle to mark the log and its invoices paid and number a receipt. No
     * HTTP handler here sets a log paid, so every log that history, receipt and receiptImage
     * accept got that status from markPaid or from the stored data. The QR, method and receipt
     * images are built by this class itself, through qr, png and chunk.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final String[] TH_MONTHS = {"มกราคม", "กุมภาพันธ์", "มีนาคม", "เมษายน", "พฤษภาคม", "มิถุนายน",
            "กรกฎาคม", "สิงหาคม", "กันยายน", "ตุลาคม", "พฤศจิกายน", "ธันวาคม"};

    public static void register(HospitalServer s) {
        s.route("GET", "getpayment/config", r -> config(s, r));
        s.route("GET", "bkoffice/payment/getPCMobile", r -> methods(s, r));
        s.route("GET", "payment/method/img/{code}", r -> methodImage(s, r));
        s.route("POST", "payment/List", r -> list(s, r));
        s.route("POST", "payment/Detail", r -> detail(s, r));
        s.route("POST", "payment/verify", r -> verify(s, r));
        s.route("POST", "payment/unlockPayment", r -> unlock(s, r));
        s.route("POST", "payment/qr", r -> qr(s, r));
        s.route("GET", "payment/qr/img/{log_payment_id}", r -> qrImage(s, r));
        s.route("POST", "2c2predirecturl", r -> redirectUrl(s, r));
        s.route("POST", "payment/getPaymentGatewayURL", r -> gatewayUrl(s, r));
        s.route("POST", "v.2/payment/getPaymentGatewayURL", r -> gatewayUrl(s, r));
        s.route("GET", "payment/gateway/result/{log_payment_id}", r -> gatewayResultPage(s, r));
        s.route("GET", "payment/gateway/{log_payment_id}/cancel", r -> gatewayCancel(s, r));
        s.route("GET", "payment/gateway/{log_payment_id}", r -> gatewayPage(s, r));
        s.route("POST", "payment/UpdatePaymentGatewayResult", r -> updateGatewayResult(s, r));
        s.route("POST", "payment/getPaymentHistory", r -> history(s, r));
        s.route("POST", "payment/receipt", r -> receipt(s, r));
        s.route("GET", "payment/receipt/img/{log_payment_id}/{page}", r -> receiptImage(s, r));
        s.route("POST", "payment/viewreceipt", r -> viewReceipt(s, r));
    }

    /**
     * For tests only: the bank or the card gateway has reported the payment of this verification paid. Its
     * invoices leave the unpaid list and the payment enters the history with a receipt.
     */
    public static void markPaid(HospitalServer server, String verifyRefId) {
        synchronized (server.store) {
            JsonObject log = server.store.find("paymentLogs", "verifyRefId", verifyRefId);
            if (log == null) throw new IllegalArgumentException("No payment verified as " + verifyRefId);
            if ("paid".equals(Json.str(log, "status"))) throw new IllegalStateException(verifyRefId + " is paid already");
            for (JsonObject invoice : invoicesOf(server.store, log)) {
                if (!"unpaid".equals(Json.str(invoice, "status"))) {
                    throw new IllegalStateException("Invoice " + Json.str(invoice, "invoiceId") + " is " + Json.str(invoice, "status"));
                }
            }
            String method = log.has("method") ? Json.str(log, "method") : "qr";
            settle(server.store, log, method);
        }
    }

    // ---------- settings ----------

    private static Object config(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        s.store.hn(r);
        JsonObject config = s.store.object("paymentConfig");
        boolean open = config.get("payBySCB").getAsBoolean() && config.get("closeShift").getAsBoolean();
        return Json.obj("code", 200, "message", open ? "" : Json.str(config, "message"),
                "payBySCB", config.get("payBySCB").getAsBoolean(), "closeShift", config.get("closeShift").getAsBoolean());
    }

    private static Object methods(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        s.store.hn(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.array("paymentMethods")) {
            JsonObject m = e.getAsJsonObject();
            String code = Json.str(m, "paymentCode");
            out.add(Json.obj("paymentCode", code, "heading", Json.str(m, "heading"), "description", Json.str(m, "description"),
                    "imgUrl", url(r, "payment/method/img/" + code), "isEnable", Json.str(m, "isEnable")));
        }
        return Json.obj("code", 200, "message", "", "paymentList", out);
    }

    private static Object methodImage(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String code = r.params.get("code");
        if (s.store.find("paymentMethods", "paymentCode", code) == null) throw new HospitalServer.HttpError(404, 404, "No such method");
        return new HospitalServer.Raw("image/png", qr("method:" + code, 3, 0x1E5AA8));
    }

    // ---------- bills ----------

    /** The caller's unpaid invoices, grouped by the month they were made in, newest first. */
    private static Object list(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = owner(s, r, "hospitalNumber");
        List<JsonObject> unpaid = unpaidOf(s.store, hn);
        unpaid.sort(Comparator.comparing((JsonObject i) -> dateTime(Json.str(i, "performDate"))).reversed());
        String none = Json.str(s.store.object("paymentConfig"), "noBillMessage");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject invoice : unpaid) {
            LocalDateTime made = dateTime(Json.str(invoice, "performDate"));
            String interval = TH_MONTHS[made.getMonthValue() - 1] + " " + (made.getYear() + 543);
            groups.computeIfAbsent(interval, k -> new JsonArray()).add(Json.obj(
                    "invoiceId", Json.str(invoice, "invoiceId"), "performDate", Json.str(invoice, "performDate"),
                    "clinic", Json.str(invoice, "clinic"), "doctor", Json.str(invoice, "doctor"),
                    "totalAmount", money(payable(invoice)), "payable", Json.str(invoice, "payable"),
                    "remark", Json.str(invoice, "remark")));
        }
        JsonArray paymentList = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            paymentList.add(Json.obj("intervalTime", g.getKey(), "description", none, "paymentListDetail", g.getValue()));
        }
        return Json.obj("code", 200, "status", true, "message", unpaid.isEmpty() ? none : "", "paymentList", paymentList);
    }

    private static Object detail(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = owner(s, r, "hospitalNumber");
        JsonObject invoice = s.store.find("paymentInvoices", "invoiceId", r.get("invoiceId"));
        if (invoice == null || !hn.equals(Json.str(invoice, "hn"))) {
            return Json.obj("code", 404, "message", "ไม่พบใบแจ้งค่ารักษาพยาบาลนี้");
        }
        if (!"unpaid".equals(Json.str(invoice, "status"))) {
            return Json.obj("code", 409, "message", "ใบแจ้งค่ารักษาพยาบาลนี้ชำระเงินแล้ว");
        }
        BigDecimal inRight = BigDecimal.ZERO;
        JsonArray bills = new JsonArray();
        for (JsonElement e : invoice.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            BigDecimal covered = new BigDecimal(Json.str(item, "inRight"));
            inRight = inRight.add(covered);
            bills.add(Json.obj("billName", Json.str(item, "billName"), "amount1", money(covered),
                    "amount2", money(new BigDecimal(Json.str(item, "amount")).subtract(covered))));
        }
        BigDecimal over = payable(invoice);
        return Json.obj("code", 200, "message", "", "paymentDetail", Json.obj(
                "invoiceId", Json.str(invoice, "invoiceId"), "name", patientName(s.store, hn),
                "eligible", Json.str(invoice, "eligible"), "totalAmount", money(over),
                "totalAmountInRight", money(inRight), "totalAmountOverRight", money(over), "billList", bills));
    }

    // ---------- verification and locks ----------

    /** Checks the chosen invoices and their amounts, then locks them under a new payment log. */
    private static Object verify(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = owner(s, r, "hospitalNumber");
        JsonElement chosen = r.json().get("invoiceList");
        if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) {
            return Json.obj("code", 400, "message", "กรุณาเลือกรายการที่ต้องการชำระ");
        }
        BigDecimal total = BigDecimal.ZERO;
        JsonArray invoices = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : chosen.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String id = Json.str(c, "invoiceId");
            JsonObject invoice = s.store.find("paymentInvoices", "invoiceId", id);
            if (invoice == null || !hn.equals(Json.str(invoice, "hn")) || ids.contains(id)) {
                return Json.obj("code", 404, "message", "ไม่พบใบแจ้งค่ารักษาพยาบาลเลขที่ " + id);
            }
            if (!"unpaid".equals(Json.str(invoice, "status"))) {
                return Json.obj("code", 409, "message", "ใบแจ้งค่ารักษาพยาบาลเลขที่ " + id + " ชำระเงินแล้ว");
            }
            BigDecimal amount = payable(invoice);
            if (!sameAmount(Json.str(c, "invoiceAmount"), amount)) {
                return Json.obj("code", 400, "message", "ยอดชำระของใบแจ้งค่ารักษาพยาบาลเลขที่ " + id + " ไม่ถูกต้อง");
            }
            JsonObject holder = pendingLogOf(s.store, id);
            if (holder != null) {
                return Json.obj("code", 200, "message", "ใบแจ้งค่ารักษาพยาบาลเลขที่ " + id + " อยู่ระหว่างการชำระเงิน กรุณาลองใหม่ภายหลัง",
                        "verifyResults", Json.obj("verifyStatus", false, "verifyRefId", "", "logPaymentId", "",
                                "reference2", "", "netAmount", "", "roundOff", "", "referrenceDate", ""));
            }
            ids.add(id);
            total = total.add(amount);
            invoices.add(Json.obj("invoiceId", id, "amount", money(amount)));
        }
        if (!sameAmount(r.get("totalAmount"), total)) {
            return Json.obj("code", 400, "message", "ยอดชำระรวมไม่ถูกต้อง");
        }
        JsonArray logs = s.store.array("paymentLogs");
        LocalDateTime now = LocalDateTime.now(ZONE);
        int mine = 0;
        for (JsonElement e : logs) if (hn.equals(Json.str(e.getAsJsonObject(), "hn"))) mine++;
        BigDecimal net = total.setScale(2, RoundingMode.HALF_UP);
        JsonObject log = Json.obj("logPaymentId", String.format("LP-%s-%02d", hn, mine + 1),
                "verifyRefId", String.format("VR%s%04d", now.format(DateTimeFormatter.ofPattern("yyMMdd")), logs.size() + 1),
                "reference2", hn, "hn", hn, "invoices", invoices, "netAmount", money(net),
                "roundOff", money(total.subtract(net)), "referenceDate", now.format(DATE_TIME), "status", "pending");
        logs.add(log);
        return Json.obj("code", 200, "message", "", "verifyResults", Json.obj("verifyStatus", true,
                "verifyRefId", Json.str(log, "verifyRefId"), "logPaymentId", Json.str(log, "logPaymentId"),
                "reference2", Json.str(log, "reference2"), "netAmount", Json.str(log, "netAmount"),
                "roundOff", Json.str(log, "roundOff"), "referrenceDate", Json.str(log, "referenceDate")));
    }

    /** Releases the caller's pending payment with this verifyRefID, or all of them when it is empty. */
    private static Object unlock(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = owner(s, r, "hospitalNumber");
        String ref = r.get("verifyRefID");
        int released = 0;
        for (JsonElement e : s.store.array("paymentLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (!hn.equals(Json.str(log, "hn")) || !"pending".equals(Json.str(log, "status"))) continue;
            if (ref == null || ref.isEmpty() || ref.equals(Json.str(log, "verifyRefId"))) {
                log.addProperty("status", "released");
                released++;
            }
        }
        if (ref != null && !ref.isEmpty() && released == 0) {
            return Json.obj("code", 404, "message", "ไม่พบรายการที่รอชำระเลขที่ " + ref);
        }
        return Json.obj("code", 200, "message", released == 0 ? "ไม่มีรายการที่รอชำระ" : "ยกเลิกการล็อกรายการ " + released + " รายการ");
    }

    // ---------- QR and bank app ----------

    private static Object qr(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.get("log_payment_id"));
        Object refused = refuse(log, hn, r.get("ref1"));
        if (refused != null) return refused;
        if (!Json.str(log, "reference2").equals(r.get("reference2"))) return Json.obj("code", 400, "message", "ข้อมูลอ้างอิงไม่ถูกต้อง");
        if (new BigDecimal(Json.str(log, "netAmount")).signum() == 0) return Json.obj("code", 400, "message", "รายการนี้ไม่มียอดที่ต้องชำระ");
        log.addProperty("method", "qr");
        JsonObject biller = s.store.object("paymentBiller");
        String id = Json.str(log, "logPaymentId");
        return Json.obj("code", 200, "message", "", "qrLink", url(r, "payment/qr/img/" + id),
                "scbEasyDeeplink", "bankapp://payment/qr?ref1=" + Json.str(log, "verifyRefId") + "&ref2="
                        + Json.str(log, "reference2") + "&amount=" + Json.str(log, "netAmount"),
                "amount", Json.str(log, "netAmount"), "billerDisplayNameTh", Json.str(biller, "nameTh"),
                "billerDisplayNameEn", Json.str(biller, "nameEn"), "remark", Json.str(biller, "qrRemark"));
    }

    private static Object qrImage(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.params.get("log_payment_id"));
        if (log == null) throw new HospitalServer.HttpError(404, 404, "No such payment");
        String payload = Json.str(log, "verifyRefId") + "|" + Json.str(log, "reference2") + "|" + Json.str(log, "netAmount");
        return new HospitalServer.Raw("image/png", qr(payload, 8, 0x000000));
    }

    // ---------- card gateway ----------

    private static Object redirectUrl(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.get("log_payment_id"));
        Object refused = refuse(log, hn, r.get("verify_ref_id"));
        if (refused != null) return refused;
        return Json.obj("code", 200, "message", "", "redirectURL", url(r, "payment/gateway/result/" + Json.str(log, "logPaymentId")));
    }

    private static Object gatewayUrl(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.get("log_payment_id"));
        Object refused = refuse(log, hn, r.get("verify_ref_id"));
        if (refused != null) return refused;
        if (new BigDecimal(Json.str(log, "netAmount")).signum() == 0) return Json.obj("code", 400, "message", "รายการนี้ไม่มียอดที่ต้องชำระ");
        log.addProperty("method", "creditcard");
        return Json.obj("code", 200, "message", "", "paymentGatewayURL", url(r, "payment/gateway/" + Json.str(log, "logPaymentId")));
    }

    /** The stand-in card page: the card network is not reachable, so its only way out is cancelling. */
    private static Object gatewayPage(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.params.get("log_payment_id"));
        if (log == null) throw new HospitalServer.HttpError(404, 404, "No such payment");
        String id = Json.str(log, "logPaymentId");
        return html("ชำระด้วยบัตร", "<h3>ชำระด้วยบัตรเครดิต/เดบิต</h3><p>เลขอ้างอิง " + Json.str(log, "verifyRefId")
                + "</p><p>ยอดชำระ " + Json.str(log, "netAmount") + " บาท</p><p>ไม่สามารถเชื่อมต่อผู้ให้บริการบัตรได้ในขณะนี้</p>"
                + "<p><a id=\"cancel\" href=\"" + url(r, "payment/gateway/" + id + "/cancel") + "\">ยกเลิกการชำระเงิน</a></p>");
    }

    /** The gateway records the cancellation and sends the browser to the end address the app watches. */
    private static Object gatewayCancel(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.params.get("log_payment_id"));
        if (log == null) throw new HospitalServer.HttpError(404, 404, "No such payment");
        log.addProperty("gatewayResult", "cancel");
        String end = url(r, "payment/gateway/result/" + Json.str(log, "logPaymentId")) + "?response=cancel";
        return html("ยกเลิกการชำระเงิน", "<meta http-equiv=\"refresh\" content=\"0;url=" + end + "\">"
                + "<p><a id=\"back\" href=\"" + end + "\">กลับสู่แอปพลิเคชัน</a></p>");
    }

    private static Object gatewayResultPage(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.params.get("log_payment_id"));
        if (log == null) throw new HospitalServer.HttpError(404, 404, "No such payment");
        return html("ผลการชำระเงิน", "<p>" + ("paid".equals(Json.str(log, "status")) ? "ชำระเงินสำเร็จ" : "การชำระเงินไม่สำเร็จ") + "</p>");
    }

    /**
     * The result the app saw at the end address. An approved result counts only when the gateway has confirmed the
     * payment (it is paid); any other result fails the payment and releases its invoices.
     */
    private static Object updateGatewayResult(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.get("log_payment_id"));
        if (log == null || !hn.equals(Json.str(log, "hn")) || !Json.str(log, "verifyRefId").equals(r.get("verify_ref_id"))) {
            return Json.obj("code", 404, "message", "ไม่พบรายการชำระเงินนี้");
        }
        String result = r.get("payment_result") == null ? "" : r.get("payment_result");
        log.addProperty("reportedResult", result);
        boolean approved = false;
        for (String pair : result.split("&")) approved |= pair.equalsIgnoreCase("response=approved");
        String status = Json.str(log, "status");
        if ("paid".equals(status)) return Json.obj("code", 200, "message", "ชำระเงินสำเร็จ");
        if (approved) return Json.obj("code", 402, "message", "ไม่พบการยืนยันการชำระเงินจากผู้ให้บริการบัตร");
        if ("pending".equals(status)) log.addProperty("status", "failed");
        return Json.obj("code", 200, "message", "บันทึกผลการชำระเงินไม่สำเร็จแล้ว");
    }

    // ---------- history and receipts ----------

    /** The caller's paid payments, grouped by the day they were paid, newest first. */
    private static Object history(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = owner(s, r, "hn_no");
        List<JsonObject> paid = new ArrayList<>();
        for (JsonElement e : s.store.array("paymentLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (hn.equals(Json.str(log, "hn")) && "paid".equals(Json.str(log, "status"))) paid.add(log);
        }
        paid.sort(Comparator.comparing((JsonObject l) -> dateTime(Json.str(l, "paidDatetime"))).reversed());
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject log : paid) {
            JsonArray invoices = new JsonArray();
            for (JsonElement e : log.getAsJsonArray("invoices")) {
                JsonObject i = e.getAsJsonObject();
                invoices.add(Json.obj("invoice_id", Json.str(i, "invoiceId"), "invoice_amount", Json.str(i, "amount")));
            }
            String day = Json.str(log, "paidDatetime").substring(0, 10);
            days.computeIfAbsent(day, k -> new JsonArray()).add(Json.obj(
                    "netAmount", Json.str(log, "netAmount"), "paymentMethodName", Json.str(log, "paymentMethodName"),
                    "paymentResult", "Success", "receiptNo", Json.str(log, "receiptNo"),
                    "viewReceipt", Json.str(log, "viewReceipt"), "fileStatus", Json.str(log, "fileStatus"),
                    "invoiceList", invoices, "paymentLogId", Json.str(log, "logPaymentId"),
                    "rightDesc", Json.str(log, "rightDesc"), "voidDateTime", Json.str(log, "voidDateTime"),
                    "voidStatus", Json.str(log, "voidStatus"), "reference1", Json.str(log, "verifyRefId")));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> d : days.entrySet()) out.add(Json.obj("paidDatetime", d.getKey(), "paymentList", d.getValue()));
        return Json.obj("code", 200, "status", true, "message", paid.isEmpty() ? "ไม่พบประวัติการชำระเงิน" : "", "paymentHistoryList", out);
    }

    /** The receipt pages of one paid payment, each address encrypted as util/AESCrypt expects. */
    private static Object receipt(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.get("log_payment_id"));
        if (log == null || !hn.equals(Json.str(log, "hn")) || !"paid".equals(Json.str(log, "status"))) {
            return Json.obj("code", 404, "message", "ไม่พบรายการชำระเงินนี้");
        }
        if ("Voided".equals(Json.str(log, "voidStatus"))) return Json.obj("code", 410, "message", "ใบเสร็จนี้ถูกยกเลิกแล้ว");
        if (Json.str(log, "receiptNo").isEmpty()) {
            return Json.obj("code", 404, "message", "ยังไม่ได้ออกใบเสร็จสำหรับรายการนี้ กรุณาติดต่อเจ้าหน้าที่การเงิน");
        }
        JsonArray pages = new JsonArray();
        for (int page = 1; page <= log.get("receiptPages").getAsInt(); page++) {
            try {
                pages.add(encrypt(url(r, "payment/receipt/img/" + Json.str(log, "logPaymentId") + "/" + page)));
            } catch (GeneralSecurityException e) {
                throw new HospitalServer.HttpError(500, 500, "The receipt key cannot encrypt: " + e.getMessage());
            }
        }
        return Json.obj("code", 200, "message", "", "receipt", pages);
    }

    private static Object receiptImage(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.params.get("log_payment_id"));
        int page = number(r.params.get("page"));
        if (log == null || !"paid".equals(Json.str(log, "status")) || Json.str(log, "receiptNo").isEmpty()
                || page < 1 || page > log.get("receiptPages").getAsInt()) {
            throw new HospitalServer.HttpError(404, 404, "No such receipt page");
        }
        return new HospitalServer.Raw("image/png", qr(Json.str(log, "receiptNo") + "/" + page, 6, 0x333333));
    }

    private static Object viewReceipt(HospitalServer s, HospitalServer.Request r) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        JsonObject log = s.store.find("paymentLogs", "logPaymentId", r.get("log_payment_id"));
        if (log == null || !hn.equals(Json.str(log, "hn")) || Json.str(log, "receiptNo") == null || Json.str(log, "receiptNo").isEmpty()) {
            return Json.obj("code", 404, "message", "ไม่พบใบเสร็จนี้");
        }
        log.addProperty("receiptViewed", LocalDateTime.now(ZONE).format(DATE_TIME));
        return Json.obj("code", 200, "message", "");
    }

    // ---------- helpers ----------

    /** The caller's HN, which the body's field (when sent) must name too. */
    private static String owner(HospitalServer s, HospitalServer.Request r, String field) throws HospitalServer.HttpError {
        String hn = s.store.hn(r);
        String named = r.get(field);
        if (named != null && !named.isEmpty() && !named.equals(hn)) throw new HospitalServer.HttpError(403, 403, "Forbidden");
        return hn;
    }

    /** Why a payment log can't be paid on now, or null when it can. */
    private static Object refuse(JsonObject log, String hn, String verifyRefId) {
        if (log == null || !hn.equals(Json.str(log, "hn")) || !Json.str(log, "verifyRefId").equals(verifyRefId)) {
            return Json.obj("code", 404, "message", "ไม่พบรายการชำระเงินนี้");
        }
        switch (Json.str(log, "status")) {
            case "pending":
                return null;
            case "paid":
                return Json.obj("code", 409, "message", "รายการนี้ชำระเงินแล้ว");
            default:
                return Json.obj("code", 410, "message", "รายการนี้หมดอายุแล้ว กรุณาเลือกรายการชำระใหม่อีกครั้ง");
        }
    }

    /** Marks the log and its invoices paid and issues the receipt. */
    private static void settle(Store store, JsonObject log, String method) {
        for (JsonObject invoice : invoicesOf(store, log)) invoice.addProperty("status", "paid");
        LocalDateTime now = LocalDateTime.now(ZONE);
        int receipts = 0;
        for (JsonElement e : store.array("paymentLogs")) {
            String no = Json.str(e.getAsJsonObject(), "receiptNo");
            if (no != null && !no.isEmpty()) receipts++;
        }
        String name = "creditcard".equals(method) ? "บัตรเครดิต/เดบิต" : "QR Payment";
        log.addProperty("status", "paid");
        log.addProperty("method", method);
        log.addProperty("paymentMethodName", name);
        log.addProperty("paidDatetime", now.format(DATE_TIME));
        log.addProperty("receiptNo", String.format("RC%02d%02d-%06d", (now.getYear() + 543) % 100, now.getMonthValue(), 200 + receipts));
        log.addProperty("receiptPages", 1);
        log.addProperty("viewReceipt", "Y");
        log.addProperty("fileStatus", "Y");
        log.addProperty("rightDesc", rightDesc(store, log));
        log.addProperty("voidStatus", "");
        log.addProperty("voidDateTime", "");
    }

    /** The medical rights that covered part of the log's invoices, or "ชำระเงินเอง". */
    private static String rightDesc(Store store, JsonObject log) {
        List<String> rights = new ArrayList<>();
        for (JsonObject invoice : invoicesOf(store, log)) {
            BigDecimal covered = BigDecimal.ZERO;
            for (JsonElement e : invoice.getAsJsonArray("items")) covered = covered.add(new BigDecimal(Json.str(e.getAsJsonObject(), "inRight")));
            String right = Json.str(invoice, "eligible");
            if (covered.signum() > 0 && !rights.contains(right)) rights.add(right);
        }
        return rights.isEmpty() ? "ชำระเงินเอง" : String.join(", ", rights);
    }

    private static List<JsonObject> invoicesOf(Store store, JsonObject log) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : log.getAsJsonArray("invoices")) {
            out.add(store.find("paymentInvoices", "invoiceId", Json.str(e.getAsJsonObject(), "invoiceId")));
        }
        return out;
    }

    private static List<JsonObject> unpaidOf(Store store, String hn) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("paymentInvoices")) {
            JsonObject invoice = e.getAsJsonObject();
            if (hn.equals(Json.str(invoice, "hn")) && "unpaid".equals(Json.str(invoice, "status"))) out.add(invoice);
        }
        return out;
    }

    /** The pending payment that holds this invoice locked, or null. */
    private static JsonObject pendingLogOf(Store store, String invoiceId) {
        for (JsonElement e : store.array("paymentLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (!"pending".equals(Json.str(log, "status"))) continue;
            for (JsonElement i : log.getAsJsonArray("invoices")) {
                if (invoiceId.equals(Json.str(i.getAsJsonObject(), "invoiceId"))) return log;
            }
        }
        return null;
    }

    /** What the patient pays for the invoice: each item's amount over the medical right. */
    private static BigDecimal payable(JsonObject invoice) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : invoice.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            total = total.add(new BigDecimal(Json.str(item, "amount"))).subtract(new BigDecimal(Json.str(item, "inRight")));
        }
        return total;
    }

    private static boolean sameAmount(String text, BigDecimal amount) {
        try {
            return text != null && new BigDecimal(text.trim()).subtract(amount).abs().compareTo(new BigDecimal("0.005")) < 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String patientName(Store store, String hn) {
        JsonObject p = store.find("patients", "hn_no", hn);
        if (p == null) return "";
        return (Json.str(p, "title_name") + Json.str(p, "first_name") + " " + Json.str(p, "last_name")).trim();
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static LocalDateTime dateTime(String text) {
        return LocalDateTime.parse(text, DATE_TIME);
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** An address on this server, as the app reaches it. */
    static String url(HospitalServer.Request r, String path) {
        return "http://" + r.header("host") + "/ws/rest/" + path;
    }

    static HospitalServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new HospitalServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The address padded with spaces to whole AES blocks, encrypted with RECEIPT_KEY and Base64-encoded. */
    static String encrypt(String text) throws GeneralSecurityException {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        byte[] padded = new byte[(plain.length + 15) / 16 * 16];
        Arrays.fill(padded, (byte) ' ');
        System.arraycopy(plain, 0, padded, 0, plain.length);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(RECEIPT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(padded));
    }

    /** A PNG of a QR code (ZXing) that encodes the text, each module scale pixels of the colour rgb on white. */
    static byte[] qr(String text, int scale, int rgb) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int size = matrix.getWidth() * scale;
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) pixels[i] = matrix.get(i % size / scale, i / size / scale) ? rgb : 0xFFFFFF;
        return png(size, size, pixels);
    }

    static byte[] png(int width, int height, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int c = rgb[y * width + x];
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            raw.writeTo(z);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
