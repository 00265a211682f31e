/*
 * Fragment that fetches the patient's recent prescriptions when its view is created and lists
 * them, one row per prescription, with the progress HUD shown until a callback arrives. The
 * success callback turns each prescription into a row of doctor, clinic and formatted date and
 * time. Tapping a row opens the detail activity for that prescription. Zero prescriptions switch
 * to an empty-state panel. Error callbacks dismiss the HUD and show an alert.
 */
package com.welnozo.hosplatform.activity.drug.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.activity.LastDrugHistoryActivity;
import com.welnozo.hosplatform.activity.drug.adapter.LastDrugAdapter;
import com.welnozo.hosplatform.activity.drug.item.LastDrugListItem;
import com.welnozo.hosplatform.activity.drug.model.LastPrescriptionInnerModel;
import com.welnozo.hosplatform.activity.drug.model.LastPrescriptionModel;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LastDrugFragment extends Fragment {

    /**
     * Rows for the adapter; cleared before each rebuild so a repeated response does not duplicate
     * rows.
     */
    ArrayList<LastDrugListItem> itemList = new ArrayList<>();
    private LastDrugAdapter lastDrugAdapter;
    private KProgressHUD hud;
    private ListView listView;
    private RelativeLayout rlNoDrug;
    /**
     * Dismisses the HUD before showing the server's message so the spinner never stays behind the
     * dialog.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.alertWithMessageDialog(message);
    }

    /**
     * Shared by the body-error, null-body and failure callbacks: dismisses the HUD, then shows the
     * network-error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.networkErrorDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_last_drug, container, false);

        MyFirebaseAnalytics analFirebase = new MyFirebaseAnalytics(getContext());
        // Logs a screen event with this fragment's code and name on each view creation.
        analFirebase.sendAnalyticCR2WithUserId("083", "LastDrug", "");

        listView = rootView.findViewById(R.id.lv_last_drug);
        rlNoDrug = rootView.findViewById(R.id.rl_no_drug);

        // Hidden but keeps its space until the response chooses between list and empty state.
        rlNoDrug.setVisibility(View.INVISIBLE);

        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The isShowing check avoids showing the same HUD twice; every callback path dismisses it.
        if (!hud.isShowing()) {
            hud.show();
        }


        final SystemConnectionManager sc = new SystemConnectionManager(getContext(), true);
        sc.callGetLastPrescription(StoreData.with(getContext()).getHnNo(), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response skips all view updates but still reaches the HUD dismiss at the
                // end.
                if (response != null) {
                    final LastPrescriptionModel lastPrescriptionModel = (LastPrescriptionModel)response;
                    if (lastPrescriptionModel.getPrescriptionList().size() > 0){
                        listView.setVisibility(View.VISIBLE);
                        rlNoDrug.setVisibility(View.GONE);
                        itemList.clear();
                        for (int i=0; i<lastPrescriptionModel.getPrescriptionList().size(); i++){
                            // Each row gets the doctor, the clinic and a date string made of the
                            // converted order date, a space, the order time and a fixed suffix; a
                            // date shown as D and a time of 10:30 give "D 10:30" plus the suffix.
                            itemList.add(new LastDrugListItem(lastPrescriptionModel.getPrescriptionList().get(i).getDoctor(), lastPrescriptionModel.getPrescriptionList().get(i).getClinic(), Utility.convertDateHalfMonthTH3(lastPrescriptionModel.getPrescriptionList().get(i).getOrderDate()) + " " + lastPrescriptionModel.getPrescriptionList().get(i).getOrderTime() + " น."));
                        }

                        lastDrugAdapter = new LastDrugAdapter(getContext(), R.layout.list_item_last_drug, itemList);
                        listView.setAdapter(lastDrugAdapter);

                        // The listener keeps the final model, and row positions match prescription
                        // indexes one-to-one because rows were added in list order.
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getContext(), LastDrugHistoryActivity.class);
                                // The extras carry the tapped prescription's docNo and its
                                // getOrderDateHos value, not the converted display date.
                                intent.putExtra("docNo", lastPrescriptionModel.getPrescriptionList().get(position).getDocNo());
                                intent.putExtra("orderDate", lastPrescriptionModel.getPrescriptionList().get(position).getOrderDateHos());

                                startActivity(intent);
                            }

                        });

                    }else{
                        // Zero prescriptions hide the list and reveal the empty-state panel.
                        listView.setVisibility(View.GONE);
                        rlNoDrug.setVisibility(View.VISIBLE);
                    }

                }

                // Runs for both null and non-null responses, so the HUD never outlives a
                // successful call.
                hud.dismiss();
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
