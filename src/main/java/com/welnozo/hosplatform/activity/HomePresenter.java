package com.welnozo.hosplatform.activity;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomePresenter implements HomeConstructor.HomePresenter {

    private HomeConstructor.View view;

    public HomePresenter(HomeConstructor.View view) {
        this.view = view;
    }

    @Override
    public void setUnlock(Context context, BodySetUnlock body) {
        // The unlock runs in the background of the home screen: only a 200 reply reaches the view
        // and every failure stays silent.
        new PaymentConnectionManager(context, true).callSetUnlock(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOSetUnlock daoSetUnlock = (DAOSetUnlock) response;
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

            @Override
            public void onTokenExpire(String message) {

            }
        });
    }
}
