package com.welnozo.hosplatform.fragment.survey;

import androidx.fragment.app.Fragment;

import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.model.AnswerModel;

import java.util.List;

/**
 * One page of the survey flow in SurveyActivity: the survey list, a question of some answer type,
 * or the complete page. The activity asks each page whether it may move on and what answer it
 * holds.
 */
public abstract class SurveyFragment extends Fragment {

    /**
     * Tag used when the page is placed in the fragment container.
     */
    public abstract String getTransactionTag();

    /**
     * Wires the page's listeners; called once, when its view is first built.
     */
    protected abstract void initialEvent();

    /**
     * Fills the page's views; called once, after initialEvent.
     */
    protected abstract void setUI();

    /**
     * True when the page may be left forward, e.g. a required question has an answer.
     */
    public abstract boolean isComplete();

    /**
     * Message shown when isComplete is false.
     */
    public abstract String getErrorMessage();

    /**
     * The answer to send for this page, or null when the page has none to send.
     */
    public abstract SurveyAnswerBody getAnswer();

    /**
     * Builds the answer body from the page's current selection.
     */
    protected abstract SurveyAnswerBody matchAnswer();

    /**
     * Wraps the question's answers, restoring the selection the activity stored for this
     * question.
     */
    protected abstract List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answers);
}
