/*
 * Singleton entry point that sets up the SDK through init. It builds the DI container from an
 * SDKConfig, then sets up remote config and the logger. If an application context is available, it
 * also registers a network listener, and it marks the SDK initialized last. Any failure along the
 * way is logged, not thrown, so callers never see an exception from init.
 */
package tech.belbedex.advertisingsdk.api

import tech.belbedex.advertisingsdk.api.context.AdvertisingSDKContextProvider
import tech.belbedex.advertisingsdk.api.remoteconfig.InitConfig
import tech.belbedex.advertisingsdk.internal.common.SDKConfig
import tech.belbedex.advertisingsdk.internal.di.DI
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.utils.Android
import tech.belbedex.advertisingsdk.internal.utils.HeadersUtil

object TechAdvertising : CommonAdvertising() {
    var uid: String? = null

    /**
     * Initialize SDK functionality.
     */
    fun init(
        storeUrl: String,
        sessionId: String,
        debugMode: Boolean = false,
        headers: Map<String, () -> String>? = null,
        initConfig: InitConfig? = null,
        remoteConfigUrl: String? = null
    ) {
        try {

            // Header suppliers are invoked once here, so later changes to their values do not
            // reach SDKConfig, while getRemoteConfig stays deferred inside the lambda.
            di = (
                DI(
                    SDKConfig(
                        invokeRemoteConfig = { getRemoteConfig() },
                        headers = HeadersUtil.processHostHeaders(headers?.mapValues { it.value() }
                            ?: mapOf()),
                        sessionId = sessionId,
                        debugMode = debugMode,
                        storeUrl = storeUrl,
                        applicationVersion = Android.getHostApplicationVersion()
                    )
                )
            )

            initRemoteConfig(
                initConfig,
                remoteConfigUrl,
                headers
            )

            initLogger()

            AdvertisingSDKContextProvider.application?.let {
                initNetworkListener(it)
            }

            // Reached only if every step above succeeded, so a throw leaves the flag at its
            // previous value.
            wasInitialized = true
        } catch (throwable: Throwable) {
            SKLogger.e(message = "Unable to initialize library", throwable = throwable)
        }
    }
}
