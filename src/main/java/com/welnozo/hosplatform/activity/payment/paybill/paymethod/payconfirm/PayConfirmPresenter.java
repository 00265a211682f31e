/*
 * Runs the two payment requests for the confirm screen and turns each outcome into a single view
 * call. Each request builds a new PaymentConnectionManager and passes it a listener that casts the
 * response to the expected DAO. A response with code 200 goes to the matching success method. A
 * non-200 response or a request error is shown as a message. A null response, an error body, a
 * null error body or a failure all count as lost connection, and an expired token goes to
 * tokenExpire.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayConfirmPresenter implements PayConfirmConstructor.PayConfirmPresenter {

    /**
     * Fixed at construction; every callback reports to this view.
     */
    private PayConfirmConstructor.View view;

    public PayConfirmPresenter(PayConfirmConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentQRForSCBEasy(Context context, String paymentId, String verifyRefId, String referent2) {
        new PaymentConnectionManager(context, true).callGetPaymentQR(paymentId, verifyRefId, referent2, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if(object != null){
                    // The cast assumes callGetPaymentQR only delivers a DAOGetPaymentQR; any other
                    // type would throw ClassCastException here.
                    DAOGetPaymentQR data = (DAOGetPaymentQR) object;
                    // Only code 200 counts as success; any other code shows the server's message.
                    if(data.getCode() == 200){
                        view.getPaymentQRForSCBEasySuccess(data);
                    }else {
                        view.showAlertMessage(data.getMessage());
                    }
                }else {
                    // A null response body is treated the same as a dropped connection.
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                // A request error is the one error case that shows its own message instead of the
                // network dialog.
                view.showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String errorMessage) {
                view.tokenExpire(errorMessage);
            }
        });
    }

    @Override
    public void getPaymentConfig(Context context) {
        new PaymentConnectionManager(context, true).callGetPaymentConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if(object != null){
                    // Relies on callGetPaymentConfig delivering a DAOPaymentConfig, in the same
                    // way the QR request above relies on its type.
                    DAOPaymentConfig data = (DAOPaymentConfig) object;
                    if(data.getCode() == 200){
                        // Only code-200 configs reach the view, which is why the activity can
                        // treat a non-null config as valid.
                        view.getPaymentConfigSuccess(data);
                    }else {
                        view.showAlertMessage(data.getMessage());
                    }
                }else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                view.showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String errorMessage) {
                view.tokenExpire(errorMessage);
            }
        });
    }
}
