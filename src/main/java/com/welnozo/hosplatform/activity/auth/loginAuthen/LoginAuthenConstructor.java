package com.welnozo.hosplatform.activity.auth.loginAuthen;

import android.content.Context;

import com.welnozo.hosplatform.activity.auth.dao.DAOGetAuthenURL;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the web login screen and its presenter, which fetches the login page address.
 */
public class LoginAuthenConstructor {

    public interface LoginAuthenPresenter extends BasePresenter {
        void getLoginAuthen(Context context);
    }

    public interface View extends BaseView<LoginAuthenPresenter> {
        void getLoginAuthenSuccess(DAOGetAuthenURL authen);

        void lossConnection();

        void showAlertMessage(String message);

        void tokenExpire(String message);

        /**
         * The server answered with a code other than 200; the message is its own.
         */
        void error998(String message);
    }
}
