package com.welnozo.hosplatform.listener;

import com.welnozo.hosplatform.model.QuestionModel;

/**
 * Result of loading one survey question.
 */
public interface OnGetQuestionListener {

    void onSuccess(QuestionModel model);

    void onFailed(String errorMessage);
}
