/*
 * Declares the view and presenter contracts for fetching a change-password link, where the
 * presenter's getChangePasswordLink reports each outcome back through one of the view's four
 * callbacks.
 */
package com.welnozo.hosplatform.activity.setting.changepassword;

import android.content.Context;

import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class ChangePasswordConstructor {

    public interface View extends BaseView<ChangePasswordPresenter> {

        void showAlertMessage(String appointmentDetailRequest);

        void tokenExpire(String message);

        void lossConnection();

        void getChangePasswordLinkSuccess(DAOGetChangePasswordURL data);

    }

    public interface ChangePasswordPresenter extends BasePresenter {

        void getChangePasswordLink(Context context);

    }

}
