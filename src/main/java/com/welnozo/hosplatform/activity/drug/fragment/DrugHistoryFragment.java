/*
 * Fragment that loads the signed-in patient's drug history once, when its view is created, and
 * shows it as a list of date groups with a live search box. onCreateView wires the views, then
 * calls the connection manager with the stored hospital number. The success callback builds the
 * outer adapter from the returned model; the other callbacks dismiss the HUD and show an alert.
 * Each text change in the search box then filters that adapter and swaps between the list and a
 * no-match panel. When the page stops being visible, the soft keyboard is hidden.
 */
package com.welnozo.hosplatform.activity.drug.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.adapter.DrugHistoryOuterAdapter;
import com.welnozo.hosplatform.activity.drug.item.DrugHistoryListItem;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DrugHistoryFragment extends Fragment {
    ArrayList<DrugHistoryListItem> itemList = new ArrayList<>();
    /**
     * Model from the last successful response; the adapter is built from it.
     */
    DrugHistoryModel drugHistoryModel;
    RelativeLayout rlSearch;
    FrameLayout flNoDrug;
    ImageView ivClose;
    RelativeLayout rlNoDrug;
    private KProgressHUD hud;
    private RecyclerView rvOuterList;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Assigned only when a response contains at least one date group; the search watcher calls
     * filter on it.
     */
    private DrugHistoryOuterAdapter mAdapter;
    EditText etDrugSearch;

    /**
     * Gives the host access to the search box; returns null until onCreateView has run.
     */
    public EditText getEditText() {
        return etDrugSearch;
    }

    /**
     * Dismisses the progress HUD first so it never stays on screen behind the server's message
     * dialog.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.alertWithMessageDialog(message);
    }

    /**
     * Shared by the body-error, null-body and failure callbacks: dismisses the HUD, then shows the
     * generic network-error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.networkErrorDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hides against both the fragment's root view and the focused view; any exception, such as
        // getView or getCurrentFocus returning null, is swallowed so hiding never crashes the
        // page.
        if (!isVisibleToUser) {   // Hide the soft keyboard when the page is no longer visible
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drug_history, container, false);

        // Logs a screen event with this fragment's code and name each time the view is created.
        MyFirebaseAnalytics analFirebase = new MyFirebaseAnalytics(getContext());
        analFirebase.sendAnalyticCR2WithUserId("084", "DrugHistory", "");

        // Created but not shown in this fragment; every callback except a successful response only
        // dismisses it.
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        rvOuterList = rootView.findViewById(R.id.rv_drug_history);
        etDrugSearch = rootView.findViewById(R.id.et_drug_search);
        flNoDrug = rootView.findViewById(R.id.fl_no_drug);
        rlNoDrug = rootView.findViewById(R.id.rl_no_drug);
        rlSearch = rootView.findViewById(R.id.rl_search);
        ivClose = rootView.findViewById(R.id.iv_close);

        // INVISIBLE rather than GONE keeps its layout space while the response decides between
        // list and empty state.
        rlNoDrug.setVisibility(View.INVISIBLE);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which resets the filter to an empty query
                // and hides this button.
                etDrugSearch.setText("");
            }
        });

        etDrugSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done only drops focus; returning false lets the TextView still run its own
                // handling for the action.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    etDrugSearch.clearFocus();
                }
                return false;
            }
        });

        etDrugSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is lower-cased first, so typing "Para" filters with "para"; when
                // nothing matches, the list is hidden and the no-match panel shown.
                mAdapter.filter(s.toString().toLowerCase());
                if (mAdapter.getItemCount() == 0) {
                    rvOuterList.setVisibility(View.GONE);
                    flNoDrug.setVisibility(View.VISIBLE);
                } else {
                    rvOuterList.setVisibility(View.VISIBLE);
                    flNoDrug.setVisibility(View.GONE);
                }
                // The clear button appears only while the box holds text, so emptying it hides the
                // button again.
                if (s.length()==0){
                    ivClose.setVisibility(View.GONE);
                }else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final SystemConnectionManager sc = new SystemConnectionManager(getContext(), true);
        // Sends the stored hospital number, two empty strings and the flag "History"; the results
        // arrive on the callbacks below.
        sc.callGetDrugHistory(StoreData.with(getContext()).getHnNo(), "", "", "History", new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response changes no views, so the empty-state panel stays invisible.
                if (response != null) {
                    drugHistoryModel = (DrugHistoryModel) response;
                    // One or more date groups shows the list and search bar; zero groups hides
                    // both and shows the empty-state panel instead.
                    if (drugHistoryModel.getGroupDate().size() > 0) {

                        rvOuterList.setVisibility(View.VISIBLE);
                        rlSearch.setVisibility(View.VISIBLE);
                        rlNoDrug.setVisibility(View.GONE);

                        // use a linear layout manager
                        rvOuterList.setHasFixedSize(true);
                        layoutManager = new LinearLayoutManager(getContext());
                        rvOuterList.setLayoutManager(layoutManager);

                        // set adapter on recyclerview
                        mAdapter = new DrugHistoryOuterAdapter(drugHistoryModel, getContext());
                        rvOuterList.setAdapter(mAdapter);
                    }else {
                        rvOuterList.setVisibility(View.GONE);
                        rlSearch.setVisibility(View.GONE);
                        rlNoDrug.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onBodyError(ResponseBody responeBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                // Token expiry dismisses the HUD and shows the duplicate-login dialog instead of a
                // network error.
                hud.dismiss();
                new Utility(getContext()).showDuplicateLoginDialog(message);
            }
        });

        return rootView;
    }
}
