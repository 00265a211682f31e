/*
 * Shows the patient's drug allergy list on a page and loads it from the server the first time the
 * page becomes visible. onCreateView inflates a data-binding layout, creates the progress spinner
 * and an empty adapter, wires the history button and sends an analytics event; onViewCreated then
 * replays a visible hint so a page already visible at creation still loads. The response fills
 * itemList through the OnCallbackListener methods, and each error path dismisses the spinner
 * before showing a dialog. isAlreadyShown is never reset, so each fragment instance makes the
 * request at most once.
 */
package com.welnozo.hosplatform.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.activity.DrugHistoryActivity;
import com.welnozo.hosplatform.activity.drug.adapter.DrugAllergyAdapter;
import com.welnozo.hosplatform.activity.drug.item.DrugAllergyListItem;
import com.welnozo.hosplatform.activity.drug.model.DrugAllergyModel;
import com.welnozo.hosplatform.databinding.FragmentProfileDrugAllergyBinding;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProfileDrugAllergyFragment extends Fragment {

    /**
     * Adapter set on the list in onCreateView; a successful load installs a new local adapter over
     * the same itemList in its place.
     */
    private DrugAllergyAdapter drugAllergyAdapter;
    /**
     * Rows backing both adapters; a successful response appends to it and nothing shown clears it.
     */
    ArrayList<DrugAllergyListItem> itemList = new ArrayList<>();

    private KProgressHUD hud;

    private DrugAllergyModel drugAllergyModel;
    private FragmentProfileDrugAllergyBinding binding;


    /**
     * Set to true as the request starts, so later visible hints never load again.
     */
    private boolean isAlreadyShown = false;

    /**
     * Can run before onCreateView; onViewCreated calls it again with true when the hint is already
     * set, which covers that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before onCreateView has created hud and binding, the load is left to onViewCreated.
        super.setUserVisibleHint(isVisibleToUser);

        // load the allergy list only the first time the page becomes visible
        if (isVisibleToUser && binding != null && hud != null) {

            if(!isAlreadyShown){

                // The flag is set before the request is sent so a second visible hint arriving
                // while it is in flight does not start another.
                isAlreadyShown = true;

                // Checked so a spinner already on screen is not shown again.
                if(!hud.isShowing())
                    hud.show();


                SystemConnectionManager systemConnectionManager = new SystemConnectionManager(getContext(), true);
                systemConnectionManager.callGetDrugAllergy(StoreData.with(getContext()).getHnNo(), new OnCallbackListener() {

                    @Override
                    public void onResponse(Call call, Object obj) {

                        if(obj != null){

                            // A response object is taken to be a DrugAllergyModel; a null object
                            // skips the list update but still dismisses the spinner.
                            drugAllergyModel = (DrugAllergyModel) obj;

                            Log.e("KENDO","load ok with response "+new Gson().toJson(drugAllergyModel));

                            // A non-empty list shows the list view and hides the no-allergy panel;
                            // an empty list does the reverse.
                            if(drugAllergyModel.getDrugAllergy().size() > 0) {

                                binding.lvDrugAllergyList.setVisibility(View.VISIBLE);
                                binding.rlNoAllergy.setVisibility(View.GONE);

                                for (int i = 0; i < drugAllergyModel.getDrugAllergy().size(); i++) {

                                    // Each entry becomes one row holding its medicine, allergy and
                                    // evaluation texts.
                                    itemList.add(new DrugAllergyListItem(drugAllergyModel.getDrugAllergy().get(i).getMedicine(), drugAllergyModel.getDrugAllergy().get(i).getDrugAllergy(), drugAllergyModel.getDrugAllergy().get(i).getEvaluationOfDrugAllergy()));

                                }

                                DrugAllergyAdapter drugAllergyAdapter = new DrugAllergyAdapter(getContext(), R.layout.list_item_drug_allergy, itemList);
                                binding.lvDrugAllergyList.setAdapter(drugAllergyAdapter);

                                Log.e("KENDO", "added to list");
                            }else{

                                binding.lvDrugAllergyList.setVisibility(View.GONE);
                                binding.rlNoAllergy.setVisibility(View.VISIBLE);

                            }

                        }
                        // Dismissed on every response, including a null object, so the spinner
                        // does not stay up after a reply.
                        hud.dismiss();
                    }

                    @Override
                    public void onRequestError(String errorMessage) {
                        showAlertMessage(errorMessage);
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

                    @Override
                    public void onTokenExpire(String msgTokenExpire) {
                        // On token expiry the spinner is closed and the server's message is shown
                        // in the duplicate-login dialog.
                        hud.dismiss();
                        Utility mUtility = new Utility(getContext());
                        mUtility.showDuplicateLoginDialog(msgTokenExpire);
                    }
                });

            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        drugAllergyModel = new DrugAllergyModel();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_drug_allergy, container, false);

        // The spinner and binding are created here; setUserVisibleHint loads only once both are
        // non-null.
        hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        drugAllergyAdapter = new DrugAllergyAdapter(getContext(), R.layout.list_item_drug_allergy, itemList);


        setValueUI();

        MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(getContext());
        // Sends analytics event 081 each time the view is created, so a page whose view is rebuilt
        // logs it again.
        myFirebaseAnalytics.sendAnalyticCR2WithUserId("081","ProfileDrugAllergy","");
        return binding.getRoot();
    }

    /**
     * Dismisses the spinner before showing the server's error message.
     */
    private void showAlertMessage(String message){

        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.alertWithMessageDialog(message);

    }

    /**
     * Used for body errors, empty error bodies and failures; closes the spinner, then shows the
     * network error dialog.
     */
    private void lossConnection(){

        hud.dismiss();

        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.networkErrorDialog();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replays a hint that arrived before the view existed, when binding and hud were still
        // null.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    private void setValueUI(){

        // Gives the list an adapter over the still-empty itemList before any data arrives.
        binding.lvDrugAllergyList.setAdapter(drugAllergyAdapter);

        binding.btnDrugHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalytics myFirebaseAnalytics = new MyFirebaseAnalytics(getContext());
                // Logs event 082 before opening the drug history screen.
                myFirebaseAnalytics.sendAnalyticCR2WithUserId("082","ProfileDrugAllergy","");
                Intent gotoDrugHistory = new Intent(getActivity(), DrugHistoryActivity.class);
                startActivity(gotoDrugHistory);
            }
        });

    }


}
