package com.welnozo.hosplatform.listener;

import com.welnozo.hosplatform.model.QuestionModel;

/**
 * Result of sending a survey answer. On success the server returns the next question.
 */
public interface OnSendAnswerListener {

    void onSuccess(QuestionModel model);

    void onFailed(String errorMessage);
}
