/*
 * Renders the static text screen inside a back toolbar. The toolbar title comes from the view
 * state, and the back button sends OnBackClick. The body shows a progress indicator while loading,
 * or otherwise the text as HTML in a web view.
 */
package ru.renrevia.androidApp.presentation.screens.statictext.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.presentation.screens.statictext.subview.WebViewWithHtmlTextView
import ru.renrevia.androidApp.ui.components.CircularProgress
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.statictext.StaticTextScreenEvent
import ru.renrevia.domain.statictext.StaticTextScreenViewState

@Composable
fun StaticTextView(
    viewState: StaticTextScreenViewState,
    eventHandler: (event: StaticTextScreenEvent) -> Unit
) {

    // The back click is not handled here; it is only forwarded as an event to whoever supplied
    // eventHandler.
    backToolbarScreenContainer(
        title = viewState.toolbarTitle,
        onBackClick = { eventHandler(StaticTextScreenEvent.OnBackClick) },
        content = {

            val modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()


            when (viewState.isLoading) {
                true -> {
                    CircularProgress(progress = true)
                }
                false -> {
                    // Only this branch gets the padded, full-width modifier; the progress
                    // indicator keeps its own layout.
                    WebViewWithHtmlTextView(modifier = modifier, text = viewState.text)
                }
            }

        }
    )

}
