/*
 * restoreState loads the back stacks only once: it registers this object as the provider for its
 * key, reads a saved bundle and either decodes it or asks the default factory. Later calls return
 * the cached value. saveState encodes that value into a fresh bundle.
 */
package unnamed

import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [SavedStateSource] that saves and restores the navigation back stacks under the
 * "navigation_back_stacks" key of the saved state handle.
 */
public class NavBackStackSaver(
    public val stateStore: NavStateOwner,
    public val serializer: ObjectSerializer,
    public val bundleWriter: ScopeHolder4,
    public val defaultStateFactory: ActionTask,
) : SavedStateSource {

    /**
     * Stays UNSET until restoreState first runs; while it is UNSET, saveState returns an empty
     * bundle.
     */
    public var currentState: Any? = StateMarkers.UNSET

    override fun saveState(): Bundle {
        if (currentState == StateMarkers.UNSET) return BackgroundModifiers.createBundle()
        val value = currentState
        return BackgroundModifiers.createBundle().apply {
            val bundleSaver = BundleSaver(this, bundleWriter)
            bundleSaver.encode(serializer, value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun restoreState(defaultState: Any?, savedStateKey: StateSetting): Any? {
        val handle = stateStore.handle
        if (currentState == StateMarkers.UNSET) {
            handle.providers["navigation_back_stacks"] = this
            val store = handle.values as MutableMap<String, Any?>
            val flows = handle.flows as MutableMap<String, Any?>
            val state = try {
                (flows["navigation_back_stacks"] as MutableStateFlow<Any?>?)?.value ?: store["navigation_back_stacks"]
            } catch (e: ClassCastException) {
                store.remove("navigation_back_stacks")
                handle.liveDatas.remove("navigation_back_stacks")
                flows.remove("navigation_back_stacks")
                null
            } as Bundle?
            currentState = if (state == null) {
                defaultStateFactory.invoke()
            } else {
                BundleDecoding.decode(serializer, state, bundleWriter)
            }
        }
        return currentState
    }
}
