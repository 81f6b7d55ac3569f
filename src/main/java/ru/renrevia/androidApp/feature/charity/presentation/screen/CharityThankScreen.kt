/*
 * Shows the thank-you view for a donation, taking the points from the route's donatedVits and
 * going back to the previous screen when closed.
 */
package ru.renrevia.androidApp.feature.charity.presentation.screen

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.charity.presentation.view.CharityThankView
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun CharityThankScreen(screen: Route.CharityThank) {
    CharityThankView(
        points = screen.donatedVits,
        onClose = {
            CommonNavigator.navigateBack()
        }
    )
}
