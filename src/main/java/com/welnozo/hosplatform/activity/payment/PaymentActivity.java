/*
 * Shows bills and payment history as two pages of a tabbed pager, and sends the requests that fill
 * them using the stored hospital number and citizen ID. Each resume registers a broadcast receiver
 * and sends an unlock request through a new presenter. When that request succeeds, the code stores
 * an empty unlock reference and requests the payment list, showing a progress spinner. The success
 * callbacks turn responses into page models. The response callbacks rebuild the pager, so new
 * pages receive the models held at that moment. The last chosen tab, a resume flag and a
 * notification ID together decide which page is shown after a rebuild.
 */
package com.welnozo.hosplatform.activity.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.Singleton;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.payment.paybill.PayBillFragment;
import com.welnozo.hosplatform.activity.payment.payhistory.PayHistoryFragment;
import com.welnozo.hosplatform.firebase.MyFirebaseAnalytics;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity implements PaymentConstructor.View {
    @BindView(R.id.tvSelectMultiple)
    TextView tvSelectMultiple;
    @BindView(R.id.tl_layout)
    TabLayout tlLayout;
    @BindView(R.id.view_pager_slide)
    ViewPager viewPagerSlide;
    @BindView(R.id.img_back)
    ImageView imgBack;

    private TabAdapter tabAdapter;
    private PaymentConstructor.PaymentPresenter presenter;
    /**
     * Serves as both the page count and the offscreen limit. Because the limit equals the count,
     * neither page is destroyed while the other is shown.
     */
    private static int PAGE_ITEM = 2;
    /**
     * selectStatus records the last tab chosen: 0 for bills, 1 for history. notificationID comes
     * from the launching intent. It steers a rebuild to history, is passed to the history page,
     * and is set to 0 once the bills tab is chosen normally.
     */
    private int selectStatus, notificationID;
    /**
     * multipleSelected mirrors the select toggle, and each rebuild passes it to the adapter.
     * resume is true only from an onResume that found history last chosen until the next tab
     * selection that is not redirected.
     */
    private boolean multipleSelected = false, resume = false;
    private MyFirebaseAnalytics myFirebaseAnalytics;
    private static final String VIEW_NAME = "PaymentList";
    ObjPaymentList objPaymentList;
    /**
     * Stays null until a history response with code 200 arrives. A later response with another
     * code leaves the previous value in place.
     */
    ObjPaymentHistory objPaymentHistory;
    /**
     * Filled by loadPaymentListSuccess and handed to the bills page. It is replaced only on code
     * 200.
     */
    private ObjPaymentListPSU objPaymentListPSU;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    private KProgressHUD hud;
    /**
     * Holds the TAB extra, and keeps its initial value when the extra is absent, so the equals
     * checks in initTab never see null. Only the value "left" changes behaviour.
     */
    private String tab = "";
    /**
     * Holds the last list response so loadPaymentListSuccess can read it. That method must not run
     * before getPaymentListSuccess has set this field.
     */
    private DAOGetPaymentListPSU daoGetPaymentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        // Created here but shown only by getPaymentList and the network-error retry. dialogDismiss
        // hides it.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Defaults to 0 when the extra is missing, which initTab treats as no notification.
        notificationID = getIntent().getIntExtra("NOTIFICATION_ID", 0);
        if (getIntent().getStringExtra("TAB") != null) {
            tab = getIntent().getStringExtra("TAB");
        }
        myFirebaseAnalytics = new MyFirebaseAnalytics(this);

        Window window = getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myFirebaseAnalytics.sendAnalyticCR2WithUserId("040", VIEW_NAME, "");
                finish();
            }
        });

        tlLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the bills page and 1 is the history page, matching
                // TabAdapter.getItem.
                if (tab.getPosition() == 0) {

                    // After a resume with history last chosen, a selection of the bills tab is
                    // sent back to page 1 and the state is left unchanged. Once setupWithViewPager
                    // has linked the pager and tabs, moving to page 1 selects tab 1, and that
                    // branch below clears resume. So only the first bills selection after such a
                    // resume is redirected.
                    if (resume) {
                        if (selectStatus == 1) {
                            viewPagerSlide.setCurrentItem(1);
                            return;
                        }
                    }

                    // A normal bills selection also sets notificationID to 0. Later rebuilds
                    // therefore no longer switch to history, and the history page is created with
                    // 0.
                    selectStatus = 0;
                    resume = false;
                    notificationID = 0;
                    MyFirebaseAnalytics firebaseAnalytic = new MyFirebaseAnalytics(PaymentActivity.this);
                    firebaseAnalytic.sendAnalyticCR2WithUserId("041", VIEW_NAME, "");
                } else {
                    // Records history as the current tab, so the next onResume sets resume to
                    // true.
                    selectStatus = 1;
                    resume = false;

                    MyFirebaseAnalytics firebaseAnalytic = new MyFirebaseAnalytics(PaymentActivity.this);
                    firebaseAnalytic.sendAnalyticCR2WithUserId("042", VIEW_NAME, "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tvSelectMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag, swaps the label between its two texts, and pushes the new value
                // to live pages. The flag also carries into the next initTab.
                if (!multipleSelected) {
                    multipleSelected = true;
                    tvSelectMultiple.setText("ยกเลิก");
                    updateMultipleSelect(true);
                } else {
                    multipleSelected = false;
                    tvSelectMultiple.setText("เลือกรายการ");
                    updateMultipleSelect(false);
                }

            }
        });

        // Active only between onResume and onPause. While active, an "OPEN_NEW_ACTIVITY" broadcast
        // starts HomeActivity on top of this screen without finishing it.
        mReceiver = new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent) {
                Intent myIntent = new Intent(PaymentActivity.this, HomeActivity.class);
                PaymentActivity.this.startActivity(myIntent);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    /**
     * Called from both response callbacks, so each call builds a new adapter and new page
     * fragments from the current models. It then dismisses the spinner and picks the starting
     * page. A TAB of "left" forces page 0; otherwise a nonzero notificationID opens page 1. For
     * example, no TAB with NOTIFICATION_ID 7 gives page 1, while TAB "left" with ID 7 gives page
     * 0.
     */
    public void initTab(boolean isMultipleSelect) {

        tabAdapter = new TabAdapter(getSupportFragmentManager(), isMultipleSelect);
        viewPagerSlide.setAdapter(tabAdapter);
        viewPagerSlide.setOffscreenPageLimit(PAGE_ITEM);
        // Posted to the tab layout's queue, so the link runs after initTab returns and after the
        // setCurrentItem calls below. Linking builds the tabs from getPageTitle and selects the
        // tab of the pager's current page.
        tlLayout.post(new Runnable() {
            @Override
            public void run() {
                tlLayout.setupWithViewPager(viewPagerSlide);
            }
        });

        // Makes the pager call getItemPosition for each page it already holds, which is how the
        // select flag reaches existing fragments.
        tabAdapter.notifyDataSetChanged();

        dialogDismiss();

        if (tab.equals("left")) {
            viewPagerSlide.setCurrentItem(0);
        }

        // Opened from a notification: show the payment history tab
        if (!tab.equals("left")) {
            if (notificationID != 0) {
                viewPagerSlide.setCurrentItem(1);
            }
        }
    }

    /**
     * Creates the two pages and carries the multiple-select flag. The flag reaches pages only
     * through getItemPosition, not through getItem.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {
        boolean select;
        public TabAdapter(FragmentManager fm, boolean select) {
            super(fm);
            this.select = select;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives the data object as it is when the page is created. Either object
            // may still be null if its response had no code 200 or has not arrived.
            // FragmentStatePagerAdapter calls getItem for each page that a new adapter shows, so
            // every rebuild passes the data held at that moment.
            switch (position) {
                case 0:
                    return PayBillFragment.newInstance(objPaymentListPSU);
                case 1:
                    return PayHistoryFragment.newInstance(objPaymentHistory, notificationID);
                default:
                    return null;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * notifyDataSetChanged makes the ViewPager call getItemPosition for every attached page,
         * which delivers the new flag.
         */
        public void update(boolean select) {
            this.select = select;
            this.notifyDataSetChanged();
        }

        /**
         * Fragments implementing UpdateableFragmentListener receive the flag. The super result,
         * POSITION_UNCHANGED by default, keeps every page in place instead of recreating it.
         */
        @Override
        public int getItemPosition(Object object) {
            if (object instanceof UpdateableFragmentListener)
                ((UpdateableFragmentListener) object).update(select);
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return PAGE_ITEM;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from string resources and are read when setupWithViewPager builds the
            // tabs. Any other position gets no title.
            switch (position){
                case 0:
                    return getResources().getString(R.string.payment_list_tab1);
                case 1:
                    return getResources().getString(R.string.payment_list_tab2);
                default:
                    return null;
            }
        }
    }

    @Override
    public void getPaymentListResponse() {
        // Rebuilds the pager with the current multiple-select flag, using whatever models the
        // success callbacks have set so far.
        initTab(multipleSelected);
    }

    @Override
    public void getPaymentHistoryResponse() {
        initTab(multipleSelected);
    }

    @Override
    public void getPaymentHistorySuccess(DAOPaymentHistory daoPaymentHistory) {
        // Only code 200 replaces objPaymentHistory. Any other code leaves the previous value,
        // possibly null, for the next rebuild.
        if (daoPaymentHistory.getCode() == 200) {
            objPaymentHistory = new ObjPaymentHistory();
            objPaymentHistory.setCode(daoPaymentHistory.getCode());
            objPaymentHistory.setStatus(daoPaymentHistory.getStatus());
            objPaymentHistory.setMessage(daoPaymentHistory.getMessage());

            // Copies each dated group, and each payment within it, into new view-model objects in
            // the same order. An empty response list gives an empty list.
            List<ObjPaymentHistory.PaymentHistoryList> paymentHistoryListsList = new ArrayList<>();
            if (!daoPaymentHistory.getPaymentHistoryList().isEmpty()) {
                for (int i = 0; i < daoPaymentHistory.getPaymentHistoryList().size(); i++) {
                    ObjPaymentHistory.PaymentHistoryList paymentHistoryList = new ObjPaymentHistory.PaymentHistoryList();
                    paymentHistoryList.setPaidDatetime(daoPaymentHistory.getPaymentHistoryList().get(i).getPaidDatetime());

                    List<ObjPaymentHistory.PaymentHistoryList.PaymentList> paymentListList = new ArrayList<>();
                    for (int j = 0; j < daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().size(); j++) {
                        ObjPaymentHistory.PaymentHistoryList.PaymentList paymentList = new ObjPaymentHistory.PaymentHistoryList.PaymentList();
                        paymentList.setNetAmount(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getNetAmount());
                        paymentList.setPaymentMethodName(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getPaymentMethodName());
                        paymentList.setPaymentResult(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getPaymentResult());
                        paymentList.setReceiptNo(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getReceiptNo());
                        paymentList.setViewReceipt(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getViewReceipt());
                        paymentList.setFileStatus(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getFileStatus());
                        paymentList.setPaymentLogId(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getPaymentLogId());
                        paymentList.setRightDesc(daoPaymentHistory.getPaymentHistoryList().get(i).getPaymentList().get(j).getRightDesc());
                        paymentListList.add(paymentList);
                    }
                    paymentHistoryList.setPaymentList(paymentListList);
                    paymentHistoryListsList.add(paymentHistoryList);
                }
            }
            objPaymentHistory.setPaymentHistoryList(paymentHistoryListsList);
        }

    }

    // Fills objPaymentList with placeholder test data
    public void loadResdev() {
        // Builds one charge-detail row with every amount set to "200" and four unpaid rows with
        // every field set to "0".
        objPaymentList = new ObjPaymentList();
        objPaymentList.setCode(200);
        objPaymentList.setMessage("");
        objPaymentList.setId(0);
        objPaymentList.setHospitalNumber("");
        objPaymentList.setName("");
        objPaymentList.setPerformDate("");
        objPaymentList.setNetAmount("");
        objPaymentList.setAllAmount("");
        objPaymentList.setMedicalWelfares("");
        objPaymentList.setReference("");
        objPaymentList.setReference2("");
        objPaymentList.setRemark("");

        List<ObjPaymentList.ChargeDetailList> chargeDetailLists = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            ObjPaymentList.ChargeDetailList chargeDetailList = new ObjPaymentList.ChargeDetailList();
            chargeDetailList.setChargeGroupName("Test data");
            chargeDetailList.setAmountInRight("200");
            chargeDetailList.setAmountOverRight("200");
            chargeDetailList.setAmountOverRightExcept("200");
            chargeDetailList.setNetAmountInRight("200");
            chargeDetailList.setNetAmountOverRight("200");
            chargeDetailList.setNetAmountOverRightExcept("200");
            chargeDetailLists.add(chargeDetailList);
        }
        objPaymentList.setChargeDetailList(chargeDetailLists);

        List<ObjPaymentList.UnpaidList> unpaidLists = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ObjPaymentList.UnpaidList unpaidList = new ObjPaymentList.UnpaidList();
            unpaidList.setInvoiceId("0");
            unpaidList.setInvoiceDateTime("0");
            unpaidList.setTotalAmount("0");
            unpaidList.setPerformDate("0");
            unpaidLists.add(unpaidList);
        }
        objPaymentList.setUnpaidList(unpaidLists);
    }

    @Override
    public void getPaymentListSuccess(DAOGetPaymentListPSU daoGetPaymentList) {
        // Stored before mapping because loadPaymentListSuccess reads the response from this field.
        this.daoGetPaymentList = daoGetPaymentList;
        loadPaymentListSuccess();
    }

    /**
     * Maps the stored list response into objPaymentListPSU when its code is 200. It then logs both
     * objects as JSON and passes objPaymentListPSU to Singleton. On any other code, the earlier
     * model, or null, is logged and passed on unchanged.
     */
    public void loadPaymentListSuccess() {
        if (daoGetPaymentList.getCode() == 200) {
            objPaymentListPSU = new ObjPaymentListPSU();
            objPaymentListPSU.setCode(daoGetPaymentList.getCode());
            objPaymentListPSU.setMessage(daoGetPaymentList.getMessage());
            objPaymentListPSU.setStatus(daoGetPaymentList.getStatus());

            List<ObjPaymentListPSU.PaymentList> paymentListList = new ArrayList<>();
            // A null or empty outer list gives an empty group list rather than null.
            if (daoGetPaymentList.getPaymentList() != null && !daoGetPaymentList.getPaymentList().isEmpty()) {
                for (int i = 0; i < daoGetPaymentList.getPaymentList().size(); i++) {
                    ObjPaymentListPSU.PaymentList paymentList = new ObjPaymentListPSU.PaymentList();
                    paymentList.setIntervalTime(daoGetPaymentList.getPaymentList().get(i).getIntervalTime());
                    List<ObjPaymentListPSU.PaymentList.PaymentListDetail> paymentListDetailList = new ArrayList<>();
                    if (daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail() != null && !daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().isEmpty()) {
                        for (int j = 0; j < daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().size(); j++) {
                            ObjPaymentListPSU.PaymentList.PaymentListDetail paymentListDetail = new ObjPaymentListPSU.PaymentList.PaymentListDetail();
                            paymentListDetail.setClinic(daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().get(j).getClinic());
                            paymentListDetail.setDoctor(daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().get(j).getDoctor());
                            paymentListDetail.setInvoiceId(daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().get(j).getInvoiceId());
                            paymentListDetail.setPayable(daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().get(j).getPayable());
                            paymentListDetail.setPerformDate(daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().get(j).getPerformDate());
                            paymentListDetail.setRemark(daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().get(j).getRemark());
                            paymentListDetail.setTotalAmount(daoGetPaymentList.getPaymentList().get(i).getPaymentListDetail().get(j).getTotalAmount());
                            paymentListDetailList.add(paymentListDetail);
                        }
                    } else {
                        paymentList.setPaymentListDetail(null);
                    }
                    paymentList.setDescription(daoGetPaymentList.getPaymentList().get(i).getDescription());
                    // Runs for every group, replacing the null set above. A group whose details
                    // were null or empty therefore ends with an empty list.
                    paymentList.setPaymentListDetail(paymentListDetailList);
                    paymentListList.add(paymentList);
                }
            }
            objPaymentListPSU.setPaymentList(paymentListList);
        }

        Logger.i("XXXXXXXXXXXXXXXXXX" + new Gson().toJson(daoGetPaymentList));
        Logger.i("YYYYYYYYYYYYYYYYYY" + new Gson().toJson(objPaymentListPSU));

        Singleton.setObjPaymentListPSU(objPaymentListPSU);
    }

    @Override
    public void lossConnection() {
        // Hides the spinner before the error dialog appears. The dialog's OK button retries the
        // list request.
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String message) {
        dialogDismiss();
        new Utility(PaymentActivity.this).showDuplicateLoginDialog(message);
    }

    @Override
    public void setUnlockSuccess(DAOSetUnlock daoSetUnlock) {
        // Stores an empty unlock reference, then reloads the list. This is the step that follows
        // the unlock request sent on each resume.
        StoreData.with(this).unlockRef("");
        getPaymentList();
    }

    public void dialogDismiss() {
        // The isShowing check makes a call with the spinner hidden do nothing. Several callbacks
        // rely on this.
        if (this.hud.isShowing()) this.hud.dismiss();
    }

    /**
     * tabAdapter stays null until initTab has run; until then the flag is only held in
     * multipleSelected, which initTab passes on.
     */
    public void updateMultipleSelect(boolean updateMultipleSelect) {
        if (tabAdapter != null) tabAdapter.update(updateMultipleSelect);
    }

    @Override
    public void setPresenter(PaymentConstructor.PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause, so the receiver is registered once for each
        // foreground period.
        registerReceiver(mReceiver, mIntentFilter);
        // For example, selectStatus 1 sets resume to true, and the tab listener then sends the
        // next bills selection back to history.
        if (selectStatus == 0) {
            resume = false;
        } else {
            resume = true;
        }
        // Every resume, including the first after onCreate, starts the unlock request. Its success
        // leads into getPaymentList.
        setUnlockPayment();
    }

    private void showNetworkError() {
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View dialog) {
                // Retries only the list request, not the unlock request.
                getPaymentList();
                hud.show();
            }
        });
    }

    public void getPaymentList() {
        BodyGetPaymentByHN bodyGetPaymentByHN = new BodyGetPaymentByHN();
        bodyGetPaymentByHN.setHospitalNumber(StoreData.with(this).getHnNo());
        // The notification ID sent is always 0 here, whatever notificationID holds.
        bodyGetPaymentByHN.setNotiId(0);
        bodyGetPaymentByHN.setCitizenId(StoreData.with(this).getCitizenId());
        // A new presenter replaces the field on each request, including one given through
        // setPresenter.
        this.presenter = new PaymentPresenter(this);
        this.presenter.getPaymentList(this, bodyGetPaymentByHN);
        // Shown after the request starts. initTab or one of the error callbacks hides it.
        this.hud.show();
    }

    public void setUnlockPayment() {
        BodySetUnlock bodySetUnlock = new BodySetUnlock();
        bodySetUnlock.setHospitalNumber(StoreData.with(this).getHnNo());
        bodySetUnlock.setReference("");
        bodySetUnlock.setCitizenId(StoreData.with(this).getCitizenId());
        // Unlike getPaymentList, shows no spinner. The body carries an empty reference.
        this.presenter = new PaymentPresenter(this);
        this.presenter.setUnlock(this, bodySetUnlock);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            // Unregisters before super.onPause, matching the registration made in onResume.
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
