/*
 * Holds the article screen's state: a loading flag, the toolbar title, and an optional web client
 * config and alert error.
 */
package ru.renrevia.domain.article

import ru.renrevia.domain.config.WebClientConfigModel
import ru.renrevia.ktor.AlertError

data class ArticleScreenViewState(
    val isLoading: Boolean,
    val toolbarTitle: String,
    val webClientConfig: WebClientConfigModel?,
    val alertError: AlertError?
)
