/*
 * Renders a titled, horizontally scrolling strip of promotion cards, one per ShortActionModel.
 * ActionsHorizontalList lays out a header row and a LazyRow, and builds one ActionItem per model.
 * Each ActionItem is given no-argument callbacks that are already bound to its own model. As a
 * result, card taps report the tapped model to onItemClick, and badge taps report it to
 * onAddToCart. The caller supplies every piece of state (the items and the showAll flag), so this
 * code keeps no state of its own.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.actionslist.presentation.view.ActionCard
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.discounts.domain.model.ShortActionModel

@Composable
fun ActionsHorizontalList(
    modifier: Modifier,
    items: List<ShortActionModel>,
    showAll: Boolean,
    onShowAllClick: () -> Unit,
    onItemClick: (ShortActionModel) -> Unit,
    onAddToCart: (ShortActionModel) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row measures weighted children last, so the title only gets the width the show-all
            // link leaves over. Before the title falls back to an ellipsis, it steps its font size
            // down from the body size, but never below 10sp.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = stringResource(
                    id = R.string.actions
                ),
                color = RenreviaTheme.colors.textBody,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 10.sp,
                    maxFontSize = RenreviaTheme.typography.bodySemiBold.fontSize
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.bodySemiBold
            )
            // When showAll is false, this row is never composed, and the weighted title takes the
            // full width.
            if (showAll) Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickableEnabled(onClick = onShowAllClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.show_all),
                    color = RenreviaTheme.colors.textGrey,
                    style = RenreviaTheme.typography.body
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_forward),
                    contentDescription = "Show all goods"
                )
            }
        }
        // The horizontal contentPadding lines up the first and last cards with the header's 16dp
        // inset, while cards can still scroll under that edge. Cards are spaced 6dp apart.
        LazyRow(
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The index is not used, and no key is given, so Compose tracks items by their
            // position in the list.
            itemsIndexed(items) { _, item ->
                ActionItem(
                    model = item,
                    onClick = {
                        onItemClick(item)
                    },
                    onAddToCart = {
                        onAddToCart(item)
                    }
                )
            }
        }
    }
}

@Composable
fun ActionItem(
    model: ShortActionModel,
    onClick: () -> Unit,
    onAddToCart: () -> Unit
) {
    // The size is fixed at 150×178dp. The click modifier comes before clip, so it is not limited
    // to the rounded shape. The background is clipped to that shape, and the bottom padding sits
    // inside the background. After the 98dp image, the 9dp spacer and the 10dp padding, 61dp of
    // height is left for the name.
    Column(
        modifier = Modifier
            .size(
                width = 150.dp,
                height = 178.dp
            )
            .clickableEnabled(onClick = onClick)
            .clip(RoundedCornerShape(6.dp))
            .background(color = RenreviaTheme.colors.backgroundPrimary)
            .padding(bottom = 10.dp)
    ) {
        // Box draws its children in order, so the date card and the badge are layered over the
        // image.
        Box(Modifier
            .fillMaxWidth()
            .height(98.dp)
            .clip(RoundedCornerShape(6.dp))) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "Action photo",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp)),
                placeholder = painterResource(R.drawable.drawable_placeholder),
                contentScale = ContentScale.Crop
            )
            // This is anchored at the image's bottom-left with a 4dp inset. It receives the
            // model's color as its state and dateTo as its value.
            ActionCard(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart),
                state = model.color,
                value = model.dateTo
            )
            // The badge shows only for a non-null adv, and the adv itself is not passed on. Tapping
            // the badge fires onAddToCart instead of the card's onClick.
            if (model.adv != null) AdvertisingLabel(
                modifier = Modifier
                    .padding(2.dp)
                    .align(Alignment.TopEnd),
                onClick = onAddToCart
            )
        }
        Spacer(modifier = Modifier.height(9.dp))
        // The name is limited to three lines and ends in an ellipsis. It must also fit into the
        // height that remains in the fixed-size column.
        Text(
            text = model.name,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = RenreviaTheme.colors.textBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = RenreviaTheme.typography.caption
        )
    }
}
