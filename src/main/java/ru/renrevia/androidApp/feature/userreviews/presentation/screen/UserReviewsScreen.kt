/*
 * Connects the user reviews view model to Compose. Its state is collected and drawn by
 * UserReviewsView, and UI events go back through obtainEvent. One-shot actions from its events
 * channel become success snackbars.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.main.AppSnackbar
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.feature.userreviews.domain.model.UserReviewsScreenAction
import ru.renrevia.feature.userreviews.presentation.viewmodel.UserReviewsViewModel

@Composable
fun UserReviewsScreen(model: UserReviewsViewModel = koinViewModel()) {
  // collectAsState recomposes the screen each time the view model publishes a new state.
  val state by model.state.collectAsState()
  UserReviewsView(state, model::obtainEvent)
  // receiveAsFlow reads from a channel, so each action is consumed once and is not replayed to a
  // later collector.
  UserReviewsScreenListener(model.events.receiveAsFlow())
}

// Shows a snackbar for each one-shot action emitted by the view model.
@Composable
internal fun UserReviewsScreenListener(flow: Flow<UserReviewsScreenAction>) {
  val snackbarController = LocalAppSnackbar.current
  // Messages are resolved here because stringResource is composable and cannot be called inside
  // the LaunchedEffect coroutine.
  val deletedMessage = stringResource(R.string.reviews_snackbar_deleted)
  val editedMessage = stringResource(R.string.reviews_snackbar_edited)

  // Collects every action as it arrives, so a snackbar shows each time, even for a repeated action.
  LaunchedEffect(Unit) {
    // When no snackbar controller is provided, the safe calls below skip the action silently.
    flow.collect { action ->
    when (action) {
      is UserReviewsScreenAction.ShowReviewDeletedSnackbar ->
        snackbarController?.show(AppSnackbar.Success(deletedMessage)) {}
      is UserReviewsScreenAction.ShowReviewEditedSnackbar ->
        snackbarController?.show(AppSnackbar.Success(editedMessage)) {}
    }
    }
  }
}
