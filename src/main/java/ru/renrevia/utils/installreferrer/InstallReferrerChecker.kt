/*
 * Reports a first-install analytics event once, on a background coroutine. checkInstallReferrer
 * reads two DataStore flags to decide whether to run, and marks the event sent before doing any
 * slow work. It then gathers the referrer, installer package, store name and campaign, and reports
 * them both to the backend repository and to Analytics. If the backend call fails, the sent flag
 * is cleared so a later call retries. Dependencies are resolved from Koin when the object is
 * constructed, so Koin must already be started.
 */
package ru.renrevia.utils.installreferrer

import android.os.Build

import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.FirstInstall
import ru.renrevia.androidApp.buildConfig.BuildConfigInfo
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.repository.IInternalAnalyticRepository
import ru.renrevia.installreferrer.InstallReferrer
import ru.renrevia.utils.PlatformConfiguration

class InstallReferrerChecker(
    private val installReferrer: InstallReferrer,
    private val source: String
) : KoinComponent {
    /**
     * SupervisorJob stops one failed launch from cancelling the scope. Nothing here cancels the
     * scope, so launched work outlives the caller.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dataStore: IAppDataStore = get()
    private val analyticRepository: IInternalAnalyticRepository = get()
    private val platformConfig: PlatformConfiguration = get()

    fun checkInstallReferrer() {
        scope.launch {
            // True while the onboarding flag is unset or false, meaning onboarding has not been
            // seen yet.
            val installAnalyticsSent =
                !dataStore.getValue(booleanPreferencesKey("pref_onboadring_seen"), false)
            val sentAnalytics = dataStore.getValue(booleanPreferencesKey("INSTALL_ANALYTICS_KEY"), false)

            // Continues only when onboarding has not been seen and the install event is not yet
            // marked sent. Once onboarding is seen, nothing is reported.
            if (!installAnalyticsSent || sentAnalytics) return@launch
            // The flag is set before the slow work so later calls return early. It is reset below
            // on failure.
            dataStore.saveValue(booleanPreferencesKey("INSTALL_ANALYTICS_KEY"), true)

            val referrer = installReferrer.getInstallReferrer()
            val context =
                platformConfig.platformConfig.context
            val packageManager = context.packageManager
            val packageName = context.packageName

            var installingPackageName: String? = null

            // Any exception leaves installingPackageName null. API 30 and up uses
            // getInstallSourceInfo; older APIs use the deprecated call.
            runCatching {
                installingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val sourceInfo = packageManager.getInstallSourceInfo(packageName)
                    sourceInfo.installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getInstallerPackageName(packageName)
                }
            }

            // Store keys with no mapping are reported as "Unknown".
            val store = storeNames[BuildConfigInfo.getStore] ?: "Unknown"
            val campaign = platformConfig.platformConfig.getCampaign()

            val response = analyticRepository.sendInstallAnalyticEvent(
                store = store,
                installReferrer = referrer,
                installingPackage = installingPackageName
            )

            val exception = response.exceptionOrNull()
            // This event is tracked whether or not the backend call succeeded. On success,
            // errorMessage is the text "null".
            Analytics.track(
                FirstInstall(
                    installReferrer = referrer,
                    store = store,
                    appInstaller = installingPackageName,
                    source = source,
                    campaign = campaign,
                    isSuccess = response.isSuccess.toString(),
                    errorMessage = exception?.message.toString()
                )
            )

            // Clearing the flag lets the next checkInstallReferrer call send again.
            if (exception != null)
                dataStore.saveValue(booleanPreferencesKey("INSTALL_ANALYTICS_KEY"), false)
        }
    }
}
