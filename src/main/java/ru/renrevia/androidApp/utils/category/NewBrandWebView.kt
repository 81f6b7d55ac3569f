/*
 * Builds a WebView with JavaScript, database and DOM storage enabled, UTF-8 as the default text
 * encoding and the user agent from UserAgent, then attaches the given client.
 */
package ru.renrevia.androidApp.utils.category

import android.app.Application
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.renrevia.ktor.userAgentInfo.UserAgent

internal class NewBrandWebView(
    context: Application,
    client: WebViewClient
) : WebView(context) {
    init {
        with(settings) {
            defaultTextEncodingName = "utf-8"
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            userAgentString = UserAgent.buildUserAgent()
        }
        webViewClient = client
    }
}
