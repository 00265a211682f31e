/*
 * Starts the app's screens and outside apps from one place, with static helpers that build an
 * Intent and call startActivity on the given Context. Many entry points take a login flag; when it
 * is set they check for a non-empty stored API token and call startLoginPage instead if none is
 * found. startLoginPage stacks a PIN screen over the login screen when a PIN is stored. External
 * links go through startAnotherApp, which reads the link as a JSON object and opens the app it
 * names, or that app's store page.
 */
package com.welnozo.hosplatform.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.auth.PatientProfileActivity;
import com.welnozo.hosplatform.activity.auth.RegisterPatiantActivity;
import com.welnozo.hosplatform.activity.auth.SignUpActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.activity.general.GeneralInformationActivity;
import com.welnozo.hosplatform.activity.indoor.IndoorMap;
import com.welnozo.hosplatform.activity.queue.QueueDetailActivity;
import com.welnozo.hosplatform.activity.referrals.CreateReferralActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralActivity;
import com.welnozo.hosplatform.activity.setting.ChangePasswordActivity;
import com.welnozo.hosplatform.activity.setting.ForgetPasswordActivity;
import com.welnozo.hosplatform.activity.setting.NotificationActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.StoreData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PageNavigation {

    /**
     * Fully qualified class names that openInternalPage compares against Class.getName() to route
     * these two screens through their own open helpers.
     */
    private static final String GENERAL_INFORMATION_CLASS = "com.welnozo.hosplatform.activity.general.GeneralInformationActivity";
    private static final String REFERRAL_CLASS = "com.welnozo.hosplatform.activity.referrals.ReferralActivity";
    private static final String TAG = "PageNavigation";
    /**
     * Base deep-link URI for the indoor map; the building or POI id is appended as a query
     * parameter.
     */
    private static final String INDOOR_INTENT_URL              = "https://applinks.example/indoor";

    /**
     * Treats the user as logged in when the stored API token is any non-empty string.
     */
    private static boolean isLoginState(Context context) {
        return !StoreData.with(context).getApiToken().equals("");
    }

    public static void startSurvey(Context context) {
        Intent it = new Intent(context, SurveyActivity.class);
        context.startActivity(it);
    }

    /**
     * Starts the survey for a result. The walk-in id goes under the survey-id key and the queue
     * number under the survey-user-id key. The result comes back to the caller's onActivityResult
     * with the given request code.
     */
    public static void startSurvey(Activity context, int walkInID, int queNo, int REQUEST_MEDIA_FILE) {
        Intent it = new Intent(context, SurveyActivity.class);
        it.putExtra("extra_survey_id", walkInID);
        it.putExtra("extra_survey_user_id", queNo);
        context.startActivityForResult(it, REQUEST_MEDIA_FILE);
    }

    /**
     * Routes by comparing the class name, so only the two named classes get special handling and
     * any other class is started directly. With isLogin false, the referral screen still depends
     * on login state: a logged-in user gets the referral list and a guest gets the create-referral
     * form.
     */
    public static void openInternalPage(Context context, Class<?> internalPage, boolean isLogin) {
        Log.d(TAG, internalPage.getName());
        Log.d(TAG, String.valueOf(isLogin));

        if (internalPage.getName().equals(GENERAL_INFORMATION_CLASS)) {
            if (isLogin) {
                if (isLoginState(context)) {
                    startGeneralInformation(context);
                } else {
                    startLoginPage(context);
                }
            } else {
                startGeneralInformation(context);
            }
        } else if (internalPage.getName().equals(REFERRAL_CLASS)) {
            if (isLogin) {
                if (isLoginState(context)) {
                    startReferral(context);
                } else {
                    startLoginPage(context);
                }
            } else {
                if (isLoginState(context)) {
                    startReferral(context);
                } else {
                    startCreateReferral(context);
                }
            }
        } else {
            // The Intent is built before the login check, but it is only started on the paths that
            // allow it.
            Intent it = new Intent(context, internalPage);
            if (isLogin) {
                if (isLoginState(context)) {
                    context.startActivity(it);
                } else {
                    startLoginPage(context);
                }
            } else {
                context.startActivity(it);
            }
        }
    }

    /**
     * Only strings that fail the web-URL check are passed on, because app links are stored as JSON
     * objects and not plain URLs. A string that passes the check does nothing here and is left to
     * openWebSitePage.
     */
    public static void openExternalLink(Context context, boolean isLogin, String url) {
        if (!(new InputValidate().isWebUrl(url))) {
            if (isLogin) {
                if (isLoginState(context)) {
                    startAnotherApp(context, url);
                } else {
                    startLoginPage(context);
                }
            } else {
                startAnotherApp(context, url);
            }
        }
    }

    /**
     * Picks a branch by substring match on the raw string. The string must parse as a JSON object
     * with an "android" key. Messenger and LINE failures of any kind are swallowed, while the
     * generic branch catches only JSONException.
     */
    private static void startAnotherApp(Context context, String url) {
        if (url.contains("m.me")) {
            try {
                JSONObject obj = new JSONObject(url);
                String android = obj.getString("android");
                // Keeps only the text after the last slash, so an "android" value of "a/b/c"
                // yields the user id "c".
                android = android.substring(android.lastIndexOf("/") + 1);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/" + android));
                // Asks the package manager whether any installed app can handle the messenger URI.
                List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
                if (resolveInfos.isEmpty()) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    // When nothing resolves, the store page is opened first; the messenger intent
                    // below is still started, and any exception it throws is swallowed.
                    marketIntent.setData(Uri.parse("market://details?id=com.facebook.orca"));
                    context.startActivity(marketIntent);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                // ignored
            }
        } else if (url.contains("line.me") || url.contains("lin.ee")) {
            try {
                JSONObject obj = new JSONObject(url);
                String android = obj.getString("android");
                PackageManager pm = context.getPackageManager();
                // A launch intent for the LINE package means the app is installed, so the
                // "android" value is opened as a URI directly.
                if (pm.getLaunchIntentForPackage("jp.naver.line.android") != null) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(android)));
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK lets the store page start even when the Context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=jp.naver.line.android"));
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // ignored
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(url);
                String android = jsonObject.getString("android");
                // In this branch the "android" value is a package name, used both to launch the
                // app and to build the store link.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(android);

                if (intent != null) {
                    // We found the activity now start the activity
                    context.startActivity(intent);
                } else {
                    // Bring user to the market
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=" + android));
                    context.startActivity(intent);
                }
            } catch (JSONException e) {
                // ignored
            }
        }
    }

    /**
     * Does nothing unless the link passes the web-URL check. The page title and URL reach
     * WebSiteActivity through the NAME and LINK extras.
     */
    public static void openWebSitePage(Context context, boolean isLogin, String name, String link) {
        if (new InputValidate().isWebUrl(link)) {
            Intent it = new Intent(context, WebSiteActivity.class);
            it.putExtra("NAME", name);
            it.putExtra("LINK", link);
            if (isLogin) {
                if (isLoginState(context)) {
                    context.startActivity(it);
                } else {
                    startLoginPage(context);
                }
            } else {
                context.startActivity(it);
            }
        }
    }

    /**
     * Same as openWebSitePage but with no login check.
     */
    public static void openDirectWebSitePage(Context context, String name, String link) {
        if (new InputValidate().isWebUrl(link)) {
            Intent it = new Intent(context, WebSiteActivity.class);
            it.putExtra("NAME", name);
            it.putExtra("LINK", link);
            context.startActivity(it);
        }
    }

    /**
     * A profile needs a session, so a guest is always sent to the login flow.
     */
    public static void startPatientProfilrPage(Context activity) {
        if (isLoginState(activity)) {
            PatientProfileActivity.open(activity);
        } else {
            startLoginPage(activity);
        }
    }

    public static void startAppNotificationList(Context context){
        Intent it = new Intent(context, NotificationActivity.class);
        context.startActivity(it);
    }

    public static void startChangePasswordPage(Context context){
        Intent it = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(it);
    }

    public static void startIndoorMapPage(Context context) {
        Intent it = new Intent(context, IndoorMap.class);
        context.startActivity(it);
    }

    public static void startIndoorMapPageOnBuilding(Context context, String buildingId) {
        // A null id returns without opening anything.
        if(buildingId == null) return;

        Intent it = new Intent(context, IndoorMap.class);
        // The id is appended as it is, with no URL encoding.
        it.setData(Uri.parse(INDOOR_INTENT_URL+"?building_id="+buildingId));
        context.startActivity(it);
    }

    public static void startIndoorMapPageOnPOI(Context context, String poiId) {
        if(poiId == null) return;

        Intent it = new Intent(context, IndoorMap.class);
        it.setData(Uri.parse(INDOOR_INTENT_URL+"?poi_id="+poiId));
        context.startActivity(it);
    }

    public static void startForgetPasswordPage(Context context){
        Intent it = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(it);
    }

    public static void startGeneralInformation(Context context) {
        // Opens general information with -1 as its numeric argument and the localized general
        // title.
        GeneralInformationActivity.open(context, -1, context.getString(R.string.title_general_th));
    }

    public static void startReferral(Context context) {
        ReferralActivity.open(context);
    }

    public static void startCreateReferral(Context context) {
        CreateReferralActivity.open(context);
    }

    /**
     * Either path passes the same extras, and notiType is stored under the QUEUE_ID key.
     */
    public static void startJourneySlipDetail(Context context, boolean haveLogin, int notiId, int notiType) {
        if (haveLogin) {
            if (isLoginState(context)) {
                Intent it = new Intent(context, QueueDetailActivity.class);
                it.putExtra("NOTIFICATION_ID", notiId);
                it.putExtra("QUEUE_ID", notiType);
                context.startActivity(it);
            } else {
                startLoginPage(context);
            }
        } else {
            Intent it = new Intent(context, QueueDetailActivity.class);
            it.putExtra("NOTIFICATION_ID", notiId);
            it.putExtra("QUEUE_ID", notiType);
            context.startActivity(it);
        }
    }

    public static void startHomePageFinishAffinity(Activity context, boolean isFromPinCode) {
        Intent it = new Intent(context, HomeActivity.class);
        // Passes the auto-sign-in flag on to the new screen.
        it.putExtra("extra_need_auto_sign_in", isFromPinCode);
        context.startActivity(it);
        // Finishes the caller and every activity below it with the same affinity, so Back from
        // home cannot return to the auth screens. It must run after startActivity so the home
        // screen is already queued.
        context.finishAffinity();
    }

    public static void startLoginFinish(Activity context, boolean isFromPinCode) {
        Intent it = new Intent(context, LoginActivity.class);
        it.putExtra("extra_need_auto_sign_in", isFromPinCode);
        context.startActivity(it);
    }

    public static void startHomePageNonFinish(Context context) {
        Intent it = new Intent(context, HomeActivity.class);
        context.startActivity(it);
    }

    public static void startLoginPage(Context context) {
        // An empty stored PIN means PIN login is not set up, so only the login screen is shown.
        if (StoreData.with(context).getPinCode().equals("")) {
            Intent it = new Intent(context, LoginActivity.class);
            context.startActivity(it);
        } else {
            Intent it1 = new Intent(context, LoginActivity.class);
            Intent it2 = new Intent(context, PinSettingActivity.class);
            it2.putExtra("extra_pin_mode", "pin_login");
            // Started in this order, the PIN screen opens on top of the login screen, so leaving
            // the PIN screen falls back to password login.
            context.startActivity(it1);
            context.startActivity(it2);
        }
    }

    public static void startSignUpPage(Context context) {
        Intent it = new Intent(context, SignUpActivity.class);
        context.startActivity(it);
    }


    public static void startRegisterNewPatientPage(Context context) {
        Intent it = new Intent(context, RegisterPatiantActivity.class);
        context.startActivity(it);
    }



}
