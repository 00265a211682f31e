/*
 * Runs the payment-history request for a View and turns each network outcome into one View
 * callback. A decoded response with code 200 goes to getPaymentHistorySuccess, and any other code
 * sends its server message to showAlertMessage. A null response, an error body, a null error body
 * and a transport failure all become lossConnection, which lets the user retry. A request error
 * goes to showAlertMessage, and token expiry goes to tokenExpire. The View passed to the
 * constructor gets every callback.
 */
package com.welnozo.hosplatform.activity.payment.payhistory;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentHistoryPresenter implements PayHistoryConstructor.PayHistoryPresenter {
    /**
     * Kept for the life of the presenter and called from the network callbacks.
     */
    PayHistoryConstructor.View view;

    public PaymentHistoryPresenter(PayHistoryConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentHistory(Context context, BodyGetPaymentHistory bodyGetPaymentHistory) {
        new PaymentConnectionManager(context, true).callGetPaymentHistorry(bodyGetPaymentHistory, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A call with no decoded body is handled like a lost connection, not as an empty
                // history.
                if (response != null) {
                    DAOPaymentHistory daoPaymentHistory = (DAOPaymentHistory) response;
                    // Only 200 counts as success. Any other code shows the server's message, and
                    // the list stays as it was.
                    if(daoPaymentHistory.getCode() == 200){
                        view.getPaymentHistorySuccess(daoPaymentHistory);
                    } else {
                        view.showAlertMessage(daoPaymentHistory.getMessage());
                    }
                } else {
                    view.lossConnection();
                }

            }

            @Override
            public void onBodyError(ResponseBody response) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String errorMessage) {
                // Shown as a plain alert with no retry, unlike the connection errors above.
                view.showAlertMessage(errorMessage);
            }

            @Override
            public void onTokenExpire(String messageToken) {
                view.tokenExpire(messageToken);
            }
        });
    }

}
