/*
 * Fetches the payment QR through PaymentConnectionManager and maps each outcome of the request
 * onto one PaymentQRConstructor.View method. A non-null response with code 200 goes to
 * getPaymentQRSuccess, and other codes show the response message. A null response, an error body,
 * a missing error body or a transport failure all become lossConnection. Request errors show their
 * message, and token expiry is passed to tokenExpire.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentQRPresenter implements PaymentQRConstructor.PayMethodPresenter {

  private PaymentQRConstructor.View view;

  public PaymentQRPresenter(PaymentQRConstructor.View view) {
    this.view = view;
  }

  @Override
  public void getPaymentQR(
      final Context context, String logPaymentId, String verifyRefId, String reference2) {
    // A new connection manager is created for each call, using the caller's context.
    PaymentConnectionManager paymentConnectionManager = new PaymentConnectionManager(context, true);
    paymentConnectionManager.callGetPaymentQR(
        logPaymentId,
        verifyRefId,
        reference2,
        new OnCallbackListener() {
          @Override
          public void onResponse(Call call, Object object) {
            if (object != null) {
              // The cast relies on callGetPaymentQR delivering a DAOGetPaymentQR.
              DAOGetPaymentQR qr = (DAOGetPaymentQR) object;
              if (qr.getCode() == 200) {
                view.getPaymentQRSuccess(qr);
              } else {
                view.showAlertMessage(qr.getMessage());
              }
            } else {
              view.lossConnection();
            }
          }

          @Override
          public void onBodyError(ResponseBody body) {
            view.lossConnection();
          }

          @Override
          public void onBodyErrorIsNull() {
            view.lossConnection();
          }

          @Override
          public void onRequestError(String message) {
            // Unlike the other error paths, this one shows the message instead of the retry
            // dialog.
            view.showAlertMessage(message);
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
}
