package ru.renrevia.androidApp.feature.feedbackidea.presentation.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.feedbackidea.presentation.view.FeedbackIdeaScreenView
import ru.renrevia.androidApp.utils.clearCache
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.copyUriToCache
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaScreenAction
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaScreenEvent
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaViewState
import ru.renrevia.feature.feedbackidea.presentation.viewmodel.FeedbackIdeaViewModel

@Composable
fun FeedbackIdeaScreen(model: FeedbackIdeaViewModel = koinViewModel()) {
    val state = model.state.asStateFlow()
    FeedbackIdeaScreenView(flow = state, onEvent = model::onEvent)
    // Copied attachment files live as long as the view model that lists them.
    val appContext = LocalContext.current.applicationContext
    DisposableEffect(model) {
        model.addCloseable { clearCache(appContext) }
        onDispose { }
    }
    val stateView = model.state.asStateFlow()
    // receiveAsFlow delivers each action from the channel to a single collector, so an action is
    // consumed once rather than replayed to every listener.
    val actions = model.events.receiveAsFlow()
    FeedbackIdeaListener(
        state = stateView,
        events = actions,
        text = model.tag,
        onEvent = model::onEvent
    )
}

@Composable
fun FeedbackIdeaListener(
    state: StateFlow<FeedbackIdeaViewState>,
    events: Flow<FeedbackIdeaScreenAction>,
    text: String,
    onEvent: (FeedbackIdeaScreenEvent) -> Unit
) {
    val actionsView by state.collectAsMutableState()
    val actions = remember { mutableStateOf<FeedbackIdeaScreenAction?>(null) }
    LaunchedEffect(events) { events.collect { actions.value = it } }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // OpenDocument returns null when the picker is dismissed; only a chosen uri is copied and
    // forwarded as an attachment, its MIME type guessed from the file name.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            val file = File(copyUriToCache(context, it))
            onEvent(FeedbackIdeaScreenEvent.AddFile(file.name, file.path, URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream", file.length()))
        }
    }

    // Drops focus from any text field once the screen reaches the stopped state.
    LifecycleEventEffect(event = Lifecycle.Event.ON_STOP) {
        focusManager.clearFocus()
    }

    // Keyed on the current action: the effect reruns only when the value changes by equals, so the
    // value is reset to null once handled and an equal action arriving again relaunches it.
    LaunchedEffect(key1 = actions.value) {
        when (actions.value) {
            is FeedbackIdeaScreenAction.AddAttachment -> {
                // The picker offers only these MIME types.
                launcher.launch(
                    arrayOf(
                        "image/jpeg",
                        "image/png",
                        "application/pdf",
                        "application/msword"
                    )
                )
            }

            is FeedbackIdeaScreenAction.OpenSuccessBottomSheet -> {
                // Login flag and number are read from the latest view state at the moment the
                // action is handled.
                CommonNavigator.navigate(
                    Route.FeedbackSuccess(
                        actionsView.isUserLogin,
                        actionsView.feedbackNumber,
                        text
                    ),
                    false
                )
            }

            // No action has arrived yet.
            null -> Unit
        }
        actions.value = null
    }
}
