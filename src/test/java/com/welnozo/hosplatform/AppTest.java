package com.welnozo.hosplatform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.auth.LoginActivity;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.SystemMessageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import hospitalserver.HospitalServer;

/** A fresh server replacement for each test, the app pointed at it, and ways to wait for the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected HospitalServer server;

    @Before
    public void startServer() throws Exception {
        server = new HospitalServer().start(0);
        System.setProperty("hosplatform.server", server.url());
        // As on the phone, where Retrofit sees the Dalvik VM and delivers its callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // A phone has an Android ID; the app identifies its device by it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The app's singletons keep the context (and preferences) of the test that made them: start without them, as a new process does.
        for (Class<?> type : new Class<?>[]{StoreData.class, SystemMessageManager.class, PreferenceManager.class, ErrorParser.class,
                CalendarEventUtils.class, ConvertDateManager.class, ReminderDataManager.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // So does the local broadcast manager, with the receivers of the last test's screens.
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.yield();
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts another one, and starts that one as the system would. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            return launch(type, started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the app's own login screen and returns the screen it opens next. */
    protected static Activity login(String username, String password) {
        LoginActivity screen = launch(LoginActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.edtUsername)).setText(username);
        ((EditText) screen.findViewById(R.id.edtPassword)).setText(password);
        screen.findViewById(R.id.btnLogin).performClick();
        return next(screen);
    }

    /** Starts the app as the launcher does, accepts the terms and goes through the tutorial; returns the (signed-out) home. */
    protected static Activity started() {
        Activity terms = next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        await(() -> texts(terms.findViewById(R.id.tvTerm)).length() > 0);
        terms.findViewById(R.id.imgUnCheck).performClick();
        terms.findViewById(R.id.btnAccept).performClick();
        return next(next(terms));
    }

    /** Logs in and skips the PIN set-up offered after a first login: home. */
    protected static Activity loggedIn(String user, String password) {
        Activity pin = next(login(user, password));
        pin.findViewById(R.id.btnSkipPin).performClick();
        return next(pin);
    }

    /** Started, then logged in with the offered PIN skipped: home. */
    protected static Activity signedIn(String user, String password) {
        started();
        return loggedIn(user, password);
    }

    /** A tap a while after the last one (screens ignore taps within a second of each other). */
    protected static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    /** The first view under this one that is a text view showing exactly this text. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the dialog shown last, once one is showing. */
    protected static String dialogTexts() {
        // A progress HUD is a dialog too, but shows no text: wait for one that does.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty());
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Every shown text of a view tree, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
