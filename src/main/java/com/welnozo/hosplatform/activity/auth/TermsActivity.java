/*
 * Shows the terms and conditions fetched from the server, lets the user tick agreement, and
 * records acceptance before moving on to TutorialActivity. onCreate binds the layout, wires the
 * clicks and starts loadTerms, which shows a spinner, fetches the terms, keeps their version in
 * termVersion and renders the HTML text. The two check images toggle isCheckTerm and the accept
 * button's enabled state. Accepting sends the device id, a member id and the stored termVersion,
 * then saves a local flag and opens the tutorial. Every failure path dismisses the spinner,
 * through showAlertMessage, showLossConnectionDialog or the token-expiry branch.
 */
package com.welnozo.hosplatform.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.tutorial.TutorialActivity;
import com.welnozo.hosplatform.databinding.ActivityTermsBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AcceptTerm;
import com.welnozo.hosplatform.model.TermsModel;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TermsActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "TestImageGetter";
    private static final String VIEW_NAME = "TermsCondition";
    private KProgressHUD hud;

    private ActivityTermsBinding binding;
    /**
     * Starts empty and is filled only by a successful loadTerms response; accepting sends whatever
     * value it holds at click time.
     */
    private String termVersion = "";
    /**
     * Mirrors which check image is visible; the btnAccept handler checks it in addition to the
     * button's enabled flag.
     */
    private boolean isCheckTerm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // Replaces this thread's StrictMode policy with one that permits every operation, so disk
        // or network work on the main thread from here on raises no StrictMode violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Listeners are attached before the request starts; the button is not disabled here, so
        // its first state comes from the layout, which is why the click handler still tests
        // isCheckTerm.
        initialEvent();
        loadTerms();
    }

    private void initialEvent() {
        binding.imgCheck.setOnClickListener(this);
        binding.imgUnCheck.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
    }

    /**
     * Returns to the unagreed state: shows the empty box, paints the button with bg_accept_off and
     * disables it.
     */
    private void unCheckTermState() {
        isCheckTerm = false;
        binding.imgCheck.setVisibility(View.GONE);
        binding.imgUnCheck.setVisibility(View.VISIBLE);

        binding.btnAccept.setBackgroundColor(getResources().getColor(R.color.bg_accept_off));
        binding.btnAccept.setEnabled(false);
    }

    private void checkTermState() {
        isCheckTerm = true;
        binding.imgCheck.setVisibility(View.VISIBLE);
        binding.imgUnCheck.setVisibility(View.GONE);
        binding.btnAccept.setBackgroundColor(ContextCompat.getColor(this, R.color.button));
        binding.btnAccept.setEnabled(true);
    }

    private void loadTerms() {
        // Guards against calling show again when the spinner is already visible.
        if (!hud.isShowing()) {
            hud.show();
        }

        SystemConnectionManager sysManager = new SystemConnectionManager(this, false);
        sysManager.callTermsCondition(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object result) {

                // A null result is treated as a network failure rather than as an empty terms
                // page.
                if (result != null) {
                    TermsModel modelTerms = (TermsModel) result;
                    // Kept so the acceptance call reports the version of the text that was
                    // actually displayed.
                    termVersion = modelTerms.getTermVersion();

                    hud.dismiss();
                    setTermContent(modelTerms.getTermCondition());
                } else {
                    showLossConnectionDialog();
                }
            }

            @Override
            public void onBodyError(ResponseBody errResponse) {
                showLossConnectionDialog();
            }

            @Override
            public void onBodyErrorIsNull() {
                showLossConnectionDialog();
            }

            @Override
            public void onFailure(Throwable t) {
                showLossConnectionDialog();
            }

            @Override
            public void onRequestError(String errorMsg) {
                showAlertMessage(errorMsg);
            }

            @Override
            public void onTokenExpire(String errorMsg) {
                // On an expired session the spinner is dismissed before the message is handed to
                // the duplicate-login dialog.
                hud.dismiss();
                Utility utility = new Utility(TermsActivity.this);
                utility.showDuplicateLoginDialog(errorMsg);
            }
        });
    }

    private void setTermContent(String content) {
        // Parses the content as HTML so its markup becomes styled spans in the text view.
        Spanned spanned = Html.fromHtml(content);
        binding.tvTerm.setText(spanned);
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * On Click Implementation
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Tapping imgCheck (the visible ticked box) unchecks, and tapping imgUnCheck checks, so
        // the two images work as one toggle.
        switch (v.getId()) {
            case R.id.imgCheck: {
                unCheckTermState();
                break;
            }
            case R.id.imgUnCheck: {
                checkTermState();
                break;
            }
            case R.id.btnAccept: {
                // Acceptance is sent only while the box is ticked; otherwise the click does
                // nothing.
                if (isCheckTerm) {
                    // Defaults to "0" when no API token is stored; with a token the stored user id
                    // is sent, so user 42 sends "42".
                    String memberId = "0";
                    if (!StoreData.with(this).getApiToken().isEmpty()) {
                        memberId = String.valueOf(StoreData.with(this).getUserId());
                    }
                    String deviceId = Utility.getDeviceId(this);
                    AcceptTerm accTerm = new AcceptTerm(deviceId, memberId, termVersion);

                    SystemConnectionManager sysManager = new SystemConnectionManager(this, true);
                    sysManager.callAcceptTerm(accTerm, new OnCallbackListener() {
                        @Override
                        public void onResponse(Call call, Object result) {
                            // Persists is_check_terms as true before leaving; finish then removes
                            // this screen from the back stack.
                            new StoreData(TermsActivity.this).addBoolValue("is_check_terms", true);
                            Intent termIntent = new Intent(TermsActivity.this, TutorialActivity.class);
                            startActivity(termIntent);
                            finish();
                        }

                        @Override
                        public void onBodyError(ResponseBody errResponse) {
                            showLossConnectionDialog();
                        }

                        @Override
                        public void onBodyErrorIsNull() {
                            showLossConnectionDialog();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showLossConnectionDialog();
                        }

                        @Override
                        public void onRequestError(String errorMsg) {
                            showAlertMessage(errorMsg);
                        }

                        @Override
                        public void onTokenExpire(String errorMsg) {
                            hud.dismiss();
                            Utility utility = new Utility(TermsActivity.this);
                            utility.showDuplicateLoginDialog(errorMsg);
                        }
                    });
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Shared by the network failure paths: dismisses the spinner, then shows the generic network
     * error dialog.
     */
    private void showLossConnectionDialog() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

}
