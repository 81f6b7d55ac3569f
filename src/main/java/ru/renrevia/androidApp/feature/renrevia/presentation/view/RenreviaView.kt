/*
 * Renders the loaded Renrevia screen as one LazyColumn, and every item in it is added by
 * selectCityListItem from the view state, the menu flag, the event callback and the Android
 * context. RenreviaClickableText is a one-line caption in the accent color that fills the width,
 * cuts long text with an ellipsis and calls its callback when tapped.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.domain.model.RenreviaViewState

@Composable
internal fun RenreviaView(
    state: RenreviaViewState,
    applicationMenuState: Boolean,
    topPadding: Dp = 0.dp,
    sendEvent:(RenreviaScreenEvent) -> Unit
) {
    // The context is read here because the LazyColumn content lambda is a non-composable
    // LazyListScope builder, where LocalContext cannot be accessed.
    val context = LocalContext.current
    // topPadding defaults to 0dp, and the 22dp bottom content padding leaves space after the last
    // item while the list can still scroll through that area.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = 22.dp),
        content = {
            selectCityListItem(
                applicationMenuState = applicationMenuState,
                state = state,
                sendEvent = sendEvent,
                context = context
            )
        }
    )
}

@Composable
fun RenreviaClickableText(text: String, onCLicked: () -> Unit) {
    // With maxLines set to 1 and Ellipsis overflow, long link text is cut off instead of wrapping
    // and pushing the items below it down.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .clickableEnabled {
                onCLicked()
            },
        color = RenreviaTheme.colors.textAccent,
        style = RenreviaTheme.typography.caption,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis

    )
}
