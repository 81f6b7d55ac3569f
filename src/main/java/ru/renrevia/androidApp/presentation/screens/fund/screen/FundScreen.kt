/*
 * Connects FundViewModel to the stateless fundView: its state is collected so each new
 * FundViewState recomposes the view, and UI events go back through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.fund.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.domain.aboutus.fund.FundViewState
import ru.renrevia.presentation.viewmodels.fund.FundViewModel

@Composable
public fun fundScreen(model: FundViewModel = viewModel()): Unit {
  val state: FundViewState by model.state.collectAsState()
  fundView(viewState = state, eventHandler = { model.obtainEvent(it) })
}
