/*
 * Requests the authentication URL for the web login page and turns the reply into calls on the
 * view. Each getLoginAuthen call creates a new SystemConnectionManager and callback. It runs on
 * the first load, on the network-dialog retry and when the page returns to its login screen. A 200
 * code passes the DAOGetAuthenURL to getLoginAuthenSuccess, and any other code goes to error998.
 * Null replies, body errors and failures all become lossConnection; request errors show their
 * message, and token expiry goes to tokenExpire.
 */
package com.welnozo.hosplatform.activity.auth.loginAuthen;

import android.content.Context;

import com.welnozo.hosplatform.activity.auth.dao.DAOGetAuthenURL;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginAuthenPresenter implements LoginAuthenConstructor.LoginAuthenPresenter{

    private LoginAuthenConstructor.View view;

    public LoginAuthenPresenter(LoginAuthenConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getLoginAuthen(Context context) {

        new SystemConnectionManager(context,true).getAuthenURL(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if(response != null){
                    // The cast relies on getAuthenURL delivering a DAOGetAuthenURL as its response
                    // object.
                    DAOGetAuthenURL daoGetAuthenURL = (DAOGetAuthenURL)response;

                    if(daoGetAuthenURL.getCode() == 200){
                        view.getLoginAuthenSuccess(daoGetAuthenURL);
                    }else{
                        view.error998(daoGetAuthenURL.getMessage());
                    }
                }else {
                    view.lossConnection();
                }
            }
            @Override
            public void onBodyError(ResponseBody requestError) {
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
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });

    }



}
