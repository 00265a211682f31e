/*
 * Runs the last-referral lookup through ReferralsConnectionManager and hands the outcome to the
 * view. Every non-null reply goes to getLastReferralSuccess with no check of its code. Error
 * bodies, a null reply and transport failures all become lossConnectionLastRefe, and request
 * errors become showAlertMessageLastRefe.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.content.Context;

import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.ReferralsConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReferralPresenter implements ReferralConstructor.ReferralPresenter {

    /**
     * Set once in the constructor; each callback of the lookup reports to it.
     */
    private ReferralConstructor.View view;

    public ReferralPresenter(ReferralConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getLastReferral(Context context, BodyGetLastReferral body) {
        new ReferralsConnectionManager(context, true).callGetLastReferral(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // Only null is tested here, so a reply with a failure code still reaches the
                // success callback.
                if (response != null) {
                    view.getLastReferralSuccess((DAOGetLastReferral) response);
                } else {
                    view.lossConnectionLastRefe();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                view.lossConnectionLastRefe();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnectionLastRefe();
            }

            @Override
            public void onRequestError(String errorMessage) {
                view.showAlertMessageLastRefe(errorMessage);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnectionLastRefe();
            }

            // Token expiry is passed on unchanged, with its message.
            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }
}
