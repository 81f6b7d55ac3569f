/*
 * Lays out the vitamins screen as a full-size Box of stacked layers. The body is shown only when
 * not loading, a progress indicator shows while loading, and a toolbar sits above both. All user
 * actions, including the toolbar back press, go through the single obtainEvent callback, so this
 * composable holds no logic of its own.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CircularProgress
import ru.renrevia.androidApp.ui.components.ToolbarView
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenEvent
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenState

@Composable
fun MyVitaminsScreenContent(viewState: MyVitaminsScreenState, obtainEvent: (event: MyVitaminsScreenEvent) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
    ) {
        // Content is hidden while loading; the progress indicator is shown instead
        AnimatedVisibility(!viewState.isLoading, enter = fadeIn(), exit = fadeOut()) {
            MyVitaminsScreenBody(viewState, obtainEvent)
        }
        // Driven by the same isLoading flag as the AnimatedVisibility above, so the body and the
        // spinner swap visibility together.
        CircularProgress(viewState.isLoading)
        // Declared last in the Box, so it is drawn on top of the body and the progress layers; its
        // click lambda sends OnBackClick.
        ToolbarView(title = stringResource(R.string.my_first_aid_bonuses)) {
            obtainEvent(MyVitaminsScreenEvent.OnBackClick)
        }
    }
}
