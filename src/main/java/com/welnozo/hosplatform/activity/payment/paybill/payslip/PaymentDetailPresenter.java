/*
 * Runs the payment screen's server calls and turns each outcome into one call on the attached
 * view. Every method builds a new PaymentConnectionManager, sends one request and maps the
 * callbacks the same way. A non-null response with code 200 goes to the matching success method,
 * and any other code shows the server message. A null response, a body error, a null error body or
 * a failure reports lost connection, a request error shows its own text, and an expired token goes
 * to tokenExpire. getPaymentDetail, getPaymentVerify and setUnlock depart from this pattern, as
 * noted at each.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodyGetUnPaidDetail;
import com.welnozo.hosplatform.activity.payment.body.BodySetPayment;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetPayment;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentDetailPresenter implements PaymentDetailConstructor.PaySlipPresenter{
    /**
     * The view that every outcome is reported to. The constructor sets it and every callback uses
     * it, so it must still be usable when a pending request answers.
     */
    PaymentDetailConstructor.View view;

    public PaymentDetailPresenter(PaymentDetailConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentConfig(Context context) {
        // Fetches the payment configuration and passes the whole DAOPaymentConfig to the view on
        // code 200.
        new PaymentConnectionManager(context, true).callGetPaymentConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is reported as lost connection rather than as an error message,
                // the same as a failed call.
                if (response != null) {
                    DAOPaymentConfig daoPaymentConfig = (DAOPaymentConfig) response;
                    // Only code 200 counts as success. Any other code shows the server's message
                    // as an alert: a reply with code 400 and a message text shows that text.
                    if (daoPaymentConfig.getCode() == 200) {
                        view.getPaymentConfigSuccess(daoPaymentConfig);
                    } else {
                        view.showAlertMessage(daoPaymentConfig.getMessage());
                    }
                } else {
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
            public void onRequestError(String errorMessage) {
                // Here a request error is the one failure that shows its own message text instead
                // of the lost-connection state.
                view.showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void getPaymentUnpaidDetail(Context context, BodyGetUnPaidDetail bodyGetUnPaidDetail) {
        // Sends the unpaid-detail request built by the caller and hands the whole
        // DAOGetPaymentUnpaidDetail to the view on code 200.
        new PaymentConnectionManager(context, true).callGetPaymentUnpaidDetail( bodyGetUnPaidDetail, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    // The cast expects the manager to return this DAO type for this call. Any
                    // other type would throw ClassCastException inside the callback.
                    DAOGetPaymentUnpaidDetail daoGetPaymentUnpaidDetail = (DAOGetPaymentUnpaidDetail) response;
                    if (daoGetPaymentUnpaidDetail.getCode() == 200){
                        view.getPaymentUnpaidDetail(daoGetPaymentUnpaidDetail);
                    }else{
                        view.showAlertMessage(daoGetPaymentUnpaidDetail.getMessage());
                    }
                } else {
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
            public void onRequestError(String errorMessage) {
                view.showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void setPayment(Context context, BodySetPayment bodySetPayment) {
        // Submits the payment. Success carries no data: the view is only told that the server
        // answered with code 200.
        new PaymentConnectionManager(context, true).callSetPayment(bodySetPayment, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOSetPayment daoSetPayment = (DAOSetPayment) response;
                    if (daoSetPayment.getCode() == 200) {
                        view.setPaymentSuccess();
                    } else {
                        view.showAlertMessage(daoSetPayment.getMessage());
                    }
                } else {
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
            public void onRequestError(String errorMessage) {
                view.showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void getPaymentDetail(Context context, BodyGetPaymentDetail bodyGetPaymentDetail) {
        // Requests the DAOGetPaymentDetail that PaymentDetailAdapter reads its rows from. A 200
        // reply gives the full object to the view.
        new PaymentConnectionManager(context, true).callGetPaymentDetail(bodyGetPaymentDetail, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetPaymentDetail daoGetPaymentDetail = (DAOGetPaymentDetail) response;

                    // The whole response is serialised with Gson and written to the error log
                    // under the PAYMENTDETAIL tag before the code is checked. Every non-null reply
                    // is logged this way, successful or not.
                    Log.e("PAYMENTDETAIL", new Gson().toJson(daoGetPaymentDetail));
                    if (daoGetPaymentDetail.getCode() == 200) {
                        view.getPaymentDetailSuccess(daoGetPaymentDetail);
                    } else {
                        // Unlike the other calls, a non-200 code here goes to getPaymentDetailNull
                        // with the server message instead of a plain alert.
                        view.getPaymentDetailNull(daoGetPaymentDetail.getMessage());
                    }
                } else {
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
            public void onRequestError(String errorMessage) {
                view.showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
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
        // Verifies the payment. Success needs both code 200 and a true verify status.
        new PaymentConnectionManager(context, true).callGetPaymentVerify(bodyGetPaymentVerify, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetPaymentVerify daoGetPaymentVerify = (DAOGetPaymentVerify) response;
                    if (daoGetPaymentVerify.getCode() == 200) {
                        // A 200 reply whose verify status is false shows the server message as an
                        // alert, just like a non-200 reply. For example, code 200 with status
                        // false shows the message, not success. A null verify results object
                        // throws NullPointerException here.
                        if (daoGetPaymentVerify.getVerifyResults().getVerifyStatus()){
                            view.getPaymentVerifySuccess(daoGetPaymentVerify);
                        }else{
                            view.showAlertMessage(daoGetPaymentVerify.getMessage());
                        }
                    } else {
                        view.showAlertMessage(daoGetPaymentVerify.getMessage());
                    }
                } else {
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
            public void onRequestError(String errorMessage) {
                view.showAlertMessage(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void setUnlock(Context context, BodySetUnlock bodySetUnlock) {
        // Sends the unlock request and reports only success: a 200 reply passes DAOSetUnlock to
        // setUnlockSuccess.
        new PaymentConnectionManager(context, true).callSetUnlock(bodySetUnlock, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOSetUnlock daoSetUnlock = (DAOSetUnlock) response;
                    // Any other code, a null response, and every error or token-expiry callback
                    // below make no view call at all. The view hears nothing unless the unlock
                    // succeeded.
                    if (daoSetUnlock.getCode() == 200) {
                        view.setUnlockSuccess(daoSetUnlock);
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

            // Even an expired token is not passed to tokenExpire for this call.
            @Override
            public void onTokenExpire(String message) {

            }
        });
    }
}
