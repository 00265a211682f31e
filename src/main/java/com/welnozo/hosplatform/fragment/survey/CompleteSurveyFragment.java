/*
 * Final survey page, with a button that calls complete() on the hosting SurveyActivity. It holds
 * no question, so isComplete always returns true. getAnswerTemp, getErrorMessage, getAnswer and
 * matchAnswer all return null, and the host must not expect an answer body from this page. The
 * host must implement OnFragmentInteractionListener or attaching fails.
 */
package com.welnozo.hosplatform.fragment.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.databinding.FragmentCompleteSurveyBinding;
import com.welnozo.hosplatform.model.AnswerModel;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CompleteSurveyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CompleteSurveyFragment extends SurveyFragment {
    public static final String TAG = CompleteSurveyFragment.class.getSimpleName();

    private FragmentCompleteSurveyBinding binding;
    private OnFragmentInteractionListener mListener;

    public CompleteSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, so onCreate finds none and keeps no state.
     */
    public static CompleteSurveyFragment newInstance() {
        CompleteSurveyFragment fragment = new CompleteSurveyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated only on the first call, so initialEvent registers the click listener only
            // once.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete_survey, container, false);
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
    protected void setUI() {

    }

    @Override
    protected void initialEvent() {
        binding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type check means a tap does nothing when the fragment is detached or hosted
                // by another activity.
                if (getActivity() != null && getActivity() instanceof SurveyActivity) {
                    ( (SurveyActivity) getActivity()).complete();
                }
            }
        });
    }

    @Override
    public boolean isComplete() {
        // There is nothing to validate, so the host can always move past this page.
        return true;
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> mAnswers) {
        return null;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        // Returns null instead of a SurveyAnswerBody, so callers collecting answers must handle
        // null for this page.
        return null;
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        return null;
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
