package ru.renrevia.fcm;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;

import ru.renrevia.androidApp.utils.workers.MessageReceivedPushWorker;

import unnamed.BuiltinSerializers;
import unnamed.CacheManager;
import unnamed.ClassReferences;
import unnamed.ColorUtils2;
import unnamed.CoroutineDispatch;
import unnamed.CoroutineScopeImpl;
import unnamed.CreationExtras;
import unnamed.DeliveryCoroutine;
import unnamed.EventDispatcher;
import unnamed.Failure;
import unnamed.GroupChildMap;
import unnamed.JsonFormat;
import unnamed.JsonProvider;
import unnamed.KSerializer;
import unnamed.KoinComponent;
import unnamed.MiscUtils;
import unnamed.NotificationHelper;
import unnamed.NotificationPayload;
import unnamed.PairSerializer;
import unnamed.PushChannelManager;
import unnamed.RemoteMessage;
import unnamed.SpacerComposables;
import unnamed.StringSerializer;
import unnamed.TokenProvider;
import unnamed.TokenSupplier;

/**
 * Firebase entry point for incoming pushes and token refreshes.
 */
public final class RenreviaMessagingService extends FirebaseMessagingService implements KoinComponent {
    public final TokenSupplier tokenHandler;
    public final NotificationHelper pushHandler;

    public RenreviaMessagingService() {
        // Both handlers are resolved at construction, so the DI container must already be started
        // when the service is created.
        this.tokenHandler = (TokenSupplier) ((CreationExtras) ((EventDispatcher) KoinComponent.koin().d).e).get(ClassReferences.kotlinClass(TokenSupplier.class), null, null);
        this.pushHandler = (NotificationHelper) ((CreationExtras) ((EventDispatcher) KoinComponent.koin().d).e).get(ClassReferences.kotlinClass(NotificationHelper.class), null, null);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        JsonFormat json = JsonProvider.instance;
        // Collect the string data entries, skipping system keys.
        if (remoteMessage.data == null) {
            BaseBundle bundle = remoteMessage.bundle;
            GroupChildMap data = new GroupChildMap(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string values are dropped.
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            // Cached on the message, so the bundle is scanned only once.
            remoteMessage.data = data;
        }
        HashMap map = new HashMap<>(remoteMessage.data);
        StringSerializer stringSerializer = StringSerializer.instance;
        // The string map goes through JSON so kotlinx serialization can map its entries onto
        // NotificationPayload fields.
        String encoded = json.encodeToString(new PairSerializer(BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)), map);
        Object decoded;
        try {
            JsonFormat decoder = JsonProvider.instance;
            decoded = (NotificationPayload) decoder.decodeFromString((KSerializer) NotificationPayload.Companion.serializer(), encoded);
        } catch (Throwable e) {
            decoded = new Failure(e);
        }
        // A payload that fails to decode becomes null. The push is still enqueued, with the
        // channel check skipped.
        NotificationPayload pushData = (NotificationPayload) (decoded instanceof Failure ? null : decoded);
        Context context = this.getApplicationContext();
        NotificationHelper helper = this.pushHandler;
        CoroutineScopeImpl dispatcher = helper.dispatcher;
        String channelId;
        if (pushData != null) {
            channelId = pushData.channelId;
        } else {
            channelId = null;
        }
        // Drop pushes addressed to a channel the user has turned off.
        channelCheck: {
            // A null or empty channel id skips the check and delivers normally.
            if (channelId != null && channelId.length() != 0) {
                PushChannelManager channelManager = helper.channelManager;
                String requestedChannel = pushData.channelId;
                if (requestedChannel != null && requestedChannel.length() != 0) {
                    NotificationChannel notificationChannel = channelManager.notificationManager.getNotificationChannel(requestedChannel);
                    // Delivery goes ahead when the channel does not exist or its importance is not
                    // 0 (IMPORTANCE_NONE, a channel the user has blocked).
                    if (notificationChannel == null || notificationChannel.getImportance() != 0) {
                        break channelCheck;
                    }
                }
                // A push for a blocked channel is logged and handed to CoroutineDispatch, then
                // returns before any work is enqueued.
                CacheManager.getInstance().log(new IllegalStateException(MiscUtils.concatTwo("Push received for disabled channel: ", pushData.channelId)));
                ColorUtils2.launch(dispatcher, null, null, new CoroutineDispatch(helper, null, 12), 3);
                return;
            }
        }
        Object serialized;
        try {
            JsonFormat encoder = JsonProvider.instance;
            // A null payload encodes as the JSON literal null. If encoding fails, the worker
            // receives a null string.
            serialized = encoder.encodeToString((KSerializer) BuiltinSerializers.nullable(NotificationPayload.Companion.serializer()), pushData);
        } catch (Throwable e) {
            serialized = new Failure(e);
        }
        // The unique work name includes the payload tag, so pushes with the same tag share one
        // work name.
        SpacerComposables.enqueueWork(context, (String) (serialized instanceof Failure ? null : serialized), "PushWorkerTag", "PushWorkerKey",
                MiscUtils.concatTwo("PushWorker", pushData != null ? pushData.tag : null), MessageReceivedPushWorker.class);
        ColorUtils2.launch(dispatcher, null, null, new DeliveryCoroutine(helper, pushData, context, null, 0), 3);
    }

    /**
     * A new token is pushed straight into the provider's token state.
     */
    @Override
    public final void onNewToken(String token) {
        ((TokenProvider) this.tokenHandler).tokenState.update(token);
    }
}
