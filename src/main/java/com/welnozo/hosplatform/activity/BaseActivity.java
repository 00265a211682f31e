package com.welnozo.hosplatform.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welnozo.hosplatform.util.Logger;

/**
 * Base of the app's screens. It writes each lifecycle step of every screen, and the extras of the
 * intent that opened it, to the app log through Logger, so a session can be followed in logcat
 * under the APP_LOG tag.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logLifecycle(this, Logger.CREATE);
        Logger.logAllIntent(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.logLifecycle(this, Logger.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logLifecycle(this, Logger.RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.logLifecycle(this, Logger.PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.logLifecycle(this, Logger.STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logLifecycle(this, Logger.DESTROY);
    }
}
