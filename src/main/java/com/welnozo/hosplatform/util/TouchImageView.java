/*
 * Keeps one Matrix as the single record of where the image is drawn. fitImage rebuilds it whenever
 * the drawable or the view size changes. The two gesture detectors fed by onTouchEvent scale or
 * translate it, and applyMatrix then clamps its translation and hands it to the view. zoom records
 * the magnification over the fitted size and stays between 1 and MAX_ZOOM.
 */
package com.welnozo.hosplatform.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its image to the view and lets the user zoom it with two fingers or a
 * double tap and move the zoomed image with one finger. The image never leaves a gap at an edge
 * it could cover.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Called after every touch event the view handles while it has an image, not only on moves, so
     * the listener also runs for down and up events.
     */
    public interface OnTouchImageViewListener {
        void onMove();
    }

    /**
     * Upper bound of zoom; zoomBy keeps zoom between 1 and this value.
     */
    private static final float MAX_ZOOM = 4f;
    /**
     * Zoom that a double tap goes to from the fitted size.
     */
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private Matrix imageMatrix;
    private float baseScale = 1f;
    /**
     * Magnification relative to the fitted image, where 1 means fitted; only fitImage and zoomBy
     * write it.
     */
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        imageMatrix = new Matrix();
        // MATRIX makes the view draw with the matrix given to setImageMatrix instead of fitting
        // the image itself, which the rest of the class relies on.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While a pinch is running, panning is skipped so the two gestures do not move the
                // image at the same time.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // GestureDetector gives the distance as the previous position minus the current
                // one, so negating it moves the image with the finger.
                imageMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // At zoom 1 the factor is 2.5; at zoom 3.2 it is 1/3.2, which returns the image to
                // the fitted size.
                float target = zoom > 1f ? 1f : DOUBLE_TAP_ZOOM;
                zoomBy(target / zoom, e.getX(), e.getY());
                return true;
            }
        });
        // At construction the view usually has no size yet, so this mostly resets, and
        // onSizeChanged does the real fit later.
        fitImage();
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchImageViewListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image is refitted, which drops any zoom and pan left from the old one.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change also refits, so the zoom and pan are lost.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image there is nothing to move, so the normal ImageView handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, and scaleDetector goes first so that onScroll can tell
        // whether a pinch is in progress.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (touchImageViewListener != null) {
            touchImageViewListener.onMove();
        }
        // Returning true keeps the following events of the gesture coming to this view.
        return true;
    }

    /**
     * Scales the image down or up to fit the view and centres it; the zoom goes back to 1.
     */
    private void fitImage() {
        // Called from the super constructor through setImageDrawable before init has run.
        if (imageMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        imageMatrix.reset();
        zoom = 1f;
        // A drawable without an intrinsic size, or a view not yet laid out, leaves the identity
        // matrix in place.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth <= 0 || viewHeight <= 0) {
            setImageMatrix(imageMatrix);
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        // The smaller ratio makes both sides fit. A 2000x500 image in a 1000x500 area gives
        // min(0.5, 1) = 0.5, so it is drawn 1000x250 and moved down by (500 - 250) / 2 = 125.
        baseScale = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        imageMatrix.setScale(baseScale, baseScale);
        imageMatrix.postTranslate((viewWidth - imageWidth * baseScale) / 2f,
                (viewHeight - imageHeight * baseScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The factor is recomputed from the clamped zoom so the matrix scale stays at the fit
        // scale times zoom. Zoom 3 with factor 2 clamps to 4, so the factor applied is 4/3.
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        factor = newZoom / zoom;
        zoom = newZoom;
        // Scaling about the focus keeps the point under the fingers or the tap in place before
        // applyMatrix clamps the edges.
        imageMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the image inside the view: centred along an axis where it is smaller than the view,
     * edge to edge along an axis where it is larger.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // The matrix holds only uniform scales and translations, so the x scale is the scale for
        // both axes.
        float scale = values[Matrix.MSCALE_X];
        float imageWidth = drawable.getIntrinsicWidth() * scale;
        float imageHeight = drawable.getIntrinsicHeight() * scale;
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = fixTranslation(values[Matrix.MTRANS_X], viewWidth, imageWidth);
        float dy = fixTranslation(values[Matrix.MTRANS_Y], viewHeight, imageHeight);
        // Adds the corrections to the translation already in the matrix, so the image ends at the
        // clamped position.
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    private float fixTranslation(float translation, float viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            // When the image is smaller than the view, this returns the shift that centres it. For
            // a view of 1000 and an image of 600 at translation 50, the result is 200 - 50 = 150.
            return (viewSize - imageSize) / 2f - translation;
        }
        // When the image is larger, the translation must lie between viewSize - imageSize and 0 so
        // that no edge shows a gap. A view of 1000 and an image of 1500 allow -500 to 0, so
        // translation -700 gets +200 and translation 30 gets -30.
        float min = viewSize - imageSize;
        if (translation < min) {
            return min - translation;
        }
        if (translation > 0) {
            return -translation;
        }
        return 0;
    }
}
