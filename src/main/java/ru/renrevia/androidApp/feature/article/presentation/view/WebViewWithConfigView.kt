/*
 * Shows a given WebView with a progress indicator over it and sets the view up from a
 * WebClientConfigModel. When the model is non-null or changes, a LaunchedEffect does four things
 * in order: it applies the settings, installs a key listener and a client that clears the progress
 * flag when a page finishes, replaces the cookies, and then loads the configured URL. While the
 * model is null nothing is loaded and the progress flag stays true.
 */
package ru.renrevia.androidApp.feature.article.presentation.view

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import ru.renrevia.androidApp.ui.components.CircularProgress
import ru.renrevia.feature.core.domain.model.WebClientConfigModel

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun WebViewWithConfigView(modifier: Modifier, view: WebView, model: WebClientConfigModel?) {
    // Starts true. Only onPageFinished changes it, and only to false.
    val progressVisible = remember { mutableStateOf(true) }
    // Lets the back key navigate within the web page history
    val keyListener = remember {
        View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && view.canGoBack()) {
                view.goBack()
                true
            } else {
                false
            }
        }
    }

    LaunchedEffect(model) {
        model?.let { webClient ->
            val settings = view.settings
            settings.defaultTextEncodingName = "utf-8"
            settings.userAgentString = webClient.userAgent
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            view.setOnKeyListener(keyListener)

            view.isHorizontalScrollBarEnabled = false
            view.isVerticalScrollBarEnabled = false
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressVisible.value = false
                }
            }

            CookieManager.getInstance().let { manager ->
                suspendCancellableCoroutine<Unit> { cont -> manager.removeAllCookies { cont.resume(Unit) } }
                manager.setAcceptCookie(true)
                manager.setAcceptThirdPartyCookies(view, true)
                webClient.cookies.forEach { entry ->
                    manager.setCookie("https://pharmacy-shop.example", "${entry.key}=${entry.value}")
                }
                // Writes the cookies to persistent storage before the page load starts.
                manager.flush()
            }

            view.loadUrl(webClient.url)
        }
    }
    Box(modifier = modifier) {
        // The factory returns the remembered instance, so the WebView configured in the effect is
        // the one attached here.
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = { view }
        )
        CircularProgress(progressVisible.value)
    }
}
