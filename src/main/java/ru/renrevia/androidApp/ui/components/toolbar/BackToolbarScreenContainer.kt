/*
 * Wraps screenContainer with a ToolbarView that shows the title and calls onBackClick, and passes
 * every other argument through unchanged. The modifier is extended with fillMaxSize.
 */
package ru.renrevia.androidApp.ui.components.toolbar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.renrevia.androidApp.ui.components.ToolbarView

@Composable
fun backToolbarScreenContainer(
    title: String,
    modifier: Modifier = Modifier,
    isMainScreenState: Boolean = false,
    onBackClick: () -> Unit,
    counter: (@Composable (logoutState: Boolean) -> Unit)? = null,
    isRefreshing: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    content: @Composable (Dp) -> Unit,
) {
    // A non-null toolbar lambda is what makes screenContainer measure the toolbar, pad the content
    // below it, draw the shadow and pass 8.dp to content.
    val toolbarContent = @Composable {
        ToolbarView(text = title, onClick = onBackClick)
    }
    screenContainer(
        isMainScreenState = isMainScreenState,
        modifier = modifier.fillMaxSize(),
        toolbarContent = toolbarContent,
        counter = counter,
        content = content,
        onRefresh = onRefresh,
        isRefreshing = isRefreshing,
    )
}
