// Host part of the start command (stands in for the phone and its launcher): starts the server
// replacement, points the app at it, launches SplashActivity as the launcher would, follows the
// activities the app starts by itself and prints each screen's visible texts. On the terms screen
// it does what a user does to go on: ticks the box and taps accept.
// Run: mvn -q test -Dtest=StartApp -Dtests.quiet=false
package hospitalhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.auth.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import hospitalserver.HospitalServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HospitalServer server = new HospitalServer().start(0);
        System.setProperty("hosplatform.server", server.url());
        // As on the phone, where Retrofit sees the Dalvik VM and delivers its callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // A phone has an Android ID; the app identifies its device by it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        for (int shown = 0; screen != null && shown < 10; shown++) {
            Intent next = waitForNext(screen);
            print(screen);
            if (next == null && screen instanceof TermsActivity) {
                screen.findViewById(R.id.imgUnCheck).performClick();
                screen.findViewById(R.id.btnAccept).performClick();
                next = waitForNext(screen);
            }
            screen = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    /** Runs the app's main looper until it starts another activity; null when none comes within five seconds. */
    private static Intent waitForNext(Activity from) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.yield();
        }
        return null;
    }

    private static void print(Activity screen) {
        StringBuilder out = new StringBuilder("== " + screen.getClass().getSimpleName() + "\n");
        collect(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
