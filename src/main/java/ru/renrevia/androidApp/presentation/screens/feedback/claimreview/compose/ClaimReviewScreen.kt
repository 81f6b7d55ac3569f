/*
 * Connects ClaimReviewViewModel, taken from the current ViewModelStoreOwner unless one is passed
 * in, to ClaimReviewScreenView through a read-only view of its state flow and its obtainEvent
 * handler.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.claimreview.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.presentation.viewmodels.feedback.ClaimReviewViewModel

@Composable
fun ClaimReviewScreen(
    model: ClaimReviewViewModel = viewModel()
)
{
    ClaimReviewScreenView(
        viewStateFlow = model.state.asStateFlow(),
        obtainEvent = model::obtainEvent
    )
}
