/*
 * Adapts WebView page events to three callbacks: page start and finish switch a loading indicator
 * on and off, and each history update is first offered to handleLink.
 */
package ru.renrevia.androidApp.utils.category

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

internal class NewBrandWebviewClient(
    private val showLoading: (isLoading: Boolean) -> Unit,
    private val handleLink: (link: String) -> Boolean,
    private val saveScrollPosition: (scrollY: Int) -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        showLoading(false)
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // A null url reaches handleLink as the string "null"; if handleLink returns true, the
        // scroll offset is saved (0 when the view is null) and the view goes back, otherwise the
        // default history update runs.
        if (handleLink(url.toString())){
            saveScrollPosition(view?.scrollPosition() ?: 0)
            view?.goBack()
        } else {
            super.doUpdateVisitedHistory(view, url,isReload)
        }
    }
}
