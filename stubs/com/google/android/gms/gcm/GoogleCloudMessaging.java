// Stand-in for Google Cloud Messaging (com.google.android.gms:play-services-gcm, not served by the
// registry; no Google services are reachable here): registration hands out a locally made id.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging sInstance;
    private String mRegistrationId;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleCloudMessaging();
        }
        return sInstance;
    }

    public synchronized String register(String... senderIds) throws IOException {
        if (mRegistrationId == null) {
            mRegistrationId = "local-" + UUID.randomUUID();
        }
        return mRegistrationId;
    }
}
