/*
 * Wires the vitamins view model to the stateless screen content. It collects view state into
 * Compose state and passes it down, then turns each screen event into a navigator call, a view
 * model call, or an analytics event followed by navigation.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.navigation.Route
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenEvent
import ru.renrevia.presentation.viewmodels.vitamins.MyVitaminsViewModel
import ru.renrevia.utils.managers.statictext.StaticTextEnum

@Composable
fun MyVitaminsScreen(model: MyVitaminsViewModel = viewModel()) {
    // collectAsState recomposes this function on every new state emission; the default viewModel()
    // is scoped to the nearest ViewModelStoreOwner.
    val s = model.viewStates.collectAsState().value
    MyVitaminsScreenContent(s) { e ->
        when (e) {
            MyVitaminsScreenEvent.OnBackClick -> CommonNavigator.back()
            MyVitaminsScreenEvent.OpenLoyaltyProgram -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM), false)
            // Pagination is requested by the content itself; the view model decides what the next
            // page is.
            MyVitaminsScreenEvent.LoadNextVitsLog -> model.loadNextVitsLog()
            MyVitaminsScreenEvent.InviteFriendBannerClick -> {
                // The analytics event is sent before navigating, so it is recorded for each banner
                // click.
                Analytics.sendEvent(EVENT_TYPE.CLICK_BANNER, mapOf("page" to AnalyticsInfoPages.USER_VITS_ROOT, "placeType" to "ReferralBanner"))
                CommonNavigator.navigate(Route.InviteFriends, false)
            }
        }
    }
}
