/*
 * Passes three payment requests from the view to PaymentConnectionManager and turns each
 * asynchronous callback into calls on the view. For payment history and payment list, every
 * outcome ends with the matching "...Response" view method: network failure, expired token,
 * request error, error body, missing error body and a normal response all reach it after any
 * success or error call. The view can therefore treat that call as the end of the request. A
 * response counts as success only when its code is 200; any other code shows the response's
 * message, and a null response counts as a lost connection. setUnlock reports only a non-null
 * response and makes no view call on any other outcome.
 */
package com.welnozo.hosplatform.activity.payment;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentPresenter implements PaymentConstructor.PaymentPresenter {

    /**
     * Every callback calls this view directly with no null check, so it must stay usable for as
     * long as a request can still answer.
     */
    private PaymentConstructor.View view;

    public PaymentPresenter(PaymentConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentHistory(Context context, BodyGetPaymentHistory body) {
        // No manager is kept between calls; each request builds its own from the context passed
        // in.
        new PaymentConnectionManager(context, true).callGetPaymentHistorry(body, new OnCallbackListener() {
            @Override
            public void onFailure(Throwable throwable) {
                view.lossConnection();
                // Called last on every path so the view learns the request has ended, whether or
                // not an error was shown first.
                view.getPaymentHistoryResponse();
            }

            @Override
            public void onTokenExpire(String error) {
                view.tokenExpire(error);
                view.getPaymentHistoryResponse();
            }

            @Override
            public void onRequestError(String error) {
                view.showAlertMessage(error);
                view.getPaymentHistoryResponse();
            }

            @Override
            public void onBodyError(ResponseBody error) {
                // The error body is not read; it is handled exactly like a network failure.
                view.lossConnection();
                view.getPaymentHistoryResponse();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
                view.getPaymentHistoryResponse();
            }

            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    // The cast assumes the manager hands back a DAOPaymentHistory for this call;
                    // any other type would throw ClassCastException here.
                    DAOPaymentHistory dao = (DAOPaymentHistory) response;
                    // Example: code 200 passes the whole object to getPaymentHistorySuccess, while
                    // code 500 shows dao.getMessage() and the data is dropped.
                    if (dao.getCode() == 200)
                        view.getPaymentHistorySuccess(dao);
                    else
                        view.showAlertMessage(dao.getMessage());
                } else
                    view.lossConnection();
                // Sits outside the if, so it runs after the success, alert or lossConnection
                // branch alike.
                view.getPaymentHistoryResponse();
            }
        });
    }

    @Override
    public void getPaymentList(Context context, BodyGetPaymentByHN body) {
        new PaymentConnectionManager(context, true).callGetPaymentList(body, new OnCallbackListener() {
            @Override
            public void onFailure(Throwable throwable) {
                view.lossConnection();
                view.getPaymentListResponse();
            }

            @Override
            public void onTokenExpire(String error) {
                view.tokenExpire(error);
                view.getPaymentListResponse();
            }

            @Override
            public void onRequestError(String error) {
                view.showAlertMessage(error);
                view.getPaymentListResponse();
            }

            @Override
            public void onBodyError(ResponseBody error) {
                view.lossConnection();
                view.getPaymentListResponse();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
                view.getPaymentListResponse();
            }

            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetPaymentListPSU dao = (DAOGetPaymentListPSU) response;
                    // Logs the whole response as JSON at error level under the tag PAYMENT, before
                    // the code check, so failed responses are logged too.
                    Log.e("PAYMENT",new Gson().toJson(dao));
                    if (dao.getCode() == 200)
                        view.getPaymentListSuccess(dao);
                    else
                        view.showAlertMessage(dao.getMessage());
                } else
                    view.lossConnection();
                // Same end signal as in getPaymentHistory, reached on success, alert or lost
                // connection.
                view.getPaymentListResponse();
            }
        });
    }

    @Override
    public void setUnlock(Context context, BodySetUnlock body) {
        new PaymentConnectionManager(context, true).callSetUnlock(body, new OnCallbackListener() {
            // All five failure handlers here are empty, so a failed unlock produces no view call
            // at all, not even an end signal.
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onTokenExpire(String error) {

            }

            @Override
            public void onRequestError(String error) {

            }

            @Override
            public void onBodyError(ResponseBody error) {

            }

            @Override
            public void onBodyErrorIsNull() {

            }

            @Override
            public void onResponse(Call call, Object response) {
                // A non-null unlock response goes to setUnlockSuccess whatever its code, unlike
                // the two methods above, which check for 200 first.
                if (response != null) {
                    DAOSetUnlock dao = (DAOSetUnlock) response;
                    view.setUnlockSuccess(dao);
                }
            }
        });
    }
}
