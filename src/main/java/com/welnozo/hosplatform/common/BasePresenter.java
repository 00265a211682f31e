package com.welnozo.hosplatform.common;

/**
 * Marker for the presenters of the screens that follow the Constructor (View / Presenter) pattern.
 */
public interface BasePresenter {
}
