package ru.renrevia.androidApp.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.text.c;

import ru.renrevia.androidApp.utils.workers.SwipedPushWorker;

import unnamed.Failure;
import unnamed.JsonFormat;
import unnamed.JsonProvider;
import unnamed.KSerializer;
import unnamed.MiscUtils;
import unnamed.NotificationPayload;
import unnamed.SpacerComposables;

public final class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (c.m(intent != null ? intent.getAction() : null, "dismissIntentActionKey", false)) {
            String dismissPayload = intent != null ? intent.getStringExtra("dismissIntentKey") : null;
            Object decoded;
            try {
                JsonFormat json = JsonProvider.instance;
                // A missing extra becomes an empty string. That fails to decode, so the payload
                // ends up null.
                String payloadText = dismissPayload == null ? "" : dismissPayload;
                decoded = (NotificationPayload) json.decodeFromString((KSerializer) NotificationPayload.Companion.serializer(), payloadText);
            } catch (Throwable e) {
                decoded = new Failure(e);
            }
            NotificationPayload payload = (NotificationPayload) (decoded instanceof Failure ? null : decoded);
            // Work is enqueued even when decoding failed, using the raw extra. Its unique name
            // includes the payload tag, so dismissals with the same tag share one work name.
            SpacerComposables.enqueueWork(context, dismissPayload, "SwipePushWorkerTag", "SwipePushWorkerKey", MiscUtils.concatTwo("SwipePushWorker", payload != null ? payload.tag : null), SwipedPushWorker.class);
        }
    }
}
