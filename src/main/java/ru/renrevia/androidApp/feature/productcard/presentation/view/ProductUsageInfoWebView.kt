/*
 * Renders the product's usage text, which is HTML, inside an Android WebView embedded in Compose.
 * It builds a full page with inline CSS taken from the theme's text color and body font size, and
 * loads that page on every update. The remembered WebView is set up once by configureWebView when
 * the view is created. That setup makes the background transparent, turns off zoom and scrollbars,
 * blocks link navigation through UrlOverrideWebViewClient and turns single taps into clicks
 * through WebViewTapListener.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.GestureDetector
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.presentation.screens.productcard.subview.UrlOverrideWebViewClient
import ru.renrevia.androidApp.presentation.screens.productcard.subview.WebViewTapListener
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun ProductUsageInfoWebView(
    modifier: Modifier,
    vt: ProductCardVT.ProductUsageInfo,
) {
    val context = LocalContext.current
    // The WebView is created once and kept across recompositions, and the factory hands back this
    // same instance instead of building a new one.
    val webView = remember { WebView(context) }

    val infoAboutUsage = vt.infoAboutUsage

    // Convert Compose Color into hex string "#RRGGBB"
    val colorHex = String.format("#%06X", 0xFFFFFF and RenreviaTheme.colors.text.toArgb())
    // The raw number of the TextUnit is used directly as CSS px, and the line height is 1.2 times
    // it, so 16 gives 16px and 19.2px.
    val fontSize = RenreviaTheme.typography.body.fontSize.value

    // The usage HTML is inserted into the body unescaped. Every "<table" gets a table-wrapper div
    // in front and every "</table>" gets the closing div, so wide tables scroll sideways instead
    // of widening the page.
    val html = """
        <html>
          <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no" />
            <style>
              html, body { 
                margin: 0; 
                padding: 0; 
                background: transparent; 
                color: $colorHex; 
                font-size: ${fontSize}px; 
                line-height: ${fontSize * 1.2f}px; 
                word-wrap: break-word;
                word-break: break-word;
                overflow-y: hidden;
                height: auto;
                white-space: normal;
              }
              p { 
                margin: 0; 
                padding: 0; 
                white-space: normal;
              }
              hr {
                border: none;
                border-top: 1px solid $colorHex;
                margin: 8px 0;
              }
          .table-wrapper {
            overflow-x: auto;
            -webkit-overflow-scrolling: touch;
            max-width: 100%;
          }
          div[style*="overflow"] {
            overflow-x: auto !important;
            -webkit-overflow-scrolling: touch;
            max-width: 100%;
          }
          table {
            border-collapse: collapse;
          }
          td, th {
            padding: 4px 8px;
            vertical-align: top;
            color: $colorHex !important;
            white-space: normal;
            word-wrap: break-word;
            min-width: 100px;
            max-width: 280px;
          }
          * {
            overscroll-behavior: contain;
          }
            </style>
          </head>
          <body>${infoAboutUsage.replace("<table", "<div class=\"table-wrapper\"><table").replace("</table>", "</table></div>")}</body>
        </html>
    """.trimIndent()

    // The factory configures the WebView only once. Update reloads the whole page each time it
    // runs, with no base URL or history URL.
    AndroidView(
        factory = {
            configureWebView(webView)
            webView
        },
        modifier = modifier,
        onReset = { },
        update = { view ->
            view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        },
    )
}

// Sets up a non-navigating, transparent WebView that reports single taps as clicks
@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
private fun configureWebView(webView: WebView) {
    webView.settings.javaScriptEnabled = true
    // The wide viewport makes the page's meta viewport tag take effect, and turning off overview
    // mode stops the page being zoomed out to fit.
    webView.settings.useWideViewPort = true
    webView.settings.loadWithOverviewMode = false
    webView.settings.setSupportZoom(false)
    webView.settings.builtInZoomControls = false
    webView.settings.displayZoomControls = false
    webView.isVerticalScrollBarEnabled = false
    webView.isHorizontalScrollBarEnabled = false
    webView.isClickable = true
    webView.isFocusable = true
    webView.isFocusableInTouchMode = true
    // Every touch event goes to the detector first. Returning false lets the WebView still handle
    // the event itself, for example scrolling a table, while a single tap also triggers
    // performClick.
    val gestureDetector = GestureDetector(webView.context, WebViewTapListener(webView))
    webView.setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)
        false
    }
    // Together with the page's transparent CSS background, this lets the Compose background show
    // through.
    webView.setBackgroundColor(Color.TRANSPARENT)
    webView.webViewClient = UrlOverrideWebViewClient()
}
