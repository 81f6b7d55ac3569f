/*
 * Collects the view model's StateFlow so that each new state recomposes ArticleView, and passes
 * every event from the view to the model's onEvent.
 */
package ru.renrevia.androidApp.presentation.screens.article.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.article.ArticleViewModel
import androidx.compose.runtime.collectAsState

@Composable
internal fun ArticleScreen(model: ArticleViewModel = viewModel()) {
    val viewState by model.state.collectAsState()

    ArticleView(viewState) {
        model.onEvent(it)
    }
}
