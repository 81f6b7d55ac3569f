package ru.renrevia.androidApp.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.renrevia.androidApp.utils.ContextExtKt;
import ru.renrevia.androidApp.utils.workers.SwipedPushWorker;
import ru.renrevia.feature.core.domain.model.Message;
import ru.renrevia.feature.core.domain.model.PushJsonKt;

public final class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if ("dismissIntentActionKey".equals(intent != null ? intent.getAction() : null)) {
            String dismissPayload = intent != null ? intent.getStringExtra("dismissIntentKey") : null;
            Message payload;
            try {
                // A missing extra becomes an empty string. That fails to decode, so the payload
                // ends up null.
                String payloadText = dismissPayload == null ? "" : dismissPayload;
                payload = PushJsonKt.getJson().decodeFromString(Message.Companion.serializer(), payloadText);
            } catch (Throwable e) {
                payload = null;
            }
            // Work is enqueued even when decoding failed, using the raw extra. Its unique name
            // includes the message id, so dismissals of the same message share one work name.
            ContextExtKt.enqueueWorker(context, dismissPayload, "SwipePushWorkerTag", "SwipePushWorkerKey", "SwipePushWorker" + (payload != null ? payload.getMessageId() : null), SwipedPushWorker.class);
        }
    }
}
