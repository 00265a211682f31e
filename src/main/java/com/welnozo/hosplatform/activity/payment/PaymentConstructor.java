/*
 * Declares the contract between the payment screen and its presenter. The presenter side takes a
 * context and a request body for the history, list and unlock calls. The view side receives
 * success data and completion signals, plus connection-loss, message and expired-token outcomes.
 */
package com.welnozo.hosplatform.activity.payment;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PaymentConstructor {
    /**
     * Implemented by PaymentActivity, where the Response methods rebuild the tabs and the Success
     * methods only store data.
     */
    public interface View extends BaseView<PaymentPresenter> {
        void getPaymentHistoryResponse();

        void getPaymentHistorySuccess(DAOPaymentHistory daoPaymentHistory);

        void getPaymentListResponse();

        void getPaymentListSuccess(DAOGetPaymentListPSU daoGetPaymentList);

        void lossConnection();

        void showAlertMessage(String message);

        void tokenExpire(String message);

        void setUnlockSuccess(DAOSetUnlock daoSetUnlock);
    }

    /**
     * PaymentActivity creates a new PaymentPresenter for each list or unlock call instead of
     * reusing one.
     */
    public interface PaymentPresenter extends BasePresenter {
        void getPaymentHistory(Context context, BodyGetPaymentHistory bodyGetPaymentHistory);

        void getPaymentList(Context context, BodyGetPaymentByHN bodyGetPaymentByHN);

        void setUnlock(Context context, BodySetUnlock bodySetUnlock);
    }
}
