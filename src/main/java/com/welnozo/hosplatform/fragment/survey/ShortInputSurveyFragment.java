/*
 * Shows one short-answer survey question as either a free-text field or a drop-down of choices,
 * keeps the current response in mAnswer, and turns it into a SurveyAnswerBody for submission. The
 * question travels as JSON in the fragment arguments: newInstance writes it and onCreate parses it
 * back. onCreateView inflates the layout once and calls setUI, which fills the title and picks the
 * text or drop-down layout by answer type, prefilling from answers the hosting SurveyActivity has
 * stored. Listeners on the text field and spinner rewrite mAnswer on each change, and isComplete
 * and matchAnswer then read it.
 */
package com.welnozo.hosplatform.fragment.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.body.AnswerBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.databinding.FragmentShortInputSurveyBinding;
import com.welnozo.hosplatform.enums.SurveyQuestionType;
import com.welnozo.hosplatform.model.AnswerModel;
import com.welnozo.hosplatform.model.QuestionModel;
import com.welnozo.hosplatform.model.TempAnswerListModel;
import com.welnozo.hosplatform.model.TempAnswerModel;
import com.welnozo.hosplatform.util.SystemMessageManager;

import java.util.ArrayList;
import java.util.List;

public class ShortInputSurveyFragment extends SurveyFragment {

    /**
     * Argument key under which newInstance stores the question as Gson JSON.
     */
    private static final String ARG_QUESTION = "arg_question";
    private static final String ARG_TEMP_ANSWER_LIST = "temp_answer_list";


    private OnFragmentInteractionListener mListener;
    private QuestionModel mQuestion;
    /**
     * Current response. It is null while nothing is typed, and it is replaced, never edited, by
     * the text watcher, the spinner listener and setDefaultDropdownAnswer.
     */
    private SurveyAnswer mAnswer;
    @Deprecated
    private TempAnswerListModel tempAnswerListModel;


    private FragmentShortInputSurveyBinding binding;
    public static final String TAG = ShortInputSurveyFragment.class.getSimpleName();
    /**
     * Line count last measured by the line-limit watcher in setTextType.
     */
    int lineCount;

    public ShortInputSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * A null question leaves the arguments unset, so mQuestion stays null: setUI then draws no
     * title or field, and isComplete returns true.
     */
    public static ShortInputSurveyFragment newInstance(QuestionModel question) {
        ShortInputSurveyFragment fragment = new ShortInputSurveyFragment();
        if (question != null) {
            Bundle args = new Bundle();
            args.putString(ARG_QUESTION, new Gson().toJson(question));
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            String json = getArguments().getString(ARG_QUESTION);
            getArguments().getString(ARG_TEMP_ANSWER_LIST);
            mQuestion = new Gson().fromJson(json, QuestionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the views keep their text and listeners,
        // and initialEvent and setUI run only on the first inflate, which keeps watchers from
        // being added twice.
        if(binding ==null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_input_survey, container, false);
            initialEvent();
            setUI();
        }
        return binding.getRoot();
    }

    /**
     * Forwards the uri only while attached, because onDetach clears mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails at once with a
        // RuntimeException rather than later at call time.
        if (context instanceof OnFragmentInteractionListener) {
            this.mListener = (OnFragmentInteractionListener) context;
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
    protected void setUI() {
        setPropose();
        setField();
    }

    @Override
    protected void initialEvent() {

    }

    @Override
    public boolean isComplete() {
        // Example: a required question with "abc" typed has mAnswer set with optional text "abc",
        // so this returns true; clearing the field sets mAnswer to null, so it returns false.
        return mQuestion == null || !mQuestion.isRequiredAnswer() || (mAnswer != null && !isOptionalEmpty());
    }

    private boolean isOptionalEmpty() {
        // Returns false when mAnswer is null, so this only flags an answer object whose optional
        // text is null or empty.
        return mAnswer != null && (mAnswer.getOptionalText() == null || mAnswer.getOptionalText().equals(""));
    }

    @Override
    public String getErrorMessage() {
        // Looks up the server-side message by id and falls back to the local string resource when
        // it is missing or empty.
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

    private void setPropose() {
        if (mQuestion != null) {
            binding.includePropose.tvNumber.setText(mQuestion.getTitle());
            binding.includePropose.tvPropose.setText(mQuestion.getText());
        }
    }

    private void setField() {
        if (mQuestion != null) {

            if (mQuestion.getAnswerType() == SurveyQuestionType.DROP_DOWN_LIST) {
                setDropdownType();
            } else {
                setTextType();
            }
        }
    }

    /**
     * Returns the first stored selected choice, else the first choice; the caller checks that the
     * list is non-empty because get(0) would throw on an empty one.
     */
    private AnswerModel getDropdownAnswerTemp (List<AnswerModel> answers){
        List<SurveyAnswer> surveyAnswers = getAnswerTemp(answers);

        for (SurveyAnswer surveyAnswer : surveyAnswers) {
            if (surveyAnswer.isSelected()) {
                return surveyAnswer.getAnswer();
            }
        }
        return surveyAnswers.get(0).getAnswer();
    }

    /**
     * Index counterpart of getDropdownAnswerTemp, returning 0 when no stored choice is selected.
     */
    private int getDropdownAnswerTempIndex (List<AnswerModel> answers){
        List<SurveyAnswer> surveyAnswers = getAnswerTemp(answers);

        for (int i = 0; i < surveyAnswers.size(); i++) {
            if (surveyAnswers.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the stored text of the first selected answer, which may be null, or "" when nothing
     * was stored.
     */
    private String getTextAnswerTemp(List<AnswerModel> answers) {
        List<SurveyAnswer> answerTemp = getAnswerTemp(answers);
        for (SurveyAnswer surveyAnswer : answerTemp) {
            if (surveyAnswer.isSelected()) {
                // in text question optional_text will use for answer
                return surveyAnswer.getOptionalText();
            }
        }

        return "";
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> answers) {

        // Builds one SurveyAnswer per answer of mQuestion in order, so indexes line up with the
        // spinner adapter.
        List<SurveyAnswer> surveyAnswers = new ArrayList<>();

        SurveyActivity activity = ((SurveyActivity) getActivity());
        // Stored answers are consulted only if the activity reports this survey and question as
        // answered before; otherwise every entry is unselected.
        if (activity != null && activity.hasEverAnswer(mQuestion.getSurveyId(), mQuestion.getId())) {

            for (AnswerModel answer : mQuestion.getAnswers()) {
                SurveyAnswer surveyAnswer = new SurveyAnswer(answer);
                for (AnswerBody answerBody : activity.getAnswerTemp(mQuestion.getSurveyId(), mQuestion.getId())) {
                    // Answers match by id; if several stored bodies share an id, the last one's
                    // optional text wins.
                    if (answer.getId() == answerBody.getId()) {
                        surveyAnswer.setSelected(true);
                        surveyAnswer.setOptionalText(answerBody.getOptionalText());
                    }
                }
                surveyAnswers.add(surveyAnswer);
            }
        } else {
            for (AnswerModel answer : mQuestion.getAnswers()) {
                surveyAnswers.add(new SurveyAnswer(answer));
            }
        }
        return surveyAnswers;
    }

    /**
     * Finds the first temp entry for this question, then either selects the spinner item whose
     * title equals the first stored answer's text or puts that text in the edit field, and stops.
     */
    private void setTempAnswer() {
        List<TempAnswerModel> tempAnswerModelList = tempAnswerListModel.getTempAnswerModelList();
        if(tempAnswerModelList.size() > 0) {
            for (int i = 0; i < tempAnswerModelList.size(); i++) {
                TempAnswerModel tempAnswerModel = tempAnswerModelList.get(i);
                if (tempAnswerModel.getQuestionId() == mQuestion.getId()) {
                    if(mQuestion.getAnswerType() == SurveyQuestionType.DROP_DOWN_LIST) {
                        if(mQuestion.getAnswers() != null) {
                            List<AnswerModel> answerModelList = mQuestion.getAnswers();
                            for (int j = 0; j < answerModelList.size(); j++) {
                                if (((AnswerBody) tempAnswerModel.getAnswer().get(0)).getText().equals(answerModelList.get(j).getTitle())) {
                                    binding.spnItems.setSelection(j);
                                }
                            }
                        }
                    } else {
                        binding.edtText.setText(((AnswerBody) tempAnswerModel.getAnswer().get(0)).getText());
                    }
                    return;
                }
            }
        }
    }

    /**
     * Only the first answer model is used. The change watcher is added before any prefill so that
     * setText on stored text also runs it and sets mAnswer.
     */
    private void setTextType() {
        binding.dropdownLayout.setVisibility(View.GONE);
        binding.textLayout.setVisibility(View.VISIBLE);

        if (mQuestion.getAnswers() != null && mQuestion.getAnswers().size() > 0) {
            setOnTextChanged(mQuestion.getAnswers().get(0));

            String temp = getTextAnswerTemp(mQuestion.getAnswers());
            if (temp != null && !temp.equals("")) {
                binding.edtText.setText(temp);
            } else {
                // With no stored text, the hint comes from the first answer's optional
                // placeholder, or is empty when there is none.
                binding.edtText.setHint(mQuestion.getAnswers().get(0).getOptional() != null ?
                        mQuestion.getAnswers().get(0).getOptional().getPlaceHolder() : "");
            }
           // A line number of 0 or less means no line limit is enforced.
           if(mQuestion.getAnswers().get(0).getLineNumber() >= 1 ) {
                binding.edtText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        lineCount = binding.edtText.getLineCount();
                        if( lineCount > mQuestion.getAnswers().get(0).getLineNumber()){
                            binding.edtText.getText().delete(binding.edtText.getSelectionEnd()-1, binding.edtText.getSelectionStart());
                            // Shows a short toast naming the line limit.
                            Toast.makeText(getContext(), "ข้อความยาวเกิน " + (mQuestion.getAnswers().get(0).getLineNumber()) +" บรรทัด", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

           }
            binding.edtText.setVisibility(View.VISIBLE);
        } else {
            // With no answer models the field is hidden and mAnswer stays null, so a required
            // question can never complete.
            binding.edtText.setHint("");
            binding.edtText.setVisibility(View.GONE);

        }
    }

    private void setDropdownType() {
        binding.dropdownLayout.setVisibility(View.VISIBLE);
        binding.textLayout.setVisibility(View.GONE);

        // Cleared first so that an empty answer list leaves no earlier result showing.
        binding.edtDropdownResult.setText("");
        if (mQuestion.getAnswers() != null) {
            List<String> str = new ArrayList<>();
            for (AnswerModel answerModel : mQuestion.getAnswers()) {
                str.add(answerModel.getTitle());
            }

            // Spinner labels are the answer titles in list order, so a spinner position maps
            // straight to an index in mQuestion.getAnswers().
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, R.id.tv_item, str);

            binding.spnItems.setAdapter(adapter);

            binding.spnItems.setSelection(this.getDropdownAnswerTempIndex(mQuestion.getAnswers()));

            // Sets mAnswer directly from the stored or first choice so the question counts as
            // answered without waiting for a selection callback.
            if (mQuestion.getAnswers().size() > 0) {
                setDefaultDropdownAnswer(getDropdownAnswerTemp(mQuestion.getAnswers()));
            }

            setOnDropDownChanged(mQuestion.getAnswers());
        }
    }

    /**
     * A non-empty string builds a fresh SurveyAnswer carrying the text; an empty one sets mAnswer
     * to null, which makes isComplete false for a required question.
     */
    private void setOnTextChanged(final AnswerModel answerModel) {
        binding.edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = s.toString();
                if(!str.equals("")){
                    mAnswer = new SurveyAnswer(answerModel);
                    mAnswer.setOptionalText(str);
                }else {
                    mAnswer = null;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Uses the title both as the optional text and as the visible result, matching what the
     * spinner listener does.
     */
    private void setDefaultDropdownAnswer(AnswerModel answerModel) {
        mAnswer = new SurveyAnswer(answerModel);
        mAnswer.setOptionalText(answerModel.getTitle());
        binding.edtDropdownResult.setText(answerModel.getTitle());
    }

    private void setOnDropDownChanged(final List<AnswerModel> answerModels) {
        binding.spnItems.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes answerModels because the adapter was filled from the same list.
                mAnswer = new SurveyAnswer(answerModels.get(position));
                mAnswer.setOptionalText(answerModels.get(position).getTitle());
                binding.edtDropdownResult.setText(answerModels.get(position).getTitle());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        SurveyAnswerBody answerBody = new SurveyAnswerBody();
        answerBody.setQuestionId(mQuestion.getId());

        if (mAnswer != null) {
            List<AnswerBody> answers = new ArrayList<>();

            // Drop-down answers carry the title as optional text, so both are non-empty and the
            // body is (id, title, ""). A text answer whose model title is empty goes to the else
            // branch: typing "Bob" gives (id, "Bob", "").
            if (!mAnswer.getAnswer().getTitle().equals("") && !mAnswer.getOptionalText().equals("")) {
                answers.add(new AnswerBody(mAnswer.getAnswer().getId(), mAnswer.getAnswer().getTitle(), ""));
            } else {
                answers.add(new AnswerBody(mAnswer.getAnswer().getId(), mAnswer.getOptionalText(), mAnswer.getAnswer().getTitle()));
            }

            answerBody.setAnswers(answers);
        } else {
            // With no response, both branches send a single AnswerBody with id 0 and empty
            // strings.
            List<AnswerBody> answers = new ArrayList<>();

            if (mQuestion != null && mQuestion.getAnswers() != null && mQuestion.getAnswers().size() > 0) {
                answers.add(new AnswerBody(0, "", ""));
            } else {
                answers.add(new AnswerBody(0, "", ""));
            }

            answerBody.setAnswers(answers);
        }

        return answerBody;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
