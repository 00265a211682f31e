/*
 * Fetches the payment methods through PaymentConnectionManager and turns each callback of the
 * request into exactly one call on the view. A response with code 200 goes to
 * getPaymentMethodSuccess. Other codes and request, body or transport errors become alert
 * messages, and a null response or a missing error body counts as a lost connection.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayMethodPresenter implements PayMethodConstructor.PayMethodPresenter{
    private PayMethodConstructor.View view;

    public PayMethodPresenter(PayMethodConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentMethod(Context context) {
        // A new connection manager is created for each fetch, using the context that the activity
        // passes in.
        PaymentConnectionManager connectionManager=new PaymentConnectionManager(context,true);
        connectionManager.callGetPaymentMethod(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is treated as lost connectivity. A non-200 code shows the
                // server's own message, so a code of 500 displays whatever getMessage() returns.
                if(response!=null){
                    DAOPayMethod daoPayMethod = (DAOPayMethod) response;
                    if(daoPayMethod.getCode()==200){
                        view.getPaymentMethodSuccess(daoPayMethod);
                    }else {
                        view.showAlertMessage(daoPayMethod.getMessage());
                    }
                }else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                // Shows a fixed Thai network-error message instead of the body contents; onFailure
                // uses the same text.
                view.showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String error) {
                view.showAlertMessage(error);
            }

            @Override
            public void onFailure(Throwable t) {
                view.showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onTokenExpire(String error) {
                view.tokenExpire(error);
            }
        });
    }
}
