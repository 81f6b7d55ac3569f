/*
 * Immutable state the article screen renders; the web client config stays null until the view
 * model builds it, and a null alert error means no alert.
 */
package ru.renrevia.feature.article.domain.model

import ru.renrevia.feature.core.domain.model.WebClientConfigModel
import ru.renrevia.ktor.AlertError

data class ArticleScreenViewState(
    val isLoading: Boolean,
    val toolbarTitle: String,
    val webClientConfig: WebClientConfigModel?,
    val alertError: AlertError?
)
