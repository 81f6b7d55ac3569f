/*
 * Shows an HTML fragment in an Android WebView embedded in Compose. One WebView is remembered
 * across recompositions. An effect wraps the text in a full page with viewport, word-breaking and
 * image-scaling rules, and loads it into that view. AndroidView only hosts the same instance.
 */
package ru.renrevia.androidApp.presentation.screens.statictext.subview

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
    text: String
) {
    val context = LocalContext.current

    val view = remember {
        WebView(context)
    }



    // Keyed on text, so the page is rebuilt and reloaded only when the string changes, not on
    // every recomposition.
    LaunchedEffect(key1 = text) {


        // text is inserted into the body as is, so any markup it contains becomes part of the
        // page.
        var head = """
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
        $text
    </body>
    </html>
""".trimIndent()




        // The encoding argument tells the WebView how to decode non-ASCII text.
        view.loadDataWithBaseURL(
            null,
            head,
            "text/html",
            "UTF-8",
            null
        )

    }


    Box(modifier = modifier) {
        // There is no update block, so new content reaches the view only through the effect above.
        AndroidView(
            factory = {
                view
            }
        )
    }

}
