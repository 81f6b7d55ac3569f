/*
 * Puts HTML content under a toolbar with a back button and renders it through
 * WebViewWithHtmlTextView, passing back clicks to the caller.
 */
package ru.renrevia.androidApp.feature.statictext.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer

@Composable
fun StaticTextView(
    html: String,
    title: String,
    onBackClick: (Unit) -> Unit
) {
    // onBackClick takes Unit, so it is wrapped here.
    backToolbarScreenContainer(title = title, onBackClick = {
        onBackClick(Unit)
    },
        content = {
        WebViewWithHtmlTextView(
            Modifier,
            html,
        )
    })
}
