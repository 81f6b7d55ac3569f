/*
 * Checks the profile view model for a signed-in user. The name, phone and point balance set on
 * that user are expected in the view model's state. Four profile rows are then triggered, which
 * should yield exactly three routes and one in-app review request on the event bus.
 */
package ru.renrevia.feature.profile

import ru.renrevia.androidApp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.profile.domain.model.ProfileEvent
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.feature.profile.domain.model.ProfileScreenEvent
import ru.renrevia.feature.profile.presentation.viewmodel.ProfileViewModel

class ProfileTest : AppTest() {
    @Test
    fun theProfileTabShowsTheSignedInUser() {
        // fio and vitBalance set here are the values the state assertions compare against: Анна
        // and 120.
        signIn("+7 (999) 700-00-01").apply { fio = "Анна"; vitBalance = 120 }
        val vm = inject<ProfileViewModel>()
        vm.handleEvent(ProfileScreenEvent.UpdateProfile)
        waitUntil { vm.state.value.isLogin && !vm.state.value.isLoading }
        with(vm.state.value) {
            assertEquals("Анна", userName)
            assertEquals("+7 (999) 700-00-01", userPhone)
            assertEquals(120, vitsAmount)
        }
        // Each signed-in row opens what it stands for: the view model's screen, else the favourites tab or the app's review request.
        val routes = navigatedTo()
        // UNDISPATCHED runs the collection up to its first suspension right away, so it is already
        // listening on EventBus.events before ClickReviewApp is triggered below.
        val reviewAsked = CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.UNDISPATCHED) { EventBus.events.first { it == GlobalEvent.RequestInAppReview } }
        // A row with a non-null event goes to the view model's handleEvent. A row whose event is
        // null falls to the elvis branch and calls open() instead.
        listOf(ProfileEvent.ClickFavorites, ProfileEvent.ClickChooseBank, ProfileEvent.ClickSocialNetwork, ProfileEvent.ClickReviewApp)
            .forEach { it.event?.let(vm::handleEvent) ?: it.open() }
        // Four rows but three routes: ClickReviewApp is expected to show up as the bus event, not
        // as a route.
        waitUntil { routes.size == 3 && reviewAsked.isCompleted }
        assertEquals(listOf(Route.FavoritesMain, Route.Charity, Route.InviteFriends), routes)
    }
}
