/*
 * Turns the callback-based Firebase token task into a suspend call whose result is null on any
 * failure. At construction it launches one coroutine in the given scope. That coroutine requests
 * the token once and passes the result, which may be null, to the provider that PushTokenBridge
 * resolves.
 */
package ru.renrevia.push

import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.koin.core.component.get

import ru.renrevia.androidApp.App
import ru.renrevia.feature.core.domain.push.IPushTokenProvider
import ru.renrevia.feature.core.domain.push.ITokenRequester
import ru.renrevia.feature.core.domain.push.PushTokenBridge

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TokenRequester(app: App, scope: CoroutineScope) : ITokenRequester {
    init {
        scope.launch {
            val token = requestToken()
            // runCatching drops any failure from resolving the provider or storing the token, so
            // the launched coroutine never throws.
            runCatching { PushTokenBridge.get<IPushTokenProvider>().setToken(token) }
        }
    }

    override suspend fun requestToken(): String? = suspendCancellableCoroutine { cont ->
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    cont.resume(it.result)
                } else {
                    cont.resume(null)
                }
            }
        } catch (e: Exception) {
            // An exception thrown before the listener is attached is recorded and turned into a
            // null result, so the caller never sees it.
            FirebaseCrashlytics.getInstance().recordException(e)
            cont.resume(null)
        }
    }
}
