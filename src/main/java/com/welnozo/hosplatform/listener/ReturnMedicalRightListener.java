package com.welnozo.hosplatform.listener;

/**
 * Callback type taken by SurveyConnectionManager.loadAppointment, which reports nothing through
 * it.
 */
public interface ReturnMedicalRightListener {
}
