/*
 * Loads settings only when they are stale or a reload is forced, keeping the last reload time in
 * preferences. A fetch reloads when that time is at least one hour (3,600,000 ms) old, or when the
 * request is forced. After each reload it writes the current time back.
 */
package unnamed

import kotlin.math.abs

class ExpiringSettingsGate(
    private val flagSource: SettingsSource,
    private val prefStore: PreferenceStore
): SettingsGate {

    override suspend fun fetchSetting(request: SettingsRequest): Result<SettingsSnapshot> {
        val requiresReload = isStale() || request.isForced()
        val result = flagSource.getOrLoad(requiresReload)
        if (requiresReload) cacheNow()
        return Result.success(result)
    }

    private suspend fun cacheNow() {
        val time = WallClock.instance.now().epochMillis()
        prefStore.write(StringWrapper("SETTINGS_KEY"), time)
    }

    private suspend fun isStale(): Boolean {
        val lastSyncTime = prefStore.read(StringWrapper("SETTINGS_KEY"), 0L)
        val now = WallClock.instance.now()
        // A missing timestamp reads as 0, so the first fetch is stale. Because of abs, a stored
        // time an hour or more in the future is also stale.
        return abs(now.epochMillis() - lastSyncTime) >= CACHE_TIMEOUT_MS
    }

    private companion object {
        const val CACHE_TIMEOUT_MS = (1000 * 60 * 60)
    }
}
