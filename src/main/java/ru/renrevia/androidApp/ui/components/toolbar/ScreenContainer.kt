/*
 * Lays out screen content under an optional toolbar, with pull-to-refresh when onRefresh is given.
 * counterBadge measures the toolbar's pixel height and writes it into shadowHeightState. That
 * triggers recomposition, and the new height pads the content, the refresh indicator and the
 * shadow downward. On the first frame the height is 0, so content starts at the top until the
 * toolbar is measured. Inside each Box the toolbar is composed after the content, so it is drawn
 * on top.
 */
package ru.renrevia.androidApp.ui.components.toolbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun screenContainer(
    isMainScreenState: Boolean,
    modifier: Modifier = Modifier,
    counter: (@Composable (logoutState: Boolean) -> Unit)? = null,
    toolbarContent: (@Composable () -> Unit)?,
    isRefreshing: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    content: @Composable (Dp) -> Unit,
) {
    // Measured height of the toolbar in pixels, used to push the content below it
    val shadowHeightState = remember { mutableIntStateOf(0) }
    // Density converts the measured pixel height into Dp for padding.
    val density = LocalDensity.current

    // Worked example: a 168 px toolbar at density 2.0 becomes 84.dp of top padding. Without a
    // toolbar it stays at 0.dp.
    val statusBarSize = with(density) { shadowHeightState.intValue.toDp() }
    // Despite its name, this is the padding value handed to content: 8.dp when there is a toolbar,
    // 0.dp otherwise.
    val toolbarHeight = if (toolbarContent != null) 8.dp else 0.dp

    // PullToRefreshBox is used only when a refresh callback exists; otherwise the same children
    // sit in a plain Box.
    if (onRefresh != null) {
        val refreshState = rememberPullToRefreshState()
        // Keeps the indicator just below the toolbar. For example, 84.dp of toolbar plus 8.dp
        // gives 92.dp.
        val screenPaddings = statusBarSize + 8.dp
        Box(modifier = modifier) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                state = refreshState,
                modifier = Modifier.fillMaxSize(),
                indicator = {
                    VitaminPullToRefreshIndicator(
                        state = refreshState,
                        isRefreshing = isRefreshing,
                        modifier = Modifier.align(Alignment.TopCenter).padding(top = screenPaddings),
                    )
                },
                content = {
                    animatedToolbarContent(isMainScreenState, statusBarSize, toolbarHeight, counter, content,)
                }
            )
            // Composed after PullToRefreshBox in the same Box, so the toolbar overlays both the
            // content and the refresh indicator.
            counterBadge(
                shadowHeight = shadowHeightState.intValue,
                onShadowHeightChanged = { shadowHeightState.intValue = it },
                toolbarContent = toolbarContent,
            )
        }
    } else {
        Box(modifier = modifier) {
            animatedToolbarContent(isMainScreenState, statusBarSize, toolbarHeight, counter, content,)
            counterBadge(
                shadowHeight = shadowHeightState.intValue,
                onShadowHeightChanged = { shadowHeightState.intValue = it },
                toolbarContent = toolbarContent,
            )
        }
    }

}

/**
 * With a counter, this crossfades between the counter (state true) and the content (state false).
 * The counter is only invoked when targetState is true, so it always receives true. Without a
 * counter, the content is shown directly.
 */
@Composable
fun animatedToolbarContent(
    isMainScreenState: Boolean,
    topPadding: Dp,
    contentPadding: Dp,
    counter: (@Composable (logoutState: Boolean) -> Unit)?,
    content: @Composable (Dp) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().padding(top = topPadding)) {
        if (counter != null) {
            AnimatedContent(
                targetState = isMainScreenState,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { targetState ->
                if (targetState) counter(targetState) else content(contentPadding)
            }
        } else {
            content(contentPadding)
        }
    }
}

/**
 * Draws an 8.dp vertical gradient, from the theme colour to transparent, starting topOffset below
 * the top of its parent.
 */
@Composable
fun toolbarShadow(topOffset: Dp) {
    val gradient = Brush.verticalGradient(listOf(RenreviaTheme.colors.advDisclaimerTextColor, Color.Transparent))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            // Places the shadow right below the toolbar
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Reports the child's own size, so the offset moves where the strip is drawn
                // without making the box taller.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, topOffset.roundToPx())
                }
            },
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(8.dp).background(gradient))
    }
}

/**
 * Renders the toolbar and its shadow, and reports the toolbar height. When toolbarContent is null,
 * nothing is rendered and the caller's height stays 0.
 */
@Composable
fun counterBadge(
    shadowHeight: Int,
    onShadowHeightChanged: (Int) -> Unit,
    toolbarContent: (@Composable () -> Unit)?,
) {
    if (toolbarContent != null) {
        // The shadow is skipped until the toolbar has been measured with a positive height.
        if (shadowHeight > 0) {
            toolbarShadow(with(LocalDensity.current) { shadowHeight.toDp() })
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { onShadowHeightChanged(it.size.height) },
        ) {
            toolbarContent()
        }
    }
}
