/*
 * Sets up a WebView owned by the caller from a WebClientConfigModel and shows it under a progress
 * indicator. When a non-null config arrives, one effect runs in order: it applies the settings,
 * installs the back-key listener and a client that hides the progress, replaces all cookies, and
 * then loads the URL. A config that is not equal to the last one restarts the effect. The progress
 * flag is the only state that the web client callback and the composable share.
 */
package ru.renrevia.androidApp.presentation.screens.article.subview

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import ru.renrevia.androidApp.ui.components.CircularProgress
import ru.renrevia.domain.config.WebClientConfigModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewWithConfigView(
    modifier: Modifier,
    webView: WebView,
    model: WebClientConfigModel?,
) {
    val context = LocalContext.current
    // Read by CircularProgress. The client sets it to false when a page finishes loading.
    val showProgress = remember { mutableStateOf(true) }
    // Navigates back inside the web view's history on the back key
    val keyListener = remember {
        View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
        }
    }

    LaunchedEffect(model) {
        // A null config leaves the WebView unconfigured and unloaded, so the progress indicator
        // stays visible.
        model ?: return@LaunchedEffect

        webView.settings.apply {
            defaultTextEncodingName = "utf-8"
            userAgentString = model.userAgent
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.setOnKeyListener(keyListener)
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                showProgress.value = false
            }
        }

        val cookieManager = CookieManager.getInstance().apply {
            // Suspends until the asynchronous cookie wipe completes, so that the wipe cannot
            // remove the cookies set below.
            suspendCancellableCoroutine<Unit> { cont -> removeAllCookies { cont.resume(Unit) } }
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
        model.cookies.forEach {
            // Each map entry becomes one name=value cookie for a single fixed host, whatever the
            // host of model.url is.
            cookieManager.setCookie("https://shop.example", "${it.key}=${it.value}")
        }
        cookieManager.flush()

        // The page is loaded last, so the request is made with the settings, client and cookies
        // above.
        webView.loadUrl(model.url)
    }

    Box(modifier = modifier) {
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = { webView }
        )

        CircularProgress(progress = showProgress.value)
    }
}
