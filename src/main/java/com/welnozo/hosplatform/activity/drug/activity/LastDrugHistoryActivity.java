/*
 * Shows the drugs from one visit as a date-grouped list with a live text filter. The request uses
 * the patient number from StoreData, the "docNo" and "orderDate" extras, and the mode "Last". On
 * success it either shows the list and search bar or a no-drug panel. Each keystroke in the search
 * box then narrows the adapter and switches between the list and a no-match frame. Every request
 * callback hides the spinner, directly or through showAlertMessage and lossConnection. A broadcast
 * receiver opens HomeActivity on "OPEN_NEW_ACTIVITY" while the screen is resumed.
 */
package com.welnozo.hosplatform.activity.drug.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.drug.KeyboardUtils;
import com.welnozo.hosplatform.activity.drug.adapter.DrugHistoryOuterAdapter;
import com.welnozo.hosplatform.activity.drug.item.DrugHistoryListItem;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LastDrugHistoryActivity extends BaseActivity {
    private RecyclerView rvOuterList;
    private RecyclerView.LayoutManager layoutManager;
    private DrugHistoryOuterAdapter mAdapter;
    DrugHistoryModel drugHistoryModel;

    /**
     * Not read or written anywhere in this class; the adapter is built from drugHistoryModel
     * instead.
     */
    ArrayList<DrugHistoryListItem> itemList = new ArrayList<DrugHistoryListItem>();

    EditText etDrugSearch;
    FrameLayout flNoDrug;
    RelativeLayout rlSearch, rlNodrug;
    ImageView ivClose, ivBack;


    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    private KProgressHUD hud;

    /**
     * Focus is cleared after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        etDrugSearch.clearFocus();
    }

    /**
     * Hides the spinner before showing the server's message in a dialog, so the two never overlap.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(LastDrugHistoryActivity.this);
        scbAlert.alertWithMessageDialog(message);
    }

    /**
     * Used for body errors, a null error body and transport failures alike, so each of them shows
     * the same network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(LastDrugHistoryActivity.this);
        scbAlert.networkErrorDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_drug_history);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(LastDrugHistoryActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

        // Clearing focus when the keyboard hides keeps the search box from staying focused after
        // the user dismisses the keyboard.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    etDrugSearch.clearFocus();
                }
            }
        });

        rvOuterList = findViewById(R.id.rv_drug_history);
        etDrugSearch = findViewById(R.id.et_drug_search);

        flNoDrug = findViewById(R.id.fl_no_drug);
        rlSearch = findViewById(R.id.rl_search);
        ivClose = findViewById(R.id.iv_close);

        rlNodrug = findViewById(R.id.rl_no_drug);

        // Setting empty text fires the TextWatcher below, which resets the filter to show all
        // items and hides this close icon again.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDrugSearch.setText("");
            }
        });

        ivBack = findViewById(R.id.imgBack);

        // Returning false leaves the DONE action unconsumed, so the default editor handling still
        // runs after focus is cleared.
        etDrugSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    etDrugSearch.clearFocus();
                }
                return false;
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The spinner stays up until one of the callbacks below hides it.
        if (!hud.isShowing()) hud.show();
        // The hn number comes from StoreData, the document number and order date from the
        // launching Intent, and "Last" is passed as the mode.
        new SystemConnectionManager(this, true)
                .callGetDrugHistory(StoreData.with(this).getHnNo(), getIntent().getStringExtra("docNo"), getIntent().getStringExtra("orderDate")
                        , "Last", new OnCallbackListener() {
                            @Override
                            public void onResponse(Call call, Object response) {
                                if (response != null) {
                                    drugHistoryModel = (DrugHistoryModel) response;

                                    // An empty group list means no drugs were found for this
                                    // visit, so the list and search bar are hidden and the no-drug
                                    // panel is shown instead.
                                    if(drugHistoryModel.getGroupDate().size() > 0){
                                        rvOuterList.setVisibility(View.VISIBLE);
                                        rlSearch.setVisibility(View.VISIBLE);
                                        flNoDrug.setVisibility(View.GONE);
                                        rlNodrug.setVisibility(View.GONE);
                                        // The layout manager and adapter are created only in this
                                        // non-empty case, so mAdapter stays unset while no data
                                        // has loaded.
                                        rvOuterList.setHasFixedSize(true);
                                        layoutManager = new LinearLayoutManager(LastDrugHistoryActivity.this);
                                        rvOuterList.setLayoutManager(layoutManager);
                                        mAdapter = new DrugHistoryOuterAdapter(drugHistoryModel, LastDrugHistoryActivity.this);
                                        rvOuterList.setAdapter(mAdapter);
                                    }else{
                                        rvOuterList.setVisibility(View.GONE);
                                        rlSearch.setVisibility(View.GONE);
                                        rlNodrug.setVisibility(View.VISIBLE);
                                    }

                                }
                                hud.dismiss();
                            }

                            @Override
                            public void onRequestError(String message) {
                                // A request error shows the message it came with.
                                showAlertMessage(message);
                            }

                            @Override
                            public void onBodyError(ResponseBody responseBody) {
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

                            // An expired token hides the spinner and shows the duplicate-login
                            // dialog with the given message, not a generic network error.
                            @Override
                            public void onTokenExpire(String message) {
                                hud.dismiss();
                                new Utility(LastDrugHistoryActivity.this).showDuplicateLoginDialog(message);
                            }
                        });


        etDrugSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The query is lower-cased before filtering, so typing "PARA" or "para" passes the
                // same text to the adapter.
                mAdapter.filter(charSequence.toString().toLowerCase());

                // The list visibility follows the filtered count: for example, a query matching 0
                // items hides the list and shows the no-match frame, and clearing the text
                // restores the list.
                if (mAdapter.getItemCount() == 0) {
                    rvOuterList.setVisibility(View.GONE);
                    flNoDrug.setVisibility(View.VISIBLE);
                } else {
                    rvOuterList.setVisibility(View.VISIBLE);
                    flNoDrug.setVisibility(View.GONE);
                }

                // The close icon is shown only while the box holds text, so it disappears as soon
                // as the last character is deleted.
                if (charSequence.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the home redirect only fires while this
        // screen is in the foreground.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
