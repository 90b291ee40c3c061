// Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging),
// which needs Google Play services to deliver. A plain Service: whoever delivers a push (a run
// playing FCM) calls onMessageReceived with a RemoteMessage, and onNewToken with a new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
