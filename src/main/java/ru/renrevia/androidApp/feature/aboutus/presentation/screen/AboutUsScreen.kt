/*
 * Connects the about-us view model to the screen. User events go from the view to onEvent, and the
 * model's events channel is read as a flow whose latest action becomes a side effect: opening a
 * link, or opening the Telegram channel.
 */
package ru.renrevia.androidApp.feature.aboutus.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.feature.aboutus.presentation.view.AboutUsView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.androidApp.utils.openUrlWithFallback
import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenAction
import ru.renrevia.feature.aboutus.presentation.viewmodel.AboutUsViewModel

@Composable
fun AboutUsScreen(
    model: AboutUsViewModel = koinViewModel()
) {
    AboutUsListener(model.events.receiveAsFlow())
    AboutUsView(model::onEvent)
}

@Composable
private fun AboutUsListener(flow: Flow<AboutUsScreenAction?>){
    val action : AboutUsScreenAction? by flow.collectAsMutableState()
    val context = LocalContext.current

    // Compose compares effect keys with equals, so the effect restarts only when the collected
    // action differs from the previous one.
    LaunchedEffect(action){
        when(val action = action){
            is AboutUsScreenAction.OpenUrl ->{
                context.openUrl(action.url)
            }

            is AboutUsScreenAction.OpenTelegram ->{
                // Passes both a tg: deep link and an https address for the same channel, and
                // leaves the choice between them to openUrlWithFallback.
                openUrlWithFallback(
                    context,
                    deepLink = "tg://resolve?domain=aptekaru_official",
                    fallbackUrl = "https://t.me/aptekaru_official",
                )
            }

            null -> Unit
        }
    }
}
