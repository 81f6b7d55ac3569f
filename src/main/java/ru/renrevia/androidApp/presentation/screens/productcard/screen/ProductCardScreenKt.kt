/*
 * Shows the product card screen from ProductCardViewModel and turns the view model's one-off
 * actions into platform side effects. ProductCardScreen reads the state flow and passes it to
 * ProductCardScreenView, together with a shared SnackbarHostState. User events from the view go
 * back through obtainEvent. The action flow goes to ProductCardScreenListener, which reacts to
 * each new action by sharing a link, opening a video app, a site, a mail app or a phone call, or
 * by showing a snackbar on that same host state.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.callPhone
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openCiteUrl
import ru.renrevia.domain.product.productcard.ProductCardScreenAction
import ru.renrevia.domain.product.productcard.ProductCardScreenEvent
import ru.renrevia.presentation.viewmodels.product.ProductCardViewModel
import ru.renrevia.utils.openVideoApp
import ru.renrevia.utils.shareLink

@Composable
fun ProductCardScreen(
    viewModel: ProductCardViewModel = viewModel()
) {
    // OnStop is sent both when the lifecycle stops and when the composable leaves composition, and
    // the Unit key registers the observer only once.
    LifecycleStartEffect(key1 = Unit) {
        onStopOrDispose {
            viewModel.obtainEvent(ProductCardScreenEvent.OnStop)
        }
    }
    // remember keeps one host across recompositions, so the view and the listener use the same
    // snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }

    val state = viewModel.state.collectAsState().value

    ProductCardScreenView(
        state = state,
        snackbarHostState = snackbarHostState,
        obtainEvent = viewModel::obtainEvent,
    )
    ProductCardScreenListener(viewModel.actionFlow.asFlow(), snackbarHostState)
}

@Composable
fun ProductCardScreenListener(
    flow: Flow<ProductCardScreenAction>,
    snackbarHostState: SnackbarHostState
) {
    // Holds the most recent action, which is null until the first one is collected.
    val actionState = flow.collectAsMutableState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // LaunchedEffect compares keys with equals, so an action equal to the previous one does not
    // run the effect again.
    LaunchedEffect(key1 = actionState.value) {
        when (val result = actionState.value) {
            is ProductCardScreenAction.ShareProductLink -> context.shareLink(result.link)
            is ProductCardScreenAction.OpenYouTubeVideo -> context.openVideoApp(
                result.url,
                "com.google.android.youtube"
            )
            is ProductCardScreenAction.OpenRuTubeVideo -> context.openVideoApp(
                result.url,
                "ru.rutube.app"
            )
            is ProductCardScreenAction.ShowReviewDeletedSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed, and the remembered scope
                // keeps it running when the effect restarts for a new action.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        context.getString(R.string.msg_review_deleted)
                    )
                }
            }
            is ProductCardScreenAction.ShowReviewEditedSnackbar -> {
                scope.launch {
                    snackbarHostState.showSnackbar(
                        context.getString(R.string.msg_review_edited)
                    )
                }
            }
            is ProductCardScreenAction.ShowReviewSavedSnackbar -> {
                scope.launch {
                    snackbarHostState.showSnackbar(
                        context.getString(R.string.msg_review_added)
                    )
                }
            }
            is ProductCardScreenAction.OpenCiteUrl -> context.openCiteUrl(result.url)
            is ProductCardScreenAction.OpenEmail -> {
                // ACTION_SENDTO with a mailto: URI matches only apps that handle mail addresses.
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:${result.email}")
                    try {
                        context.startActivity(this, null)
                    } catch (e: ActivityNotFoundException) {
                        // No email app is installed, so there is nothing to open.
                    }
                }
            }
            is ProductCardScreenAction.OpenPhone -> context.callPhone(result.phone)
            // Before any action arrives, the effect does nothing.
            null -> {}
        }
    }
}
