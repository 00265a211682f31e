/*
 * Shows the patient's outstanding bills in a RecyclerView, lets the user check invoices, keeps a
 * running total and starts payment. Bills arrive as a serialized ObjPaymentListPSU argument.
 * Checkbox callbacks from the adapter fill dataPositionList and total. The pay button reads these
 * together with the payment config that the presenter delivers on each resume. With several
 * invoices checked it asks the presenter to verify the payment and moves to PayMethodActivity on
 * success; with one it opens PaymentDetailActivity directly.
 */
package com.welnozo.hosplatform.activity.payment.paybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.ObjPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.UpdateableFragmentListener;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentList;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.paybill.paybill_adapter.PayBillExpandableHeaderAdapter;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.PayMethodActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.PaymentDetailActivity;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PayBillFragment extends Fragment implements OnPayBillClick, PayBillConstructor.View, UpdateableFragmentListener {
    private PayBillConstructor.PayBillPresenter presenter;
    private DAOGetPaymentList daoGetPaymentList;
    @BindView(R.id.rv_pay_bill)
    RecyclerView rvPayBill;
    Unbinder unbinder;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_payment)
    Button btnPayment;
    @BindView(R.id.llTotal)
    LinearLayout llTotal;
    @BindView(R.id.tvNoPayment)
    TextView tvNoPayment;

    private ObjPaymentListPSU objPaymentList;
    /**
     * Passed to every new adapter in showDataRV and changed only by update.
     */
    private boolean multipleSelect;

    private KProgressHUD hud;
    /**
     * Checked invoices in the order they were checked; update replaces it with an empty list, and
     * its size decides which branch the pay button takes.
     */
    private ArrayList<ObjTotal> dataPositionList;
    /**
     * Sum of getTotal over dataPositionList, recomputed from scratch on every checkbox change.
     */
    private double total = 0;
    /**
     * Read by the pay button; only a 200 response from getPaymentConfig replaces it.
     */
    private DAOPaymentConfig daoPaymentConfig = null;
    /**
     * elapsedRealtime of the last click that got past the one-second guard, starting at 0 so the
     * first click is normally accepted.
     */
    private long lastClickTime = 0;

    public PayBillFragment() {
        // Required empty public constructor
    }

    /**
     * The key written here must match the one onCreateView reads; a fragment made with the bare
     * constructor has null arguments, and onCreateView would fail on them.
     */
    public static PayBillFragment newInstance(ObjPaymentListPSU objPaymentList) {

        PayBillFragment fragment = new PayBillFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PayBillFragmentData", objPaymentList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pay_bill, container, false);
        unbinder = ButterKnife.bind(this, view);

        objPaymentList = (ObjPaymentListPSU) getArguments().getSerializable("PayBillFragmentData");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        //initial Data
        daoPaymentConfig = new DAOPaymentConfig();

        //initial presenter
        presenter = new PaymentBillPresenter(this);

        // A null list or a non-200 code leaves the empty-state text visible and skips building the
        // adapter here, though onResume still calls showDataRV.
        if(objPaymentList != null && objPaymentList.getCode()==200) {
            tvNoPayment.setVisibility(View.GONE);
            showDataRV();
        }

        dataPositionList = new ArrayList<>();
        btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 1000 ms of the last accepted click are dropped; an ignored click
                // does not move lastClickTime, so the window counts from the last accepted one.
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000){
                    return;
                }

                // Until a 200 config response replaces it, daoPaymentConfig is the object created
                // in onViewCreated; any code other than 200 shows the network error dialog instead
                // of paying.
                if(daoPaymentConfig.getCode() == 200) {
                    //เช็คเปิดปิดปุ่มฟังก์ชั่นหลังบ้านCloseShift
                    if (daoPaymentConfig.getPayBySCB()) {
                        if (daoPaymentConfig.getCloseShift()) {
                            // Several invoices go through server verification first. Example:
                            // checked totals 100.5 and 200.0 send totalAmount "300.5" and two
                            // InvoiceList entries, each with its own id and amount.
                            if(dataPositionList.size()>1){
                                BodyGetPaymentVerify bodyGetPaymentVerify = new BodyGetPaymentVerify();
                                bodyGetPaymentVerify.setHospitalNumber(StoreData.with(getContext()).getHnNo());
                                bodyGetPaymentVerify.setTotalAmount(String.valueOf(total));

                                List<BodyGetPaymentVerify.InvoiceList> invoiceList = new ArrayList<>();
                                BodyGetPaymentVerify.InvoiceList invoice;
                                for(int i=0;i<dataPositionList.size();i++){
                                    invoice = new BodyGetPaymentVerify.InvoiceList();
                                    invoice.setInvoiceId(dataPositionList.get(i).getInvoiceId());
                                    invoice.setInvoiceAmount(String.valueOf(dataPositionList.get(i).getTotal()));
                                    invoiceList.add(invoice);
                                }

                                bodyGetPaymentVerify.setInvoiceList(invoiceList);

                                presenter.getPaymentVerify(getContext(),bodyGetPaymentVerify);
                            }else if(dataPositionList.size()==1){
                                Intent intent = new Intent(getContext(),PaymentDetailActivity.class);
                                intent.putExtra("type",dataPositionList.get(0).getPayAble());
                                intent.putExtra("invoiceId",dataPositionList.get(0).getInvoiceId());
                                intent.putExtra("remark",dataPositionList.get(0).getRemark());
                                startActivity(intent);
                            }
                        } else {
                            new ScbAlert(getContext()).alertWithMessageDialog(daoPaymentConfig.getMessage());
                        }
                    } else {
                        new ScbAlert(getContext()).alertWithMessageDialog(daoPaymentConfig.getMessage());
                    }
                }else {
                    showNetworkError();
                }
                // Set after every accepted click, whichever branch ran, including the alert and
                // error branches.
                lastClickTime = SystemClock.elapsedRealtime();
            }
        });
    }

    /**
     * Clearing the adapter first detaches the old one before a fresh adapter is built from
     * objPaymentList and the current multipleSelect, with this fragment receiving its item and
     * checkbox callbacks.
     */
    public void showDataRV() {
        rvPayBill.setAdapter(null);
        PayBillExpandableHeaderAdapter headerAdapter = new PayBillExpandableHeaderAdapter(getContext(),objPaymentList,multipleSelect, this);
        rvPayBill.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayBill.setAdapter(headerAdapter);
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which must not be used after this; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void getPaymentVerifySuccess(DAOGetPaymentVerify daoGetPaymentVerify) {
        if(hud.isShowing()){
            hud.dismiss();
        }

        ObjHoldVerifyData objVerify = new ObjHoldVerifyData();
        objVerify.setNetAmount(daoGetPaymentVerify.getVerifyResults().getNetAmount());
        objVerify.setReference2(daoGetPaymentVerify.getVerifyResults().getReference2());
        objVerify.setRoundOff(daoGetPaymentVerify.getVerifyResults().getRoundOff());
        objVerify.setVerifyRefId(daoGetPaymentVerify.getVerifyResults().getVerifyRefId());
        objVerify.setVerifyStatus(daoGetPaymentVerify.getVerifyResults().getVerifyStatus());
        objVerify.setReferrenceDate(daoGetPaymentVerify.getVerifyResults().getReferrenceDate());
        objVerify.setTotalAmount(String.valueOf(total));
        objVerify.setLogPaymentId(daoGetPaymentVerify.getVerifyResults().getLogPaymentId());

        StoreData.with(getContext()).unlockRef(daoGetPaymentVerify.getVerifyResults().getReference2());


        if(daoGetPaymentVerify.getCode() == 200) {
            Intent act = new Intent(getContext(), PayMethodActivity.class);
            act.putExtra("objVerify", objVerify);
            startActivity(act);
        }
    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String s) {
        dialogDismiss();
        new ScbAlert(getContext()).alertWithMessageDialog(s);
    }

    @Override
    public void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig) {
        this.daoPaymentConfig = daoPaymentConfig;
    }

    @Override
    public void tokenExpire(String s) {
        dialogDismiss();
        new Utility(getActivity()).showDuplicateLoginDialog(s);
    }

    /**
     * onViewCreated assigns a new PaymentBillPresenter, replacing any presenter set here before
     * it.
     */
    @Override
    public void setPresenter(PayBillConstructor.PayBillPresenter presenter) {
        this.presenter = presenter;
    }

    private void showNetworkError(){
        // The OK listener takes no further action, and the failed request is not retried.
        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.networkErrorDialog();
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {

            }
        });
    }

    @Override
    public void payBillItemClick(int position, String prePayableType) {
        // Opens PaymentDetailActivity with no extras, unlike the single-invoice pay path, which
        // passes type, invoiceId and remark.
        startActivity(new Intent(getContext(),PaymentDetailActivity.class));
    }

    @Override
    public void checkBoxClick(ObjTotal objTotal, boolean isCheck) {
        // total is rebuilt from the whole list rather than adjusted by the one changed amount.
        total = 0;
        if(isCheck){
            // Adding does not check whether the list already holds this invoiceId.
            dataPositionList.add(objTotal);
        }else {
            for(int i=0;i<dataPositionList.size();i++){
                // Matches by invoiceId, so removal does not depend on the ObjTotal being the same
                // instance that was added.
                if(objTotal.getInvoiceId().equals(dataPositionList.get(i).getInvoiceId())){
                    dataPositionList.remove(i);
                }
            }
        }


        for (int i=0;i<dataPositionList.size();i++){
            // BigDecimal.valueOf uses each double's shortest decimal string, so 0.1 plus 0.2 gives
            // 0.3 rather than 0.30000000000000004.
            total = BigDecimal.valueOf(total).add(BigDecimal.valueOf(dataPositionList.get(i).getTotal())).doubleValue();
        }

        // The bottom bar with the total and pay button shows only while at least one invoice is
        // checked.
        if(dataPositionList.isEmpty()){
            llBottom.setVisibility(View.GONE);
        }else {
            llBottom.setVisibility(View.VISIBLE);
        }
        tvTotal.setText(new PaymentUtility(getContext()).setDecimalFormat(total));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the config on every resume so the pay button sees the current switches, then
        // rebuilds the list with a new adapter.
        presenter.getPaymentConfig(getContext());
        showDataRV();
    }

    /**
     * Builds the request from the stored hospital number; the presenter reports only non-200
     * results and failures back to this view.
     */
    public void getPaymentList(){
        BodyGetPaymentByHN bodyGetPaymentByHN = new BodyGetPaymentByHN();
        bodyGetPaymentByHN.setHospitalNumber(StoreData.with(getContext()).getHnNo());
        presenter.getPaymentList(getContext(),bodyGetPaymentByHN);
    }

    @Override
    public void update(boolean multipleSelect) {
        this.multipleSelect = multipleSelect;
        total = 0;
        tvTotal.setText(String.valueOf(total));
        dataPositionList = new ArrayList<>();
        llBottom.setVisibility(View.GONE);

        showDataRV();
    }


    public void dialogDismiss() {
    }
}
