/*
 * Shows a WebView with a progress indicator over it until the page finishes loading. Each time url
 * changes, the effect reconfigures the WebView, sets loading to true and starts the load. The
 * WebViewClient's onPageFinished then clears the flag, which recomposes CircularProgress.
 */
package ru.renrevia.androidApp.presentation.screens.fund.subview

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.renrevia.androidApp.components.CircularProgress

@Composable
public fun WebViewWithLoadingIndicatorView(
  modifier: Modifier,
  webView: WebView,
  url: String
): Unit {
  // Starts true, is set true again before each new url loads and false by any finished page.
  val loading: MutableState<Boolean> = remember { mutableStateOf(value = true) }
  // Back key navigates inside the WebView history while possible
  val listener: View.OnKeyListener = remember {
    View.OnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
        if (webView.canGoBack()) {
          webView.goBack()
          return@OnKeyListener true
        }
      }
      return@OnKeyListener false
    }
  }
  LaunchedEffect(key1 = url) {

    // JavaScript is on, while file, content and geolocation access are off. Wide viewport and
    // overview mode are off, so the page is laid out at the WebView's own width.
    with(receiver = webView.settings) {
      useWideViewPort = false
      loadWithOverviewMode = false
      javaScriptEnabled = true
      allowFileAccess = false
      allowContentAccess = false
      setGeolocationEnabled(false)
    }

    webView.setOnKeyListener(listener)

    webView.isHorizontalScrollBarEnabled = false

    webView.isVerticalScrollBarEnabled = false

    webView.webViewClient = object : WebViewClient() {
      public override fun onPageFinished(view: WebView?, url: String?): Unit {
        loading.value = false
      }

    }

    loading.value = true
    webView.loadUrl(url)
  }
  Box(modifier = modifier) {
    // The factory returns the existing webView instead of building a new one, so the instance
    // configured above is the one shown.
    AndroidView(factory = { webView })
    CircularProgress(isLoading = loading.value)
  }
}
