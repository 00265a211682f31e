/*
 * Shows one survey question as a list of checkboxes and reports which boxes are ticked.
 * newInstance stores the question as JSON in the arguments, onCreate reads it back into mQuestion,
 * and onCreateView builds the view once, filling in the title, the text and the choices. The
 * choices come from getAnswerTemp, which ticks the ones the hosting SurveyActivity already holds
 * for this survey and question and restores their optional text. The host then calls isComplete,
 * getErrorMessage and getAnswer to check the page and collect a SurveyAnswerBody. The host must
 * implement OnFragmentInteractionListener, and it must be a SurveyActivity because getAnswerTemp
 * casts to that type.
 */
package com.welnozo.hosplatform.fragment.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.adapter.CheckboxSurveyAdapter;
import com.welnozo.hosplatform.body.AnswerBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.databinding.FragmentCheckSurveyBinding;
import com.welnozo.hosplatform.model.AnswerModel;
import com.welnozo.hosplatform.model.QuestionModel;
import com.welnozo.hosplatform.model.TempAnswerListModel;
import com.welnozo.hosplatform.model.TempAnswerModel;
import com.welnozo.hosplatform.util.SystemMessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CheckSurveyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CheckSurveyFragment extends SurveyFragment {
    /**
     * Simple class name, returned by getTransactionTag as this fragment's transaction tag.
     */
    public static final String TAG = CheckSurveyFragment.class.getSimpleName();
    /**
     * Argument key for the question, stored as a Gson JSON string.
     */
    private static final String ARG_QUESTION = "arg_question";

    private static final String ARG_TEMP_ANSWER_LIST = "temp_answer_list";

    /**
     * Filled in onCreate. It stays null when newInstance got a null model, and then no title or
     * choices are shown and isComplete passes.
     */
    private QuestionModel mQuestion;
    @Deprecated
    private TempAnswerListModel tempAnswerListModel;
    private FragmentCheckSurveyBinding binding;
    private OnFragmentInteractionListener mListener;
    /**
     * Built in setChoices from the prepared SurveyAnswer list. Its getItemsSelected is the single
     * source of ticked choices for validation and for the answer body.
     */
    private CheckboxSurveyAdapter mAdapter;

    public CheckSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * With a null model no arguments are attached at all, so onCreate skips parsing and mQuestion
     * stays null.
     */
    public static CheckSurveyFragment newInstance(QuestionModel model) {
        CheckSurveyFragment fragment = new CheckSurveyFragment();
        if (model != null) {
            Bundle args = new Bundle();
            args.putString(ARG_QUESTION, new Gson().toJson(model));
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String questionStr = getArguments().getString(ARG_QUESTION);
            String tempAnsStr = getArguments().getString(ARG_TEMP_ANSWER_LIST);
            // Turns the JSON string written by newInstance back into a QuestionModel.
            mQuestion = new Gson().fromJson(questionStr, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            // The binding is kept on the fragment, so inflation, initialEvent and setUI run only
            // on the first call. Later calls return the same root view with its adapter and ticks
            // intact.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_survey, container, false);
            initialEvent();
            setUI();
        }
        return binding.getRoot();
    }

    /**
     * Walks the entries of tempAnswerListModel. For the entry whose question id matches mQuestion,
     * it ticks each choice whose title equals the text of a stored answer, calling presetSelect
     * with that choice's index. The match is on title text, not on answer id; for example, stored
     * text "Yes" against titles ["No", "Yes"] presets index 1.
     */
    private void setTempAnswer() {
        List<TempAnswerModel> tempAnswerModels = tempAnswerListModel.getTempAnswerModelList();
        if (tempAnswerModels.size() > 0) {
            for (int i = 0; i < tempAnswerModels.size(); i++) {
                TempAnswerModel model = tempAnswerModels.get(i);
                if (model.getQuestionId() == mQuestion.getId() && mQuestion.getAnswers() != null) {
                    List<AnswerBody> answerBodies = model.getAnswer();

                    if (answerBodies.size() > 0) {
                        for (int j = 0; j < answerBodies.size(); j++) {
                            String answerStr = answerBodies.get(j).getText();
                            for (int k = 0; k < mQuestion.getAnswers().size(); k++) {
                                if (answerStr.equals(mQuestion.getAnswers().get(k).getTitle())) {
                                    mAdapter.presetSelect(k);
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Passes the uri to the host listener, and does nothing while the fragment is detached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that onButtonPressed cannot reach a host that has gone.
        mListener = null;
    }

    @Override
    public String getTransactionTag() {
        return TAG;
    }

    @Override
    protected void setUI() {
        // The question text is filled in first, then the choices. Each step does nothing when
        // mQuestion is null.
        setPropose();
        setChoices();

    }

    private void setPropose() {
        if (mQuestion != null) {
            // tvNumber shows the question title and tvPropose shows the question text.
            binding.includePropose.tvNumber.setText(mQuestion.getTitle());
            binding.includePropose.tvPropose.setText(mQuestion.getText());
        }
    }

    private void setChoices() {
        if (mQuestion != null && mQuestion.getAnswers() != null) {
            List<SurveyAnswer> surveyAnswers = getAnswerTemp(mQuestion.getAnswers());
            // mAdapter exists only when the question has answers. isComplete, matchAnswer and
            // getAnswer treat a missing one as nothing ticked.
            mAdapter = new CheckboxSurveyAdapter(getActivity(), surveyAnswers);
            binding.rvItems.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initialEvent() {

    }

    /**
     * Ignores its parameter and reads mQuestion.getAnswers() directly; setChoices passes that same
     * list. The result keeps the question's choice order. For example, if the activity holds
     * answers with ids 3 and 5 and the choices have ids 3, 4 and 5, then 3 and 5 come back
     * selected with their stored optional text and 4 comes back unselected.
     */
    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> mAnswers) {
        // add question form temp
        List<SurveyAnswer> surveyAnswers = new ArrayList<>();
        // The cast throws ClassCastException if the host is any other Activity type.
        SurveyActivity activity = (SurveyActivity) getActivity();
        // When the fragment is detached, or nothing has been stored for this question, every
        // choice starts unselected.
        if (activity != null &&
                activity.hasEverAnswer(mQuestion.getSurveyId(), mQuestion.getId())) {
            for (AnswerModel answerModel : mQuestion.getAnswers()) {
                SurveyAnswer surveyAnswer = new SurveyAnswer(answerModel);
                // Fetched again for every choice. Each stored answer is compared with the choice
                // by id.
                List<AnswerBody> answerBodies = activity.getAnswerTemp(mQuestion.getSurveyId(), mQuestion.getId());
                for (AnswerBody answerBody : answerBodies) {
                    if (answerModel.getId() == answerBody.getId()) {
                        surveyAnswer.setSelected(true);
                        surveyAnswer.setOptionalText(answerBody.getOptionalText());
                    }
                }

                surveyAnswers.add(surveyAnswer);
            }
        } else {
            for (AnswerModel answerModel : mQuestion.getAnswers()) {
                surveyAnswers.add(new SurveyAnswer(answerModel));
            }
        }
        return surveyAnswers;
    }

    @Override
    public boolean isComplete() {
        // An unanswered page passes when there is no question, it is not required, or it has no
        // choices. A required question with choices needs at least one ticked box, and the adapter
        // is read only after the first three checks fail.
        if (mQuestion == null || !mQuestion.isRequiredAnswer() || mAdapter == null || mAdapter.getItemsSelected().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when any ticked choice whose AnswerModel has the optional flag set has null or
     * empty optional text. It reads mAdapter without a null check, so it needs setChoices to have
     * built the adapter.
     */
    private boolean isOptionalEmpty() {
        if (mAdapter.getItemsSelected().size() > 0) {
            for (SurveyAnswer surveyAnswer : mAdapter.getItemsSelected()) {
                if (surveyAnswer.getAnswer().isHasOptional() &&
                        (surveyAnswer.getOptionalText() == null || surveyAnswer.getOptionalText().equals(""))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getErrorMessage() {
        // Uses system message 333007 from SystemMessageManager, and falls back to the bundled
        // survey_require_answer_message string when that message is null or empty.
        String msg = SystemMessageManager.with(getActivity()).getMessage(333007);
        if (msg == null || msg.equals("")) {
            msg = getResources().getString(R.string.survey_require_answer_message);
        }
        if (isOptionalEmpty()) {
        }
        return msg;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        return matchAnswer();
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        SurveyAnswerBody answerBody = new SurveyAnswerBody();
        // Requires a question, which means newInstance got a non-null model. Without an adapter
        // nothing counts as ticked.
        answerBody.setQuestionId(mQuestion.getId());
        // Each ticked choice becomes AnswerBody(id, title, optionalText), in the order the adapter
        // returns them.
        if (mAdapter != null && mAdapter.getItemsSelected().size() > 0) {
            List<AnswerBody> answerBodies = new ArrayList<>();
            for (SurveyAnswer surveyAnswer : mAdapter.getItemsSelected()) {
                answerBodies.add(new AnswerBody(surveyAnswer.getAnswer().getId(), surveyAnswer.getAnswer().getTitle(), surveyAnswer.getOptionalText()));
            }
            answerBody.setAnswers(answerBodies);
        } else {
            // When nothing is ticked, the list holds a single AnswerBody(0, "", ""), whether or
            // not the question has choices.
            List<AnswerBody> answerBodies = new ArrayList<>();
            if (mQuestion != null && mQuestion.getAnswers() != null && mQuestion.getAnswers().size()>0) {
                answerBodies.add(new AnswerBody(0, "", ""));
            } else {
                answerBodies.add(new AnswerBody(0, "", ""));
            }
            answerBody.setAnswers(answerBodies);
        }
        return answerBody;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the uri it was given.
         */
        void onFragmentInteraction(Uri uri);
    }
}
