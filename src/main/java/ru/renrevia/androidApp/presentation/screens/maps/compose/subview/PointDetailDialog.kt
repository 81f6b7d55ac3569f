/*
 * Shows details of the map points the user has selected, inside a modal bottom sheet.
 * PointDetailBottomSheet checks how many points are selected: more than one opens a horizontally
 * scrolling list of cards, and zero or one opens a single full-width summary. Both views read the
 * same MapScreenViewState fields, selectedPoints and isSaveAutoDestLoading. User actions leave
 * only through the event callback, as BuildRoute or SaveAutoDest carrying the tapped point. Apart
 * from the list's scroll position, nothing here keeps state, so every change on screen comes from
 * a new view state.
 */
package ru.renrevia.androidApp.presentation.screens.maps.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AutoAssignButton
import ru.renrevia.domain.maps.models.MapScreenViewEvent
import ru.renrevia.domain.maps.models.MapScreenViewState

/**
 * Draws a header and one card per selected point. Each card shows the current-point title when
 * relevant, either the point name or the own-pharmacy badge, the work time, tags, and the action
 * buttons. Cards share one loading flag, so while any save is in progress, every card's assign
 * button shows loading and is disabled.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectedPointsList(
    state: MapScreenViewState,
    onEvent: (MapScreenViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading address comes from the first selected point only, and other points'
        // addresses are never shown in this list. An empty list gives null here, so the address
        // line and its spacer are both skipped.
        val viewModelAddress = state.selectedPoints.firstOrNull()?.address
        if (viewModelAddress != null) {
            Text(
                text = viewModelAddress,
                color = RenreviaTheme.colors.textSecondary,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = RenreviaTheme.typography.body
            )
            Spacer(Modifier.height(4.dp))
        }
        // The size is passed twice: first to pick the plural form, then as the format argument.
        // For example, three points select the form for 3 and substitute "3" into it.
        Text(
            text = pluralStringResource(
                R.plurals.order_selected_points,
                state.selectedPoints.size,
                state.selectedPoints.size
            ),
            color = RenreviaTheme.colors.textSecondary,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = RenreviaTheme.typography.title
        )
        Spacer(Modifier.height(10.dp))
        // Horizontally scrolling cards, all stretched to the tallest one
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The side spacers sit inside the scrolling row, so the first and last cards line up
            // with the 16dp header inset but can still scroll to the screen edge.
            Spacer(Modifier.width(16.dp))
            state.selectedPoints.forEach {
                // The current point's card is tinted with selectedBackground so it stands out from
                // the others.
                val background = if (it.isCurrent)
                    RenreviaTheme.colors.selectedBackground
                else
                    RenreviaTheme.colors.background
                // The fixed 274dp width keeps cards the same size whatever their text.
                // fillMaxHeight works with the row's IntrinsicSize.Max to give shorter cards the
                // tallest card's height. The border is applied before clip and background, and
                // padding comes last, so content sits 12dp inside the rounded outline.
                Column(
                    modifier = Modifier
                        .width(274.dp)
                        .fillMaxHeight()
                        .border(
                            BorderStroke(
                                width = 1.dp,
                                color = RenreviaTheme.colors.border
                            ),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .clip(RoundedCornerShape(10.dp))
                        .background(background)
                        .padding(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    if (it.isCurrent) {
                        Text(
                            text = stringResource(R.string.order_current_point_title),
                            color = RenreviaTheme.colors.primaryText,
                            style = RenreviaTheme.typography.body
                        )
                        Spacer(Modifier.height(6.dp))
                    }
                    // The own flag decides the label: a point that isn't own shows its name, and
                    // an own point shows the logo with the own-pharmacy text instead. Exactly one
                    // of these two blocks appears.
                    if (!it.own) {
                        Text(
                            text = it.name,
                            color = RenreviaTheme.colors.textTertiary,
                            style = RenreviaTheme.typography.label
                        )
                        Spacer(Modifier.height(2.dp))
                    }
                    if (it.own) {
                        Row(
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_logo),
                                contentDescription = "Icon logo",
                                modifier = Modifier.height(20.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(R.string.own_pharmacy),
                                color = RenreviaTheme.colors.accent,
                                style = RenreviaTheme.typography.body
                            )
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(R.drawable.ic_pharmacy_time),
                            contentDescription = "Time icon",
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = it.workTime,
                            color = RenreviaTheme.colors.textSecondary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // Tags wrap onto new lines within the card width, with 8dp between tags and
                    // 4dp between lines.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The list passes adaptive = true, while the single-point summary passes
                        // false for the same tags.
                        PointTagsContent(
                            claim = it,
                            adaptive = true
                        )
                    }
                    // The weighted spacer takes up whatever height stretching adds, which pushes
                    // the buttons to the bottom so they line up across cards of different content
                    // height. When there is no spare height, minHeight still keeps an 8dp gap.
                    Spacer(modifier = Modifier.weight(1f).sizeIn(minHeight = 8.dp))
                    // A current card has no assign button below, so its route button sits alone
                    // at the bottom.
                    Button(
                        onClick = { onEvent(MapScreenViewEvent.BuildRoute(it)) },
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    ) {
                        Text(text = stringResource(R.string.map_build_route))
                    }
                    // The current point gets no assign button, since only other points can be
                    // offered for assignment. SaveAutoDest carries this card's point.
                    if (!it.isCurrent) {
                        Spacer(Modifier.height(8.dp))
                        AutoAssignButton(
                            text = stringResource(R.string.order_assign_current_point_answer),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth(),
                            loading = state.isSaveAutoDestLoading,
                            enabled = !state.isSaveAutoDestLoading,
                            onClick = {
                                onEvent(MapScreenViewEvent.SaveAutoDest(it))
                            }
                        )
                    }
                }
            }
            Spacer(Modifier.width(16.dp))
        }
        // Bottom padding under the cards inside the sheet, which is drawn with zero window insets.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Hosts the point details in a modal sheet and picks the content layout from the number of
 * selected points. The caller owns sheetState and the handler, so whether the sheet closes after
 * HideSheetView depends on how the caller reacts to that event.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PointDetailBottomSheet(
    viewState: MapScreenViewState,
    sheetState: SheetState,
    eventHandler: (MapScreenViewEvent) -> Unit
) {
    // Dismissing the sheet only sends HideSheetView. The drag handle is removed, and zero content
    // insets stop the sheet from padding its content for system bars, so the inner bottom spacers
    // provide the only bottom spacing.
    ModalBottomSheet(
        onDismissRequest = { eventHandler(MapScreenViewEvent.HideSheetView) },
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp
        ),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            if (viewState.selectedPoints.size > 1) {
                // Two or more points open the scrolling card list.
                SelectedPointsList(viewState, eventHandler)
            } else {
                // One point opens the full summary. An empty selection also reaches here, and the
                // summary then draws nothing, leaving the sheet empty.
                SelectedPointSummary(viewState, eventHandler)
            }
        }
    )
}

/**
 * Draws the details of a single selected point across the full sheet width. Unlike a list card, it
 * shows the point's own address, tints the whole area instead of a bordered card, and stacks the
 * buttons with fixed gaps.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectedPointSummary(
    state: MapScreenViewState,
    onEvent: (MapScreenViewEvent) -> Unit,
) {
    // Only the first point is shown. An empty selection makes let skip everything, so nothing is
    // emitted.
    state.selectedPoints.firstOrNull()?.let { claim ->
        val background = if (claim.isCurrent) {
            RenreviaTheme.colors.selectedBackground
        } else {
            RenreviaTheme.colors.background
        }
        // The tint covers the full-width column, so a current point colours the whole sheet
        // content, not a rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (claim.isCurrent) {
                Text(
                    text = stringResource(R.string.order_current_point_title),
                    color = RenreviaTheme.colors.primaryText,
                    style = RenreviaTheme.typography.body
                )
                Spacer(Modifier.height(6.dp))
            }
            if (!claim.own) {
                Text(
                    text = claim.name,
                    color = RenreviaTheme.colors.textTertiary,
                    style = RenreviaTheme.typography.label
                )
                Spacer(Modifier.height(2.dp))
            }
            if (claim.own) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_logo),
                        contentDescription = "Icon logo",
                        modifier = Modifier.height(20.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.own_pharmacy),
                        color = RenreviaTheme.colors.accent,
                        style = RenreviaTheme.typography.body
                    )
                }
            }
            // The address shows here for every point and is bold for own points. In the list, the
            // address appears only once, as the heading.
            Text(
                text = claim.address,
                color = RenreviaTheme.colors.textSecondary,
                style = if (claim.own) RenreviaTheme.typography.bodyBold
                else RenreviaTheme.typography.body
            )
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_pharmacy_time),
                    contentDescription = "Time icon",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = claim.workTime,
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )
            }
            Spacer(Modifier.height(4.dp))
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // adaptive = false here, while the list cards pass true for the same tags.
                PointTagsContent(
                    claim = claim,
                    adaptive = false
                )
            }
            // A fixed gap is used instead of the list's weighted spacer, because this column's
            // height is not stretched to match anything.
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = { onEvent(MapScreenViewEvent.BuildRoute(claim)) },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(text = stringResource(R.string.map_build_route))
            }
            // This spacer sits outside the isCurrent check, so a current point still gets 8dp
            // below the route button before the 24dp bottom spacer.
            Spacer(Modifier.height(8.dp))
            // As in the list, a current point offers no assign action, and isSaveAutoDestLoading
            // both shows progress and blocks repeat taps while a save is running.
            if (!claim.isCurrent) {
                AutoAssignButton(
                    text = stringResource(R.string.order_assign_current_point_answer),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    loading = state.isSaveAutoDestLoading,
                    enabled = !state.isSaveAutoDestLoading,
                    onClick = {
                        onEvent(MapScreenViewEvent.SaveAutoDest(claim))
                    }
                )
            }
            // Bottom padding that stands in for the zero window insets set on the sheet.
            Spacer(Modifier.height(24.dp))
        }
    }
}
