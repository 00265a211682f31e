/*
 * Runs a survey as a sequence of fragments swapped in and out of one container. mFragments works
 * as a navigation history: index 0 holds the survey list, later indexes hold one fragment per
 * question, and mCurrentTab marks the one on screen. Moving forward validates the current
 * fragment, drops any fragments after it, and either sends its answer or loads a question by
 * number. Either server call returns a QuestionModel, which onNext(QuestionModel) turns into a new
 * fragment and shows. Moving back saves the current answer as JSON in mMapAnswerTemp so fragments
 * can read it through getAnswerTemp. When both ids arrive in the intent, the activity skips the
 * list and finishes on exit instead of returning to the list.
 */
package com.welnozo.hosplatform.activity.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.body.AnswerBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.databinding.ActivitySurveyBinding;
import com.welnozo.hosplatform.fragment.survey.CheckSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.CompleteSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.EmoticonSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.FeedbackSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.ListSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.RadioSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.ShortInputSurveyFragment;
import com.welnozo.hosplatform.fragment.survey.SurveyFragment;
import com.welnozo.hosplatform.listener.OnGetQuestionListener;
import com.welnozo.hosplatform.listener.OnSendAnswerListener;
import com.welnozo.hosplatform.model.QuestionModel;
import com.welnozo.hosplatform.model.TempAnswerModel;
import com.welnozo.hosplatform.service.SurveyConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurveyActivity extends BaseActivity implements View.OnClickListener,
        ListSurveyFragment.OnFragmentInteractionListener,
        FeedbackSurveyFragment.OnFragmentInteractionListener,
        EmoticonSurveyFragment.OnFragmentInteractionListener,
        RadioSurveyFragment.OnFragmentInteractionListener,
        CheckSurveyFragment.OnFragmentInteractionListener,
        ShortInputSurveyFragment.OnFragmentInteractionListener,
        CompleteSurveyFragment.OnFragmentInteractionListener {
    /**
     * When both this and EXTRA_SURVEY_USER_ID are non-zero, setUI opens that survey directly
     * instead of showing the list.
     */
    public static final String EXTRA_SURVEY_ID = "extra_survey_id";
    public static final String EXTRA_SURVEY_USER_ID = "extra_survey_user_id";
    /**
     * Question numbers start here. Because the list fragment sits at index 0, this is also the
     * index of the first question fragment, so comparisons such as mCurrentTab <=
     * START_QUESTION_NUMBER mean "on the list or on the first question".
     */
    private static final int START_QUESTION_NUMBER = 1;

    /**
     * Only read by storeTempAnswer, which stamps it onto each TempAnswerModel.
     */
    @Deprecated
    private String qType;
    @Deprecated
    private List<TempAnswerModel> tempAnswerModelList;
    private ActivitySurveyBinding binding;
    /**
     * Navigation history in display order. Entries after mCurrentTab are dropped by
     * removeOverFragments before the next fragment is appended.
     */
    private List<SurveyFragment> mFragments = new ArrayList<>();
    private int mCurrentTab = 0;
    private int mSurveyId = 0;
    private int mSurveyUserId = 0;
    /**
     * Number sent to loadQuestion when the current fragment has no answer to send. It is updated
     * from each question the server returns.
     */
    private int mNextQuestionNumber = START_QUESTION_NUMBER;
    private KProgressHUD hud;
    /**
     * Set only in direct mode. It makes restartOrExit and complete finish the activity instead of
     * resetting to the list.
     */
    private boolean isOpenDirect = false;
    /**
     * True once a non-feedback answer has been sent successfully. onBackPressed then asks for
     * confirmation before leaving the survey.
     */
    private boolean hasAnswer = false;
    /**
     * Answers saved when navigating back, keyed by mapAnswerKey(surveyId, questionId), with the
     * AnswerBody list stored as a JSON string.
     */
    private HashMap<String, String> mMapAnswerTemp = new HashMap<>();
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey);

        // The ids must be read before setUI, because setUI uses them to choose between list mode
        // and direct mode.
        getArguments();
        initialEvent();
        setUI();

        // The back text starts disabled because no question has been answered yet. onNext(View)
        // enables it.
        binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
        binding.tvBack.setClickable(false);

        // While the activity is resumed, an "OPEN_NEW_ACTIVITY" broadcast starts HomeActivity.
        // This activity is not finished.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent mIntent = new Intent(SurveyActivity.this, HomeActivity.class);
                startActivity(mIntent);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    @Override
    public void onBackPressed() {
        // Back handling depends on what is on screen: the list leaves through the default back
        // behavior, the completion screen runs complete(), and a question either asks for
        // confirmation (hasAnswer) or resets right away.
        SurveyFragment fragment = mFragments.get(mCurrentTab);
        if (fragment == null) {
            binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
            binding.tvBack.setClickable(false);
            super.onBackPressed();
        } else if (fragment instanceof ListSurveyFragment) {
            binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
            binding.tvBack.setClickable(false);
            super.onBackPressed();
        } else if (fragment instanceof CompleteSurveyFragment) {
            binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
            binding.tvBack.setClickable(false);
            complete();
        } else if (hasAnswer) {
            ScbAlert alert = new ScbAlert(this);
            alert.alertTwoButtonDialogWithAction(
                    getResources().getString(R.string.survey_confirm_exit_message),
                    getResources().getString(R.string.exc_th_301009),
                    getResources().getString(R.string.btn_cancel_th)
            );
            // Only OK discards progress. Cancel keeps the user on the current question.
            alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
                @Override
                public void onOkClick(View v) {
                    binding.tvBack.setTextColor(ContextCompat.getColor(SurveyActivity.this, R.color.gray_light_dark));
                    binding.tvBack.setClickable(false);
                    restartOrExit();
                }
            });
            alert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
                @Override
                public void onCancelClick(View v) {
                }
            });
        } else {
            binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
            binding.tvBack.setClickable(false);
            restartOrExit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is also set to null, so it must not be touched after destroy.
        mMapAnswerTemp.clear();
        mMapAnswerTemp = null;
    }

    private void getArguments() {
        // A missing extra falls back to 0, which setUI treats as "not given".
        if (getIntent() != null) {
            mSurveyId = getIntent().getIntExtra(EXTRA_SURVEY_ID, 0);
            mSurveyUserId = getIntent().getIntExtra(EXTRA_SURVEY_USER_ID, 0);
        }
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    private void setUI() {
        // Both ids are needed. With only one of them set, the list is shown instead.
        if (mSurveyId != 0 && mSurveyUserId != 0) {
            binding.footerLayout.setVisibility(View.GONE);
            setSurveyFragmentsByDirect();
        } else {
            setSurveyFragments();
        }
    }

    /**
     * The list fragment becomes entry 0, which every later index depends on. The enter and exit
     * animations are 0, so it appears without a slide, but it keeps the slide pop animations.
     */
    private void setSurveyFragments() {
        mFragments.add(ListSurveyFragment.newInstance());
        SurveyFragment fragment = mFragments.get(0);
        if (fragment instanceof ListSurveyFragment) {
            binding.imgBack.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
            binding.tvBack.setClickable(false);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(0, 0, R.anim.slide_left_in, R.anim.slide_right_out);
        transaction.replace(R.id.fragment_container, fragment, fragment.getTransactionTag());
        transaction.commit();
    }

    /**
     * A list fragment is still placed at index 0, even though it is never shown here, so question
     * fragments start at index 1 as they do in list mode.
     */
    private void setSurveyFragmentsByDirect() {
        isOpenDirect = true;
        mFragments.add(ListSurveyFragment.newInstance());
        startSurvey(mSurveyId, mSurveyUserId);
    }

    public void onBack(View v) {
        // get current fragment and save answer
        SurveyFragment fragment = mFragments.get(mCurrentTab);
        // Only question fragments carry answers worth restoring. The list, feedback and completion
        // screens are skipped.
        if (fragment != null && !(fragment instanceof ListSurveyFragment)
                && !(fragment instanceof FeedbackSurveyFragment)
                && !(fragment instanceof CompleteSurveyFragment)) {
            SurveyAnswerBody answerBody = fragment.getAnswer();
            if (answerBody != null) {
                storeAnswer(answerBody);
            }
        }

        // At the list there is nothing to go back to, so the answer may be saved but no screen
        // changes.
        if (mCurrentTab <= 0) {
            mCurrentTab = 0;
            return;
        }
        // The fragment being left stays in mFragments. The next onNext(View) truncates it and asks
        // the server again for the following question.
        --mCurrentTab;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SurveyFragment currentFragment = mFragments.get(mCurrentTab);
        if (currentFragment instanceof CompleteSurveyFragment
                || currentFragment instanceof ListSurveyFragment) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            // Landing on the first question (index 1) leaves no earlier question, so the back text
            // is disabled again. For example, going back from index 2 lands on 1 and grays it out.
            if (mCurrentTab <= START_QUESTION_NUMBER) {
                binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
                binding.tvBack.setClickable(false);
            }
        }
        // These animations are the reverse of the forward ones in onNext(), so going back slides
        // the other way.
        transaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_right_out,
                R.anim.slide_right_in,
                R.anim.slide_left_out
        );
        transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getTransactionTag());
        transaction.commit();
    }

    /**
     * Updates the first entry with the same survey user id and question id, or appends a new entry
     * when none matches. The outer empty-list branch produces the same append.
     */
    private void storeTempAnswer(SurveyAnswerBody answer) {
        if (tempAnswerModelList.size() > 0) {
            int dataCount = 0;
            for (int i = 0; i < tempAnswerModelList.size(); i++) {
                TempAnswerModel model = tempAnswerModelList.get(i);
                if (model.getSurveyUserId() == answer.getSurveyUserId() &&
                        model.getQuestionId() == answer.getQuestionId()) {
                    model.setAnswer(answer.getAnswers());
                    model.setAnswerType(qType);
                    dataCount++;
                    break;
                }
            }
            if (dataCount == 0) {
                TempAnswerModel model = new TempAnswerModel();
                model.setSurveyUserId(answer.getSurveyUserId());
                model.setQuestionId(answer.getQuestionId());
                model.setAnswer(answer.getAnswers());
                model.setAnswerType(qType);
                tempAnswerModelList.add(model);
            }
        } else {
            TempAnswerModel model = new TempAnswerModel();
            model.setSurveyUserId(answer.getSurveyUserId());
            model.setQuestionId(answer.getQuestionId());
            model.setAnswer(answer.getAnswers());
            model.setAnswerType(qType);
            tempAnswerModelList.add(model);
        }
    }

    public void onNext(View v) {
        // isComplete and getErrorMessage come from the current fragment, which decides whether its
        // input is enough to move on.
        if (!mFragments.get(mCurrentTab).isComplete()) {
            ScbAlert alert = new ScbAlert(SurveyActivity.this);
            alert.alertWithMessageDialog(mFragments.get(mCurrentTab).getErrorMessage());
            return;
        }

        // After any forward step there is a screen to return to, so the back text is enabled. The
        // failure callbacks disable it again near the start.
        binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.tvBack.setClickable(true);

        // Fragments left ahead of the current one by earlier back steps are discarded, so the
        // response's fragment is appended right after the current index.
        removeOverFragments(mCurrentTab);
        // A fragment with an answer sends it, and the server reply is the next question. Without
        // an answer, the question is fetched by mNextQuestionNumber.
        if (mFragments.get(mCurrentTab).getAnswer() != null) {
            sendAnswer((mFragments.get(mCurrentTab).getAnswer()), mFragments.get(mCurrentTab));
        } else {
            loadQuestion(mSurveyId, mNextQuestionNumber);
        }
    }

    private void removeOverFragments(int selectIndex) {
        if (mFragments.size() - 1 > selectIndex) {
            for (int i = mFragments.size() - 1; i > selectIndex; i--) {
                mFragments.remove(i);
            }
        }
    }

    /**
     * mCurrentTab is not reset here. Starting from the list at index 0, the following onNext()
     * moves it to 1, the first question.
     */
    public void startSurvey(int surveyId, int surveyUserId) {
        hasAnswer = false;
        mSurveyId = surveyId;
        mSurveyUserId = surveyUserId;
        mNextQuestionNumber = START_QUESTION_NUMBER;
        clearAnswerTemp();
        resetFragment();
        loadQuestion(mSurveyId, mNextQuestionNumber);
    }

    /**
     * The progress HUD stays up until either callback hides it. On success, the returned question
     * is appended and shown through onNext(QuestionModel).
     */
    public void loadQuestion(int surveyId, int questionNumber) {
        showProgress();
        new SurveyConnectionManager(this, true).loadQuestion(surveyId, questionNumber, new OnGetQuestionListener() {
            @Override
            public void onSuccess(QuestionModel model) {
                hideProgress();
                onNext(model);
            }

            @Override
            public void onFailed(String errorMessage) {
                hideProgress();
                ScbAlert alert = new ScbAlert(SurveyActivity.this);
                alert.alertWithMessageDialog(errorMessage);
                // onNext(View) enabled the back text before this request. If the user is still on
                // the list or the first question, there is nowhere to go back to, so it is
                // disabled again.
                if (mCurrentTab <= START_QUESTION_NUMBER) {
                    binding.tvBack.setTextColor(ContextCompat.getColor(SurveyActivity.this, R.color.gray_light_dark));
                    binding.tvBack.setClickable(false);
                }
            }
        });
    }

    /**
     * The survey user id is stamped onto the body here, so fragments do not need to know it.
     */
    private void sendAnswer(SurveyAnswerBody answer, SurveyFragment fragment) {
        answer.setSurveyUserId(mSurveyUserId);
        showProgress();
        new SurveyConnectionManager(this, true).sendAnswer(answer, new OnSendAnswerListener() {
            @Override
            public void onSuccess(QuestionModel model) {
                // Feedback answers do not count as progress, so sending only feedback never
                // triggers the exit confirmation.
                if (!(fragment instanceof FeedbackSurveyFragment)) {
                    hasAnswer = true;
                }
                hideProgress();
                onNext(model);
            }

            @Override
            public void onFailed(String errorMessage) {
                hideProgress();
                ScbAlert alert = new ScbAlert(SurveyActivity.this);
                alert.alertWithMessageDialog(errorMessage);
                if (mCurrentTab <= START_QUESTION_NUMBER) {
                    binding.tvBack.setTextColor(ContextCompat.getColor(SurveyActivity.this, R.color.gray_light_dark));
                    binding.tvBack.setClickable(false);
                }
            }
        });
    }

    /**
     * A null question keeps mNextQuestionNumber unchanged and adds the completion fragment.
     * Otherwise, if the server returns question 3, the next number-based load asks for 4.
     */
    private void onNext(QuestionModel question) {
        if (question != null) {
            mNextQuestionNumber = question.getNumber() + 1;
        }
        SurveyFragment fragment = getFragmentByQuestionType(question);
        mFragments.add(fragment);
        onNext();
    }

    private void onNext() {
        // The index runs past the end only if nothing was appended. In that case it wraps to the
        // list at 0.
        ++mCurrentTab;
        if (mCurrentTab >= mFragments.size()) {
            mCurrentTab = 0;
        }
        SurveyFragment currentFragment = mFragments.get(mCurrentTab);
        FragmentManager fragmentManager = getSupportFragmentManager();
        boolean isComplete = currentFragment instanceof CompleteSurveyFragment;
        if (isComplete || currentFragment instanceof ListSurveyFragment) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
        }

        // The back image is hidden on the completion screen, so the user leaves it only through
        // system back, which calls complete().
        if (isComplete) {
            binding.imgBack.setVisibility(View.GONE);
        } else {
            binding.imgBack.setVisibility(View.VISIBLE);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out
        );
        transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getTransactionTag());
        // Unlike commit, commitAllowingStateLoss does not throw when the state has already been
        // saved. This matters because this method runs from network callbacks that may arrive
        // after the activity was paused.
        transaction.commitAllowingStateLoss();
    }

    // returns the complete fragment when there is no question or answer type
    private SurveyFragment getFragmentByQuestionType(QuestionModel question) {
        // Both image answer types use the emoticon fragment, drop-down and text use the short
        // input fragment, and any other type falls back to the feedback fragment.
        if (question != null && question.getAnswerType() != null) {
            switch (question.getAnswerType()) {
                case IMAGE_RADIO_BOX:
                case IMAGE_CHECKBOX:
                    return EmoticonSurveyFragment.newInstance(question);
                case RADIO_BOX:
                    return RadioSurveyFragment.newInstance(question);
                case CHECKBOX:
                    return CheckSurveyFragment.newInstance(question);
                case DROP_DOWN_LIST:
                case TEXT:
                    return ShortInputSurveyFragment.newInstance(question);
                default:
                    return FeedbackSurveyFragment.newInstance(question);
            }
        } else {
            return CompleteSurveyFragment.newInstance();
        }
    }

    /**
     * Removes every index above START_QUESTION_NUMBER - 1, so only the list fragment at 0 remains.
     * For example, a size of 4 removes indexes 3, 2 and 1.
     */
    private void resetFragment() {
        for (int i = mFragments.size() - 1; i >= 0; i--) {
            if (i > START_QUESTION_NUMBER - 1) {
                mFragments.remove(i);
            }
        }
    }

    public void restartOrExit() {
        // In direct mode there is no list to return to, so the activity closes. Otherwise all
        // survey state is reset and a fresh list fragment is shown with the backward slide.
        if (isOpenDirect) {
            finish();
        } else {
            hasAnswer = false;
            mSurveyId = 0;
            mSurveyUserId = 0;
            mNextQuestionNumber = START_QUESTION_NUMBER;
            mCurrentTab = 0;
            clearAnswerTemp();
            mFragments.clear();
            mFragments.add(ListSurveyFragment.newInstance());

            FragmentManager fragmentManager = getSupportFragmentManager();

            SurveyFragment nextFragment = mFragments.get(mCurrentTab);
            if (nextFragment instanceof CompleteSurveyFragment
                    || nextFragment instanceof ListSurveyFragment) {
                binding.footerLayout.setVisibility(View.GONE);
            } else {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }
            binding.imgBack.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.slide_left_in,
                    R.anim.slide_right_out,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out
            );
            transaction.replace(R.id.fragment_container, nextFragment, nextFragment.getTransactionTag());
            transaction.commit();
        }
    }

    public void complete() {
        binding.tvBack.setTextColor(ContextCompat.getColor(this, R.color.gray_light_dark));
        binding.tvBack.setClickable(false);

        // The result is set before finish so the caller sees RESULT_OK in direct mode. In list
        // mode the reset matches restartOrExit, but uses the forward slide.
        setResult(RESULT_OK);
        if (isOpenDirect) {
            finish();
        } else {
            hasAnswer = false;
            mSurveyId = 0;
            mSurveyUserId = 0;
            mNextQuestionNumber = START_QUESTION_NUMBER;
            mCurrentTab = 0;
            clearAnswerTemp();
            mFragments.clear();
            mFragments.add(ListSurveyFragment.newInstance());

            FragmentManager fragmentManager = getSupportFragmentManager();

            SurveyFragment nextFragment = mFragments.get(mCurrentTab);
            if (nextFragment instanceof CompleteSurveyFragment
                    || nextFragment instanceof ListSurveyFragment) {
                binding.footerLayout.setVisibility(View.GONE);
            } else {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }
            binding.imgBack.setVisibility(View.VISIBLE);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_left_out,
                    R.anim.slide_left_in,
                    R.anim.slide_right_out
            );
            transaction.replace(R.id.fragment_container, nextFragment, nextFragment.getTransactionTag());
            transaction.commit();
        }
    }

    /**
     * For example, survey 7 and question 12 give the key "7-12".
     */
    private String mapAnswerKey(int surveyId, int questionId) {
        return surveyId + "-" + questionId;
    }

    /**
     * Never returns null. A missing key, a null value or an empty stored string all give an empty
     * list. Otherwise the stored JSON is parsed back into AnswerBody objects.
     */
    public List<AnswerBody> getAnswerTemp(int surveyId, int questionId) {
        if (hasEverAnswer(surveyId, questionId)) {
            String jsonStringAnswer = mMapAnswerTemp.get(mapAnswerKey(surveyId, questionId));
            if (jsonStringAnswer != null && !jsonStringAnswer.equals("")) {
                Type type = new TypeToken<List<AnswerBody>>() {
                }.getType();
                return new Gson().fromJson(jsonStringAnswer, type);
            }
        }

        return new ArrayList<>();
    }

    public boolean hasEverAnswer(int surveyId, int questionId) {
        return mMapAnswerTemp.containsKey(mapAnswerKey(surveyId, questionId));
    }

    /**
     * Only the first answer item is checked. A non-zero id together with non-empty text or
     * optional text keeps the answer; anything else deletes any earlier saved answer. A null or
     * empty answer list leaves the map unchanged.
     */
    private void storeAnswer(SurveyAnswerBody answer) {
        if (answer.getAnswers() != null && answer.getAnswers().size() > 0) {
            AnswerBody firstItem = answer.getAnswers().get(0);
            if (firstItem.getId() != 0 && (!firstItem.getText().equals("") || !firstItem.getOptionalText().equals(""))) {
                saveAnswer(answer);
            } else {
                removeAnswer(answer.getQuestionId());
            }
        }
    }

    private void saveAnswer(SurveyAnswerBody answers) {
        // The key uses the activity's mSurveyId, not a survey id from the answer. A later save for
        // the same question overwrites the earlier one.
        String key = mapAnswerKey(mSurveyId, answers.getQuestionId());
        String value = new Gson().toJson(answers.getAnswers());
        mMapAnswerTemp.put(key, value);
    }

    private void removeAnswer(int questionId) {
        if (hasEverAnswer(mSurveyId, questionId)) {
            mMapAnswerTemp.remove(mapAnswerKey(mSurveyId, questionId));
        }
    }

    private void clearAnswerTemp() {
        mMapAnswerTemp.clear();
    }

    private void showProgress() {
        // The HUD is created once and reused. The isShowing check keeps back-to-back requests from
        // showing it twice.
        if (hud == null) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        }

        if (!hud.isShowing())
            hud.show();
    }

    private void hideProgress() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onClick(View v) {
        // The back image goes through onBackPressed, so it behaves exactly like the system back
        // button.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The receiver is registered only between onResume and onPause, which matches the
        // unregister in onPause.
        this.registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            this.unregisterReceiver(mReceiver);
        }

        super.onPause();
    }
}
