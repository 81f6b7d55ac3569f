/*
 * Shows an article as a screen with a back toolbar above a web view. The WebView is created once
 * here and passed down, so it keeps its page and history across recompositions.
 */
package ru.renrevia.androidApp.presentation.screens.article.screen

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.renrevia.androidApp.presentation.screens.article.subview.WebViewWithConfigView
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.article.ArticleScreenEvent
import ru.renrevia.domain.article.ArticleScreenViewState

@Composable
fun ArticleView(
    viewState: ArticleScreenViewState,
    eventHandler: (ArticleScreenEvent) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one WebView for the life of this composition, so recomposition does not swap
    // in a blank, unconfigured instance.
    val webView = remember { WebView(context) }
    DisposableEffect(webView) {
        // Frees the WebView's native resources when ArticleView leaves composition; the instance
        // must not be used after this.
        onDispose { webView.destroy() }
    }

    backToolbarScreenContainer(
        title = viewState.toolbarTitle,
        onBackClick = { eventHandler(ArticleScreenEvent.OnBackClick) },
        content = {
            WebViewWithConfigView(
                modifier = Modifier.fillMaxSize(),
                webView = webView,
                model = viewState.webClientConfig
            )
        },
    )
}
