/*
 * Fragment showing a user's payment history as date headers that expand into receipts. Each time
 * it resumes, it asks the presenter for the history using the stored hospital number and the
 * notification ID it was created with. The presenter answers through the View callbacks. A
 * successful answer is turned from the nested response into header, payment and invoice objects,
 * then given to an expandable adapter. Failures close the progress spinner and show an alert, and
 * a network error offers a retry. Through OnPayHistoryClick the adapter can report a receipt with
 * a problem, and refEmpty shows its invoices and total.
 */
package com.welnozo.hosplatform.activity.payment.payhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.ObjPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.payhistory.payhistory_adapter.PayHistoryExpandableHeaderAdapter;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

public class PayHistoryFragment extends Fragment implements PayHistoryConstructor.View, OnPayHistoryClick {
    @BindView(R.id.rv_pay_history)
    RecyclerView rvPayHistory;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    /**
     * Taken from the arguments in onCreateView and not read again within this class.
     */
    private ObjPaymentHistory objPaymentHistory;
    Unbinder unbinder;

    private PayHistoryConstructor.PayHistoryPresenter presenter;
    KProgressHUD hud;
    /**
     * Read from the arguments and sent with every history request.
     */
    private int notificationID;

    /**
     * Use this to create the fragment. onCreateView reads both argument keys back, so a fragment
     * built another way has no arguments to read.
     */
    public static PayHistoryFragment newInstance(ObjPaymentHistory object,int id) {
        PayHistoryFragment fragment = new PayHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("PayHistoryFragmentData", object);
        args.putInt("NOTIFICATION_ID", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pay_history, container, false);
        // Binding fills rvPayHistory and tvNoHistory. onDestroyView clears them again through
        // unbinder.
        unbinder = ButterKnife.bind(this, view);
        objPaymentHistory = (ObjPaymentHistory) getArguments().getSerializable("PayHistoryFragmentData");
        notificationID = getArguments().getInt("NOTIFICATION_ID");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter and spinner are created here, before onResume first calls
        // getPaymentHistory and before any callback can call dialogDismiss.
        presenter = new PaymentHistoryPresenter(this);
        hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views back to null. A history answer that arrives after this sees
        // rvPayHistory as null.
        unbinder.unbind();
    }

    @Override
    public void getPaymentHistorySuccess(DAOPaymentHistory daoPaymentHistory) {
        ArrayList<ObjPayHistoryMenuHeaderNew> objectArrayList = new ArrayList<>();
        int historyListSize = 0;
        if (daoPaymentHistory.getPaymentHistoryList() != null) {
            historyListSize = daoPaymentHistory.getPaymentHistoryList().size();
        }

        for (int i = 0; i < historyListSize; i++) {
            ObjPayHistoryMenuHeaderNew objPayHistoryMenuHeader = new ObjPayHistoryMenuHeaderNew();
            objPayHistoryMenuHeader.setTitle(daoPaymentHistory.getPaymentHistoryList().get(i).getPaidDatetime());

            int paymentListSize = 0;
            // A null payment list gives the header an empty row list instead of failing.
            if (daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList() != null)
                paymentListSize = daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().size();

            ArrayList<ObjPayHistoryData> objPayHistoryDataArrayList = new ArrayList<>();
            for (int j = 0; j < paymentListSize; j++) {
                ArrayList<ObjPayHistoryInvoice> objPayHistoryInvoiceArrayList = new ArrayList<>();
                int invoiceListSize = daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getInvoiceList().size();

                for (int k = 0; k < invoiceListSize; k++) {
                    ObjPayHistoryInvoice invoiceObject = new ObjPayHistoryInvoice();
                    invoiceObject.setInvoiceAmount(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getInvoiceList().get(k).getInvoiceAmount());
                    invoiceObject.setInvoiceId(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getInvoiceList().get(k).getInvoiceId());
                    objPayHistoryInvoiceArrayList.add(invoiceObject);
                }
                ObjPayHistoryData data1 = new ObjPayHistoryData(
                        daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getReceiptNo()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getPaymentMethodName()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getNetAmount()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getPaymentResult()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getViewReceipt()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getFileStatus()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getPaymentLogId()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getRightDesc()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getVoidStatus()
                        , daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getVoidDateTime()
                        , objPayHistoryInvoiceArrayList
                );
                objPayHistoryDataArrayList.add(data1);

            }
            objPayHistoryMenuHeader.setList(objPayHistoryDataArrayList);
            objectArrayList.add(objPayHistoryMenuHeader);

        }

        // The answer can come back after the view is gone. The spinner is still closed, but the
        // list is not touched.
        if (rvPayHistory == null) {
            dialogDismiss();
            return;
        }
        // A new adapter is built on every answer, so a repeated load replaces the list instead of
        // adding to it.
        PayHistoryExpandableHeaderAdapter payHistoryExpandableHeaderAdapter = new PayHistoryExpandableHeaderAdapter(getContext(), objectArrayList, this);
        rvPayHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayHistory.setAdapter(payHistoryExpandableHeaderAdapter);

        // Only the outer history list decides this, so a header with no payments still hides the
        // empty-history message.
        if(daoPaymentHistory.getPaymentHistoryList() != null && !daoPaymentHistory.getPaymentHistoryList().isEmpty()){
            tvNoHistory.setVisibility(View.GONE);
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
        }

        dialogDismiss();
    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        new ScbAlert(getContext()).alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String messageToken) {
        dialogDismiss();
        Utility utility = new Utility(getActivity());
        utility.showDuplicateLoginDialog(messageToken);
    }

    /**
     * Does nothing if the spinner isn't showing, so every callback can call it without checking
     * first.
     */
    public void dialogDismiss() {
        if (hud.isShowing()) {
            hud.dismiss();

        }
    }

    @Override
    public void setPresenter(PayHistoryConstructor.PayHistoryPresenter presenter) {
        this.presenter = presenter;

    }

    private void showNetworkError() {
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.networkErrorDialog();
        // Pressing OK repeats the same request, so the user can retry for as long as the network
        // keeps failing.
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(android.view.View view) {
                getPaymentHistory();
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back to the screen always reloads the history.
        getPaymentHistory();
        super.onResume();
    }

    public void getPaymentHistory(){
        BodyGetPaymentHistory body = new BodyGetPaymentHistory();
        body.setHospitalNumber(StoreData.with(getContext()).getHnNo());
        body.setNotificationID(notificationID);
        // The answer comes back later through one of the View callbacks on this fragment.
        presenter.getPaymentHistory(getContext(),body);
    }

    @Override
    public void refEmpty(ArrayList<ObjPayHistoryInvoice> list) {
        StringBuilder strInvID = new StringBuilder(100);
        double totalPay = 0;
        for (int i = 0; i < list.size(); i++) {
            totalPay += Double.parseDouble(list.get(i).getInvoiceAmount());
            // A separator is added only once the builder already holds text, so the first ID has
            // no leading comma.
            if (!strInvID.toString().equals("")) {
                strInvID.append(", ");
            }
            strInvID.append(list.get(i).invoiceId);
        }
        String message = "พบปัญหาการออกใบเสร็จของใบแจ้งค่ารักษาพยาบาลเลขที่ " + strInvID + " ยอดชำระ " + new PaymentUtility(getContext()).setDecimalFormat(totalPay) + " บาท กรุณาติดต่อเจ้าหน้าที่ทางการเงิน";

        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.alertWithMessageDialog(message);

    }

}
