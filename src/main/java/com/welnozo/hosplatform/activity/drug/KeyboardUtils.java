package com.welnozo.hosplatform.activity.drug;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard of an activity opens or closes. The keyboard is taken as
 * open when the visible part of the window is more than 100dp shorter than the root view.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final float MIN_KEYBOARD_HEIGHT_DP = 100;

    private final View rootView;
    private final SoftKeyboardToggleListener callback;
    private boolean previousVisible = false;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.callback = listener;
        this.rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Starts watching the activity's window. The keyboard starts out closed; the listener is
     * called on every change after that.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        new KeyboardUtils(activity, listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int heightDiff = rootView.getRootView().getHeight() - (visible.bottom - visible.top);
        float minHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_KEYBOARD_HEIGHT_DP,
                rootView.getResources().getDisplayMetrics());
        boolean isVisible = heightDiff > minHeightPx;
        if (callback != null && isVisible != previousVisible) {
            previousVisible = isVisible;
            callback.onToggleSoftKeyboard(isVisible);
        }
    }
}
