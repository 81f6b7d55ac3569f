/*
 * Receives Firebase Cloud Messaging pushes and token updates. The constructor resolves the token
 * provider and the messaging delegate from the global Koin container, so the container must
 * already be started when the service is created. Each push's data map is encoded to JSON and
 * decoded into a Message, then handed to the delegate. A new token is passed straight to the token
 * provider.
 */
package ru.renrevia.fcm;


import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;

import com.google.firebase.messaging.RemoteMessage;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import ru.renrevia.androidApp.feature.notification.domain.notifications.MessagingDelegate;
import ru.renrevia.feature.core.domain.model.Message;
import ru.renrevia.feature.core.domain.model.PushJsonKt;
import ru.renrevia.feature.core.domain.push.IPushTokenProvider;

public final class RenreviaMessagingService extends FirebaseMessagingService implements KoinComponent {
    public final IPushTokenProvider tokenHandler;
    public final MessagingDelegate pushHandler;

    public RenreviaMessagingService() {
        // Resolved eagerly at construction. If startKoin has not run in this process, Koin's
        // global context throws here.
        this.tokenHandler = getKoin().get(JvmClassMappingKt.getKotlinClass(IPushTokenProvider.class), null, null);
        this.pushHandler = getKoin().get(JvmClassMappingKt.getKotlinClass(MessagingDelegate.class), null, null);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Json json = PushJsonKt.getJson();
        // The string data entries, without system keys.
        HashMap<String, String> map = new HashMap<>(remoteMessage.getData());
        // The string map goes through JSON so kotlinx serialization can map its entries onto
        // Message fields.
        String encoded = json.encodeToString(BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), map);
        Message pushData;
        // Any decoding failure, such as a missing required field, is swallowed, and null is passed
        // on to handlePush.
        try {
            pushData = json.decodeFromString(Message.Companion.serializer(), encoded);
        } catch (Throwable e) {
            pushData = null;
        }
        // Drops pushes addressed to a channel the user has turned off, enqueues the work and
        // shows the notification.
        this.pushHandler.handlePush(pushData, this.getApplicationContext());
    }

    @Override
    public final void onNewToken(String token) {
        // Forwards each refreshed token to the token provider unchanged.
        this.tokenHandler.setToken(token);
    }
}
