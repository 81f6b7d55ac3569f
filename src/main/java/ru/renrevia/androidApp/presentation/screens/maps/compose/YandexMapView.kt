/*
 * Draws the map screen as layers in one full-size Box, each drawn above the ones declared before
 * it. The caller's MapView is at the bottom. Above it are a right-edge column with zoom and
 * recentre buttons, a city card at the top left, an animated search-result list and the
 * MapToolbar. Every button only sends a MapScreenEvent through eventHandler and holds no local
 * state, so what is shown depends only on viewState and isReview.
 */
package ru.renrevia.androidApp.presentation.screens.maps.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.maps.compose.subview.MapToolbar
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.maps.models.MapScreenViewState

/**
 * The opt-in is needed for the clickable Surface overload with onClick, which Material marks as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YandexMapView(
    viewState: MapScreenViewState,
    mapView: MapView,
    isReview: Boolean,
    eventHandler: (MapScreenEvent) -> Unit
) {
    // The haptic handle is read here during composition because a CompositionLocal cannot be read
    // inside the non-composable onClick lambda below.
    val haptic = LocalHapticFeedback.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory returns the passed-in MapView rather than creating one, so the caller
        // creates it and drives its lifecycle. The factory runs only when the AndroidView enters
        // composition, so a different MapView passed on recomposition would not replace the first.
        AndroidView(
            factory = {
                (mapView)
            }
        )
        // This column is vertically centred on the right edge with an 8dp inset. Every child is
        // 40dp wide, so Start alignment keeps them in one vertical line.
        Column(
            modifier = Modifier
                .align(
                    Alignment.CenterEnd
                )
                .padding(
                    end = 8.dp
                ),
            verticalArrangement = Arrangement
                .Top,
            horizontalAlignment = Alignment
                .Start
        ) {
            // The 76dp corner radius is more than half the 40dp width, so the shape shrinks the
            // corners and the card becomes a pill that clips the square buttons inside.
            Card(
                modifier = Modifier
                    .size(
                        width = 40.dp,
                        height = 76.dp
                    ),
                shape = RoundedCornerShape(
                    76.dp,
                ),
                backgroundColor = RenreviaTheme.colors.surface,
                elevation = 4.dp
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment
                            .CenterHorizontally
                    ) {
                        // Zoom in only emits OnToolsZoomIn, so the handler must change the camera.
                        // RectangleShape lets the ripple fill the button's square area, and the
                        // card clips the corners.
                        Surface(
                            onClick = {
                                eventHandler.invoke(
                                    MapScreenEvent.OnToolsZoomIn
                                )
                            },
                            modifier = Modifier
                                .size(
                                    width = 40.dp,
                                    height = 38.dp
                                ),
                            shape = RectangleShape,
                            color = RenreviaTheme.colors.surface
                        ) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(8.dp),
                                    painter = painterResource(R.drawable.ic_zoom_in_24),
                                    contentDescription = null,
                                    tint = RenreviaTheme.colors.onSurface.copy(
                                        alpha = .8f
                                    )
                                )
                            }
                        }
                        // The divider uses the background colour, so it shows as a thin gap
                        // between the two surface-coloured halves.
                        Divider(
                            color = RenreviaTheme.colors.background
                        )
                        Surface(
                            onClick = {
                                eventHandler.invoke(
                                    MapScreenEvent.OnToolsZoomOut
                                )
                            },
                            modifier = Modifier
                                .size(
                                    width = 40.dp,
                                    height = 38.dp
                                ),
                            shape = RectangleShape,
                            color = RenreviaTheme.colors.surface
                        ) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(8.dp),
                                    painter = painterResource(R.drawable.ic_zoom_out_24),
                                    contentDescription = null,
                                    tint = RenreviaTheme.colors.onSurface.copy(
                                        alpha = .8f
                                    )
                                )
                            }
                        }
                    }
                }

            }

            // The 32dp gap visually separates the zoom pair from the recentre button.
            Spacer(
                modifier = Modifier
                    .height(
                        height = 32.dp
                    )
            )
            // Every tap gives long-press haptic feedback first and then emits OnUserMarkerClicked;
            // any camera movement is left to the handler.
            Surface(
                onClick = {
                    haptic.performHapticFeedback(
                        HapticFeedbackType.LongPress
                    )
                    eventHandler.invoke(
                        MapScreenEvent.OnUserMarkerClicked
                    )
                },
                modifier = Modifier
                    .size(40.dp),
                shape = CircleShape,
                color = RenreviaTheme.colors.surface,
                elevation = 4.dp
            ) {
                // No tint is given here, so this icon takes the surrounding content colour, unlike
                // the zoom icons drawn at 80% onSurface.
                Icon(
                    modifier = Modifier.padding(8.dp),
                    painter = painterResource(R.drawable.ic_center_placemark_24),
                    contentDescription = null,
                )
            }
        }

        // The city card is pinned 60dp from the top and 16dp from the start. It shows
        // viewState.cityTitle with a drop-down arrow and sets no click action of its own.
        Card(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    top = 60.dp,
                    start = 16.dp
                ),
            shape = RoundedCornerShape(
                4.dp,
            ),
            backgroundColor = RenreviaTheme.colors.background,
            elevation = 4.dp
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        12.dp
                    )
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    text = viewState.cityTitle,
                    color = RenreviaTheme.colors.onSurface,
                    style = RenreviaTheme.typography.body,
                    textAlign = TextAlign.Start
                )
                Spacer(
                    modifier = Modifier.width(
                        width = 8.dp
                    )
                )
                Icon(
                    modifier = Modifier
                        .size(
                            size = 24.dp
                        )
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_arrow_drop_down_24),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.onSurface
                )
            }
        }

        // The list is shown only while viewState.searchItems has entries; an empty list slides it
        // out vertically, and new results slide it back in.
        AnimatedVisibility(
            visible = viewState.searchItems.isNotEmpty(),
            enter = slideInVertically(),
            exit = slideOutVertically()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp)
            ) {
                // Keys come from toString, so items need distinct string forms, because LazyColumn
                // rejects duplicate keys. An item whose string form changes is treated as a new
                // entry.
                items(
                    items = viewState.searchItems,
                    key = { item -> item.toString() }
                ) { item ->
                    MapSearchClassificatorCard(item)
                }
            }
        }
        // The toolbar is declared last, so it draws over every other layer, including the search
        // list, and gets the same eventHandler and isReview flag.
        MapToolbar(
            modifier = Modifier
                .align(Alignment.TopCenter),
            viewState = viewState,
            isReview = isReview,
            eventHandler = eventHandler
        )
    }
}
