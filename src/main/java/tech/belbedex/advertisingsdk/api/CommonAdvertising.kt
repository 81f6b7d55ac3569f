/*
 * Holds the shared runtime state of the advertising SDK: one coroutine scope, the DI container and
 * the resolved InitConfig. initRemoteConfig either stores a caller-supplied config or builds
 * remote and local repositories and fetches a RemoteConfigDTO; both paths assign initConfig inside
 * remoteConfigJob. getRemoteConfig joins that job before reading initConfig, so initRemoteConfig
 * has to run first. The network listener, logger level and usage analytics are set up by separate
 * calls.
 */
package tech.belbedex.advertisingsdk.api

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.api.context.AdvertisingSDKContextProvider
import tech.belbedex.advertisingsdk.api.remoteconfig.InitConfig
import tech.belbedex.advertisingsdk.internal.connection.NetworkMonitoringUtil
import tech.belbedex.advertisingsdk.internal.di.DI
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.remoteconfig.RemoteConfig
import tech.belbedex.advertisingsdk.internal.remoteconfig.core.RemoteConfigContext
import tech.belbedex.advertisingsdk.internal.remoteconfig.dto.RemoteConfigDTO
import tech.belbedex.advertisingsdk.internal.remoteconfig.dto.toInitConfig
import tech.belbedex.advertisingsdk.internal.remoteconfig.initRemoteConfig
import tech.belbedex.advertisingsdk.internal.remoteconfig.network
import tech.belbedex.advertisingsdk.internal.remoteconfig.storage
import tech.belbedex.advertisingsdk.internal.utils.DateUtils

open class CommonAdvertising {
    /**
     * Logs any uncaught exception from coroutines in commonScope under SDK_TAG.
     */
    internal val commonCoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        SKLogger.e(SDK_TAG, "[ERROR]", exception)
    }
    /**
     * SupervisorJob keeps one failed child, such as the config fetch, from cancelling sibling
     * launches like usage analytics; all work runs on the IO dispatcher.
     */
    internal val commonScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + commonCoroutineExceptionHandler,
    )
    /**
     * Assigned only by the first two branches of initRemoteConfig; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfigJob: Job
    internal var di = DI()

    internal lateinit var initConfig: InitConfig
    /**
     * The setter logs the success message on every assignment, false included.
     */
    internal var wasInitialized = false
        set(value) {
            field = value
            SKLogger.i("TechAdvertising", "AdvertisingSDK v0.7.2 has been initialized successfully")
        }


    /**
     * Only logs an error; it neither throws nor stops the caller.
     */
    internal fun checkInitialization() {
        if (!wasInitialized) {
            SKLogger.e("TechAdvertising", "[ERROR] TechAdvertising class wasn't initialize")
        }
    }

    /**
     * If the job ended without assigning initConfig, the lateinit read below throws.
     */
    internal suspend fun getRemoteConfig(): InitConfig =
        withContext(commonScope.coroutineContext) {
            checkInitialization()
            // wait for completion
            remoteConfigJob.join()
            initConfig
        }

    internal fun initNetworkListener(applicationContext: Context) {
        NetworkMonitoringUtil(applicationContext).let {
            it.registerNetworkRequest()
            it.checkNetworkState()
        }
    }

    /**
     * Reads debugMode from TechAdvertising.di, not from this instance's di.
     */
    internal fun initLogger() {
        SKLogger.setLoggingLevel(
            if (TechAdvertising.di.sdkConfig.debugMode) SKLogger.LogLevel.DEBUG else SKLogger.LogLevel.ERROR,
        )
    }

    internal fun initRemoteConfig(
        initConfig: InitConfig?,
        remoteConfigUrl: String?,
        headers: Map<String, () -> String?>?,
    ) {
        // A supplied InitConfig takes precedence, and remoteConfigUrl and headers are then
        // ignored.
        if (initConfig != null) {
            remoteConfigJob = commonScope.launch {
                this@CommonAdvertising.initConfig = initConfig
                SKLogger.d(this@CommonAdvertising.initConfig.toString())
            }
        } else if (!remoteConfigUrl.isNullOrEmpty()) {
            initRemoteConfig {
                val core = this as RemoteConfigContext
                val network = core.network(
                    remoteConfigUrl,
                    headers?.mapValues { (_, value) -> value() },
                )
                // If application or its externalCacheDir is null, string interpolation yields the
                // path "null/configs".
                val storage = core.storage(
                    "${
                        AdvertisingSDKContextProvider.application?.externalCacheDir?.absolutePath
                    }/configs",
                )
                initRemoteResource(RemoteConfigDTO::class.java) {
                    resourceLocalRepository = storage
                    resourceRemoteRepository = network
                }
            }

            val rc = RemoteConfig.of(RemoteConfigDTO::class.java)

            remoteConfigJob = commonScope.launch {
                // On success, fetched values are activated first; a null from get() or
                // toInitConfig only logs an error and leaves initConfig unassigned.
                rc.fetch({
                    rc.activateFetched()

                    rc.get()?.toInitConfig()?.let { this@CommonAdvertising.initConfig = it } ?: run {
                        SKLogger.e(SDK_TAG, "Failed to fetch remote config")
                    }
                    SKLogger.d(this@CommonAdvertising.initConfig.toString())
                }) {
                    throw it
                }
            }
        } else {
            // No job is created on this path.
            SKLogger.e(
                SDK_TAG,
                "No url configuration provided. You must provide base url or remote config url",
            )
        }
    }

    internal fun sendUsageAnalytics() {
        // Fire-and-forget; "undefined" is sent when the current date string is null.
        commonScope.launch {
            di.analyticsRepository.sendUsageAnalyticsAlert(
                DateUtils.getCurrentDateTime() ?: "undefined",
            )
        }
    }

    companion object {
        const val SDK_TAG = "TechAdvertising"
    }
}
