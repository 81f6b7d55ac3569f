/*
 * Calls screenContainer with no toolbar and no counter. Content therefore starts at the top with
 * zero padding and no shadow, and pull-to-refresh is still enabled when onRefresh is given.
 */
package ru.renrevia.androidApp.ui.components.toolbar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun noToolbarScreenContainer(
    isMainScreenState: Boolean,
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: (() -> Unit)? = null,
    content: @Composable (Dp) -> Unit,
) {
    screenContainer(
        isMainScreenState = isMainScreenState,
        counter = null,
        toolbarContent = null,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize(),
        content = content,
    )
}
