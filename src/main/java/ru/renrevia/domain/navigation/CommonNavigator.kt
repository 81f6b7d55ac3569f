/*
 * Sends navigation requests from anywhere in the app to one shared navigator, which is assigned
 * from outside through the mutable navigator property. Every public method first reports a crash
 * event if no navigator is set, then launches its work on the main-thread scope. There the
 * navigator is reached through safe calls, so nothing navigates while it is null. Exceptions
 * inside each launched block are reported through the event bus and logged, and anything that
 * escapes reaches the shared handler, which does the same.
 */
package ru.renrevia.domain.navigation

import ru.renrevia.feature.core.domain.navigation.Route
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.renrevia.androidApp.domain.navigation.MainNavigatorImpl
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.logger.Log

object CommonNavigator {


    /**
     * Receives throwables that escape a launched block, such as errors that are not Exceptions,
     * because each block catches only Exception.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            EventBus.send(
                GlobalEvent.SendCrashlyticsEvent(
                    exception
                )
            )
            Log.write("CommonNavigator: CoroutineExceptionHandler caught: ${exception.message}")
        }
    }

    /**
     * Immediate main dispatching runs a launch at once when the caller is already on the main
     * thread; the SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + exceptionHandler)
    /**
     * Must be assigned before navigating; until then every call is reported as a crash event and
     * has no navigation effect.
     */
    var navigator: MainNavigatorImpl? = null

    fun navigate(route: Route, clearBackStack: Boolean) {
        Log.write("CommonNavigator navigate: $route")
        // The null check only reports; execution still continues into the launch.
        if (navigator == null) {
            EventBus.send(GlobalEvent.SendCrashlyticsEvent(Exception("Navigator is not set in CommonNavigator.")))
        }
        scope.launch {
            try {
                navigator?.navigateTo(route, clearBackStack)
            } catch (e: Exception) {
                EventBus.send(
                    GlobalEvent.SendCrashlyticsEvent(
                        e
                    )
                )
                Log.write("Error: CommonNavigator navigate: ${e.message}")
            }
        }
    }

    fun navigate(routes: Array<Route>, clearBackStack: Boolean) {
        val appendedStrings = routes.joinToString()
        Log.write("CommonNavigator navigate: $appendedStrings size = ${routes.size}")
        if (navigator == null) {
            EventBus.send(
                GlobalEvent.SendCrashlyticsEvent(
                    Exception("Navigator is not set in CommonNavigator.")
                )
            )
        }
        scope.launch {
            try {
                // The routes are copied, so changes the caller makes to its array before a
                // deferred launch runs do not alter the sequence. With clearBackStack, e() runs
                // first, then each route is navigated in order: for example, [A, B] goes to A and
                // then B. An empty array navigates nowhere.
                navigator?.let { nav ->
                    val array = routes.copyOf()
                    val navController = nav.navController
                    if (clearBackStack)navController.e()
                    for (route in array){
                        navController.navigate(route)
                    }
                }
            } catch (e: Exception) {
                EventBus.send(
                    GlobalEvent.SendCrashlyticsEvent(
                        e
                    )
                )
                Log.write("Error: CommonNavigator navigate: ${e.message}")
            }
        }
    }

    /**
     * Delegates to syncBottomNavigation on the navigator; nothing here touches the controller
     * directly.
     */
    fun navigateBackWithRestore() {
        if (navigator == null) {
            EventBus.send(GlobalEvent.SendCrashlyticsEvent(Exception("Navigator is not set in CommonNavigator.")))
        }
        scope.launch {
            try {
                navigator?.syncBottomNavigation()
            } catch (e: Exception) {
                EventBus.send(
                    GlobalEvent.SendCrashlyticsEvent(
                        e
                    )
                )
                Log.write("Error: CommonNavigator navigate: ${e.message}")
            }
        }
    }
    /**
     * Calls e() on the navigator's controller, the same call the route-array overload makes before
     * navigating when clearBackStack is set.
     */
    fun navigateUp(){
        if (navigator == null) {
            EventBus.send(GlobalEvent.SendCrashlyticsEvent(Exception("Navigator is not set in CommonNavigator.")))
        }
        scope.launch {
            try {
               navigator?.navController?.e()
            } catch (e: Exception) {
                EventBus.send(
                    GlobalEvent.SendCrashlyticsEvent(
                        e
                    )
                )
                Log.write("Error: CommonNavigator navigate: ${e.message}")
            }
        }
    }

   fun popUpTo(route: Route,inclusive:Boolean){
       if (navigator == null) {
           EventBus.send(GlobalEvent.SendCrashlyticsEvent(Exception("Navigator is not set in CommonNavigator.")))
       }
       scope.launch {
           try {

               navigator?.let { nav ->
                   val navController = nav.navController
                   navController.b.let {
                       // This local route shadows the parameter. The value from g(route) is what q
                       // receives, together with inclusive and a fixed false, and c() runs only
                       // when q returns true.
                       val route = it.g(route)
                       if (it.q(route,inclusive,false))it.c()
                   }
               }

           } catch (e: Exception) {
               EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
               Log.write("Error: CommonNavigator navigate: ${e.message}")
           }
       }

    }
}
