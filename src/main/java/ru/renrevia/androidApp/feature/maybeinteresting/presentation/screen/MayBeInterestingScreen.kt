/*
 * Koin builds the view model and is given the route as its parameter. The composable collects the
 * view model's state and passes the current value, together with obtainEvent as the event
 * callback, to the view overload of the same name.
 */
package ru.renrevia.androidApp.feature.maybeinteresting.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.feature.maybeinteresting.presentation.view.MayBeInterestingScreen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingViewState
import ru.renrevia.feature.maybeinteresting.presentation.viewmodel.MayBeInterestingViewModel

@Composable
fun MayBeInterestingScreen(
  route: Route.MayBeInteresting,
  viewModel: MayBeInterestingViewModel = koinViewModel(
    parameters = {
      parametersOf(route)
    },
  ),
) {
  // Each new state value triggers recomposition with the latest snapshot.
  val state: MayBeInterestingViewState =
      viewModel.state.collectAsState().value
  MayBeInterestingScreen(state, viewModel::obtainEvent)
}
