/*
 * Shows the feedback chat screen: it draws the view from the view model's state, sends UI events
 * to the view model, and acts on one-off actions the view model emits. FeedbackChatListener turns
 * those actions into side effects: it opens a document picker or navigates to the rating route. A
 * picked document is copied into the cache and reported back as an AddFile event, and that cache
 * is cleared when the view model is cleared.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.feedbackchat.presentation.view.FeedbackChatScreenView
import ru.renrevia.androidApp.utils.clearCache
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.copyUriToCache
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenAction
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenEvent
import ru.renrevia.feature.feedbackchat.presentation.viewmodel.FeedbackChatViewModel

@Composable
fun FeedbackChatListener(
    flow: Flow<FeedbackChatScreenAction?>,
    onEvent: (FeedbackChatScreenEvent) -> Unit
) {
    // The latest action is held as state so that the effect below can use it as its key.
    val state = flow.collectAsMutableState()
    val context = LocalContext.current
    // OpenDocument returns null when the user cancels the picker, and the callback ignores that
    // case.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            // The MIME type is guessed from the copied file's name.
            val file = File(copyUriToCache(context, uri))
            // guessContentTypeFromName returns null for an unknown extension or for a name with no
            // extension, so the generic binary type is sent instead; the size is in bytes.
            onEvent(FeedbackChatScreenEvent.AddFile(file.name, file.path, URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream", file.length()))
        }
    }
    // Fires on every ON_START, so OnStart is sent each time the screen comes back to the
    // foreground, not only once.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onEvent(FeedbackChatScreenEvent.OnStart)
    }
    // The effect restarts only when the action value changes, so an action equal to the one
    // already held does not run again.
    LaunchedEffect(state.value) {
        when (val action = state.value) {
            FeedbackChatScreenAction.CloseThankRateSupport -> {}
            is FeedbackChatScreenAction.AddAttachment -> {
                // The picker offers only JPEG, PNG, PDF and Word documents.
                launcher.launch(
                    arrayOf("image/jpeg", "image/png", "application/pdf", "application/msword")
                )
            }

            null -> {}
            is FeedbackChatScreenAction.OpenThankRateSupport -> {
                CommonNavigator.navigate(Route.ThankRateSupport, false)
            }
        }
    }
}

@Composable
fun FeedbackChatScreen(
    chat: Route.FeedbackChat,
    model: FeedbackChatViewModel = koinViewModel<FeedbackChatViewModel> { parametersOf(chat) }
) {
    FeedbackChatScreenView(
        model.state.asStateFlow(),
        model::onEvent
    )
    // Copied attachment files live as long as the view model that lists them.
    val appContext = LocalContext.current.applicationContext
    DisposableEffect(model) {
        // The closeable runs when the view model is cleared, not when this composition leaves, so
        // onDispose has nothing to do. The application context is captured so that the view model
        // does not keep the activity.
        model.addCloseable { clearCache(appContext) }
        onDispose { }
    }
    FeedbackChatListener(flow = model.events.receiveAsFlow(), onEvent = model::onEvent)
}
