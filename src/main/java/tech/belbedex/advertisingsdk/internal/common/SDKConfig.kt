package tech.belbedex.advertisingsdk.internal.common

import tech.belbedex.advertisingsdk.api.remoteconfig.InitConfig

/**
 * What TechAdvertising.init was given: the host's headers (User-Agent completed), session, store
 * link and version, and the way to the server addresses (initConfig waits for the remote config).
 */
internal data class SDKConfig(
    val invokeRemoteConfig: suspend () -> InitConfig,
    val headers: Map<String, String>,
    val sessionId: String,
    val debugMode: Boolean = false,
    val storeUrl: String,
    val applicationVersion: String?
) {
    val hostAppVersion: String? get() = applicationVersion

    suspend fun initConfig(): InitConfig = invokeRemoteConfig()
}
