/*
 * Caches one loaded value in a state flow. It loads from the source only when the cache holds null
 * or a refresh is forced.
 */
package unnamed

class StateHolder4(val source: StateSource) : StateHolderBase {
    val cache = ComposeModifiers.mutableStateFlow(null)

    suspend fun getOrLoad(forceRefresh: Boolean): Any? {
        val state = cache
        if (!forceRefresh && state.value != null) {
            return state.value
        }

        val result = source.load()
        // A failed load gives null, which overwrites the cached value, so the next call without a
        // forced refresh loads again.
        val loaded = result.getOrNull()

        // Store the loaded value, retrying until the compare-and-set succeeds
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, loaded)) break
        }
        return state.value
    }
}
