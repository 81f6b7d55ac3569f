/*
 * Holds the SDK's repositories and creates each one lazily from a single SDKConfig. One Retrofit
 * instance supplies every API interface. An optional cache under the app's cacheDir backs the two
 * tracking repositories. A PlatformProperties snapshot of device data feeds the creative and
 * analytics repositories. Nothing is built until a repository property is first read, so the
 * Application should be reachable through AdvertisingSDKContextProvider by then; otherwise the
 * cache and the application field end up null.
 */
package tech.belbedex.advertisingsdk.internal.di

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.create
import tech.belbedex.advertisingsdk.api.HashType
import tech.belbedex.advertisingsdk.api.context.AdvertisingSDKContextProvider
import tech.belbedex.advertisingsdk.api.remoteconfig.InitConfig
import tech.belbedex.advertisingsdk.internal.analytics.AnalyticsRepository
import tech.belbedex.advertisingsdk.internal.analytics.AnalyticsRepositoryImpl
import tech.belbedex.advertisingsdk.internal.cache.CacheRepositoryImpl
import tech.belbedex.advertisingsdk.internal.common.PlatformProperties
import tech.belbedex.advertisingsdk.internal.common.SDKConfig
import tech.belbedex.advertisingsdk.internal.media.MediaSource
import tech.belbedex.advertisingsdk.internal.media.SSPMediaSource
import tech.belbedex.advertisingsdk.internal.media.data.repository.TrackingMediaEventsRepositoryImpl
import tech.belbedex.advertisingsdk.internal.media.repository.TrackingMediaEventsRepository
import tech.belbedex.advertisingsdk.internal.openRTB.RTBRetrofitBuilder
import tech.belbedex.advertisingsdk.internal.ssp.data.repository.SSPBannerCreativeRepositoryImpl
import tech.belbedex.advertisingsdk.internal.ssp.data.repository.SSPMediaCreativeRepositoryImpl
import tech.belbedex.advertisingsdk.internal.ssp.data.repository.SSPProductCreativeRepositoryImpl
import tech.belbedex.advertisingsdk.internal.ssp.data.repository.TrackingEventsRepositoryImpl
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.SSPBannerCreativeRepository
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.SSPProductCreativeRepository
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.TrackingEventsRepository
import tech.belbedex.advertisingsdk.internal.utils.Android
import tech.belbedex.advertisingsdk.internal.utils.Constants
import tech.belbedex.advertisingsdk.internal.utils.Secure

/**
 * The SDK's objects, made on first use from the config TechAdvertising.init gives (before init:
 * an empty one). The server addresses are absolute URLs from the InitConfig, so Retrofit's base
 * URL is only a placeholder.
 */
internal class DI(
    val sdkConfig: SDKConfig = SDKConfig(
        invokeRemoteConfig = { InitConfig() }, headers = mapOf(), sessionId = "", storeUrl = "", applicationVersion = null
    )
) {
    // SupervisorJob stops one failed tracking coroutine from cancelling the others launched in
    // this scope. DI itself has no call that cancels it.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Built once and shared by all repositories below. The base URL ends in a slash, which
    // Retrofit requires of a base URL.
    private val retrofit by lazy { RTBRetrofitBuilder.createRetrofit(PLACEHOLDER_URL, sdkConfig.debugMode) }
    // Null when no Application is available at first use. The tracking repositories then receive a
    // null cache.
    private val cacheRepository by lazy {
        AdvertisingSDKContextProvider.getApplication()?.cacheDir?.let { CacheRepositoryImpl(it) }
    }

    // The Android ID is read once, and only its SHA-1 and MD5 hashes are kept. A null ID leaves
    // both hashes null.
    private val platformProperties by lazy {
        val androidId = Android.getAndroidId()
        // ifa is passed as a function, so the advertising ID is read each time it is called, with
        // an empty string when there is none. Every other value is captured once, when this block
        // first runs.
        PlatformProperties(
            application = AdvertisingSDKContextProvider.getApplication(),
            model = Android.getModel(),
            bundleId = Android.getBundleId(),
            deviceType = Android.getDeviceType(),
            pixelRatio = Android.getPixelRatio(),
            operationSystemVersion = Android.getOperationSystemVersion(),
            operationSystemName = "Android",
            maker = Android.getManufacture(),
            screenSize = Android.getRealScreenSize(),
            applicationName = Android.getApplicationName(),
            dpidsha1 = androidId?.let { Secure.hash(it, HashType.SHA_1) },
            dpidmd5 = androidId?.let { Secure.hash(it, HashType.MD5) },
            ifa = { Android.getGoogleAdvertisementId().orEmpty() },
            language = Locale.getDefault().language,
            ip = Android.getIpAddress(),
            userAgent = Android.getUserAgent(),
            sdkName = "AdvertisingSDK",
            sdkVersion = "0.7.2",
        )
    }

    // Takes two Retrofit-made interfaces. Each type is inferred from the constructor parameter it
    // fills.
    val sspBannerCreativeRepository: SSPBannerCreativeRepository by lazy {
        SSPBannerCreativeRepositoryImpl(retrofit.create(), retrofit.create(), sdkConfig, platformProperties)
    }
    val sspProductCreativeRepository: SSPProductCreativeRepository by lazy {
        SSPProductCreativeRepositoryImpl(retrofit.create(), sdkConfig, platformProperties)
    }
    val mediaSource: MediaSource by lazy { SSPMediaSource(SSPMediaCreativeRepositoryImpl(retrofit.create(), sdkConfig)) }
    // Both tracking repositories get the shared IO scope and the cache, which may be null.
    val trackingEventsRepository: TrackingEventsRepository by lazy {
        TrackingEventsRepositoryImpl(scope, retrofit.create(), cacheRepository, sdkConfig)
    }
    val trackingMediaEventsRepository: TrackingMediaEventsRepository by lazy {
        TrackingMediaEventsRepositoryImpl(scope, retrofit.create(), cacheRepository, sdkConfig)
    }
    val analyticsRepository: AnalyticsRepository by lazy {
        AnalyticsRepositoryImpl(PLACEHOLDER_URL + "usage", sdkConfig, platformProperties, Constants.PERIOD_SDK_USAGE_ALERT)
    }

    private companion object {
        const val PLACEHOLDER_URL = "https://NO_PROVIDED_CONFIG/"
    }
}
