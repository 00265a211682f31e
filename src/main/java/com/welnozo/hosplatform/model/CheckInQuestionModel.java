package com.welnozo.hosplatform.model;

/**
 * A check-in question held by the check-in dialogs.
 */
public class CheckInQuestionModel {
}
