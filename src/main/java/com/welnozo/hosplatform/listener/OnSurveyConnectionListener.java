package com.welnozo.hosplatform.listener;

import com.welnozo.hosplatform.model.SurveyModel;

import java.util.List;

/**
 * Result of loading the survey list.
 */
public interface OnSurveyConnectionListener {

    void onSuccess(List<SurveyModel> listItem);

    void onFailed(String message);
}
