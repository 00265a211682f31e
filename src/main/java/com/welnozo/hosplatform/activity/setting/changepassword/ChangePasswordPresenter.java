/*
 * Requests a change-password link for the stored patient and routes each network outcome to the
 * view. getChangePasswordLink builds a request body holding the HnNo value from StoreData and
 * hands it to SystemConnectionManager, and an anonymous listener maps the reply. A
 * DAOGetChangePasswordURL with code 200 goes to getChangePasswordLinkSuccess, and any other code
 * shows the server message. A request error shows its message, token expiry is passed to
 * tokenExpire, and every other failure becomes lossConnection. The view is held from construction
 * and used by every callback.
 */
package com.welnozo.hosplatform.activity.setting.changepassword;

import android.content.Context;

import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.StoreData;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChangePasswordPresenter implements ChangePasswordConstructor.ChangePasswordPresenter {

    private ChangePasswordConstructor.View view;

    public ChangePasswordPresenter(ChangePasswordConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getChangePasswordLink(Context context) {
        BodyGetChangePasswordURL bodyGetChangePasswordURL = new BodyGetChangePasswordURL();
        bodyGetChangePasswordURL.setHnNo(StoreData.with(context).getHnNo());
        SystemConnectionManager mConnect = new SystemConnectionManager(context, true);
        mConnect.getChangePasswordURL(bodyGetChangePasswordURL, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is reported as a lost connection rather than as a server error.
                if (response != null) {
                    DAOGetChangePasswordURL data = (DAOGetChangePasswordURL) response;
                    // Only code 200 counts as success; a reply with code 500, for example, shows
                    // its message text instead.
                    if (data.getCode() == 200) {
                        view.getChangePasswordLinkSuccess(data);
                    } else {
                        view.showAlertMessage(data.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errBody) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            // A request error carries a message string, so it is shown as an alert rather than
            // reported as a lost connection.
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
