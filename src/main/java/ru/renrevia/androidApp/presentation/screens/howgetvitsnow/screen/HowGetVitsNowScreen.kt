package ru.renrevia.androidApp.presentation.screens.howgetvitsnow.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openLinkWithFallback
import ru.renrevia.domain.howgetvitsnow.HowGetVitsNowScreenAction
import ru.renrevia.presentation.viewmodels.howgetvitsnow.HowGetVitsNowViewModel

@Composable
fun HowGetVitsNowScreen(
    viewModel: HowGetVitsNowViewModel
) {
    HowGetVitsNowScreen(
        onEvent = viewModel::obtainEvent
    )
    HowGetVitsNowScreenListener(viewActions = FlowKt.z(viewModel.viewActions))
}

@Composable
fun HowGetVitsNowScreenListener(viewActions: Flow<HowGetVitsNowScreenAction>) {
    val action = viewActions.collectAsMutableState()
    val context = LocalContext.current

    // The effect restarts only when the key changes, so an action equal to the current one does
    // not reopen the link.
    LaunchedEffect(key1 = action.value) {
        when (action.value) {
            is HowGetVitsNowScreenAction.OpenTelegram -> {
                val intentTelegram =
                    "tg://resolve?domain=sample_support_bot"
                val httpsTelegram =
                    "https://t.me/sample_support_bot"
                context.openLinkWithFallback(
                    appUrl = intentTelegram,
                    fallbackUrl = httpsTelegram
                )
            }
            // Null means no action has been collected yet.
            null                                              -> Unit
        }
    }
}
