/*
 * Shows one survey question as a two-column grid of emoticons and reports which ones are selected.
 * When the question's answer type is IMAGE_RADIO_BOX the adapter runs in single-choice mode;
 * otherwise it allows several selections. As in the checkbox page, newInstance stores the question
 * as JSON, onCreate restores it, and onCreateView builds the view once. getAnswerTemp preselects
 * the choices the hosting SurveyActivity already holds, and isComplete, getErrorMessage and
 * getAnswer serve the host's checking and collecting. matchAnswer uses a choice's id as its text
 * when its title is empty.
 */
package com.welnozo.hosplatform.fragment.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.adapter.EmoticonSurveyAdapter;
import com.welnozo.hosplatform.body.AnswerBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.databinding.FragmentEmoticonSurveyBinding;
import com.welnozo.hosplatform.enums.SurveyQuestionType;
import com.welnozo.hosplatform.model.AnswerModel;
import com.welnozo.hosplatform.model.QuestionModel;
import com.welnozo.hosplatform.model.TempAnswerListModel;
import com.welnozo.hosplatform.model.TempAnswerModel;
import com.welnozo.hosplatform.util.SystemMessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EmoticonSurveyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EmoticonSurveyFragment extends SurveyFragment {
    public static final String TAG = EmoticonSurveyFragment.class.getSimpleName();


    private static final String ARG_QUESTION = "arg_question";

    private static final String ARG_TEMP_ANSWER_LIST = "temp_answer_list";

    /**
     * Read only by setTempAnswer.
     */
    @Deprecated
    private TempAnswerListModel tempAnswerListModel;

    private QuestionModel mQuestion;

    private FragmentEmoticonSurveyBinding binding;
    private OnFragmentInteractionListener mListener;
    /**
     * Built in setRecyclerView in radio or checkbox mode. Its getItemsSelected drives both
     * isComplete and matchAnswer.
     */
    private EmoticonSurveyAdapter mAdapter;

    public EmoticonSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * With a null model no arguments are attached, so onCreate leaves mQuestion null and the grid
     * gets no adapter.
     */
    public static EmoticonSurveyFragment newInstance(QuestionModel model) {
        EmoticonSurveyFragment fragment = new EmoticonSurveyFragment();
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
        if (binding == null) {
            // Inflated only on the first call, so setUI builds the grid and adapter once; later
            // calls return the same root view.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emoticon_survey, container, false);
            initialEvent();
            setUI();
        }
        return binding.getRoot();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Matches stored answers to choices by comparing stored text with choice titles. In radio mode
     * only the first stored answer of the matching entry is compared, and presetRadioSelect gets
     * the index of each title that equals it. In checkbox mode every stored text is compared with
     * every title and presetCheckboxSelect is called for each match.
     */
    private void setTempAnswer() {
        List<TempAnswerModel> tempAnswerModels = tempAnswerListModel.getTempAnswerModelList();
        boolean isRadio = mQuestion.getAnswerType() == SurveyQuestionType.IMAGE_RADIO_BOX;
        if (tempAnswerModels.size() > 0) {
            for (int i = 0; i < tempAnswerModels.size(); i++) {
                TempAnswerModel model = tempAnswerModels.get(i);
                if (model.getQuestionId() == mQuestion.getId() && mQuestion.getAnswers() != null) {
                    List<AnswerModel> answerModels = mQuestion.getAnswers();
                    if (isRadio) {
                        for (int j = 0; j < answerModels.size(); j++) {
                            if (model.getAnswer().get(0).getText().equals(answerModels.get(j).getTitle())) {
                                mAdapter.presetRadioSelect(j);
                            }
                        }
                        // Leaves the whole method after the first matching entry in radio mode, so
                        // later entries are never looked at.
                        return;
                    }
                    List<AnswerBody> answerBodies = model.getAnswer();
                    if (answerBodies.size() > 0) {
                        for (int j = 0; j < answerBodies.size(); j++) {
                            String answerStr = answerBodies.get(j).getText();
                            for (int k = 0; k < mQuestion.getAnswers().size(); k++) {
                                if (answerStr.equals(mQuestion.getAnswers().get(k).getTitle())) {
                                    mAdapter.presetCheckboxSelect(k);
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            // Attaching to a host that does not implement the listener fails at once with a
            // RuntimeException.
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onButtonPressed does nothing after detach.
        mListener = null;
    }

    @Override
    public String getTransactionTag() {
        return TAG;
    }

    @Override
    protected void initialEvent() {

    }

    @Override
    protected void setUI() {
        // The question text is filled in first, then the grid and its adapter.
        setPropose();
        setRecyclerView();
    }

    @Override
    public boolean isComplete() {
        // Passes when there is no question, it is not required, or it has no choices. A required
        // question with choices needs at least one selected emoticon, and the adapter is read only
        // after the first three checks fail.
        if (mQuestion == null || !mQuestion.isRequiredAnswer() || mAdapter == null ||
                mAdapter.getItemsSelected().size() > 0) {
            return true;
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
        return msg;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        return matchAnswer();
    }

    private void setPropose() {
        if (mQuestion != null) {
            binding.includePropose.tvNumber.setText(mQuestion.getTitle());
            binding.includePropose.tvPropose.setText(mQuestion.getText());
        }
    }

    private void setRecyclerView() {
        // The two-column layout manager is set even when there is no question, so an empty grid
        // still has a layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvItems.setLayoutManager(gridLayoutManager);
        if (mQuestion != null && mQuestion.getAnswers() != null) {
            List<SurveyAnswer> surveyAnswers = getAnswerTemp(mQuestion.getAnswers());
            // Decides whether the adapter lets the user pick one emoticon or several.
            boolean isRadio = mQuestion.getAnswerType() == SurveyQuestionType.IMAGE_RADIO_BOX;
            mAdapter = new EmoticonSurveyAdapter(getActivity(), surveyAnswers, isRadio);
            binding.rvItems.setAdapter(mAdapter);
        }
    }

    /**
     * Ignores its parameter and reads mQuestion.getAnswers(), keeping the question's choice order.
     * For example, if the activity holds answer id 2 with optional text "late" and the choices
     * have ids 1 and 2, then choice 2 comes back selected with "late" and choice 1 unselected.
     * Without an activity, or with nothing stored for this question, all choices start unselected.
     */
    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> mAnswers) {
        // add question form temp
        List<SurveyAnswer> surveyAnswers = new ArrayList<>();
        // The cast throws ClassCastException if the host is any other Activity type.
        SurveyActivity activity = (SurveyActivity) getActivity();
        if (activity != null &&
                activity.hasEverAnswer(mQuestion.getSurveyId(), mQuestion.getId())) {
            for (AnswerModel answerModel : mQuestion.getAnswers()) {
                SurveyAnswer surveyAnswer = new SurveyAnswer(answerModel);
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
    protected SurveyAnswerBody matchAnswer() {
        SurveyAnswerBody answerBody = new SurveyAnswerBody();
        // The question id is set only when there is a question. Without an adapter nothing counts
        // as selected.
        if (mQuestion != null) {
            answerBody.setQuestionId(mQuestion.getId());
        }
        if (mAdapter != null && mAdapter.getItemsSelected().size() > 0) {
            List<AnswerBody> answerBodies = new ArrayList<>();
            for (SurveyAnswer surveyAnswer : mAdapter.getItemsSelected()) {
                // Only a title exactly equal to "" takes the else branch; a null title goes into
                // the body as is.
                if (!"".equals(surveyAnswer.getAnswer().getTitle())) {
                    answerBodies.add(new AnswerBody(surveyAnswer.getAnswer().getId(), surveyAnswer.getAnswer().getTitle(), surveyAnswer.getOptionalText()));
                } else {
                    // An empty title is replaced by the id as text. For example, choice id 7 with
                    // title "" becomes AnswerBody(7, "7", optionalText).
                    answerBodies.add(new AnswerBody(surveyAnswer.getAnswer().getId(), surveyAnswer.getAnswer().getId() + "", surveyAnswer.getOptionalText()));
                }
            }
            answerBody.setAnswers(answerBodies);
        } else {
            // When nothing is selected, the list holds a single AnswerBody(0, "", ""), whether or
            // not the question has choices.
            List<AnswerBody> answerBodies = new ArrayList<>();
            if (mQuestion != null && mQuestion.getAnswers() != null && mQuestion.getAnswers().size() > 0) {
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
        void onFragmentInteraction(Uri uri);
    }
}
