/*
 * Connects the view model to the stateless screen view by exposing the model's state as a
 * read-only flow and passing the model's obtainEvent as the only event callback.
 */
package ru.renrevia.androidApp.presentation.screens.product.productreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.presentation.viewmodels.product.ProductReviewViewModel

@Composable
fun ProductReviewScreen(model: ProductReviewViewModel = viewModel()) {
    val stateFlow = model.state.asStateFlow()

    ProductReviewScreenView(viewStateFlow = stateFlow, obtainEvent = remember(model) {
        model::obtainEvent
    })
}
