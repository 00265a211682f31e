/*
 * Shows an information page taken from a question: its text as a title, hidden when empty, and its
 * sub-text as the detail. The page takes no input, so isComplete always returns true and
 * getErrorMessage and getAnswerTemp return null. getAnswer still returns a body for the question
 * id holding a single placeholder AnswerBody(0, "", ""). newInstance stores the question as JSON,
 * onCreate restores it, and matchAnswer needs that question to be present.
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
import com.welnozo.hosplatform.body.AnswerBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.databinding.FragmentFeedbackSurveyBinding;
import com.welnozo.hosplatform.model.AnswerModel;
import com.welnozo.hosplatform.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FeedbackSurveyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FeedbackSurveyFragment extends SurveyFragment {
    public static final String TAG = FeedbackSurveyFragment.class.getSimpleName();
    private static final String ARG_QUESTION = "arg_question";

    private FragmentFeedbackSurveyBinding binding;
    private OnFragmentInteractionListener mListener;
    /**
     * Filled in onCreate. When it is null, setUI leaves the views unchanged and matchAnswer cannot
     * read an id.
     */
    private QuestionModel mQuestion;

    public FeedbackSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * With a null model no arguments are attached, so mQuestion stays null.
     */
    public static FeedbackSurveyFragment newInstance(QuestionModel model) {
        FeedbackSurveyFragment fragment = new FeedbackSurveyFragment();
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
            mQuestion = new Gson().fromJson(questionStr, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            // Inflated once and reused, so setUI fills the views only on the first call.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_survey, container, false);
            initialEvent();
            setUI();
        }
        return binding.getRoot();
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
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a host that does not implement the listener fails at once with a
            // RuntimeException.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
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
    protected void setUI() {
        if (mQuestion != null) {
            // A null or empty text hides the title view entirely. Otherwise the text is set and
            // the view is made visible again.
            if (mQuestion.getText() == null || mQuestion.getText().equals("")) {
                binding.tvTitle.setVisibility(View.GONE);
            }else {
                binding.tvTitle.setText(mQuestion.getText());
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            // The detail is set whenever there is a question, whatever its sub-text holds.
            binding.tvDetail.setText(mQuestion.getSubText());
        }
    }

    @Override
    protected void initialEvent() {

    }

    @Override
    public boolean isComplete() {
        // There is no input to check, so the host can always move on.
        return true;
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> mAnswers) {
        // The page has no choices to prepare, so it returns null.
        return null;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        return matchAnswer();
    }

    /**
     * Builds a new body on every call: the question id plus one placeholder AnswerBody(0, "", "").
     * mQuestion.getId() is called without a null check, so this needs newInstance to have received
     * a non-null model.
     */
    @Override
    protected SurveyAnswerBody matchAnswer() {
        List<AnswerBody> answerBodies = new ArrayList<>();
        answerBodies.add(new AnswerBody(0, "", ""));
        SurveyAnswerBody answerBody = new SurveyAnswerBody();
        answerBody.setQuestionId(mQuestion.getId());
        answerBody.setAnswers(answerBodies);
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
