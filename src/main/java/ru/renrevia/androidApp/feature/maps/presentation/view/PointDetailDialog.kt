/*
 * Shows details of map points (AutoDestItem) in Compose, either as a row of cards or as one
 * summary in a bottom sheet. PointDetailsList gives every item a fixed-width card in a
 * horizontally scrolling row, under a header and a count title. PointDetailBottomSheet wraps
 * PointDetailsSummary in a ModalBottomSheet, passing state.selectedPoints and
 * state.isSaveAutoDestLoading. Both layouts build the same content: an active marker, either the
 * name or a corporate logo row, the work time, a price chip, a details button, and a select button
 * for items that are not current. They keep no state of their own; everything comes from
 * parameters and goes back through onDetailsClick and onClick.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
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
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestItem
import ru.renrevia.feature.maps.domain.model.MapScreenViewState

/**
 * The opt-in covers FlowRow. If the list is empty, no header and no cards are drawn, but the count
 * title still renders with quantity 0.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PointDetailsList(
    list: List<AutoDestItem>,
    isExpanded: Boolean,
    onDetailsClick: (item: AutoDestItem) -> Unit,
    onClick: (item: AutoDestItem?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.surface)
            .padding(vertical = 16.dp)
    ) {
        // The header uses only the first item's address and is skipped when the list is empty.
        list.firstOrNull()?.address?.let { title ->
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = title,
                style = RenreviaTheme.typography.h3,
                color = RenreviaTheme.colors.textPrimary,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // list.size is passed twice: once to choose the plural form and once as the format
        // argument. With 3 items, the form for quantity 3 is chosen and 3 is substituted into it.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = pluralStringResource(
                R.plurals.maps_addresses_active_title,
                list.size,
                list.size
            ),
            style = RenreviaTheme.typography.h2,
            color = RenreviaTheme.colors.textPrimary,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // IntrinsicSize.Max sets the row's height to the tallest card's intrinsic height. Each
        // card's fillMaxHeight then stretches to that height, so all cards match. Without it, the
        // cards would fill whatever height the row is given.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This spacer and the one after the loop give 16dp of edge padding that scrolls with
            // the cards. Because spacedBy(6.dp) also applies next to the spacers, the first card
            // starts 16 + 6 = 22dp from the edge.
            Spacer(modifier = Modifier.width(16.dp))
            list.forEach { item ->
                val isSelected = item.isCurrent
                val isCorporate = item.own
                // The current item gets a highlighted background, and the other cards use the
                // plain surface colour.
                val backgroundColor = when (isSelected) {
                    true -> RenreviaTheme.colors.inputActiveTransparent
                    false -> RenreviaTheme.colors.surface
                }
                // The border is applied before clip and background, and padding comes last. This
                // insets the content 12dp inside both the outline and the fill.
                Column(
                    modifier = Modifier
                        .width(274.dp)
                        .fillMaxHeight()
                        .border(
                            shape = RoundedCornerShape(10.dp),
                            width = 1.dp,
                            color = RenreviaTheme.colors.border
                        )
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = backgroundColor)
                        .padding(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the item whose isCurrent is true gets the active title above its
                    // content.
                    if (isSelected) {
                        Text(
                            text = stringResource(R.string.maps_point_active_title),
                            color = RenreviaTheme.colors.accent,
                            style = RenreviaTheme.typography.h3,
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                    // The !isCorporate and isCorporate branches are exclusive. A card shows either
                    // item.name or the logo row, never both.
                    if (!isCorporate) {
                        Text(
                            text = item.name,
                            color = RenreviaTheme.colors.secondary,
                            style = RenreviaTheme.typography.h5,
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                    if (isCorporate) {
                        Row(
                            modifier = Modifier.padding(bottom = 2.dp).fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_logo),
                                contentDescription = "Icon logo",
                                modifier = Modifier.height(20.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(R.string.maps_corporate_title),
                                color = RenreviaTheme.colors.accent,
                                style = RenreviaTheme.typography.h3,
                            )
                        }
                    }
                    // This gap comes after whichever header branch ran, so the work-time row
                    // always sits 6dp below it.
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.time_icon),
                            contentDescription = "Time icon",
                            modifier = Modifier.size(
                                size = 24.dp
                            )
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = item.workTime,
                            color = RenreviaTheme.colors.textPrimary,
                            style = RenreviaTheme.typography.h3,
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // FlowRow wraps its children onto new lines when they exceed the card width.
                    // The price chip is currently its only child.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The chip is clipped to rounded corners before its background is painted,
                        // so the tint stays inside the rounded shape.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(color = RenreviaTheme.colors.accent.copy(alpha = 0.05f))
                                .padding(4.dp),
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ruble_icon),
                                contentDescription = "string.maps_tooltip_price_hint",
                                modifier = Modifier.size(16.dp)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(R.string.maps_tooltip_price_hint),
                                color = RenreviaTheme.colors.textPrimary,
                                style = RenreviaTheme.typography.h5,
                            )
                        }
                    }
                    // weight(1f) gives this spacer all the leftover card height, so the buttons
                    // sit at the bottom of shorter cards and line up across the row. The 8dp
                    // minimum keeps a gap on the tallest card, where no height is left over.
                    Spacer(modifier = Modifier.weight(1f).sizeIn(minHeight = 8.dp))
                    // The details button always calls onDetailsClick with this card's item. It is
                    // unaffected by selection or isExpanded.
                    Button(
                        onClick = { onDetailsClick(item) },
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    ) {
                        Text(text = stringResource(R.string.maps_point_details))
                    }

                    // Only non-current items can be selected. isExpanded is shared by every card,
                    // so while it is true, every visible select button shows loading and is
                    // disabled, not just the one that was tapped.
                    if (!isSelected) {
                        Spacer(modifier = Modifier.height(8.dp))
                        PrimaryButton(
                            text = stringResource(R.string.maps_point_select_option),
                            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                            isLoading = isExpanded,
                            isEnabled = !isExpanded,
                            onClick = { onClick(item) }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
        Spacer(modifier = Modifier.height(24.dp))
    }

}

/**
 * A modal sheet that shows only the summary of the first item in state.selectedPoints. isSaveAutoDestLoading drives
 * the select button's loading and disabled state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PointDetailBottomSheet(
    state: MapScreenViewState,
    sheetState: SheetState,
    onDetailsClick: (item: AutoDestItem) -> Unit,
    onClick: (item: AutoDestItem?) -> Unit,
) {
    // Dismissing the sheet calls the same onClick callback with null. The caller tells a dismissal
    // apart from a selection by the null item.
    ModalBottomSheet(
        onDismissRequest = { onClick(null) },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {

        PointDetailsSummary(
            list = state.selectedPoints,
            isExpanded = state.isSaveAutoDestLoading,
            onDetailsClick = onDetailsClick,
            onClick = onClick
        )
    }
}

/**
 * Single-point variant of the card layout. It fills the full width instead of a fixed card width,
 * and it adds the item.address line under the header.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PointDetailsSummary(
    list: List<AutoDestItem>,
    isExpanded: Boolean,
    onDetailsClick: (item: AutoDestItem) -> Unit,
    onClick: (item: AutoDestItem?) -> Unit
) {
    // An empty list returns before any layout, so the sheet gets no content. Items after the first
    // are never read.
    val item = list.firstOrNull() ?: return

    val isSelected = item.isCurrent
    val isCorporate = item.own
    // This uses the same background rule as the list cards, but this card has no border or clip.
    val backgroundColor = when (isSelected) {
        true -> RenreviaTheme.colors.inputActiveTransparent
        false -> RenreviaTheme.colors.surface
    }
    // The single card fills the sheet's width with 16dp padding, instead of the list's 274dp width
    // with 12dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // As in the list, only a current item gets the active title.
        if (isSelected) {
            Text(
                text = stringResource(R.string.maps_point_active_title),
                color = RenreviaTheme.colors.accent,
                style = RenreviaTheme.typography.h3,
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
        if (!isCorporate) {
            Text(
                text = item.name,
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.h5,
            )
            Spacer(modifier = Modifier.height(2.dp))
        }
        if (isCorporate) {
            Row(
                modifier = Modifier.padding(bottom = 2.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_logo),
                    contentDescription = "Icon logo",
                    modifier = Modifier.height(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.maps_corporate_title),
                    color = RenreviaTheme.colors.accent,
                    style = RenreviaTheme.typography.h3,
                )
            }
        }
        // Corporate points show item.address in h6 beneath the logo row; other points use h3.
        val titleStyle = when (isCorporate) {
            // The when covers both Boolean values, so it needs no else branch. Corporate points
            // set the address in bodySemiBold, and others set it in h3.
            true -> RenreviaTheme.typography.bodySemiBold
            false -> RenreviaTheme.typography.h3
        }
        Text(
            text = item.address,
            color = RenreviaTheme.colors.textPrimary,
            style = titleStyle,
        )
        // The 10dp gap after the address is wider than the list card's 6dp gap before the
        // work-time row, because the address line sits between the header and the work time.
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.time_icon),
                contentDescription = "Time icon",
                modifier = Modifier.size(
                    size = 24.dp
                )
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = item.workTime,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.h3,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // FlowRow would wrap further chips onto new lines across the full width. Only the price
        // chip is placed here.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = RenreviaTheme.colors.accent.copy(alpha = 0.05f))
                    .padding(4.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.ruble_icon),
                    contentDescription = "string.maps_tooltip_price_hint",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.maps_tooltip_price_hint),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.h5,
                )
            }
        }
        // This gap is fixed, with no weighted spacer, because no sibling cards exist whose button
        // positions need to line up.
        Spacer(modifier = Modifier.height(8.dp))
        // As in the list, the details button passes this item to onDetailsClick whatever the
        // selection or loading state.
        Button(
            onClick = { onDetailsClick(item) },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text(text = stringResource(R.string.maps_point_details))
        }
        // This 8dp gap stays even when the select button is hidden, so a current item shows the
        // details button followed by 32dp of space before the sheet bottom.
        Spacer(modifier = Modifier.height(8.dp))
        // The select button is hidden for the current item. While isExpanded is true, it shows
        // loading and ignores taps, which prevents a second selection during a save.
        if (!isSelected) {
            PrimaryButton(
                text = stringResource(R.string.maps_point_select_option),
                modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                isLoading = isExpanded,
                isEnabled = !isExpanded,
                onClick = { onClick(item) }
            )
        }
        // The sheet uses zero window insets, so this spacer is the only space between the last
        // button and the bottom of the sheet.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
