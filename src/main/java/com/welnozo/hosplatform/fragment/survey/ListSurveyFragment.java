/*
 * Shows the list of surveys loaded through SurveyConnectionManager, with swipe-to-refresh
 * reloading it and a status text when the list is empty. Tapping a survey that is not complete and
 * has at least one question hands its id and survey-user id to the hosting SurveyActivity.
 * Otherwise the tap shows an alert or does nothing. The SurveyFragment answer hooks are filled
 * with fixed values, because this screen collects no answers. The host must implement
 * OnFragmentInteractionListener, or attaching throws.
 */
package com.welnozo.hosplatform.fragment.survey;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.survey.SurveyActivity;
import com.welnozo.hosplatform.adapter.ListSurveyAdapter;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.custom.view.calendar.models.SurveyAnswer;
import com.welnozo.hosplatform.databinding.FragmentListSurveyBinding;
import com.welnozo.hosplatform.listener.OnSurveyConnectionListener;
import com.welnozo.hosplatform.model.AnswerModel;
import com.welnozo.hosplatform.model.SurveyModel;
import com.welnozo.hosplatform.service.SurveyConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;

import java.util.List;

public class ListSurveyFragment extends SurveyFragment {

    public static final String TAG = ListSurveyFragment.class.getSimpleName();

    private FragmentListSurveyBinding binding;

    private OnFragmentInteractionListener mListener;

    private ListSurveyAdapter mSurveyAdapter;

    public static ListSurveyFragment newInstance() {
        return new ListSurveyFragment();
    }

    public ListSurveyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding outlives view recreation, so inflating, wiring the refresh listener and the
        // first load run once per fragment instance. Later calls return the same root view without
        // reloading.
        if( binding == null ){
            binding = DataBindingUtil.inflate(inflater,R.layout.fragment_list_survey, container, false);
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
        // Attaching to a context that does not implement the listener fails with a
        // RuntimeException instead of leaving mListener null.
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
        // Clearing the listener makes onButtonPressed a no-op between detach and the next attach.
        mListener = null;
    }

    @Override
    public String getTransactionTag() {
        return TAG;
    }

    @Override
    protected void initialEvent() {

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshing();
            }
        });

    }

    @Override
    protected void setUI() {
        // The status text stays hidden until a load result shows the list is empty.
        binding.tvStatus.setVisibility(View.GONE);
        loadSurveyList();
    }

    @Override
    protected List<SurveyAnswer> getAnswerTemp(List<AnswerModel> data) {
        return null;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public boolean isComplete() {
        // The list screen has nothing to answer, so it always reports complete.
        return true;
    }

    @Override
    protected SurveyAnswerBody matchAnswer() {
        return null;
    }

    @Override
    public SurveyAnswerBody getAnswer() {
        // An empty body is returned here rather than null, unlike matchAnswer.
        return new SurveyAnswerBody();
    }

    private void showSwipeRefresh(){
        // The guard only changes the refresh state when it differs. A swipe has already set
        // refreshing before onRefresh calls loadSurveyList.
        if (!binding.swipeRefresh.isRefreshing())
            binding.swipeRefresh.setRefreshing(true);
    }

    private void cancelSwipeRefresh(){
        if (binding.swipeRefresh.isRefreshing())
            binding.swipeRefresh.setRefreshing(false);
    }

    /* Event
   //////////////////////////////////////////////////////////*/

    public void onRefreshing(){
        loadSurveyList();
    }

    /* Setter
   //////////////////////////////////////////////////////////*/

    private void setItemList(List<SurveyModel> list){
        // A null or zero-size result clears the adapter and shows the empty-list message. With
        // three items a new adapter replaces the old one.
        if (list != null && list.size() > 0) {
            mSurveyAdapter = new ListSurveyAdapter(getActivity(), list);
            binding.rvItems.setAdapter(mSurveyAdapter);
            // A click listener belongs to one adapter, so it is attached again each time a new
            // adapter is created.
            setAdapterListener();
            binding.tvStatus.setVisibility(View.GONE);
        }else{
            binding.rvItems.setAdapter(null);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(getResources().getString(R.string.survey_empty_list_message));
        }
    }

    private void setAdapterListener() {
        if (mSurveyAdapter != null) {
            mSurveyAdapter.setOnItemClickListener(new ListSurveyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ListSurveyAdapter adapter, SurveyModel model, int position) {
                    // Taps on completed surveys are ignored. The null activity check skips taps
                    // that arrive while the fragment is detached.
                    if (model.isStatusComplete() == false) {
                        if (getActivity() != null ) {
                            // The cast requires the host to be a SurveyActivity. A survey with
                            // zero questions shows the not-available message instead of starting.
                            if (model.getTotalQuestions() > 0) {
                                ((SurveyActivity) getActivity()).startSurvey(model.getId(), model.getSurveyUserId());
                            } else {
                                ScbAlert alert = new ScbAlert(getActivity());
                                alert.alertWithMessageDialog( getResources().getString(R.string.survey_question_not_available_message) );
                            }
                        }
                    }
                }
            });
        }
    }

    /* Method
   //////////////////////////////////////////////////////////*/


    private void loadSurveyList(){
        // The spinner is shown for both the first load and a swipe reload, and both callbacks hide
        // it again.
        showSwipeRefresh();
        SurveyConnectionManager manager = new SurveyConnectionManager(getContext(), true);
        manager.loadSurveyList(new OnSurveyConnectionListener() {
            @Override
            public void onSuccess(List<SurveyModel> listItem) {
                cancelSwipeRefresh();
                // The callback can arrive after the fragment has left its activity. In that case
                // the list is not touched.
                if(getActivity()!=null) {
                    setItemList(listItem);
                }
            }

            @Override
            public void onFailed(String message) {
                cancelSwipeRefresh();
                if(getActivity()!=null) {
                    // The failure message from the manager is shown as given, in a dialog.
                    ScbAlert alert = new ScbAlert(getActivity());
                    alert.alertWithMessageDialog(message);
                }
            }
        });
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
