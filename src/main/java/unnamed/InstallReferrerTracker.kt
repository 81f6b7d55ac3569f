/*
 * Reports the install referrer once per fresh install. It checks two preference flags and marks
 * the report as in progress. It then reads the referrer through a Play Install Referrer callback
 * bridged into a coroutine, sends it to the repository and logs an analytics event with the
 * outcome. The in-progress flag is reset whenever reading or sending fails, so a later call tries
 * again.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun trackInstallReferrer(
    platform: PlatformConfiguration,
    store: PreferenceStore,
    app: AppHolder,
    repo: ReferrerRepository,
    analyticsKey: String,
) {
    // Only a fresh install (onboarding not seen yet) that has not been reported yet is tracked.
    if (store.get(booleanPreferencesKey("pref_onboadring_seen"), false) || store.get(booleanPreferencesKey("INSTALL_ANALYTICS_KEY"), false)) return

    // Set before the slow work so another run returns early at the check above; cleared again
    // below if reading or sending fails.
    store.set(booleanPreferencesKey("INSTALL_ANALYTICS_KEY"), true)

    // Turns the listener callback into a suspending result, so a failure while reading arrives as
    // a failed Result and is not thrown.
    val referrerResult = suspendCancellableCoroutine<Result<String>> { continuation ->
        val referrerClient = InstallReferrerClient.newBuilder(app.context).build()
        // If the waiting coroutine is cancelled, the connection is closed, because the setup
        // callback may then never resume it.
        continuation.invokeOnCancellation { referrerClient.endConnection() }
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // The response code is not checked here; any exception raised while reading the
                // referrer is caught into the Result.
                continuation.resume(runCatching { referrerClient.installReferrer.installReferrer })
                referrerClient.endConnection()
            }

            // A disconnect resumes nothing, so the wait ends only through the setup callback or
            // through cancellation.
            override fun onInstallReferrerServiceDisconnected() = Unit
        })
    }
    // A failed read clears the flag and returns without sending or logging anything.
    val referrerId = referrerResult.getOrElse {
        store.set(booleanPreferencesKey("INSTALL_ANALYTICS_KEY"), false)
        return
    }
    val storeName = AndroidUtils.getInstallerPackageName(platform.platformConfig.app)
    // Falls back to "Unknown" when the store name map has no entry for this key.
    val marketName = StoreNameMap.getStoreNames()["rustoreGms"] ?: "Unknown"
    val version = platform.platformConfig.getVersionName()
    val result = repo.sendReferrer(
        data = referrerId,
        storeName = marketName,
        storeSource = storeName
    )
    ApAnalytics.track(
        InstallAnalyticsEvent(
            id = referrerId,
            store = marketName,
            storeSource = storeName,
            analyticsKey = analyticsKey,
            version = version,
            isSuccess = result.isSuccess.toString(),
            errorMessage = result.exceptionOrNull()?.message.toString()
        )
    )

    // The event is logged on success and on failure alike, but only a failed send clears the flag
    // so that a later run retries.
    if (result.exceptionOrNull() != null) {
        store.set(booleanPreferencesKey("INSTALL_ANALYTICS_KEY"), false)
    }
}
