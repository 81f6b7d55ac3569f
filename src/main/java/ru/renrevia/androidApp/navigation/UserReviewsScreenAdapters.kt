package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.userreviews.presentation.screen.UserReviewsScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** The user's own reviews; the screen takes its view model from Koin. */
@Composable
internal fun UserReviewsScreenAdapter(key: Route.UserReviews, csp: Any) {
    UserReviewsScreen()
}
