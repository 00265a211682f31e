/*
 * Sends the pay-bill screen's three requests, building a new PaymentConnectionManager for each
 * call, and turns each callback into one View method. In every call, a null response object, a
 * body error, a null error body and a transport failure all become lossConnection. A request error
 * string becomes showAlertMessage, and token expiry becomes tokenExpire. The calls differ only in
 * how a parsed response is judged: the list call reports just non-200 codes, verification needs
 * code 200 and a true verifyStatus, and the config call passes any 200 config on.
 */
package com.welnozo.hosplatform.activity.payment.paybill;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentList;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentBillPresenter implements PayBillConstructor.PayBillPresenter {
    /**
     * Held for the presenter's lifetime and called from every callback below.
     */
    PayBillConstructor.View view;

    public PaymentBillPresenter(PayBillConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentList(Context context, BodyGetPaymentByHN bodyGetPaymentByHN) {
        // A 200 list response leads to no view call; only non-200 codes and the failure paths
        // report back.
        new PaymentConnectionManager(context,true).callGetPaymentList(bodyGetPaymentByHN, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if(object != null){
                    DAOGetPaymentList data = (DAOGetPaymentList)object;
                    // Any code other than 200 shows the server's message.
                    if(data!=null && data.getCode()!=200){
                        view.showAlertMessage(data.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String s) {
                view.showAlertMessage(s);
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void getPaymentVerify(Context context, BodyGetPaymentVerify bodyGetPaymentVerify) {
        new PaymentConnectionManager(context,true).callGetPaymentVerify(bodyGetPaymentVerify, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if(object != null){
                    DAOGetPaymentVerify data = (DAOGetPaymentVerify)object;
                    // Success needs both code 200 and a true verifyStatus. A 200 with a false
                    // status shows data.getMessage(), as a non-200 code does, so
                    // getPaymentVerifySuccess never receives a failed verification.
                    if(data!=null && data.getCode()== 200){
                        if(data.getVerifyResults().getVerifyStatus()) {
                            view.getPaymentVerifySuccess(data);
                        }else {
                            view.showAlertMessage(data.getMessage());
                        }
                    }else {
                        view.showAlertMessage(data.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String s) {
                view.showAlertMessage(s);
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void getPaymentConfig(Context context) {
        new PaymentConnectionManager(context,true).callGetPaymentConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object object) {
                if(object != null){
                    DAOPaymentConfig data = (DAOPaymentConfig)object;
                    // Only a 200 config reaches the view. Request errors, failures and token
                    // expiry are reported to the view like the other calls.
                    if(data!=null && data.getCode()== 200){
                        view.getPaymentConfigSuccess(data);
                    }else {
                        view.showAlertMessage(data.getMessage());
                    }
                } else {
                    // A null object means no parsed config, which the view treats like a lost
                    // connection and leaves its current config unchanged.
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String s) {
                view.showAlertMessage(s);
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }
}
