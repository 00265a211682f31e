/*
 * Turns each receipt request into a PaymentConnectionManager call and maps the outcome onto the
 * view. A parsed reply is split by its code, where 200 means success. The listener's error
 * callbacks become connection-loss, message or token-expiry calls. The view is fixed at
 * construction, and every callback reports to it.
 */
package com.welnozo.hosplatform.activity.payment.payhistory.payreceipt;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOViewReceipt;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Loads the receipts of one payment and reports that they were viewed.
 */
public class PayReceiptPresenter implements PayReceiptConstructor.PayReceiptPresenter {

    /**
     * Set once in the constructor; every callback below reports to this view.
     */
    private PayReceiptConstructor.View view;

    public PayReceiptPresenter(PayReceiptConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentHistoryReceipt(Context context, BodyGetPaymentReceipt body) {
        new PaymentConnectionManager(context, true).callGetPaymentReceipt(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is treated as a network failure, not as an empty result.
                if (response != null) {
                    DAOPaymentHistoryReceipt receipt = (DAOPaymentHistoryReceipt) response;
                    // Any other code is a refusal from the server, and its message is shown
                    // unchanged.
                    if (receipt.getCode() == 200) {
                        view.getPaymentHistoryReceiptSuccess(receipt);
                    } else {
                        view.showAlertMessage(receipt.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            // Error bodies are not parsed; they count as a lost connection, as a null error body
            // does.
            @Override
            public void onBodyError(ResponseBody errorBody) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            // The error text is passed straight to the alert instead of showing the network
            // dialog.
            @Override
            public void onRequestError(String errorMessage) {
                view.showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            // Token expiry is passed on with the server's message.
            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void setPaymentViewReceipt(Context context, BodyViewReceipt body) {
        // Marking the receipt as viewed runs after the user has already got the receipt, so only
        // a successful answer reaches the view and failures stay silent.
        new PaymentConnectionManager(context, true).callSetViewReceipt(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOViewReceipt daoViewReceipt = (DAOViewReceipt) response;
                    // A reply with any code other than 200 is dropped without telling the view.
                    if (daoViewReceipt.getCode() == 200) {
                        view.setPaymentViewReceiptSuccess(daoViewReceipt);
                    }
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {

            }

            @Override
            public void onBodyErrorIsNull() {

            }

            @Override
            public void onRequestError(String errorMessage) {

            }

            @Override
            public void onFailure(Throwable t) {

            }

            // Unlike the other failures of this call, token expiry still reaches the view.
            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }
}
