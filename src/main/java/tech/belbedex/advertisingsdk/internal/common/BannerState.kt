/*
 * Tracks, per placement id, whether a banner has been loaded, viewed and tapped, so callers can
 * spot first occurrences. The isFirst queries create an all-false entry on demand, while the setAs
 * calls only change an existing entry. A query must therefore come first, or the mark is dropped.
 */
package tech.belbedex.advertisingsdk.internal.common

import java.util.concurrent.ConcurrentHashMap

internal class BannerState {

    private val state = ConcurrentHashMap<String, State>()

    fun isFirstLoad(placementId: String) = !createIfNeed(placementId).loaded

    fun isFirstView(placementId: String) = !createIfNeed(placementId).viewed

    fun isFirstClick(placementId: String) = !createIfNeed(placementId).tapped

    fun setAsLoaded(placementId: String) {
        state[placementId]?.loaded = true
    }

    fun setAsViewed(placementId: String) {
        state[placementId]?.viewed = true
    }

    fun setAsClicked(placementId: String) {
        state[placementId]?.tapped = true
    }

    private fun createIfNeed(placementId: String): State {
        if (state[placementId] == null)
            state[placementId] = State(false, false, false)

        return state[placementId]!!
    }

    fun clear() {
        state.clear()
    }

    /**
     * Flags are mutated in place on the stored object rather than by replacing the map entry.
     */
    data class State(
        var loaded: Boolean,
        var viewed: Boolean,
        var tapped: Boolean
    )
}
