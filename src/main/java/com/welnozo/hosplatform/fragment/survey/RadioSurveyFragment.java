/*
 * Shows one survey question, passed in as Gson JSON in the fragment arguments, with its choices in
 * a RadioBoxSurveyAdapter list. It builds the outgoing SurveyAnswerBody from whatever the adapter
 * reports as selected. The question is parsed in onCreate and the view is built in onCreateView,
 * so mQuestion is set before setUI runs. When SurveyActivity already holds answers for this
 * question, those choices come back preselected with their optional text. The host checks
 * isComplete and, if that fails, shows getErrorMessage before taking getAnswer.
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
import com.welnozo.hosplatform.adapter.RadioBoxSurveyAdapter;
import com.welnozo.hosplatform.body.AnswerBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.databinding.FragmentRadioSurveyBinding;
import com.welnozo.hosplatform.model.AnswerModel;
import com.welnozo.hosplatform.model.QuestionModel;
import com.welnozo.hosplatform.model.TempAnswerListModel;
import com.welnozo.hosplatform.model.TempAnswerModel;
import com.welnozo.hosplatform.util.SystemMessageManager;

import java.util.ArrayList;
import java.util.List;

public class RadioSurveyFragment extends SurveyFragment {

    public static final String TAG = RadioSurveyFragment.class.getSimpleName();

    /**
     * The question travels as a JSON string under this key and is parsed back in onCreate.
     */
    private static final String ARG_QUESTION = "arg_question";
    private static final String ARG_TEMP_ANSWER_LIST = "temp_answer_list";

    private FragmentRadioSurveyBinding binding;

    private OnFragmentInteractionListener mListener;

    private RadioBoxSurveyAdapter mAdapter;
    private QuestionModel mQuestion;

    @Deprecated
    private TempAnswerListModel tempAnswerListModel;

    public static RadioSurveyFragment newInstance(QuestionModel question) {
        RadioSurveyFragment fragment = new RadioSurveyFragment();
        // With a null question no arguments are set, so mQuestion stays null. The title and
        // choices then stay empty, and isComplete returns true.
        if (question != null) {
            Bundle args = new Bundle();
            args.putString(ARG_QUESTION, new Gson().toJson(question));
            fragment.setArguments(args);
        }
        return fragment;
    }

    public RadioSurveyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String question = getArguments().getString(ARG_QUESTION);
            getArguments().getString(ARG_TEMP_ANSWER_LIST);
            mQuestion = new Gson().fromJson(question, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating and filling the choices happens once per instance. A recreated view keeps the
        // adapter and its current selection.
        if( binding == null ){
            binding = DataBindingUtil.inflate(inflater,R.layout.fragment_radio_survey, container, false);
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        setPropose();
        setChoices();
    }

    private void setPropose() {
        if( mQuestion != null ){
            // The question title goes into the number field and the question text into the
            // proposal field of the included layout.
            binding.includePropose.tvNumber.setText(mQuestion.getTitle());
            binding.includePropose.tvPropose.setText(mQuestion.getText());
        }
    }

    private void setChoices() {
        // getAnswerTemp reads mQuestion directly, so this null check is what keeps it from running
        // without a question.
        if( mQuestion != null && mQuestion.getAnswers() != null ){
            List<SurveyAnswer> answerList = getAnswerTemp(mQuestion.getAnswers());
            mAdapter = new RadioBoxSurveyAdapter(getActivity(), answerList);
            binding.rvItems.setAdapter(mAdapter);
        }
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp( List<AnswerModel> data ) {
        List<SurveyAnswer> list = new ArrayList<>();

        SurveyActivity activity = (SurveyActivity)getActivity();
        // When the activity reports an earlier answer, each choice is matched by id against the
        // stored answer bodies. For example, stored ids 3 and 5 against choices 1 to 5 select
        // choices 3 and 5 and copy their optional text. The loop walks mQuestion's own choices,
        // which is the same list setChoices passes in.
        if( activity != null && activity.hasEverAnswer( mQuestion.getSurveyId(), mQuestion.getId() ) ) {

            for( AnswerModel answer : mQuestion.getAnswers() ) {

                SurveyAnswer _surveyAnswer = new SurveyAnswer( answer );

                // Restore the selection and optional text kept by the activity
                List<AnswerBody> answerBodyList = activity.getAnswerTemp( mQuestion.getSurveyId(), mQuestion.getId() );
                for( AnswerBody body : answerBodyList ) {
                    if( answer.getId() == body.getId() ){
                        _surveyAnswer.setSelected( true );
                        _surveyAnswer.setOptionalText( body.getOptionalText() );
                    }
                }

                list.add( _surveyAnswer );
            }
        }else {
            // With no activity or no stored answer, every choice is wrapped unselected, in the
            // question's order.
            for (AnswerModel answer : mQuestion.getAnswers()) {
                SurveyAnswer _surveyAnswer = new SurveyAnswer( answer );
                list.add( _surveyAnswer );
            }
        }

        return list;
    }

    private void setTempAnswer() {
        // This needs tempAnswerListModel and mAdapter to be set. Only the first stored entry with
        // this question id is used, because of the break.
        List<TempAnswerModel> tempList = tempAnswerListModel.getTempAnswerModelList();
        List<AnswerModel> answerModelList = mQuestion.getAnswers();
        if (tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                TempAnswerModel temp = tempList.get(i);
                if (temp.getQuestionId() == mQuestion.getId()) {
                    for (int j = 0; j < answerModelList.size(); j++ ) {
                        // Only the text of the entry's first answer is compared, against each
                        // choice title. Every choice whose title equals it is preselected by
                        // index, so two choices with the same title would both be selected.
                        if (temp.getAnswer().get(0).getText().equals(answerModelList.get(j).getTitle())) {
                            mAdapter.presetSelect(j);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public boolean isComplete() {
        boolean is = true;
        // Only required questions with choices need a selection. A null question, an optional one
        // or one without choices always counts as complete.
        if (mQuestion != null && mQuestion.isRequiredAnswer() && mAdapter != null) {
            is = ( mAdapter.getItemsSelected() != null && mAdapter.getItemsSelected().size() > 0 );
        }
        return is;
    }

    private boolean isOptionalEmpty() {
        boolean is = false;
        // Returns true when at least one selected choice allows optional text and that text is
        // null or empty. With no selection the result is false.
        if( mAdapter.getItemsSelected().size() > 0 ){
            for( SurveyAnswer model : mAdapter.getItemsSelected()){
                if( model.getAnswer().isHasOptional() ) {
                    if( model.getOptionalText() == null || model.getOptionalText().equals("")) {
                        is = true;
                        break;
                    }
                }
            }
        }
        return is;
    }

    @Override
    public String getErrorMessage() {
        // The server-provided system message takes priority. The bundled string is used only when
        // that lookup gives null or an empty string.
        String message = SystemMessageManager.with(getActivity()).getMessage( 333007 );
        if( message == null || message.equals("") ){
            message = getResources().getString(R.string.survey_require_answer_message);
        }
        if( isOptionalEmpty() ){ }
        return message;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        // Building the body needs mQuestion, so calling this for a fragment created without a
        // question fails.
        return matchAnswer();
    }

   /* Method
   //////////////////////////////////////////////////////////*/

    @Override
    protected SurveyAnswerBody matchAnswer() {

        SurveyAnswerBody answerBody = new SurveyAnswerBody();
        // This needs mQuestion to be set. Without an adapter nothing counts as selected.
        answerBody.setQuestionId( mQuestion.getId() );

        // Each selected choice becomes one AnswerBody holding the choice id, choice title and any
        // optional text typed for it.
        if( mAdapter != null && mAdapter.getItemsSelected().size() > 0 ) {
            List<AnswerBody> answerModelList = new ArrayList<>();
            for( SurveyAnswer survey : mAdapter.getItemsSelected() ){
                AnswerBody answerModel = new AnswerBody( survey.getAnswer().getId(), survey.getAnswer().getTitle(), survey.getOptionalText() );
                answerModelList.add( answerModel );
            }
            answerBody.setAnswers(answerModelList);
        }else{
            // Nothing selected: send a placeholder answer with empty text
            List<AnswerBody> answerModelList = new ArrayList<>();
            // For example, choices with ids 11 and 12 and nothing selected produce one body (11,
            // "", ""). A question without choices produces (0, "", "").
            if (mQuestion != null && mQuestion.getAnswers() != null && mQuestion.getAnswers().size() > 0) {
                AnswerBody answerModel = new AnswerBody(mQuestion.getAnswers().get(0).getId(), "", "");
                answerModelList.add( answerModel );
            }else{
                AnswerBody answerModel = new AnswerBody(0, "", "");
                answerModelList.add( answerModel );
            }
            answerBody.setAnswers(answerModelList);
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
         * Called from onButtonPressed with the given Uri while the fragment is attached.
         */
        void onFragmentInteraction(Uri uri);
    }
}
