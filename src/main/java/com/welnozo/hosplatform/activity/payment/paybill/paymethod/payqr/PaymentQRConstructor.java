/*
 * Pairs the presenter and view contracts for the payment QR screen. The presenter fetches a QR for
 * three payment references, and the view methods report the outcome: the QR data, a connection
 * loss, a server message or an expired token.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PaymentQRConstructor {
  public interface PayMethodPresenter extends BasePresenter {

    void getPaymentQR(
        Context context, String logPaymentId, String verifyRefId, String reference2);
  }

  public interface View extends BaseView<PayMethodPresenter> {

    void getPaymentQRSuccess(DAOGetPaymentQR qr);

    void lossConnection();

    void showAlertMessage(String message);

    void tokenExpire(String message);
  }
}
