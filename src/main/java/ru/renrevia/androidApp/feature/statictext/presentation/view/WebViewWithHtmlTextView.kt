/*
 * Shows an HTML fragment in an Android WebView inside Compose. The fragment is wrapped in a page
 * with a device-width viewport, wrapping styles and image-width limits. The page is loaded again
 * whenever the input changes.
 */
package ru.renrevia.androidApp.feature.statictext.presentation.view

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewWithHtmlTextView(
    modifier: Modifier,
    htmlCode: String
) {
    // Создаем контекст и WebView
    val context = LocalContext.current
    // remember keeps one WebView across recompositions, so content loaded into it is not lost on
    // recomposition.
    val webView = remember { WebView(context) }

    // Запускаем загрузку HTML-кода в WebView
    LaunchedEffect(htmlCode) {
        // htmlCode is inserted as raw markup, not escaped, so any tags in it render as HTML; the
        // later word-break value overrides break-all where supported.
        val htmlData = """
    <html> 
    <head>
        <meta name="viewport" content="width=device-width, user-scalable=0, initial-scale=1.0">
    </head>
    <body style="overflow-wrap: break-word; 
                 word-wrap: break-word; 
                 -ms-word-break: break-all; 
                 word-break: break-all; 
                 word-break: break-word; 
                 -ms-hyphens: auto; 
                 -moz-hyphens: auto; 
                 -webkit-hyphens: auto; 
                 hyphens: auto; 
                 ">
        <style>
            img {
                max-width: 100%; /* Изображение будет занимать максимум ширину экрана */
                height: auto;    /* Сохраняет пропорции изображения */
            }
        </style>
        ${htmlCode}
    </body>
    </html>
""".trimIndent()
        // The encoding argument makes non-ASCII text decode as UTF-8.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
    }

    Box(modifier = modifier) {
        // factory returns the remembered WebView, so the view shown here is the same one
        // LaunchedEffect loads.
        AndroidView(
            factory = { webView },
        )
    }
}
