/*
 * Draws a bottom panel with details for one or more map points and reports button taps through one
 * callback. PointDetailPanel picks the layout by list size. Two or more items go to
 * renderMultipleItems, which shows a shared header and a horizontally scrolling row of
 * equal-height cards. One item, or none, goes to renderSingleItem, which shows a full-width block.
 * Both layouts show a current-location label, the name or the own-point logo, working hours, tags,
 * an order button and, for non-current points, a route button. isActive is passed only to the
 * route buttons.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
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
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestItem

/**
 * Entry point. Wraps either layout in a full-width column whose background rounds only the top
 * corners. It then pads for the navigation bar so the last buttons are not drawn under it.
 */
@Composable
fun PointDetailPanel(
    items: List<AutoDestItem>,
    isActive: Boolean,
    onItemAction: (AutoDestItem) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(RenreviaTheme.colors().background, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .navigationBarsPadding()
    ) {
        // The test is strictly more than one, so a list of exactly one item and also an empty list
        // both take the single-item branch.
        if (items.size > 1) {
            renderMultipleItems(items, isActive, onItemAction)
        } else {
            renderSingleItem(items, isActive, onItemAction)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun renderSingleItem(
    items: List<AutoDestItem>,
    isActive: Boolean,
    onItemAction: (AutoDestItem) -> Unit
) {
    // An empty list stops here with nothing drawn, which leaves only the rounded background and
    // navigation bar padding from PointDetailPanel.
    val item = items.firstOrNull() ?: return
    val isMine = item.own
    val isCur = item.isCurrent
    // The current point gets the accent background, and every other point keeps the panel's normal
    // background.
    val bgColor = if (isCur) RenreviaTheme.colors().backgroundAccent else RenreviaTheme.colors().background

    Column(
        modifier = Modifier.fillMaxWidth().background(bgColor).padding(16.dp)
    ) {
        if (isCur) {
            Text(stringResource(R.string.current_location), color = RenreviaTheme.colors().textAccent, style = RenreviaTheme.typography().body)
            Spacer(modifier = Modifier.height(6.dp))
        }

        // Only one of the two headers appears. A point that is not own shows its name as a
        // caption, and an own point shows the logo and the my-label instead of the name.
        if (!isMine) {
            Text(item.name, color = RenreviaTheme.colors().textSecondary, style = RenreviaTheme.typography().caption)
            Spacer(modifier = Modifier.height(2.dp))
        }

        if (isMine) {
            Row(modifier = Modifier.padding(bottom = 2.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(R.drawable.logo_for_points), contentDescription = "Icon logo", modifier = Modifier.height(20.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text(stringResource(R.string.my_renrevia), color = RenreviaTheme.colors().textAccent, style = RenreviaTheme.typography().body)
            }
        }

        // The address is bold only for an own point, which has no name line above it.
        Text(item.address, color = RenreviaTheme.colors().textPrimary, style = if (isMine) RenreviaTheme.typography().bodyBold else RenreviaTheme.typography().body)
        Spacer(modifier = Modifier.height(10.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.clock_icon_for_point), contentDescription = "Time icon", modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(4.dp))
            Text(item.workTime, color = RenreviaTheme.colors().textPrimary, style = RenreviaTheme.typography().body)
        }

        Spacer(modifier = Modifier.height(4.dp))

        // FlowRow moves whatever DestItemTagsContent emits onto further lines when it does not fit
        // the width. Items in a line are 8dp apart, and lines are 4dp apart.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            DestItemTagsContent(item)
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The order button is always shown and calls onItemAction with this item.
        Button(
            onClick = { onItemAction(item) },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text(text = stringResource(R.string.order_pay))
        }
        Spacer(modifier = Modifier.height(8.dp))

        // The current point has no route button. For other points it calls the same onItemAction
        // with the same item, and its look follows isActive through both the isActive and
        // isInactive flags.
        if (!isCur) {
            CompactButton(
                text = stringResource(R.string.where_to_trip),
                modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                isActive = isActive, isInactive = !isActive,
                onClick = { onItemAction(item) }
            )
        }

        // Leaves a 24dp gap below the last button, in addition to the navigation bar padding.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Reached only with two or more items. Lays out a shared header and then one fixed-width card per
 * item, in list order.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun renderMultipleItems(
    items: List<AutoDestItem>,
    isActive: Boolean,
    onItemAction: (AutoDestItem) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(RenreviaTheme.colors().background).padding(vertical = 16.dp)
    ) {
        // The address is shown once as a header and is taken from the first item only. The cards
        // do not repeat an address.
        if (items.firstOrNull()?.address != null) {
            Text(
                text = items.first().address,
                color = RenreviaTheme.colors().textPrimary,
                style = RenreviaTheme.typography().body,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // items.size is passed as both the plural quantity and the format argument. For 3 items,
        // the plural form for 3 is chosen and 3 is written into it.
        Text(
            pluralStringResource(R.plurals.renrevia_founded, items.size, items.size),
            color = RenreviaTheme.colors().textPrimary,
            style = RenreviaTheme.typography().title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Cards take the height of the tallest one
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The edge spacers give the first and last card an inset while scrolling. Because
            // spacedBy also puts 6dp between a spacer and a card, the first card starts 16 + 6 =
            // 22dp from the left edge.
            Spacer(modifier = Modifier.width(16.dp))
            for (itemInfo in items) {
                val isMine = itemInfo.own
                val isCur = itemInfo.isCurrent
                val bgColor = if (isCur) RenreviaTheme.colors().backgroundAccent else RenreviaTheme.colors().background

                // Each card is 274dp wide and fills the row's shared height. The border is drawn
                // first, then clip keeps the tinted background inside the same 10dp rounded shape,
                // and the 12dp padding sits inside both.
                Column(
                    modifier = Modifier.width(274.dp).fillMaxHeight()
                        .border(BorderStroke(1.dp, RenreviaTheme.colors().border), RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp)).background(bgColor).padding(12.dp)
                ) {
                    if (isCur) {
                        Text(stringResource(R.string.current_location), color = RenreviaTheme.colors().textAccent, style = RenreviaTheme.typography().body)
                        Spacer(modifier = Modifier.height(6.dp))
                    }

                    // Uses the same header choice as the single layout: a name caption for other
                    // points, and the logo and my-label for own ones.
                    if (!isMine) {
                        Text(itemInfo.name, color = RenreviaTheme.colors().textSecondary, style = RenreviaTheme.typography().caption)
                        Spacer(modifier = Modifier.height(2.dp))
                    }

                    if (isMine) {
                        Row(modifier = Modifier.padding(bottom = 2.dp).fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically) {
                            Image(painter = painterResource(R.drawable.logo_for_points), contentDescription = "Icon logo", modifier = Modifier.height(20.dp))
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(stringResource(R.string.my_renrevia), color = RenreviaTheme.colors().textAccent, style = RenreviaTheme.typography().body)
                        }
                    }

                    Spacer(modifier = Modifier.height(6.dp))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(painter = painterResource(R.drawable.clock_icon_for_point), contentDescription = "Time icon", modifier = Modifier.size(24.dp))
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(itemInfo.workTime, color = RenreviaTheme.colors().textPrimary, style = RenreviaTheme.typography().body)
                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    FlowRow(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        DestItemTagsContent(itemInfo)
                    }

                    // The weighted spacer takes all the height left over in the card. On a shorter
                    // card this pushes the buttons to the bottom so they line up with those on the
                    // tallest card, and sizeIn keeps at least 8dp between the tags and the
                    // buttons.
                    Spacer(modifier = Modifier.weight(1f).sizeIn(minHeight = 8.dp))

                    // The order button is centred on every card. A current point has no route
                    // button, so there it is the last element, right below the spacer above.
                    Button(
                        onClick = { onItemAction(itemInfo) },
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    ) {
                        Text(text = stringResource(R.string.order_pay))
                    }

                    // Here the 8dp gap is inside the condition, so a current card ends right at
                    // its order button. The single layout always adds 8dp after the order button.
                    if (!isCur) {
                        Spacer(modifier = Modifier.height(8.dp))
                        CompactButton(
                            text = stringResource(R.string.where_to_trip),
                            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                            isActive = isActive, isInactive = !isActive,
                            onClick = { onItemAction(itemInfo) }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Leaves 24dp below the card row, the same bottom gap as the single layout.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
