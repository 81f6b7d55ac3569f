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
    // Container scrolling is off because the WebView scrolls its own content. onBackClick takes
    // Unit, so it is wrapped here.
    backToolbarScreenContainer(title = title, isScrollable = false, onBackClick = {
        onBackClick(Unit)
    },
        content = {
        WebViewWithHtmlTextView(
            Modifier,
            html,
        )
    })
}
