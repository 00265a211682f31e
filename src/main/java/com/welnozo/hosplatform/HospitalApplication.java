package com.welnozo.hosplatform;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.firebase.FirebaseApp;
import com.welnozo.hosplatform.activity.payment.utility.ConnectivityReceiver;

/**
 * The application object named in the manifest. It initialises Firebase before any screen asks
 * for FirebaseMessaging or FirebaseAnalytics, and listens for connectivity changes so that the
 * screen registered through setConnectivityListener is told when the network comes or goes.
 */
public class HospitalApplication extends Application {

    private static HospitalApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // Reads google_app_id and the other google-services values from the resources.
        FirebaseApp.initializeApp(this);

        // The receiver is registered here rather than in the manifest, because apps targeting
        // Android 7 and later no longer receive CONNECTIVITY_ACTION through a manifest receiver.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized HospitalApplication getInstance() {
        return mInstance;
    }

    /**
     * Only one listener is kept: a later call replaces the screen set before.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
