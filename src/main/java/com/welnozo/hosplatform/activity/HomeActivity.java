/*
 * Runs the home screen. onCreate builds the data-bound layout, builds the menu from a JSON menu
 * config stored in StoreData, wires click handlers and may open login at once. Each onResume works
 * out login state from the stored API token. When logged in, it fetches the patient profile,
 * caches it in StoreData and renders it through setUiValue, which then fetches home data for the
 * badge count, last appointment and last queue. Menu taps go through checkEventNavigation, which
 * picks a page by action and link behind a one-second debounce shared through lastClickTime. A
 * local broadcast receiver, registered only between onResume and onPause, reloads home data.
 */
package com.welnozo.hosplatform.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.AppointmentCalendarActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentListActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.activity.general.GeneralInformationActivity;
import com.welnozo.hosplatform.activity.indoor.IndoorMap;
import com.welnozo.hosplatform.activity.medical.MedicalWelfaresActivity;
import com.welnozo.hosplatform.activity.news.NewsActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.queue.QueueListActivity;
import com.welnozo.hosplatform.activity.referrals.ReferralActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.databinding.ActivityHomeBinding;
import com.welnozo.hosplatform.firebase.FCM;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnHomeMenuItemClickListener;
import com.welnozo.hosplatform.model.BindMenuConfigModel;
import com.welnozo.hosplatform.model.HomeDataResponse;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuConfigModel;
import com.welnozo.hosplatform.model.MenuModel;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.presenters.HomeMenuPresenter;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;
import com.welnozo.hosplatform.util.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class HomeActivity extends BaseActivity implements View.OnClickListener, HomeConstructor.View {
    /**
     * Screen name passed as the first argument to every analytics event sent from this activity.
     */
    private static final String VIEW_NAME = "MainPage";
    ActivityHomeBinding binding;

    /**
     * Intent extra key; when the extra is true, onCreate opens the login flow right after setup.
     */
    public static final String EXTRA_NEED_AUTO_SIGN_IN = "extra_need_auto_sign_in";

    CircleImageView circleImageView;


    /**
     * Queue count copied from the latest successful home-data response.
     */
    int countQueue = 0;
    /**
     * Menu presenter built from the stored menu config; loadHomeData pushes appointment and queue
     * data into it, and every use is null-checked.
     */
    private HomeMenuPresenter homeMenu;
    /**
     * Elapsed-realtime timestamp of the last accepted tap, shared by the menu items and the
     * avatar; a tap within 1000 ms of it is dropped, e.g. at 5000 with a stored 4500 the gap of
     * 500 is too short.
     */
    private long lastClickTime = 0;

    /**
     * Latest queue from home data; null until a response carries one, and the queue menu opens its
     * list page only when this is non-null.
     */
    private LastQueueModel lastQueueModel = null;
    /**
     * Latest appointment from home data; the appointment menu opens its list page only when this
     * is non-null.
     */
    private LastAppointmentModel lastAppointmentModel = null;

    //Loading
    private KProgressHUD hud;

    /**
     * Hospital number, re-read from StoreData at the start of each loadHomeData call.
     */
    private String hnNo;
    /**
     * Kept as a field so the same receiver object is registered in onResume and unregistered in
     * onPause.
     */
    private LocalReceiver myReceiver;
    /**
     * Static, so all HomeActivity instances share it. onResume sets it to true and setUiValue sets
     * it to false; the receiver reloads home data only while it is false, so broadcasts that
     * arrive before the profile pass ends are ignored.
     */
    static boolean active = true;

    /**
     * True when a non-empty API token is stored. It is recomputed on every onResume and holds its
     * default false until the first resume.
     */
    boolean isLoginState;

    private MyFirebaseAnalytics myFirebaseAnalytics;

    boolean isLoadHomeData;

    /**
     * Copied from the intent extra in getExtras; false when the extra is absent.
     */
    private boolean needAutoSignIn = false;

    /**
     * Presenter used for the unlock request; created in onCreate and replaceable through
     * setPresenter.
     */
    private HomeConstructor.HomePresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later step reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Must run before checkAutoSignIn, which reads the needAutoSignIn flag set here.
        getExtras();
        binding.tvDebug.setVisibility(View.GONE);
        circleImageView = findViewById(R.id.imgAvatar);

        // A single HUD is shared by both network calls; each show and dismiss is guarded by
        // isShowing, so overlapping calls do not double-show it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        myFirebaseAnalytics = new MyFirebaseAnalytics(this);
        // Created here so onResume has a receiver to register.
        myReceiver = new LocalReceiver();

        presenter = new HomePresenter(this);
        // Must run before initialEvent, which attaches the menu click listener only when homeMenu
        // is non-null.
        setViewByMenuConfig();
        initialEvent();
        // Puts a message text into the first title line; setUiValue later replaces it with the
        // patient name.
        setTextUi();
        // Runs last, so the login screen opens on top of a home screen that is already set up.
        checkAutoSignIn();

        // Analytics event "006" is sent once per creation, tagged with the user id only when
        // isLoginState is true.
        if (isLoginState) {
            myFirebaseAnalytics.sendAnalyticWithUserId(VIEW_NAME, "006", "");
        } else {
            myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "006", "");
        }

        //Firebase Subscribe.
        fbSubscribe();
        /*Update Status Bar*/
        Window window = this.getWindow();
        // Draws a white status bar; the light-status-bar flag below makes the system icons dark so
        // they stay visible on white.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0xffffffff);
        final View decorView = this.getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(uiOptions);

    }

    /**
     * Subscribes to or unsubscribes from the FCM topic according to the stored notification
     * preference. It runs again after a profile refresh, because the profile carries that flag.
     */
    private void fbSubscribe() {
        boolean isToSubscribe = StoreData.with(this).isOpenNotification();
        if (isToSubscribe) {
            FCM.subscribe("kku_broadcast_prd");
        } else {
            FCM.unsubscribe("kku_broadcast_prd");
        }
    }

    /**
     * Compares the installed versionCode with the version code stored from the API and shows the
     * update dialog when the installed one is lower, e.g. installed 12 against stored 13. If the
     * package lookup fails, appVersion stays 0, so any positive stored code triggers the dialog.
     * The stored value must be a decimal integer string, since parseInt throws otherwise.
     */
    private void checkUpdateApplication() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int appVersion = 0;
        if (pInfo != null) {
            appVersion = pInfo.versionCode;
        }
        // Runs on every onResume, so the dialog can show again each time the user returns to this
        // screen.
        int getVersionCodeFromApi = Integer.parseInt(StoreData.with(this).getVersionCode());
        if (appVersion < getVersionCodeFromApi) {
            alertDialogCheckUpdate();
        }
    }

    /**
     * Builds a non-cancelable dialog, which back presses and outside taps cannot close; only the
     * OK button can leave it, by opening the store URL.
     */
    private void alertDialogCheckUpdate() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check_update);
        dialog.setCancelable(false);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String playStoreURL = StoreData.with(HomeActivity.this).getPlayStoreUrl();
                // With an empty stored URL the handler returns before cancel, so the dialog stays
                // on screen.
                if (playStoreURL.equals("")) {
                    return;
                }
                startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(StoreData.with(HomeActivity.this).getPlayStoreUrl())));
                dialog.cancel();
            }
        });

        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        tvMsg.setText(getResources().getString(R.string.tv_check_update));

        dialog.show();
    }

    /**
     * Opens the tutorial and finishes this activity when the tutorial-watched flag is not set in
     * StoreData.
     */
    private void isWatchTutorial() {
        StoreData storeData = new StoreData(this);
        boolean isWatch = storeData.getBoolValue("is_watch_tutorial");
        if (!isWatch) {
            startActivity(new Intent(this, TutorialActivity.class));
            finish();
        }
    }


    /**
     * Reads the auto sign-in flag from the launching intent; defaults to false.
     */
    private void getExtras() {
        if (getIntent() != null) {
            needAutoSignIn = getIntent().getBooleanExtra(EXTRA_NEED_AUTO_SIGN_IN, false);
        }
    }

    /**
     * Starts the login flow only when the launching intent asked for it.
     */
    private void checkAutoSignIn() {
        if (needAutoSignIn) {
            toLogin();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each resume, which disables receiver reloads until setUiValue runs again.
        active = true;
        IntentFilter intentFilter = new IntentFilter("NOTIFICATION_LOCAL_BROADCAST");

        // Registered on each resume and paired with the unregister in onPause, so broadcasts reach
        // this screen only while it is in the foreground.
        LocalBroadcastManager.getInstance(this).
                registerReceiver(myReceiver,
                        intentFilter);

        // A non-empty token means logged in. loadPatientProfile then chains into setUiValue and
        // loadHomeData, so without a token neither the profile nor home data is fetched here.
        if (!StoreData.with(this).getApiToken().equals("")) {
            // have token.
            isLoginState = true;
            loadPatientProfile();
            // On the first login the PIN creation screen is opened on top of home.
            if (StoreData.with(this).isFirstLogin()) {
                toSetPin();
            }

        } else {

            isLoginState = false;
        }

        checkUpdateApplication();

        if (isLoginState) {
            // Sends the unlock request with hospital number and citizen id as they are currently
            // cached, since the profile refresh started above has not finished yet, and an empty
            // reference. Success clears the stored unlock reference in setUnlockSuccess.
            BodySetUnlock body = new BodySetUnlock();
            body.setHospitalNumber(StoreData.with(this).getHnNo());
            body.setReference("");
            body.setCitizenId(StoreData.with(this).getCitizenId());

            presenter.setUnlock(this, body);


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the receiver that onResume registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
    }

    /**
     * Renders avatar, hospital number, local name and English name from StoreData, then fetches
     * home data. It also clears the shared active flag, which lets broadcasts trigger reloads.
     * Every profile callback calls it except onRequestError and onTokenExpire.
     */
    private void setUiValue() {
        active = false;
        String hnNo = StoreData.with(this).getHnNo();
        String imgUrl = StoreData.with(this).getUserImageFull();
        String uuid = StoreData.with(this).getUserProfileUUID();


        // The avatar URL is the stored image URL with the profile UUID appended; the avatar
        // drawable serves as both placeholder and error image.
        if (!imgUrl.equals("")) {
            Glide.with(this)
                    .load(imgUrl + uuid)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar)
                    )
                    .into(circleImageView);


        }

        // A stored number such as "12345" shows as "HN 12345"; when it is empty the view becomes
        // INVISIBLE and keeps its layout space.
        if (!hnNo.equals("")) {
            hnNo = "HN " + hnNo;
            binding.tvTitleHome2.setText(hnNo);
            binding.tvTitleHome2.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleHome2.setVisibility(View.INVISIBLE);
        }

        String titleName = StoreData.with(this).getTitleName();
        String fName = StoreData.with(this).getFirstName();
        String mName = StoreData.with(this).getMiddleName();
        String lName = StoreData.with(this).getLastName();

        String fName_en = StoreData.with(this).getStringValue("first_name_en");
        String mName_en = StoreData.with(this).getStringValue("middle_name_en");
        String lName_en = StoreData.with(this).getStringValue("last_name_en");
        String title_en = StoreData.with(this).getStringValue("title_name_en");

        // Title and first name are joined with no space. The middle name is inserted only when
        // non-empty, so no double space appears.
        String patientName = titleName + fName + " " + lName;
        if (!mName.isEmpty())
            patientName = titleName + fName + " " + mName + " " + lName;


        // The English parts are always joined with spaces, e.g. "Mr", "A", "" and "B" give "Mr A
        // B". The next line collapses runs of spaces to one and trims, giving "Mr A B"; when all
        // parts are empty the result is "" and the view is hidden.
        String patientName_en = title_en + " " + fName_en + " " + mName_en + " " + lName_en;

        String patientName_en_t = patientName_en.replaceAll(" +", " ").trim();

        binding.tvTitleHome1.setText(patientName);

        if (!patientName_en_t.equals("")) {

            binding.tvTitleHome3NameEN.setVisibility(View.VISIBLE);
            binding.tvTitleHome3NameEN.setText(patientName_en_t);
        } else {
            binding.tvTitleHome3NameEN.setVisibility(View.GONE);
        }

        loadHomeData();
    }

    // Api get By hn_no.
    public void loadHomeData() {
        if (!hud.isShowing())
            hud.show();
        hnNo = StoreData.with(this).getHnNo();
        SystemConnectionManager manager = new SystemConnectionManager(this, true);
        manager.callGetHomeData(hnNo, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if (object != null) {
                    HomeDataResponse model = ((HomeDataResponse) object);
                    if (model.isStatus()) {

                        // The badge count is saved, set on the launcher icon and shown in the bell
                        // counter; a count of zero hides the counter.
                        int notiCount = model.getCountBadge();
                        countQueue = model.getCountQueue();
                        StoreData.with(HomeActivity.this).setBadgeCount(notiCount);
                        badgeLuancherUpdate(notiCount);

                        if (notiCount != 0) {

                            binding.tvNotificationCount.setVisibility(View.VISIBLE);
                            binding.tvNotificationCount.setText(String.valueOf(notiCount));

                        } else {
                            binding.tvNotificationCount.setVisibility(View.GONE);
                        }

                        // Set Last Appointment for display in Home Menu
                        lastAppointmentModel = model.getLastAppointmentModel();
                        if (lastAppointmentModel != null) {
                            if (homeMenu != null) {
                                homeMenu.setAppointment(lastAppointmentModel);
                                homeMenu.setAppointmentEnabled(true);
                            }
                        } else {
                            if (homeMenu != null) {
                                homeMenu.setAppointment(null);
                                homeMenu.setAppointmentEnabled(false);
                            }
                        }

                        // Set Queue for display in Home Menu
                        lastQueueModel = model.getLastQueueModel();
                        if (lastQueueModel != null) {
                            if (lastQueueModel.getMenuType() == 1) {
                                if (homeMenu != null) {
                                    homeMenu.setQueue(lastQueueModel);
                                }
                            } else {
                                if (homeMenu != null) {
                                    homeMenu.setQueue(lastQueueModel);
                                }

                            }

                        }

                    } else {
                        // When status is false, only the HUD is dismissed and the menu keeps its
                        // previous data.
                        if (hud.isShowing())
                            hud.dismiss();
                    }
                } else {
                    // A null body clears only the appointment entry; queue and badge are left as
                    // they were.
                    if (homeMenu != null)
                        homeMenu.setAppointment(null);

                }
                // Final HUD dismissal for all onResponse paths, skipped while the activity is
                // finishing.
                if (!isFinishing() && hud != null) {
                    if (hud.isShowing()) {
                        hud.dismiss();
                    }

                }
            }

            @Override
            public void onBodyError(ResponseBody mError) {
                if (hud.isShowing())
                    hud.dismiss();
                // Body errors, empty bodies and transport failures all show the same fixed
                // localized connection message.
                showAlertMessage("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
            }

            @Override
            public void onBodyErrorIsNull() {
                if (hud.isShowing())
                    hud.dismiss();
                showAlertMessage("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
            }

            @Override
            public void onFailure(Throwable t) {
                if (hud.isShowing())
                    hud.dismiss();
                showAlertMessage("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 Application \u0e44\u0e14\u0e49 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e2d\u0e02\u0e48\u0e32\u0e22\u0e41\u0e25\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
            }

            // An expired token dismisses the HUD and shows the duplicate-login dialog from
            // Utility.
            @Override
            public void onTokenExpire(String mString) {
                if (hud.isShowing())
                    hud.dismiss();
                new Utility(HomeActivity.this)
                        .showDuplicateLoginDialog(mString);
            }

            @Override
            public void onRequestError(String mString) {
                // Shows the server-supplied message; showAlertMessage also dismisses the HUD.
                showAlertMessage(mString);
            }
        });
    }

    /**
     * Sets the launcher icon badge to the given count through Utility.
     */
    private void badgeLuancherUpdate(int count) {
        Utility utility = new Utility();
        utility.setBadge(HomeActivity.this, count);
    }

    /**
     * Fetches the patient profile. On code 200 with a non-null model it writes every field to
     * StoreData under the keys that setUiValue and loadHomeData read back. It then refreshes the
     * topic subscription and renders the UI. Any other response, or a body error or failure, still
     * calls setUiValue, which renders the values already cached.
     */
    private void loadPatientProfile() {
        if (!hud.isShowing())
            hud.show();
        SystemConnectionManager manager = new SystemConnectionManager(this, true);
        manager.callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if (hud.isShowing())
                    hud.dismiss();
                if (object != null) {
                    ProfileResponse profileResponse = (ProfileResponse) object;
                    if (profileResponse.getCode() == 200) {
                        ProfileModel model = profileResponse.getProfileModel();
                        if (model != null) {
                            StoreData store = new StoreData(HomeActivity.this);
                            store.addStringValue("title_name", model.getTitleName());
                            store.addStringValue("first_name", model.getFirstName());
                            store.addStringValue("last_name", model.getLastName());
                            store.addStringValue("middle_name", model.getMiddleName());

                            store.addStringValue("title_name_en", model.getTitleNameEN());
                            store.addStringValue("first_name_en", model.getFirstNameEN());
                            store.addStringValue("last_name_en", model.getLastNameEN());
                            store.addStringValue("middle_name_en", model.getMiddleNameEN());


                            store.addStringValue("pn_no", model.getPatientCode());

                            // Phone numbers are stored through the array helper, not as a single
                            // string value.
                            store.saveArrayPhone(HomeActivity.this, "mobile", model.getPhoneNumber());

                            store.addStringValue("address", model.getAddress());

                            store.addStringValue("blood_group", model.getBloodGroup());
                            store.addStringValue("gender", model.getGender());
                            store.addStringValue("date_of_birth", model.getDateOfBirth());

                            store.addStringValue("user_image_full", model.getUserImageFull());
                            store.addStringValue("user_image_round", model.getUserImageRound());
                            store.addStringValue("user_image_round_full", model.getUserImageRoundFull());
                            store.addStringValue("hn_no", model.getHospitalNumber());
                            store.addStringValue("citizen_id", model.getCitizenId());

                            store.addStringValue("email", model.getEmail());

                            // Stored before fbSubscribe, which reads this preference back.
                            store.addBoolValue("is_open_notification", model.isNotification());

                            fbSubscribe();
                            setUiValue();

                        } else {
                            setUiValue();
                        }
                    } else {
                        setUiValue();
                    }
                } else {
                    setUiValue();
                }
            }

            @Override
            public void onBodyError(ResponseBody mError) {
                if (hud.isShowing())
                    hud.dismiss();
                setUiValue();
            }

            @Override
            public void onBodyErrorIsNull() {
                if (hud.isShowing())
                    hud.dismiss();
                setUiValue();
            }

            @Override
            public void onFailure(Throwable t) {
                if (hud.isShowing())
                    hud.dismiss();
                // On a transport failure the cached profile is still rendered, then the network
                // error dialog is shown.
                setUiValue();
                lossConnection();

            }

            @Override
            public void onRequestError(String mString) {
                if (hud.isShowing())
                    hud.dismiss();
                // A request error or expired token does not call setUiValue. In that case the
                // active flag stays true and home data is not fetched on this resume.
                showAlertMessage(mString);
            }

            @Override
            public void onTokenExpire(String mString) {
                if (hud.isShowing())
                    hud.dismiss();
                new Utility(HomeActivity.this)
                        .showDuplicateLoginDialog(mString);
            }
        });
    }

    /**
     * Shows a duplicate-login alert; OK starts a fresh HomeActivity and finishAffinity closes this
     * activity and those below it in the task.
     */
    private void showDuplicateLoginDialog(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertDuplicateLoginDialog(message
                , getResources().getString(R.string.btn_ok_th));
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                Intent it = new Intent(HomeActivity.this, HomeActivity.class);
                startActivity(it);
                finishAffinity();
            }
        });
    }

    /**
     * Dismisses the HUD and shows the generic network error dialog.
     */
    private void lossConnection() {
        if (hud.isShowing())
            hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
    }

    /**
     * Dismisses the HUD and shows the given message in an alert dialog.
     */
    private void showAlertMessage(String message) {
        if (hud.isShowing())
            hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(message);
    }



    /**
     * Opens the PIN screen in "pin_create" mode.
     */
    private void toSetPin() {
        PinSettingActivity.open(this, "pin_create", 0);
    }

    /**
     * Looks up a display text by numeric message id from SystemMessageManager.
     */
    private String getTextDb(int idMsg) {
        return SystemMessageManager.with(this).getMessage(idMsg);
    }

    private void setTextUi() {
        binding.tvTitleHome1.setText(getTextDb(736011));

    }

    /**
     * Parses the stored menu config with Gson into BindMenuConfigModel and builds the menu
     * presenter inside llHomeMenu. Pretty printing affects only serialization, not this parse. The
     * stored string must be valid, non-empty JSON, since fromJson returns null for empty input and
     * the chained getter would then throw.
     */
    private void setViewByMenuConfig() {
        String strJsonMenuConfig = StoreData.with(this).getMenuConfig();
        ArrayList<MenuConfigModel> mMenuConfigModel = new GsonBuilder().setPrettyPrinting().create()
                .fromJson(strJsonMenuConfig, BindMenuConfigModel.class).getMenuConfigModelList();
        homeMenu = new HomeMenuPresenter(this, binding.llHomeMenu, mMenuConfigModel);
    }

    private void initialEvent() {
        // Both views send their taps to onClick below.
        circleImageView.setOnClickListener(this);
        binding.imgNoti.setOnClickListener(this);
        if (homeMenu != null) {
            homeMenu.setOnItemClickListener(new OnHomeMenuItemClickListener() {
                @Override
                public void onItemClick(View v, MenuModel item) {
                    // Every menu tap sends analytics event "005" before the navigation check.
                    if (isLoginState) {
                        myFirebaseAnalytics.sendAnalyticWithUserId(VIEW_NAME, "005", "");
                    } else {
                        myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "005", "");
                    }
                    checkEventNavigation(item);
                }
            });
        }
    }

    /**
     * Sends a menu item to a page by its action (internal, external, website, directCall) and, for
     * internal items, by its link code. Taps within one second of the last accepted tap are
     * dropped. The final line updates lastClickTime for every path that reaches the end, including
     * the JOURNEY and EMERGENCY links, which open nothing, and unknown actions.
     */
    private void checkEventNavigation(MenuModel item) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        if (item.getAction().equals("internal")) {
            if (item.getLinks().equals("GENERAL_INFORMATION")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                PageNavigation.openInternalPage(this, GeneralInformationActivity.class,
                        item.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("JOURNEY")) {
                // No page for this menu.
            } else if (item.getLinks().equals("NEWS")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                PageNavigation.openInternalPage(this, NewsActivity.class,
                        item.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("APPOINTMENT")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // APPOINTMENT, REFERRALS and PAYMENT proceed only for items flagged as requiring
                // login; items without that flag do nothing.
                if (!item.isRequiredLogin()) return;
                onAppointmentClicked(item);
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("QUEUE")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }

                // Queue navigation depends on login state and on whether a last queue exists; see
                // onMenuQueueClicked.
                onMenuQueueClicked(item);
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("MEDICAL_RIGHTS")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                onMedicalRightClicked(item);
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("REFERRALS")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                if (!item.isRequiredLogin()) return;
                PageNavigation.openInternalPage(this, ReferralActivity.class,
                        item.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("CALENDAR")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                PageNavigation.openInternalPage(this, AppointmentCalendarActivity.class,
                        item.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("EMERGENCY")) {
                // No page for this menu.
            } else if (item.getLinks().equals("BUILDING_MAP")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                PageNavigation.openInternalPage(this, IndoorMap.class,
                        item.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("MAP")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                PageNavigation.openInternalPage(this, MapsActivity.class,
                        item.isRequiredLogin());
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("SURVEY")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // A survey that requires login opens directly when logged in and otherwise sends
                // the user to login.
                if (item.isRequiredLogin()) {
                    if (isLoginState) {
                        PageNavigation.startSurvey(this);
                    } else {
                        toLogin();
                    }
                } else {
                    PageNavigation.startSurvey(this);
                }
                lastClickTime = SystemClock.elapsedRealtime();
            } else if (item.getLinks().equals("PAYMENT")) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }

                if (!item.isRequiredLogin()) return;

                if (isLoginState) {

                    // Payment opens only when logged in, after sending analytics event "039".
                    myFirebaseAnalytics.sendAnalyticCR2WithUserId("039", VIEW_NAME, "");
                    Intent it = new Intent(this, PaymentActivity.class);
                    startActivity(it);
                } else {
                    toLogin();
                }
                lastClickTime = SystemClock.elapsedRealtime();
            }
        } else if (item.getAction().equals("external")) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            // External links and website pages pass the login requirement on to PageNavigation,
            // which handles it.
            PageNavigation.openExternalLink(this, item.isRequiredLogin(), item.getLinks());
            lastClickTime = SystemClock.elapsedRealtime();

        } else if (item.getAction().equals("website")) {

            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            PageNavigation.openWebSitePage(this,
                    item.isRequiredLogin(), item.getName(), item.getLinks());
            lastClickTime = SystemClock.elapsedRealtime();

        } else if (item.getAction().equals("directCall")) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in from the item's link, without
            // placing a call. When login is required and the user is logged out, the login flow
            // opens instead.
            if (item.isRequiredLogin()) {
                if (isLoginState) {
                    String phoneNumber = "tel:" + item.getLinks();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(phoneNumber));
                    startActivity(intent);
                } else {
                    toLogin();
                }
            } else {
                String phoneNumber = "tel:" + item.getLinks();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(phoneNumber));
                startActivity(intent);
            }
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Opens the queue list only when a last queue exists. When the item requires login and the
     * user is logged out, login opens instead; with no queue, nothing happens.
     */
    private void onMenuQueueClicked(MenuModel item) {

        if (item.isRequiredLogin()) {
            if (isLoginState) {
                if (lastQueueModel != null) {


                    PageNavigation.openInternalPage(this, QueueListActivity.class,
                            item.isRequiredLogin());

                }


            } else {
                toLogin();
            }
        } else {
            if (lastQueueModel != null) {


                PageNavigation.openInternalPage(this, QueueListActivity.class,
                        item.isRequiredLogin());

            }
        }
    }

    /**
     * The login activity is always started. With a saved PIN the PIN-login screen is started right
     * after, so it sits on top of login.
     */
    private void toLogin() {
        String pinCode = StoreData.with(this).getPinCode();
        if (!pinCode.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            PinSettingActivity.open(this, "pin_login", 0);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Logged in, it opens the appointment list only when a last appointment exists; logged out, it
     * opens login.
     */
    private void onAppointmentClicked(MenuModel item) {
        if (isLoginState) {
            if (lastAppointmentModel != null) {

                PageNavigation.openInternalPage(this, AppointmentListActivity.class,
                        item.isRequiredLogin());

            }
        } else {
            if (!isLoginState) {
                toLogin();
            }
        }
    }

    /**
     * Logged in, it opens medical welfare; otherwise it opens login.
     */
    private void onMedicalRightClicked(MenuModel item) {
        if (isLoginState) {
            PageNavigation.openInternalPage(this, MedicalWelfaresActivity.class,
                    item.isRequiredLogin());

        } else {
            if (!isLoginState) {
                toLogin();
            }
        }
    }

    /**
     * Reads the stored payment-link JSON, whose "android" field is itself a JSON string and is
     * parsed a second time. It opens "android_link" when an installed app can handle it. Otherwise
     * it offers "android_store_link" through a chooser. A missing key or malformed JSON throws
     * JSONException, which is caught, so nothing opens.
     */
    private void onPaymentClicked(View v) {
        String strsScbJson = StoreData.with(HomeActivity.this).getPayByScbLink();
        Log.e("SCB", strsScbJson);
        try {
            JSONObject jsonObject = new JSONObject(strsScbJson);
            String android = jsonObject.getString("android");
            JSONObject jAndroid = new JSONObject(android);
            String appLink = jAndroid.getString("android_link");

            final Intent paymentIntent = new Intent(Intent.ACTION_VIEW);
            paymentIntent.setData(Uri.parse(appLink));
            paymentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (paymentIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(paymentIntent);
            } else {
                String playStore = jAndroid.getString("android_store_link");
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStore));
                startActivity(Intent.createChooser(marketIntent,
                        getResources().getString(R.string.payment_chooser_title)));
            }

        } catch (JSONException e) {
            // Malformed payment link config is ignored.
        }
    }

    @Override
    public void onClick(View v) {
        // Sends a tap to its handler by view id; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.imgAvatar:

                // Only the avatar tap is debounced here; the notification and payment taps open
                // every time.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                onAvatarClicked();
                lastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.imgNoti:
                // Event "004" is sent before the notification list opens.
                if (isLoginState) {
                    myFirebaseAnalytics.sendAnalyticWithUserId(VIEW_NAME, "004", "");
                } else {
                    myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "004", "");
                }
                PageNavigation.startAppNotificationList(this);
                break;
            case R.id.imgPayScb:
                myFirebaseAnalytics.sendAnalytic(VIEW_NAME, "PayByScbClicked");
                onPaymentClicked(v);
                break;
            default:
                break;
        }
    }


    /**
     * Logged in, it sends event "003" and opens the profile page; logged out, it sends the same
     * event without the user id and opens login.
     */
    private void onAvatarClicked() {
        if (isLoginState) {
            myFirebaseAnalytics.sendAnalyticWithUserId(VIEW_NAME, "003", "");
            PageNavigation.startPatientProfilrPage(this);
        } else {
            myFirebaseAnalytics.sendAnalyticNonUserId(VIEW_NAME, "003", "");
            toLogin();
        }

    }

    /**
     * Receives local broadcasts with the notification action and reloads home data only while the
     * shared active flag is false.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!active) {
                updateUI(intent);
            }
        }
    }

    /**
     * The intent's contents are ignored; every accepted broadcast triggers a full home-data
     * reload.
     */
    private void updateUI(Intent intent) {
        loadHomeData();
    }


    /**
     * On unlock success the stored unlock reference is cleared to an empty string.
     */
    @Override
    public void setUnlockSuccess(DAOSetUnlock data) {
        StoreData.with(this).unlockRef("");
    }

    /**
     * Replaces the presenter created in onCreate; later unlock calls use the new one.
     */
    @Override
    public void setPresenter(HomeConstructor.HomePresenter presenter) {
        this.presenter = presenter;
    }

}
