/*
 * Shows the feedback help view and runs its side effects. FeedbackHelpListener collects one-shot
 * actions from the view model's event channel and carries them out by opening the system document
 * picker or navigating to the order chooser or the success sheet. A picked document is copied into
 * the app cache and sent back as an AddFile event, and the cache is cleared when the view model
 * closes.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.view.FeedbackHelpScreenView
import ru.renrevia.androidApp.utils.clearCache
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.copyUriToCache
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpScreenAction
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpScreenEvent
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpViewState
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.feature.feedbackhelp.presentation.viewmodel.FeedbackHelpViewModel

@Composable
fun FeedbackHelpScreen(
    route: Route.FeedbackHelp,
    viewModel: FeedbackHelpViewModel = koinViewModel(
        parameters = { parametersOf(route) }),
) {
    FeedbackHelpScreenView(
        state = viewModel.state,
        onEvent = viewModel::onEvent
    )

    // Copied attachment files live as long as the view model that lists them.
    val appContext = LocalContext.current.applicationContext
    // The effect is keyed on the view model, so cleanup is registered again only for a new view
    // model instance; onDispose stays empty because leaving composition must not delete files the
    // view model still lists.
    DisposableEffect(viewModel) {
        viewModel.addCloseable { clearCache(appContext) }
        onDispose { }
    }

    // When the name gives no known type, the generic octet-stream type is used, and the size sent
    // is the copied file's length in bytes.
    FeedbackHelpListener(
        viewModel.ownerTag,
        onFileCopied = { path ->
            // The MIME type is guessed from the copied file's name.
            val file = File(path)
            viewModel.onEvent(FeedbackHelpScreenEvent.AddFile(file.name, path, URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream", file.length()))
        },
        actions = viewModel.events.receiveAsFlow(),
        state = viewModel.state
    )
}

@Composable
fun FeedbackHelpListener(
    ownerTag: String,
    onFileCopied: (containerPath: String) -> Unit,
    actions: Flow<FeedbackHelpScreenAction>,
    state: StateFlow<FeedbackHelpViewState>
) {

    val viewState by state.collectAsMutableState()
    // receiveAsFlow hands each queued action to one collector only, and the latest action is held
    // here as state.
    val action by actions.collectAsMutableState()

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // The picker gives a null Uri when nothing is chosen, and then no copy and no event happen;
    // otherwise the cache path returned by copyUriToCache is reported.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri ->
            uri?.let { onFileCopied(copyUriToCache(context, it)) }
        }
    )

    // Focus is cleared each time the lifecycle reaches ON_STOP, so a focused text field does not
    // keep focus while the screen is stopped.
    LifecycleEventEffect(event = Lifecycle.Event.ON_STOP) {
        focusManager.clearFocus()
    }

    LaunchedEffect(action) {
        when (val newAction = action) {
            is FeedbackHelpScreenAction.AddAttachment -> {
                // The picker only offers JPEG, PNG, PDF and Word document types.
                launcher.launch(
                    arrayOf(
                        "image/jpeg",
                        "image/png",
                        "application/pdf",
                        "application/msword",
                    )
                )
            }

            is FeedbackHelpScreenAction.OpenOrdersChooser -> {
                // When nothing is selected, the selection type falls back to
                // SelectedOrderType.None and the order id to null; all values are read from the
                // latest collected state.
                CommonNavigator.navigate(
                    Route.FeedbackChooseOrder(
                        selectedType = viewState.selectedOrder?.first ?: SelectedOrderType.None,
                        selectedOrderId = viewState.selectedOrder?.second?.id,
                        openingSourceKey = ownerTag,
                        orders = viewState.ordersList
                    )
                )
            }

            // This action needs no work in the listener.
            FeedbackHelpScreenAction.CloseSelectOrderBottomSheet -> Unit

            is FeedbackHelpScreenAction.OpenSuccessBottomSheet -> {
                CommonNavigator.navigate(
                    Route.FeedbackSuccess(
                        isUserLogin = viewState.isUserLogin,
                        feedbackNumber = viewState.feedbackNumber,
                        openingSourceKey = ownerTag,
                    )
                )
            }

            null -> Unit
        }
    }
}
