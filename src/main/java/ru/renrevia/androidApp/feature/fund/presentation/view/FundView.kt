/*
 * Shows the fund page in a back-toolbar container: one WebView is created for the composition,
 * handed with the URL to the loading-indicator view, and destroyed when it leaves composition.
 */
package ru.renrevia.androidApp.feature.fund.presentation.view

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.fund.domain.model.FundScreenEvent

@Composable
fun FundView(
    fundUrl: String,
    onEvent: (FundScreenEvent) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps a single WebView across recompositions, so the loaded page and its history
    // survive state updates.
    val webView: WebView = remember {
        WebView(context)
    }
    // Keyed on the remembered instance, disposal runs once this view leaves composition and
    // releases the WebView.
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }
    backToolbarScreenContainer(
        title = stringResource(id = R.string.fund_screen_title),
        modifier = Modifier.fillMaxSize(),
        onBackClick = { onEvent(FundScreenEvent.OnBackClick) },
        content = {
            WebViewWithLoadingIndicatorView(
                modifier = Modifier.fillMaxSize(),
                view = webView,
                url = fundUrl,
            )
        },
    )
}
