/*
 * Binds the feedback success route to its screen by getting a FeedbackSuccessViewModel from Koin
 * with the route as a parameter, then rendering the stateless view with the route's login flag and
 * feedback number and turning its two callbacks into view model events.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.view.FeedbackSuccessScreen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackSuccessScreenEvent
import ru.renrevia.feature.feedbackhelp.presentation.viewmodel.FeedbackSuccessViewModel

/**
 * The model default resolves through Koin with the route as a parameter, so any caller can pass
 * its own model instead.
 */
@Composable
fun FeedbackSuccessScreen(
    success: Route.FeedbackSuccess,
    model: FeedbackSuccessViewModel = koinViewModel(parameters = { parametersOf(success) }),
) {
    // Calls the stateless overload with the route's fields; the lambdas forward history and close
    // clicks to the view model.
    FeedbackSuccessScreen(
        success.isUserLogin,
        success.feedbackNumber,
        { model.handleEvent(FeedbackSuccessScreenEvent.OpenHistory) },
        { model.handleEvent(FeedbackSuccessScreenEvent.Back) }
    )
}
