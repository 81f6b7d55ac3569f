/*
 * Shows the product card for a route, taking a Koin-provided ProductCardViewModel built with that
 * route as its parameter. The view model's state is drawn by the view composable, and every UI
 * action goes back through obtainEvent. One-time actions from the view model's events come through
 * ProductCardScreenListener, which turns them into side effects: sharing, opening links and video
 * apps, showing snackbars, composing an email or dialing a phone number. The view model is also
 * sent OnStop whenever the screen stops or leaves composition.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleStartEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.productcard.presentation.view.ProductCardScreen
import ru.renrevia.androidApp.ui.main.AppSnackbar
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.dialPhone
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ProductCardScreenAction
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.utils.openUrlWithFallback
import ru.renrevia.utils.shareText

@Composable
fun ProductCardScreen(card: Route.ProductCard, model: ProductCardViewModel = koinViewModel<ProductCardViewModel> { parametersOf(card) }) {
    // With a Unit key the effect is set up once, and onStopOrDispose then runs each time the
    // lifecycle drops below STARTED and again on disposal, so OnStop can be sent more than once
    // per visit.
    LifecycleStartEffect(Unit) {
        onStopOrDispose { model.obtainEvent(ProductCardScreenEvent.OnStop) }
    }

    val state = model.state.collectAsMutableState()
    val controller = LocalAppSnackbar.current
    // Hide a snackbar that is still shown when the screen leaves composition
    DisposableEffect(Unit) {
        onDispose {
            // The state is read when disposal happens, not when the effect is set up, so the check
            // sees the latest isSnackbarShown.
            if (state.value.isSnackbarShown) {
                controller?.dismiss()
            }
        }
    }

    ProductCardScreen(
        state = state.value,
        onAction = model::obtainEvent,
    )

    // receiveAsFlow is a Channel extension, so each event is received by a single collector and is
    // not replayed to later ones.
    ProductCardScreenListener(model.events.receiveAsFlow())
}

@Composable
fun ProductCardScreenListener(actions: Flow<ProductCardScreenAction>) {
    val action = actions.collectAsMutableState()
    val context = LocalContext.current
    val controller = LocalAppSnackbar.current
    // stringResource can only be called during composition, so the messages are resolved here for
    // use inside the coroutine below.
    val deletedMessage = stringResource(R.string.review_deleted)
    val editedMessage = stringResource(R.string.review_edited)
    val savedMessage = stringResource(R.string.review_saved)

    // The effect is keyed on the latest action, so each change of value cancels any running body
    // and handles the new action once.
    LaunchedEffect(action.value) {
        when (val value = action.value) {
            is ProductCardScreenAction.ShareProductLink -> context.shareText(value.link)
            is ProductCardScreenAction.OpenYouTubeVideo -> openUrlWithFallback(
                context = context,
                link = value.videoUrl,
                packageBackup = "com.google.android.youtube",
            )
            is ProductCardScreenAction.OpenRuTubeVideo -> openUrlWithFallback(
                context = context,
                link = value.videoUrl,
                packageBackup = "ru.rutube.app",
            )
            is ProductCardScreenAction.ShowReviewDeletedSnackbar -> {
                // The controller is null when no snackbar host is provided, and then no message is
                // shown.
                controller?.show(AppSnackbar.Success(deletedMessage))
            }

            is ProductCardScreenAction.ShowReviewEditedSnackbar -> {
                controller?.show(AppSnackbar.Success(editedMessage))
            }

            is ProductCardScreenAction.ShowReviewSavedSnackbar -> {
                controller?.show(AppSnackbar.Success(savedMessage))
            }
            is ProductCardScreenAction.OpenCiteUrl -> context.openUrl(value.citeUrl)
            is ProductCardScreenAction.OpenEmail -> try {
                // The second argument is the options Bundle, and null starts the activity with
                // default options.
                context.startActivity(
                    Intent(Intent.ACTION_SENDTO).apply {
                        // ACTION_SENDTO with a mailto URI is handled only by email apps. If no app
                        // handles it, startActivity throws ActivityNotFoundException, which is
                        // caught below and ignored.
                        data = Uri.parse("mailto:${value.email}")
                    },
                    null,
                )
            } catch (e: ActivityNotFoundException) {
                // No email app installed; nothing to open.
            }
            is ProductCardScreenAction.OpenPhone -> dialPhone(context, value.phone)
            // Null is the value before any action arrives, so nothing is done.
            null -> {}
        }
    }
}
