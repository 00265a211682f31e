package com.welnozo.hosplatform.activity;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the home screen and its presenter, which releases a payment left locked by an
 * unfinished payment.
 */
public class HomeConstructor {

    public interface HomePresenter extends BasePresenter {
        void setUnlock(Context context, BodySetUnlock body);
    }

    public interface View extends BaseView<HomePresenter> {
        void setUnlockSuccess(DAOSetUnlock data);
    }
}
