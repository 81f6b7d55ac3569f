/*
 * Reads the install referrer string by connecting to the Play install referrer service and turning
 * its callback into a suspend function. The call yields the referrer on success and null on any
 * failure. The connection is closed after the setup callback or when the coroutine is cancelled.
 */
package ru.renrevia.installreferrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.renrevia.utils.installreferrer.IInstallReferrer

internal class InstallReferrer(
    private val context: Context,
) : IInstallReferrer {
    suspend fun getInstallReferrer(): String? = suspendCancellableCoroutine { continuation ->
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        continuation.invokeOnCancellation { referrerClient.endConnection() }
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(
                responseCode: Int
            ) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // The inner runCatching turns a failed referrer read into null; the outer
                        // one swallows an error thrown by resume itself.
                        runCatching {
                            continuation.resume(
                                runCatching { referrerClient.installReferrer.installReferrer }
                                    .getOrNull()
                            )
                        }
                        referrerClient.endConnection()
                    }

                    else -> {
                        continuation.resume(null)
                        referrerClient.endConnection()
                    }
                }
            }

            // Disconnect does not resume, so only the setup callback or cancellation ends the
            // wait.
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}
