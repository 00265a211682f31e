package com.welnozo.hosplatform.activity.referrals;

import android.content.Context;

import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the new-referral screen and its presenter, which looks up the patient's last
 * referral to pre-fill the form.
 */
public class ReferralConstructor {

    public interface ReferralPresenter extends BasePresenter {
        void getLastReferral(Context context, BodyGetLastReferral body);
    }

    public interface View extends BaseView<ReferralPresenter> {
        /**
         * Any parsed reply, whatever its code; the view checks the code itself.
         */
        void getLastReferralSuccess(DAOGetLastReferral response);

        void lossConnectionLastRefe();

        void showAlertMessageLastRefe(String msg);

        void tokenExpire(String message);
    }
}
