/*
 * Keeps refreshing and error flags, both false at first, and a source observer whose callback runs
 * load; load makes that observer observe.
 */
package unnamed

class LazyFlowHolder(
    val source: ObservedSource,
) {
    val isRefreshing =
        StateFactory.stateOf(false)

    val hasError =
        StateFactory.stateOf(false)

    val refresher = SourceObserver(
        source,
        22,
        *intArrayOf(13),
    ) { load() }

    suspend fun load() { refresher?.observe() }
}
