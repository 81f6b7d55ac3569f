/*
 * Shows a horizontally scrolling strip of discount action cards below a header that holds a title
 * and an "all" link. Every tap is sent as a MainDiscountsScreenEvent through the single
 * obtainEvent callback the caller supplies. ActionsHorizontalList builds the header and the
 * LazyRow, then hands each item to HorizontalActionCardView. That card draws the photo, the
 * duration label, an optional more button and the name. Neither composable keeps state of its own,
 * and a preview renders one card from sample data.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlin.random.Random
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import ru.renrevia.R
import ru.renrevia.androidApp.presentation.screens.discounts.actionslist.compose.subview.ActionCardDurationLabel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.subviews.HorizontalMoreView
import ru.renrevia.androidApp.utils.compose.clickWithoutRipple
import ru.renrevia.domain.discounts.models.actionslist.ShortActionModel
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsScreenEvent

@Composable
fun ActionsHorizontalList(
    actionsList: List<ShortActionModel>,
    obtainEvent: (MainDiscountsScreenEvent) -> Unit
) {
    // An empty list draws nothing, not even the header, so the caller does not have to hide the
    // section itself.
    if (actionsList.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.discounts),
                    color = RenreviaTheme.colors.textBody,
                    style = RenreviaTheme.typography.bodySemiBold

                )
                // The weighted spacer takes up all leftover width, which pushes the "all" link to
                // the right edge of the header row.
                Spacer(modifier = Modifier.weight(1f))
                // The whole text-plus-arrow row is the tap target, and a tap sends AllActionsClick
                // without a ripple.
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickWithoutRipple { obtainEvent(MainDiscountsScreenEvent.AllActionsClick) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.all),
                        color = RenreviaTheme.colors.textGrey,
                        style = RenreviaTheme.typography.body
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_thin_right
                        ),
                        contentDescription = "Show all goods"
                    )
                }

            }
            LazyRow(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Items are keyed by action.id so Compose keeps each item's identity when the list
                // changes. Ids must be unique within the list, because LazyRow throws on duplicate
                // keys.
                items(
                    items = actionsList,
                    key = { action -> action.id },
                ) { action ->
                    HorizontalActionCardView(
                        model = action,
                        onClick = { obtainEvent(MainDiscountsScreenEvent.OpenAction(action)) },
                        onAdvClick = { obtainEvent(MainDiscountsScreenEvent.ShowAdvDialog(action)) }
                    )
                }
            }
        }
    }
}

@Composable
private fun HorizontalActionCardView(
    model: ShortActionModel,
    onClick: () -> Unit,
    onAdvClick: () -> Unit
) {
    // The fixed 150 by 178 dp size keeps every card the same size whatever the name length.
    // Padding comes after the background, so the 10 dp bottom gap sits inside the coloured card.
    Column(
        modifier = Modifier
            .size(width = 150.dp, height = 178.dp)
            .clickWithoutRipple(onClick)
            .clip(RoundedCornerShape(6.dp))
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(98.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // If the photo fails to load, the empty-cover drawable is shown instead.
            // ContentScale.Fit fits the whole image inside the 98 dp box rather than cropping it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.photo)
                    .crossfade(true)
                    .build(),
                contentDescription = "Action photo",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp)),
                error = painterResource(R.drawable.ic_actions_empty_cover),
                contentScale = ContentScale.Fit
            )
            // The label is overlaid on the bottom-left corner of the image and is built from the
            // action's colorState and endDate.
            ActionCardDurationLabel(
                Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart),
                model.colorState,
                model.endDate
            )
            // The more button appears only when the action carries an advModel, and tapping it
            // calls onAdvClick.
            if (model.advModel != null) {
                HorizontalMoreView(
                    modifier = Modifier
                        .padding(2.dp)
                        .align(Alignment.TopEnd),
                    onMoreClick = onAdvClick
                )
            }

        }
        Spacer(modifier = Modifier.height(9.dp))
        // The name is limited to three lines with an ellipsis so it fits the fixed card height.
        // The 178 dp card minus the 98 dp image, 9 dp spacer and 10 dp bottom padding leaves 61 dp
        // for text.
        Text(
            text = model.name,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.caption,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

@Preview
@Composable
private fun HorizontalActionCardViewPreview() {
    val random = Random
    RenreviaTheme {
        // The sample model uses a random id and an end date exactly one day after now in the
        // system time zone, so the duration label has a short remaining span to display.
        HorizontalActionCardView(
            model = ShortActionModel(
                id = random.nextLong(),
                name = "Цена-горячая {ааа}",
                startDate = Clock.System.now(),
                endDate = Clock.System.now().plus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()),
                photo = ""
            ),
            onClick = {

            },
            onAdvClick = {

            }
            )
    }
}
