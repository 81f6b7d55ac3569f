/*
 * Two pieces for the vitamins screen: a load-more row whose icon spins while a flag is set and
 * whose tap sends LoadMoreVits, and a lazy list that shows each entry of the view state's vitsLog
 * as a VitaminLogView row. Both report user actions only through the eventHandler lambda they
 * receive, and neither keeps screen data itself.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsViewState

@Composable
fun LoadMoreButton(modifier: Modifier, isLoading: Boolean, eventHandler: (MyVitaminsViewEvent) -> Unit) {
    val infiniteTransition = rememberInfiniteTransition(label = "load_next_vits_rotation")
    // Runs for as long as this button is composed, going linearly from 0 to 360 degrees each
    // second; at 250ms the angle is 90. Restart jumps from 360 back to 0, which looks the same, so
    // the spin is seamless.
    val angle = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation",
    )
    // The whole row, icon and text, is one tap target, and each tap sends LoadMoreVits, including
    // while isLoading is true.
    Row(
        modifier = modifier.clickable(onClick = { eventHandler(MyVitaminsViewEvent.LoadMoreVits) }),
        Arrangement.Center, Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(vertical = 7.dp)
                .graphicsLayer {
                    // Reading angle inside the graphicsLayer block lets each frame update only the
                    // layer's rotation without recomposing; when isLoading is false the icon stays
                    // upright though the transition keeps running.
                    rotationZ = if (isLoading) angle.value else 0f
                },
            painter = painterResource(R.drawable.ic_button_myvits_active),
            contentDescription = "Load more info about vits",
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = stringResource(id = R.string.vits_main_button),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.title,
        )
    }
}

@Composable
fun MyVitaminsView(
    modifier: Modifier,
    viewState: MyVitaminsViewState,
    topPadding: Dp = 0.dp,
    eventHandler: (MyVitaminsViewEvent) -> Unit,
) {
    // Keeps the scroll position across recompositions while this composable stays on screen.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The top content padding lets rows start below a header of height topPadding yet scroll under
    // it, and 16dp at the bottom keeps the last row off the edge.
    LazyColumn(
        modifier = modifier.background(
            color = RenreviaTheme.colors.background,
            shape = RectangleShape
        ),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 16.dp)
    ) {
        // Each item is its own key, so a row's state follows its entry when the list changes; two
        // equal entries in vitsLog would give duplicate keys, which LazyColumn rejects.
        itemsIndexed(
            items = viewState.vitsLog,
            key = { _, item -> item },
        ) { _, model ->
            VitaminLogView(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                model,
                eventHandler,
            )
        }
    }
}
