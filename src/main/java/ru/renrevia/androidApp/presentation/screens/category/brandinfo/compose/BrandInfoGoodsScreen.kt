/*
 * Connects BrandInfoViewModel to the screen. Its uiState is collected as Compose state, and
 * onVisit runs on every resume. Each state is shown through a cross-fade, with user events
 * forwarded to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.presentation.viewmodels.category.BrandInfoViewModel

@Composable
fun BrandInfoGoodsScreen(
    model: BrandInfoViewModel = viewModel(),
) {
    val screenState by model.uiState.asStateFlow().collectAsMutableState()
    LifecycleEventEffect(
        Lifecycle.Event.ON_RESUME,
        onEvent = model::onVisit,
    )

    AnimatedContent(
        targetState = screenState,
        contentKey = { it.contentKey() },
        transitionSpec = { fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith fadeOut(animationSpec = tween(90)) },
        label = "BrandInfoGoodsScreen",
    ) { screenState ->
        BrandInfoGoodsScreenView(screenState, model::obtainEvent)
    }
}
