/*
 * Routes navigation requests from anywhere in the app to whichever IMainNavigator is currently
 * attached. Each public call wraps its request in a lambda and launches it on the main dispatcher,
 * where NavigationActionQueue either runs it at once or holds it until setNavigator supplies a
 * navigator. Failures are sent to the EventBus as crash events and logged.
 */
package ru.renrevia.feature.core.domain.navigation

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.logger.Log

object CommonNavigator {

    private val actionQueue = NavigationActionQueue()

    /**
     * Receives throwables that escape a launched block, such as non-Exception throwables the queue
     * does not catch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        handleError(e)
    }

    /**
     * A supervisor job keeps one failed launch from cancelling the scope, so later navigation
     * calls still run.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(
        context = Dispatchers.Main + job + exceptionHandler
    )

    fun navigate(
        route: Route,
        shouldClearBackStack: Boolean = false
    ) {
        Log.d("CommonNavigator navigate: $route")
        performNavigation { navigator ->
            navigator.navigate(route, shouldClearBackStack)
        }
    }

    fun navigateAll(
        vararg routes: Route,
        clearStack: Boolean = false
    ) {
        Log.d("CommonNavigator navigate: ${routes.joinToString()} size = ${routes.size}")
        performNavigation { navigator ->
            navigator.navigateAll(arrayOf(*routes), clearStack)
        }
    }

    /**
     * Replaces the current screen with the route.
     */
    fun replace(
        route: Route,
        shouldClearBackStack: Boolean = false
    ) {
        performNavigation { navigator ->
            navigator.replace(route, shouldClearBackStack)
        }
    }

    fun navigateBack() {
        performNavigation { navigator ->
            navigator.navigateBack()
        }
    }

    private fun performNavigation(action: (IMainNavigator) -> Unit) {
        // Dispatching to Main means the unsynchronized queue is only touched from the main thread.
        scope.launch {
            actionQueue.enqueueOrExecute(action) { e -> handleError(e) }
        }
    }

    private fun handleError(e: Throwable) {
        EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
        Log.d("CommonNavigator error: ${e.message}")
    }

    /**
     * Passing null detaches the navigator; later actions wait in the queue until a new one is set.
     */
    fun setNavigator(navigator: IMainNavigator?) {
        scope.launch {
            actionQueue.setNavigator(navigator) { e -> handleError(e) }
        }
    }
}
