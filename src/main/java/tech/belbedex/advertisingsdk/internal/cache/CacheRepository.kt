/*
 * Defines the contract for storing, removing and listing cached requests.
 */
package tech.belbedex.advertisingsdk.internal.cache

import tech.belbedex.advertisingsdk.internal.cache.model.CachedRequest

internal interface CacheRepository {
    suspend fun put(value: CachedRequest)
    suspend fun remove(value: CachedRequest)
    fun getAll(): List<CachedRequest>
}
