package com.welnozo.hosplatform.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.StoreData;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Started once from the splash screen and kept alive (START_STICKY) for the whole app session.
 * When the user removes the app from the recent tasks while bills are locked for payment (a
 * verify reference is stored by StoreData.unlockRef), it asks the server to unlock them, so the
 * bills do not stay locked until the server's own timeout.
 */
public class StickyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        String reference = StoreData.with(this).getUnlockRef();
        // Nothing is locked, or the user is no longer logged in and the request would be refused.
        if (reference.equals("") || StoreData.with(this).getApiToken().equals("")) {
            stopSelf();
            return;
        }

        BodySetUnlock body = new BodySetUnlock();
        body.setHospitalNumber(StoreData.with(this).getHnNo());
        body.setReference(reference);
        body.setCitizenId(StoreData.with(this).getCitizenId());

        new PaymentConnectionManager(this, true).callSetUnlock(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                DAOSetUnlock result = (DAOSetUnlock) response;
                // The reference is kept when the server refuses, so the next payment screen
                // still unlocks it.
                if (result.getCode() == 200) {
                    StoreData.with(StickyService.this).unlockRef("");
                }
                stopSelf();
            }

            @Override
            public void onBodyError(ResponseBody responseBodyError) {
                stopSelf();
            }

            @Override
            public void onBodyErrorIsNull() {
                stopSelf();
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.e("StickyService unlock failed: " + t.getMessage());
                stopSelf();
            }

            @Override
            public void onRequestError(String message) {
                stopSelf();
            }

            @Override
            public void onTokenExpire(String message) {
                stopSelf();
            }
        });
    }
}
