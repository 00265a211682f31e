/*
 * Lets a list row be dragged sideways with ViewDragHelper to uncover a view underneath.
 * findChildren picks the draggable and hidden views whenever children change, and onLayout pins
 * the hidden view to the right padding edge and reapplies the current drag offset to the draggable
 * one. Touches pass through the helper's intercept and process calls, DragCallback clamps the drag
 * to the hidden view's width and snaps on release, and computeScroll drives the settle animation
 * frame by frame. open and close move the row from code; the opened flag is set there or by the
 * callback when a drag comes to rest.
 */
package com.welnozo.hosplatform.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row that slides sideways. The first child is the action behind the row (the delete
 * button), kept at the right edge; the last child is the row itself, drawn on top. Swiping the row
 * to the left reveals the action, swiping it back hides it again.
 */
public class SwipeRevealLayout extends FrameLayout {

    private ViewDragHelper dragHelper;
    private View secondaryView;
    private View mainView;
    /**
     * Left edge the draggable view gets from FrameLayout, recorded in onLayout; every target
     * position is this value plus an offset.
     */
    private int mainClosedLeft;
    /**
     * Current shift of the draggable view from mainClosedLeft: 0 when closed, minus the reveal
     * width when fully open.
     */
    private int dragOffset = 0;
    private boolean opened = false;
    /**
     * Fling speed in pixels per second, scaled to the display, above which a release is decided by
     * direction alone.
     */
    private int minFlingVelocity;

    public SwipeRevealLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A sensitivity of 1.0 keeps the helper's standard touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        // With a single child it is the draggable view and no hidden view exists, so
        // tryCaptureView and both touch overrides leave dragging off.
        mainView = count > 0 ? getChildAt(count - 1) : null;
        secondaryView = count > 1 ? getChildAt(0) : null;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Only the non-animated path sets the flag here.
     */
    public void open(boolean animation) {
        moveTo(-getRevealWidth(), animation);
        if (!animation) {
            opened = true;
        }
    }

    public void close(boolean animation) {
        moveTo(0, animation);
        if (!animation) {
            opened = false;
        }
    }

    /**
     * Animates through smoothSlideViewTo once laid out; otherwise cancels any slide and shifts the
     * view by the difference from the current offset, e.g. with a 120 px reveal, opening from 0
     * shifts it by -120 and closing again by +120.
     */
    private void moveTo(int offset, boolean animation) {
        if (mainView == null) {
            return;
        }
        if (animation && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(mainView, mainClosedLeft + offset, mainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(offset - dragOffset);
            dragOffset = offset;
            invalidate();
        }
    }

    private int getRevealWidth() {
        return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout's layout puts children back at their gravity positions, so the hidden view
        // is moved and the drag offset reapplied after super.
        super.onLayout(changed, left, top, right, bottom);
        if (secondaryView != null) {
            int secondaryRight = right - left - getPaddingRight();
            secondaryView.layout(secondaryRight - secondaryView.getMeasuredWidth(), secondaryView.getTop(),
                    secondaryRight, secondaryView.getBottom());
        }
        if (mainView != null) {
            mainClosedLeft = mainView.getLeft();
            // Recomputes the open offset from the now-measured width, which covers an open
            // requested before measurement; skipped while a drag or settle runs so the helper's
            // position is not overridden.
            if (opened && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
                dragOffset = -getRevealWidth();
            }
            mainView.offsetLeftAndRight(dragOffset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mainView == null || secondaryView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // The helper takes the gesture once a drag on the row passes the touch slop.
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        // Once dragging, the parent, such as a scrolling list, is asked not to take the gesture
        // away.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mainView == null || secondaryView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the helper sees the whole
        // drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // Called on each frame; keeps asking for frames until the settle started by moveTo or
        // onViewReleased finishes.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mainView && secondaryView != null;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // Zero until the hidden view is measured.
            return getRevealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps left between mainClosedLeft minus the reveal width and mainClosedLeft: with 0
            // and 120, a drag to -200 stops at -120 and one to +30 stops at 0.
            return Math.max(mainClosedLeft - getRevealWidth(), Math.min(left, mainClosedLeft));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Returning the current top locks vertical movement.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Keeps dragOffset in step with the helper so onLayout and moveTo start from the true
            // position.
            dragOffset = left - mainClosedLeft;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean open;
            // A fast fling decides by direction, left opens and right closes; a slow release snaps
            // to the nearer end, e.g. with a 120 px reveal an offset of -70 opens (past -60) and
            // -50 closes.
            if (xvel <= -minFlingVelocity) {
                open = true;
            } else if (xvel >= minFlingVelocity) {
                open = false;
            } else {
                open = dragOffset < -getRevealWidth() / 2;
            }
            int finalLeft = open ? mainClosedLeft - getRevealWidth() : mainClosedLeft;
            if (dragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // Any non-zero resting offset counts as open.
                opened = dragOffset != 0;
            }
        }
    }
}
