/*
 * Connects the view model to the stateless content. It collects viewStates as Compose state, so
 * each new value recomposes the content, and it routes every UI event to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.renrevia.presentation.viewmodels.progressivediscount.ProgressiveDiscountViewModel

@Composable
fun ProgressiveDiscountScreen(
    model: ProgressiveDiscountViewModel = viewModel()
) {
    val state by model.viewStates.collectAsState()

    ProgressiveDiscountContent(state, model::obtainEvent)
}
