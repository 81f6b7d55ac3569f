/*
 * Collects UI events and turns each into a state update, a screen change, an effect dispatched as
 * a button plus a payload, or a navigation command on the event bus; any event not listed goes to
 * the fallback handler. The shared state holder receives false when loading ends and the error
 * object on failure, so its value type is Any?.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RouteEventHandler(
    private val screen: ScreenHolder,
    private val effects: EffectDispatcher,
    private val route: String,
    private val fallbackHandler: (Event) -> Unit,
    private val state: MutableStateHolder<Any?>,
    private val source: EventSource
) : FlowCollector<Event> {

    override suspend fun emit(event: Event) {
        when (event) {
            is LoadingEvent -> if (!event.enabled) {
                state.value = false
                screen.stateHolder.run {
                    val current = current()
                    val root = root

                    // Leave the empty screen and return to the root one
                    if (current == EmptyScreen) {
                        // The pending screen is dropped together with the switch, so the holder is
                        // left pointing only at the root.
                        pending = null
                        currentHolder.value = root
                        screen.onStateChanged(root)
                    }

                    // This runs even when the current screen is not the empty one, so a queued
                    // switch to the empty screen is discarded whenever loading stops.
                    if (pending == EmptyScreen) {
                        pending = null
                    }

                    // Clear the controllers of every top-level screen except the current one
                    val keepActive = setOf(HomeScreen, CatalogScreen, EmptyScreen)
                    // current() is called again here, so after the switch above the screen kept is
                    // whatever the holder now reports, not the value captured earlier.
                    keepActive.filterNot { it == current() }.forEach { (controllers[it])?.clear() }
                }
            } else {
                // When loading starts, the pending screen is committed and the shared state is
                // left untouched.
                screen.commitPending()
            }

            is ErrorEvent -> {
                state.value = event.error
            }

            is SearchEvent -> effects.dispatch(ButtonDefault, ErrorReporter)
            is ClearEvent -> effects.dispatch(ButtonAction, ServerDate)
            is ReloadEvent -> effects.dispatch(ButtonDialog, PopularSearchIntent(source = source))

            is OpenUrlEvent -> effects.dispatch(
                ButtonAlert(event.url),
                OpenProductEvent(source = source, event = event)
            )

            is BackEvent -> effects.dispatch(ButtonDivider, ErrorReporter)
            // Matched by equality rather than by type, so only that single instance takes this
            // branch.
            CloseEvent -> effects.dispatch(ButtonWarning, ErrorReporter)
            DismissEvent -> effects.dispatch(ButtonInfo, ErrorReporter)
            ShareEvent -> effects.dispatch(ButtonIcon(route), ErrorReporter)
            is SessionExpiredEvent -> EventBus.post(NavigationCommand(RouteType.SessionExpired), false)
            is WaitlistEvent -> EventBus.post(NavigationCommand(RouteType.Waitlist), false)
            is FavoritesEvent -> EventBus.post(NavigationCommand(RouteType.Favorites), false)
            is ReviewEvent -> EventBus.post(NavigationCommand(RouteType.Review), false)
            else -> fallbackHandler(event)
        }
    }
}
