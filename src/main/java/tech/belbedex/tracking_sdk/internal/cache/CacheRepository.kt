/*
 * The storage contract for cached requests. Storing suspends, but reading everything does not.
 */
package tech.belbedex.tracking_sdk.internal.cache

import tech.belbedex.tracking_sdk.internal.cache.model.CachedRequest

interface CacheRepository {
    suspend fun put(value: CachedRequest)
    fun getAll(): List<CachedRequest>
}
