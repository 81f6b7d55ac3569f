package tech.belbedex.tracking_sdk.internal.di

import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.context.TechTrackerContextProvider
import tech.belbedex.tracking_sdk.internal.cache.CacheRepositoryImpl
import tech.belbedex.tracking_sdk.internal.network.RetrofitClient
import tech.belbedex.tracking_sdk.internal.network.TechApiClient
import tech.belbedex.tracking_sdk.internal.network.TechApiService

/**
 * The tracker's objects, made on first use: the API client sends through Retrofit and caches
 * failed requests in the application's cache folder (none while the application is not known).
 */
internal class DI {
    val techApiClient: TechApiClient by lazy {
        TechApiClient(
            apiService = RetrofitClient(TechTracker.options?.debugMode ?: false).create<TechApiService>(),
            cacheRepository = TechTrackerContextProvider.getApplication()?.cacheDir?.let { CacheRepositoryImpl(it) },
            headers = TechTracker.headers
        )
    }
}
