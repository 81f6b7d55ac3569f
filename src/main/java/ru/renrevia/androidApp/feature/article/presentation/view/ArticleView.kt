/*
 * Shows one WebView inside a toolbar screen with a back button, and turns back clicks into an
 * OnBackClick event for the caller.
 */
package ru.renrevia.androidApp.feature.article.presentation.view

import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.article.domain.model.ArticleScreenEvent
import ru.renrevia.feature.core.domain.model.WebClientConfigModel

@Composable
fun ArticleView(
    title: String?,
    model: WebClientConfigModel?,
    onEvent: (ArticleScreenEvent) -> Unit
) {
    val context = LocalContext.current
    // The WebView is created once and kept across recompositions, so the loaded page survives
    // them. The DisposableEffect keyed on the same instance destroys it when this composable
    // leaves composition.
    val view = remember { WebView(context) }
    DisposableEffect(view) {
        onDispose { view.destroy() }
    }
    
    backToolbarScreenContainer(
        title = title.orEmpty(),
        onBackClick = remember(onEvent) { { onEvent.invoke(ArticleScreenEvent.OnBackClick) } }
    ) {
        WebViewWithConfigView(
            modifier = Modifier,
            view = view,
            model = model
        )
    }
}
