package ru.renrevia.androidApp.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.AppReviewDelegate
import ru.renrevia.feature.core.domain.model.MainAction
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel

/**
 * Root of the main activity's content: the theme, the navigation shell from the start screen the
 * view model resolves (onboarding or home), and the error banners over it.
 */
@Composable
fun App() {
    // Activity-scoped, so this is the view model the activity itself feeds with its events.
    val model: MainActivityViewModel = koinViewModel()
    val startDestination by model.startDestinationState.collectAsState()
    val activity = LocalContext.current as AppCompatActivity
    val appReview = remember(activity) { AppReviewDelegate().apply { initReviewManager(activity) } }
    RenreviaTheme {
        startDestination?.let { state ->
            MainNavDisplay(
                model = model,
                startRoute = state.startDestination,
                onAction = { action -> if (action is MainAction.RequestInAppReview) appReview.requestReview() },
            )
        }
        ErrorBannerHost()
    }
}
