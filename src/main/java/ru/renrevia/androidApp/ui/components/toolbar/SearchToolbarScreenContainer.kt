/*
 * Lays out a full-size screen on the theme background and hands it to screenContainer. The
 * caller's content goes in the body slot, with an optional bottom bar under it. The toolbar slot
 * gets a SearchToolbar built from the click callbacks, or null when the toolbar is hidden.
 */
package ru.renrevia.androidApp.ui.components.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun SearchToolbarScreenContainer(
    onClick: () -> Unit,
    onVoiceClick: () -> Unit,
    onCameraClick: () -> Unit,
    visible: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showBack: Boolean = false,
    onBackClick: () -> Unit = {},
    withBottomBar: Boolean = false,
    onBottomClick: (() -> Unit)? = null,
    bottomBar: @Composable () -> Unit
) {
    val backgroundColor = RenreviaTheme.colors.background
    screenContainer(
        isMainScreenState = false,
        modifier = modifier
            .fillMaxSize()
            .background(color = backgroundColor, shape = RectangleShape),
        content = {
            Column {
                // weight(1f) gives the content all the height the bottom bar does not take, so the
                // bar stays at the bottom of the column.
                Box(modifier = Modifier.weight(1f)) { content() }
                // bottomBar is only composed when withBottomBar is true. Its wrapper is clickable
                // only when onBottomClick is non-null, and otherwise taps are not handled there.
                if (withBottomBar) Box(modifier = Modifier.clickable(enabled = onBottomClick != null) { onBottomClick?.invoke() }) { bottomBar() }
            }
        },
        toolbarContent = if (visible) {
            {
                // The caller's modifier goes to the outer container, so the toolbar itself gets a
                // bare Modifier.
                SearchToolbar(
                    modifier = Modifier,
                    onClick = onClick,
                    onVoiceClick = onVoiceClick,
                    onCameraClick = onCameraClick,
                    showBack = showBack,
                    onBackClick = onBackClick
                )
            }
        } else null
    )
}
