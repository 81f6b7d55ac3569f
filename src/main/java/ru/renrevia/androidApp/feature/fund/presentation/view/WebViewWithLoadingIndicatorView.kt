/*
 * Hosts a caller-owned WebView in Compose with a progress indicator driven by loading state. A key
 * listener lets the back key step through page history, and a URL-keyed effect configures the view
 * and starts each load.
 */
package ru.renrevia.androidApp.feature.fund.presentation.view

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.renrevia.androidApp.ui.components.CircularProgress

@Composable
fun WebViewWithLoadingIndicatorView(
    modifier: Modifier,
    view: WebView,
    url: String,
) {
    // Starts true so loading shows before the first page; it is set true before each load and
    // false in onPageFinished.
    val isLoading = remember {
        mutableStateOf(true)
    }
    val onKeyListener = remember {
        View.OnKeyListener { _, keyCode, event ->
            // Go back through the page history before the system handles the back press
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && view.canGoBack()) {
                view.goBack()
                true
            } else {
                false
            }
        }
    }
    // Reruns only when url changes, reapplying settings and the client before loading;
    // recomposition with the same url does not reload.
    LaunchedEffect(url) {
        with(view) {
            this.settings.useWideViewPort = false
            this.settings.loadWithOverviewMode = false
            this.settings.javaScriptEnabled = true
            this.settings.allowFileAccess = false
            this.settings.allowContentAccess = false
            this.settings.setGeolocationEnabled(false)
            this.setOnKeyListener(onKeyListener)
            this.isHorizontalScrollBarEnabled = false
            this.isVerticalScrollBarEnabled = false
            this.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    isLoading.value = false
                }
            }
            isLoading.value = true
            loadUrl(url)
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The factory returns the existing instance, so the WebView lives in FundView; the
        // indicator is composed after it, on top.
        AndroidView(factory = { view })
        CircularProgress(progress = isLoading.value)
    }
}
