/*
 * Builds the map screen as layers in one Box, where later children draw above earlier ones. The
 * caller-supplied MapView comes first, followed by zoom and locate controls, a filters card, a
 * search results overlay, the toolbar and an animated sheet of selected points. The bottom sheet
 * counts as open whenever selectedPoints is non-empty. That same flag turns on the system back
 * handler. Every interaction becomes a MapScreenEvent passed to onAction. viewState is only read,
 * so what is shown changes only when the caller supplies a new state.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.maps.domain.model.MapScreenEvent
import ru.renrevia.feature.maps.domain.model.MapScreenViewState

/**
 * The caller creates the mapView and owns its lifecycle. shouldShowSearchState is passed in from
 * outside and is never derived from viewState here.
 */
@Composable
fun YandexMapView(
    viewState: MapScreenViewState,
    mapView: MapView,
    shouldShowSearchState: Boolean,
    onAction: (MapScreenEvent) -> Unit,
) {
    val state = viewState
    val hapticFeedback = LocalHapticFeedback.current
    // For example, one selected point gives true, which shows the sheet and arms the back handler.
    // An empty list gives false, which disables the handler so back presses fall through to the
    // default handling.
    val isBottomSheetOpened = state.selectedPoints.isNotEmpty()

    // While the sheet is open, the first back press sends UnselectPointPoint and does not leave
    // the screen.
    BackHandler(enabled = isBottomSheetOpened) {
        onAction(MapScreenEvent.UnselectPointPoint)
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The factory hands back the caller's instance, so the MapView is not recreated on
        // recomposition. With no update lambda, recomposition never touches the map.
        AndroidView(
            factory = { _ ->
                mapView
            }
        )
        // Because the sheet is declared later in the Box, it draws over these bottom-end controls
        // while it is open.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 8.dp)
        ) {
            // A 76dp corner radius is more than half of either side, so the corners are scaled
            // down into a pill shape.
            Card(
                modifier = Modifier
                    .size(width = 40.dp, height = 76.dp),
                shape = RoundedCornerShape(76.dp),
                colors = CardDefaults.cardColors(
                    containerColor = RenreviaTheme.colors.backgroundSecondary,
                ),
                elevation = CardDefaults.cardElevation(),
            ) {
                // Each button has weight 1f, which splits the 76dp height into two 38dp tap areas.
                Column(modifier = Modifier.fillMaxSize()) {
                    IconButton(
                        onClick = { onAction(MapScreenEvent.ZoomPlus) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        Text(text = "+", color = RenreviaTheme.colors.textPrimary)
                    }
                    IconButton(
                        onClick = { onAction(MapScreenEvent.ZoomMinus) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // The escape is the Unicode minus sign, used instead of a hyphen.
                        Text(text = "\u2212", color = RenreviaTheme.colors.textPrimary)
                    }
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The event is sent first and the haptic tick follows. The tick fires on every tap,
            // whatever the location lookup returns.
            Card(
                modifier = Modifier.size(40.dp),
                onClick = {
                    onAction(MapScreenEvent.FindLocation)
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.ContextClick)
                },
                shape = CircleShape,
                colors = CardDefaults.cardColors(
                    containerColor = RenreviaTheme.colors.backgroundSecondary,
                ),
                elevation = CardDefaults.cardElevation(),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_location),
                    modifier = Modifier
                        .padding(6.dp),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.textPrimary,
                )
            }
        }

        // The 60dp top padding moves the card down from the top edge, where MapToolbar is aligned.
        Card(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 60.dp),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(
                containerColor = RenreviaTheme.colors.surface,
            ),
            elevation = CardDefaults.cardElevation(),
        ) {
            FiltersCard(
                modifier = Modifier,
                state = state,
                onAction = onAction,
            )
        }
        // The overlay follows searchItems alone and does not depend on shouldShowSearchState. With
        // no alignment it sits at the Box's top start.
        AnimatedVisibility(
            visible = state.searchItems.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            YandexSearchView(state.searchItems)
        }

        // The toolbar is declared after the search overlay, so it draws above it. On each
        // keystroke the text is sent first. Only when search mode is off does ShowSearchState
        // follow, so typing switches the screen into search mode.
        MapToolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            text = state.cityName,
            isExpanded = false,
            searchActive = shouldShowSearchState,
            onQueryChange = {
                onAction(MapScreenEvent.SetSearchText(it))
                if (!shouldShowSearchState) onAction(MapScreenEvent.ShowSearchState)
            },
        )

        // Entry slides in from one full height below while fading in. Exit uses a medium-low
        // stiffness spring toward the same offset and fades out.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = isBottomSheetOpened,
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically(
                animationSpec = spring(
                    stiffness=Spring.StiffnessMediumLow,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                ),
                targetOffsetY = { it }
            ) + fadeOut(),
        ) {
            // During the exit animation the content stays composed while selectedPoints is already
            // empty. This guard then draws no list.
            state.selectedPoints.takeIf { it.isNotEmpty() }?.let {
                // isExpanded is driven by isSaveAutoDestLoading. onClick may receive a null item,
                // and in that case SaveAutoDest is sent with a null id.
                PointDetailsList(
                    list = it,
                    isExpanded = state.isSaveAutoDestLoading,
                    onDetailsClick = { item -> onAction(MapScreenEvent.OpenPharmacyDetailScreen(item.id)) },
                    onClick = { item -> onAction(MapScreenEvent.SaveAutoDest(item?.id)) },
                )
            }
        }
    }
}

/** The city shown on the map and the card-payment filter. */
@Composable
private fun FiltersCard(modifier: Modifier, state: MapScreenViewState, onAction: (MapScreenEvent) -> Unit) {
    // The caller's modifier comes first and the inner padding is added after it.
    Column(modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(text = state.cityName, color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.body)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox is controlled. A toggle only sends SetCashless, and the tick changes
            // once the new cashless state arrives.
            Checkbox(checked = state.cashless, onCheckedChange = { onAction(MapScreenEvent.SetCashless(it)) })
            Text(text = stringResource(R.string.card_payment), color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.body)
        }
    }
}
