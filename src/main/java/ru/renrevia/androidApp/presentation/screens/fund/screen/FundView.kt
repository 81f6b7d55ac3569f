/*
 * Renders the fund page as a WebView under a toolbar with a back button, titled from
 * R.string.info_fund. The page address comes from viewState.fundUrl, and a back-button tap is sent
 * up as FundScreenEvent.OnBackClick.
 */
package ru.renrevia.androidApp.presentation.screens.fund.screen

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.fund.subview.WebViewWithLoadingIndicatorView
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.fund.FundScreenEvent
import ru.renrevia.domain.aboutus.fund.FundViewState

@Composable
public fun fundView(viewState: FundViewState, eventHandler: (FundScreenEvent) -> Unit): Unit {
  val context: Context = LocalContext.current
  // The WebView is created once and kept across recompositions
  val view: WebView = remember { WebView(context) }
  // Keyed on the remembered view, this destroys the WebView when fundView leaves the composition,
  // so it is released together with the screen.
  DisposableEffect(view) {
    onDispose { view.destroy() }
  }
  backToolbarScreenContainer(title = stringResource(id = R.string.info_fund), modifier = Modifier.fillMaxSize(),
      onBackClick = { eventHandler(FundScreenEvent.OnBackClick) }) {
    WebViewWithLoadingIndicatorView(modifier = Modifier.fillMaxSize(), webView = view, url = viewState.fundUrl)
  }
}
