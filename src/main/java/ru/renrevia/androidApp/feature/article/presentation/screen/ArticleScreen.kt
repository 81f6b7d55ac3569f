/*
 * Entry composable for an article route: it gets an ArticleViewModel from Koin with the route
 * passed as a parameter, reads the model's state and hands the toolbar title, web client config
 * and event callback to ArticleView.
 */
package ru.renrevia.androidApp.feature.article.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.feature.article.presentation.view.ArticleView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.article.presentation.viewmodel.ArticleViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun ArticleScreen(
    article: Route.Article,
    model: ArticleViewModel = koinViewModel { parametersOf(article) },
) {
    val state by model.state.collectAsMutableState()

    // Remembered with the model as key, so ArticleView gets the same callback instance on each
    // recomposition until the model changes.
    val onEvent = remember(model) { model::onEvent }
    ArticleView(
        state.toolbarTitle,
        state.webClientConfig,
        onEvent
    )
}
