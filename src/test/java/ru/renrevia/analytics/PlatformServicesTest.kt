/*
 * Checks two paths from the app to the test server set up by AppTest. The first is a tracked page
 * view reaching the server's analytics store. The second is the in-app review request reaching the
 * main view model's actions after several sessions.
 */
package ru.renrevia.analytics

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test
import ru.renrevia.analytics.events.PageViewed
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.model.MainAction
import ru.renrevia.feature.core.domain.usecase.StartSessionUseCase
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class PlatformServicesTest : AppTest() {
    @Test
    fun aTrackedPageViewReachesTheInternalAnalyticsServer() {
        // Tracking does not finish right away, so the test polls the server's store instead of
        // checking at once.
        Analytics.track(PageViewed("/cart/checkout", null))
        waitUntil {
            // Matches only a ViewPage event whose analyticsInfo.pageType is the tracked path.
            // Other events already in the store do not count.
            server.store.analyticsEvents.any {
                it.eventType == "ViewPage" && it.body["analyticsInfo"]?.jsonObject?.get("pageType")?.jsonPrimitive?.content == "/cart/checkout"
            }
        }
    }

    @Test
    fun theAppReviewIsAskedForOnceTheServerWantsIt() {
        val vm = inject<MainActivityViewModel>()
        val asked = AtomicBoolean()
        // The collector is launched before the sessions start, so an early action is not missed.
        // It only sets the flag.
        CoroutineScope(Dispatchers.IO).launch { for (a in vm.events) if (a is MainAction.RequestInAppReview) asked.set(true) }
        // Starts three sessions, waiting for each one in turn, before the review is requested.
        repeat(3) { await { inject<StartSessionUseCase>().startSession() } }
        // Sends the event again on each poll, since the app may not act on the first one. The wait
        // ends once the flag is set, or fails after AppTest's 60 s limit.
        waitUntil { EventBus.send(GlobalEvent.RequestInAppReview); asked.get() }
    }
}
