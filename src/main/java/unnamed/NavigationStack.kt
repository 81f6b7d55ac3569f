/*
 * Keeps per-tab back stacks inside a shared ScreenState. navigate either switches to a tab root,
 * trimming its stack and publishing it when it is not already shown, or pushes a sub-page onto the
 * current node. goBack pops the current stack or falls back to previousState, then to initial.
 * Both publish and goBack notify onStateChanged and then call commitPending.
 */
package unnamed

class NavigationStack(
    val stateHolder: ScreenState,
    val onStateChanged: DestinationListener,
) {

    fun commitPending() {
        if (DefaultBadgeProvider.isEnabled()) {
            val noBackstackEntryDescriptor = MapScreenState(false)
            // Runs only while another destination is shown. previousState is dropped if it points
            // to that map state, so goBack cannot return to it, and that state's stack is emptied.
            if (stateHolder.state != noBackstackEntryDescriptor) {
                if (stateHolder.previousState == noBackstackEntryDescriptor) {
                    stateHolder.previousState = null
                }
                StackLookup.stackFor(noBackstackEntryDescriptor, stateHolder.stacks).clear()
            }
        }
    }

    fun publish(destination: Destination) {
        // Entries for which getCustomBrands is true are popped from the top of the current node
        // before switching.
        while (stateHolder.currentEntry()?.let { DeviceParser.getCustomBrands(it) } == true) {
            BackStacks.pop(stateHolder.getCurrentNode())
        }
        // previousState has to be captured before _state is overwritten; otherwise goBack would
        // return to the new destination.
        stateHolder.previousState = stateHolder.state
        stateHolder._state.value = destination
        onStateChanged(destination)
        commitPending()
    }

    fun navigate(destination: Destination, isTabScoped: Boolean) {

        if (isTabScoped) {
            // Pops one entry only when the stack holds more than its root.
            if (stateHolder.getCurrentNode().getStack().size > 1) BackStacks.pop(
                stateHolder.getCurrentNode()
            )
        }

        // Tab root destinations vs. sub-pages
        val newDestination = when (destination) {
            EmptyScreen, ScreenHolder, ScreenAction, HomeScreen, FavoritesMain -> destination
            is MapScreenState -> {
                if (!destination.shouldShowMap) {
                    // A map state that should not show the map becomes MapScreenState(false) and
                    // is treated as a tab root. One that should show the map falls through as a
                    // sub-page.
                    MapScreenState(false)
                } else {
                    null
                }
            }
            else -> null
        }

        // Switching to a tab root destination
        if (newDestination != null) {
            stateHolder.navHost.clear()

            // trim tab stack to only its root
            val dropOlderResult = dropOlder(newDestination)
            val isOnNewTab = stateHolder.state == newDestination

            if (!dropOlderResult && isOnNewTab) {
                // no action needed, already on tab and it's root
                return
            }

            val changeStackStatus = stateHolder.getNodeMap()[newDestination]
            changeStackStatus?.offer(EntryTypes.entryName(newDestination))

            // if currently not on same tab, switch to tab and publish
            if (!isOnNewTab) {
                publish(newDestination)
            }

            return
        }

        if (!DeviceParser.getCustomBrands(destination)) {
            // First pop all matching entries from the top of the stack
            while (stateHolder.currentEntry()?.let { DeviceParser.getCustomBrands(it) } == true) {
                BackStacks.pop(stateHolder.getCurrentNode())
            }
        }

        // Replace the top entry if it is the same kind of single-top destination
        val current = stateHolder.currentEntry()
        // Destinations are compared by runtime class, so a single-top destination of the same type
        // replaces the top entry instead of stacking on it.
        if (current != null && destination is SingleTopDestination && current.javaClass == destination.javaClass) {
            BackStacks.pop(stateHolder.getCurrentNode())
        }

        // add dest to current stack
        stateHolder.getCurrentNode().getStack().add(destination)
    }

    fun goBack() {
        val current = stateHolder.getCurrentNode()
        if (current.getStack().size > 1) {
            BackStacks.pop(current)
            return
        }

        if (stateHolder.navHost.isNotEmpty()) {
            return
        }

        var previousNavDest = stateHolder.previousState
        if (previousNavDest == null) {
            previousNavDest = stateHolder.initial
        }

        // previousState is cleared before the equality check, so it is used up even when no change
        // follows.
        stateHolder.previousState = null

        if (stateHolder.state == previousNavDest) {
            // already showing the previous destination
            return
        } else {
            stateHolder._state.value = previousNavDest
        }

        onStateChanged(previousNavDest)
        commitPending()
    }

    fun dropOlder(newDestination: Destination): Boolean {
        val currentScreenState = StackLookup.stackFor(
                        newDestination, stateHolder.stacks
        )
        var needsCleanup = false
        // A stack of three entries gets two pops and returns true; a stack of one entry or none
        // returns false.
        while (currentScreenState.getStack().size > 1) {
            needsCleanup = true
            BackStacks.pop(currentScreenState)
        }
        return needsCleanup
    }
}
