/*
 * Makes the stub server treat the current session as dropped and checks the app's reaction to it.
 * Every stored session's lastSeen is set to zero, then the profile check is called twice. The Gone
 * route must appear exactly once, and creating GoneViewModel must lead to the home route. A final
 * profile check must succeed on the renewed session.
 */
package ru.renrevia.feature.gone

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel
import ru.renrevia.feature.gone.presentation.viewmodel.GoneViewModel

class SessionGoneTest : AppTest() {
    @Test
    fun aSessionTheServerDroppedShowsTheGoneDialogOnce_whichRenewsItAndGoesHome() {
        // Created first, before the session is dropped, so it is in place when the first failing
        // check comes back.
        inject<MainActivityViewModel>()
        val routes = navigatedTo()
        val profile = inject<IProfileRepository>()
        // The first check runs while the session is still fresh.
        await { profile.checkNeedReview() }
        server.store.sessions.values.forEach { it.lastSeen = 0 }
        // Two failing checks in a row: the count below requires that they open the Gone route only
        // once.
        repeat(2) { await { profile.checkNeedReview() } }
        waitUntil { Route.Gone in routes }
        inject<GoneViewModel>()
        waitUntil { Route.Renrevia in routes }
        assertEquals(1, routes.count { it == Route.Gone })
        // The session renewed through the gone dialog lets the same call succeed again.
        assertEquals(true, await { profile.checkNeedReview() }.isSuccess)
    }
}
