/*
 * Static helpers subscribe the device to a Firebase Cloud Messaging topic, or unsubscribe it, by
 * topic name and log each success.
 */
package com.welnozo.hosplatform.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.welnozo.hosplatform.util.Logger;

public class FCM {

    public static void subscribe(String name) {
        // Only success is observed here. A failed subscription produces no log and no callback.
        FirebaseMessaging.getInstance().subscribeToTopic(name).addOnSuccessListener(aVoid -> {
            Logger.i("\uD83D\uDD25 Subscribe to " + name + " OK !");
        });

    }

    public static void unsubscribe(String name) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(name).addOnSuccessListener(aVoid -> {
            Logger.i("\uD83D\uDD25 Unsubscribe to " + name + " OK !");
        });
    }
}
