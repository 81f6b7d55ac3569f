/*
 * Answers two cache questions about "may be interesting" data: whether the stored timestamp is
 * more than seven days old, and whether the API returns any items for a route and query.
 */
package unnamed

class RecommendationRepository(
    val api: RecommendationApi,
    val keyValueStore: KeyValueStore,
    val settings: SettingsStore
) : RecommendationSource {

    val scope = hm2.c(kotlin.coroutines.e.c(nwb.a(), gb3.a))
    val lock = f57()

    suspend fun isCacheExpired(): Boolean {
        val key = q78("MAY_BE_INTERESTING_KEY")
        val lastUpdate = keyValueStore.get(key, 0L)
        // Expires seven days after the stored timestamp
        return kotlin.math.abs(jf5.a.now().b() - lastUpdate) > 604800000L
    }

    suspend fun hasRecommendations(category: ApiRoute, sourceQuery: String): Boolean {
        val value = api.fetch(FetchTask(category, sourceQuery)).a
        val mayBeInteresting = (if (value is z69) null else value) as KtorMayBeInterestingResponse?
        val prefetchList = mayBeInteresting?.items()
        // A null response, a z69 value, or an empty item list all give false.
        return !prefetchList.isNullOrEmpty()
    }

}
