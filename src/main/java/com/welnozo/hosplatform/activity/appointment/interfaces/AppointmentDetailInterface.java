package com.welnozo.hosplatform.activity.appointment.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers of the check-in question dialogs, reported back to the screen that opened them.
 */
public interface AppointmentDetailInterface {

    /**
     * The user confirmed the check-in questions. The lists are parallel: one entry per answered
     * question (name and type or value, id) and per chosen answer (name, value, id).
     */
    void onBtnConfirmClick(List<String> questionName, List<String> questionValue, List<Integer> questionId,
                           List<String> answerName, List<String> answerValue, List<Integer> answerId);

    /**
     * The user confirmed the check-in questions; the list holds the tags of the chosen answers.
     */
    void onBtnConfirmClickNew(ArrayList<String> answerList);

    void onBtnCancelClick();
}
