package com.welnozo.hosplatform.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.constant.HttpErrorConstant;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Helpers shared across the app: the server address setting, device details sent with requests,
 * the session token, HTTP status messages, the duplicate-login dialog, password hashing, QR and
 * barcode images, and the Thai date texts (Thai month names and Buddhist-era years).
 * The context is needed only by the members that use it; new Utility() is enough for the others.
 */
public class Utility {

    /**
     * JVM system property that points every server address of the app at another server, e.g.
     * http://127.0.0.1:8123. Unset, the addresses written in the code are used.
     */
    public static final String SERVER_PROPERTY = "hosplatform.server";

    static final String[] TH_MONTHS_SHORT = new String[]{"ม.ค.", "ก.พ.", "มี.ค.",
            "เม.ย.", "พ.ค.", "มิ.ย.",
            "ก.ค.", "ส.ค.", "ก.ย.",
            "ต.ค.", "พ.ย.", "ธ.ค."};

    static final String[] TH_MONTHS_FULL = new String[]{"มกราคม", "กุมภาพันธ์", "มีนาคม",
            "เมษายน", "พฤษภาคม", "มิถุนายน",
            "กรกฎาคม", "สิงหาคม", "กันยายน",
            "ตุลาคม", "พฤศจิกายน", "ธันวาคม"};

    /**
     * Day first, as the appointment, payment and profile dates arrive ("7/12/2020" is 7 December).
     * The ISO form is accepted as well.
     */
    static final String[] DAY_FIRST = new String[]{"dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd"};

    /**
     * Month first, as the referral and payment-confirmation dates are written ("03/07/2020" is 7
     * March). A first field above 12 cannot be a month, so such a date is read day first.
     */
    static final String[] MONTH_FIRST = new String[]{"MM/dd/yyyy", "dd/MM/yyyy", "yyyy-MM-dd"};

    private static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{2})");

    private static final int QR_SIZE = 500;

    private Context mCtx;

    public Utility() {
    }

    public Utility(Context context) {
        mCtx = context;
    }

    //----------------------------------------------------------------------------------------------
    // Server address

    /**
     * Returns url with its scheme, host and port replaced by those of the hosplatform.server
     * property, keeping the path, query and fragment. For example, with the property set to
     * http://127.0.0.1:8123, "https://api.hospital.example/ws/rest/" becomes
     * "http://127.0.0.1:8123/ws/rest/". When the property is unset or empty, url is returned as it
     * is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        server = server.trim();
        int serverStart = server.indexOf("://");
        int serverEnd = authorityEnd(server, serverStart < 0 ? 0 : serverStart + 3);
        String origin = server.substring(0, serverEnd);

        int urlStart = url.indexOf("://");
        if (urlStart < 0) {
            return url;
        }
        int urlEnd = authorityEnd(url, urlStart + 3);
        return origin + url.substring(urlEnd);
    }

    private static int authorityEnd(String url, int from) {
        int end = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, from);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return end;
    }

    //----------------------------------------------------------------------------------------------
    // Device details

    /**
     * The device's ANDROID_ID, the same value the app stores as its device id.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId == null ? "" : deviceId;
    }

    /**
     * The first non-loopback address of the device's network interfaces, IPv4 when useIPv4 is
     * true, otherwise IPv6 (without its zone suffix). Empty when none is found.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress address : addresses) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    if (hostAddress == null) {
                        continue;
                    }
                    boolean isIPv4 = hostAddress.indexOf(':') < 0;
                    if (useIPv4) {
                        if (isIPv4) {
                            return hostAddress;
                        }
                    } else if (!isIPv4) {
                        int zone = hostAddress.indexOf('%');
                        return (zone < 0 ? hostAddress : hostAddress.substring(0, zone)).toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception e) {
            Logger.w("getIPAddress: " + e.getMessage());
        }
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The current local time as yyyyMMddHHmmss, e.g. 20240305140709.
     */
    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    //----------------------------------------------------------------------------------------------
    // Session

    /**
     * Empties the stored API token, which ends the logged-in state (HomeActivity treats an empty
     * token as logged out). Needs the context.
     */
    public void clearApiToken() {
        StoreData.with(mCtx).setApiToken("");
    }

    /**
     * The message shown for an HTTP status other than 200. Needs no context.
     */
    public String checkHttpStatusCode(int statusCode) {
        switch (statusCode) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return HttpErrorConstant.ERROR_401;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                return HttpErrorConstant.ERROR_500;
            default:
                return HttpErrorConstant.ERROR_999;
        }
    }

    /**
     * Tells the user that the session ended (the account logged in elsewhere or the token
     * expired) and, on OK, opens the home screen in a fresh task, closing every screen of the
     * app. The context must be an activity, since it shows a dialog.
     */
    public void showDuplicateLoginDialog(String message) {
        ScbAlert alert = new ScbAlert(mCtx);
        alert.alertDuplicateLoginDialog(message, mCtx.getResources().getString(R.string.btn_ok_th));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                Intent intent = new Intent(mCtx, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mCtx.startActivity(intent);
                if (mCtx instanceof Activity) {
                    ((Activity) mCtx).finishAffinity();
                }
            }
        });
    }

    /**
     * Shows count on the launcher icon; 0 removes the badge.
     */
    public void setBadge(Context context, int count) {
        ShortcutBadger.applyCount(context, count);
    }

    //----------------------------------------------------------------------------------------------
    // Text

    /**
     * SHA-256 of the UTF-8 bytes of text as 64 lowercase hex digits. Passwords are sent to the
     * server only in this form.
     */
    public String encryptSha256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hides all but the last four digits of a mobile number, e.g. "0812345678" gives
     * "XXX-XXX-5678". A number of four characters or fewer is returned unchanged.
     */
    public String setMobileMasking(String mobile) {
        if (mobile == null) {
            return "";
        }
        String number = mobile.trim();
        if (number.length() <= 4) {
            return number;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) {
            masked.append('X');
        }
        masked.append(number.substring(number.length() - 4));
        if (masked.length() == 10) {
            return masked.substring(0, 3) + "-" + masked.substring(3, 6) + "-" + masked.substring(6);
        }
        return masked.toString();
    }

    //----------------------------------------------------------------------------------------------
    // Images

    /**
     * A black-on-white QR code of contents, 500 x 500 pixels. Returns null for empty contents.
     */
    public Bitmap encodeAsBitmap(String contents) throws WriterException {
        return encode(contents, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
    }

    /**
     * A black-on-white barcode of contents in the given format and size. Returns null for empty
     * contents.
     */
    public Bitmap encodeAsBitmapBarCode(String contents, BarcodeFormat format, int imgWidth, int imgHeight) throws WriterException {
        return encode(contents, format, imgWidth, imgHeight);
    }

    private Bitmap encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (format == BarcodeFormat.QR_CODE) {
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        }
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height, hints);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    //----------------------------------------------------------------------------------------------
    // Dates

    /**
     * Birthday dd/MM/yyyy as "dd <Thai month> <Buddhist-era year>", e.g. "05/03/1990" gives
     * "05 มีนาคม 2533". Empty when the date is empty or cannot be read.
     */
    public String convertDateFormatShowingBirthTH(String date) {
        Calendar cal = parseCalendar(date, DAY_FIRST);
        if (cal == null) {
            return "";
        }
        return formatThai(cal, TH_MONTHS_FULL);
    }

    /**
     * Birthday dd/MM/yyyy as "dd <English month> <year>", e.g. "05/03/1990" gives
     * "05 March 1990". Empty when the date is empty or cannot be read.
     */
    public String convertDateFormatShowingBirthEN(String date) {
        Calendar cal = parseCalendar(date, DAY_FIRST);
        if (cal == null) {
            return "";
        }
        return formatEnglish(cal, "dd MMMM yyyy");
    }

    /**
     * Age in whole years from a dd/MM/yyyy birthday to today, e.g. "อายุ 34 ปี". Empty when the
     * date is empty or cannot be read.
     */
    public String calculateAgeTH(String dateOfBirth) {
        int age = calculateAge(dateOfBirth);
        return age < 0 ? "" : String.format(Locale.US, "อายุ %d ปี", age);
    }

    /**
     * Age in whole years from a dd/MM/yyyy birthday to today, e.g. "Age 34 years". Empty when
     * the date is empty or cannot be read.
     */
    public String calculateAgeEN(String dateOfBirth) {
        int age = calculateAge(dateOfBirth);
        if (age < 0) {
            return "";
        }
        return String.format(Locale.US, age == 1 ? "Age %d year" : "Age %d years", age);
    }

    private int calculateAge(String dateOfBirth) {
        Calendar birth = parseCalendar(dateOfBirth, DAY_FIRST);
        if (birth == null) {
            return -1;
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - gregorianYear(birth);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Month-first MM/dd/yyyy as "dd <Thai short month> <Buddhist-era year>", e.g. "03/07/2020"
     * gives "07 มี.ค. 2563". Anything after the date (a time) is ignored.
     */
    public String convertDateHalfMonthTH(String inputDate) {
        return halfMonthTH(inputDate, MONTH_FIRST);
    }

    /**
     * Same text as convertDateHalfMonthTH, for the month-first date the payment confirmation
     * builds from today's date.
     */
    public String convertDateHalfMonthTH2(String inputDate) {
        return halfMonthTH(inputDate, MONTH_FIRST);
    }

    /**
     * Day-first dd/MM/yyyy (optionally followed by a time) as "dd <Thai short month>
     * <Buddhist-era year>", e.g. "07/03/2020 14:30:00" gives "07 มี.ค. 2563".
     */
    public static String convertDateHalfMonthTH3(String inputDate) {
        return halfMonthTH(inputDate, DAY_FIRST);
    }

    /**
     * Like convertDateHalfMonthTH3, followed by the time when the input has one, e.g.
     * "07/03/2020 14:30:00" gives "07 มี.ค. 2563 14:30 น.".
     */
    public static String convertDateHalfMonthTH4(String inputDate) {
        String date = halfMonthTH(inputDate, DAY_FIRST);
        String time = convertToTime(inputDate);
        if (date.isEmpty() || time.isEmpty()) {
            return date;
        }
        return date + " " + time + " น.";
    }

    /**
     * The first hh:mm of the text as HH:mm, e.g. "07/03/2020 9:05:00" gives "09:05". Empty when
     * the text holds no time.
     */
    public static String convertToTime(String inputDateTime) {
        if (inputDateTime == null) {
            return "";
        }
        Matcher matcher = TIME_PATTERN.matcher(inputDateTime);
        if (!matcher.find()) {
            return "";
        }
        return String.format(Locale.US, "%02d:%s", Integer.parseInt(matcher.group(1)), matcher.group(2));
    }

    /**
     * Thai month name of a month number, e.g. "3" or "03" gives "มีนาคม". Any other text is
     * returned unchanged.
     */
    public String convertToThaiMonth(String month) {
        if (month != null && month.trim().matches("\\d{1,2}")) {
            int index = Integer.parseInt(month.trim()) - 1;
            if (index >= 0 && index < TH_MONTHS_FULL.length) {
                return TH_MONTHS_FULL[index];
            }
        }
        return month;
    }

    private static String halfMonthTH(String inputDate, String[] patterns) {
        if (inputDate == null || inputDate.trim().isEmpty()) {
            return "";
        }
        Calendar cal = parseCalendar(inputDate, patterns);
        if (cal == null) {
            return inputDate;
        }
        return formatThai(cal, TH_MONTHS_SHORT);
    }

    /**
     * Reads the date at the start of text with the first of the patterns that fits exactly (no
     * month 13, no day 32); whatever follows the date, such as a time, is ignored. Null when text
     * is empty or no pattern fits.
     */
    static Calendar parseCalendar(String text, String[] patterns) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            if (date != null && (position.getIndex() == value.length()
                    || !Character.isDigit(value.charAt(position.getIndex())))) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                return cal;
            }
        }
        return null;
    }

    /**
     * Reads a date followed by a time, such as "dd/MM/yyyy HH:mm[:ss]", with the date in one of
     * the given orders. Null when the date or the time cannot be read.
     */
    static Calendar parseDateTime(String text, String[] patterns) {
        Calendar cal = parseCalendar(text, patterns);
        if (cal == null) {
            return null;
        }
        Matcher matcher = TIME_PATTERN.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(1)));
        cal.set(Calendar.MINUTE, Integer.parseInt(matcher.group(2)));
        return cal;
    }

    /**
     * Years from 2500 on are taken as already Buddhist-era, earlier ones as Gregorian.
     */
    static int buddhistYear(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        return year < 2500 ? year + 543 : year;
    }

    static int gregorianYear(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        return year < 2500 ? year : year - 543;
    }

    /**
     * "dd <month> <Buddhist-era year>" with the two-digit day and the month name from months.
     */
    static String formatThai(Calendar cal, String[] months) {
        return String.format(Locale.US, "%02d %s %d", cal.get(Calendar.DAY_OF_MONTH),
                months[cal.get(Calendar.MONTH)], buddhistYear(cal));
    }

    static String formatEnglish(Calendar cal, String pattern) {
        Calendar gregorian = (Calendar) cal.clone();
        gregorian.set(Calendar.YEAR, gregorianYear(cal));
        return new SimpleDateFormat(pattern, Locale.US).format(gregorian.getTime());
    }
}
