package ru.renrevia.androidApp.presentation.screens.article.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.article.ArticleViewModel
import unnamed.collectState

@Composable
fun ArticleScreen(model: ArticleViewModel = viewModel()) {
    val viewState by model.viewState.collectState()

    ArticleView(viewState) {
        model.onEvent(it)
    }
}
