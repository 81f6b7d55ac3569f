/*
 * Stops link navigation in a WebView. Both the request-based and the URL-string overloads of
 * shouldOverrideUrlLoading return true, so no link navigation happens.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true // disable link navigation
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return true // disable link navigation
    }
}
