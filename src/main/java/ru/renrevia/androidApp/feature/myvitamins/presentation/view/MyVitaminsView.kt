/*
 * Lays out the vitamins history as one lazy list: a summary card first, then one row per entry of
 * state.vitsLog, then a load-more row while pages remain, then an invite banner for signed-in
 * users. Every user input leaves as a MyVitaminsScreenEvent through onEvent, and the card's own
 * actions are translated into such events inside the first item. The card also gets a callback
 * that scrolls the list to index 1 through a section scroller built on the same list state.
 * LoadMoreInfo draws the tappable load-more row, whose icon turns while the next page loads.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.animation.core.FastOutLinearInEasing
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
import androidx.compose.runtime.getValue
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
import ru.renrevia.androidApp.ui.components.scroll.rememberSectionScroller
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsViewState

import ru.renrevia.feature.vitamins.domain.model.MyVitaminsScreenEvent

/**
 * topPadding goes into contentPadding rather than a modifier, so items can scroll under the area
 * it clears; the 16 dp bottom padding keeps the last item off the edge.
 */
@Composable
fun MyVitaminsView(
    modifier: Modifier,
    state: MyVitaminsViewState,
    topPadding: Dp = 0.dp,
    onEvent: (MyVitaminsScreenEvent) -> Unit
) {
    // The list state is remembered once and shared with the scroller, so scroll requests move this
    // same list.
    val listState = rememberLazyListState()
    // The scroller is called with a list index: the card is index 0, so index 1 is the first log
    // row; with an empty log, index 1 is the invite banner when signed in, or no item at all.
    val scroller = rememberSectionScroller(listState)
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = 16.dp),
        modifier = modifier
            .background(RenreviaTheme.colors.background, RectangleShape)
    ) {
        item {
            // Card actions are treated as MyVitaminsAction.Click and mapped by their
            // ClickActionLambda value to a screen event; the trailing lambda is the card's last
            // argument and scrolls to index 1.
            DetailVitsCard(Modifier.padding(horizontal = 16.dp).fillMaxWidth(), state, { action ->
                onEvent(when ((action as MyVitaminsAction.Click).action) {
                    ClickActionLambda.LOGIN -> MyVitaminsScreenEvent.AuthClick
                    ClickActionLambda.DISCOUNT -> MyVitaminsScreenEvent.HowToGetMoreDiscounts
                    ClickActionLambda.WAITING_VITAMINS -> MyVitaminsScreenEvent.ShowHowToGetVitsNow
                })
            }) { scroller(1) }
        }
        // The index is unused; each log row receives onEvent directly, so its events skip the
        // mapping used for the card.
        itemsIndexed(state.vitsLog) { _, item ->
            VitaminLogView(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                item,
                onEvent
            )
        }
        // Load-more appears only when at least one entry is shown and the last page has not
        // arrived; with an empty log it stays hidden even if more pages exist.
        if (state.vitsLog.isNotEmpty() && !state.isVitsPaginationEnd) item {
            // moreVitsLoading becomes isLoading, which in LoadMoreInfo controls only the icon's
            // rotation.
            LoadMoreInfo(Modifier.padding(top = 8.dp).fillMaxWidth(), state.moreVitsLoading, onEvent)
        }
        // Invitations are a signed-in user's: a guest gets no banner. Last, so the card's scroll to the history (item 1) stays right.
        if (state.isLoggedIn) item { InviteFriendBanner(Modifier.padding(top = 8.dp).padding(horizontal = 16.dp).fillMaxWidth(), onEvent) }
    }
}

@Composable
fun LoadMoreInfo(modifier: Modifier, isLoading: Boolean, onClick: (MyVitaminsScreenEvent) -> Unit) {
    // The transition runs for as long as the row is composed, whether or not a load is in
    // progress.
    val infiniteTransition = rememberInfiniteTransition(label = "load_next_vits_rotation")
    // Rotation goes from 0 to 360 over 1000 ms and then restarts, so one full turn per second,
    // starting slowly because of FastOutLinearInEasing.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )
    // The whole row is the tap target and sends LoadNextVitsInfo.
    Row(
        modifier = modifier
            .clickableEnabled { onClick.invoke(MyVitaminsScreenEvent.LoadNextVitsInfo) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(vertical = 7.dp)
                .graphicsLayer {
                    // the icon spins only while the next page is loading
                    if (isLoading) {
                        // rotation is read inside the graphicsLayer block, so each animation frame
                        // updates only the layer and does not recompose the row.
                        rotationZ = rotation
                    } else {
                        // Resetting to 0 makes the icon stop upright when loading ends instead of
                        // freezing at the angle the animation had reached.
                        rotationZ = 0f
                    }
                },
            painter = painterResource(R.drawable.ic_load_more_info),
            contentDescription = "Load more info about vits"
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = stringResource(R.string.load_more_vits),
            style = RenreviaTheme.typography.subtitle,
            color = RenreviaTheme.colors.textPrimary
        )
    }
}
