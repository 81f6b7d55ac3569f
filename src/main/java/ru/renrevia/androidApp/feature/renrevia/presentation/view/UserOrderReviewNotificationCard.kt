/*
 * Renders a card for an order-review notification. A header row holds the title and, when letName
 * is present, a small filled label after it; the formatted items text sits below. Clicks go
 * through clickableEnabled together with the enabled flag. Colors and text styles come from
 * RenreviaTheme.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.renrevia.domain.model.RateOrderNotification

@Composable
fun UserOrderReviewNotificationCard(
    notification: RateOrderNotification,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The width is 290dp, and fillMaxWidth after it cannot go beyond that. The height starts at
    // 118dp and grows with the content.
    Card(
        modifier = Modifier
            .width(290.dp)
            .heightIn(min = 118.dp)
            .fillMaxWidth()
            .clickableEnabled({ onClick.invoke() }, enabled),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(RenreviaTheme.colors.background),
        elevation = CardDefaults.cardElevation(),
        content = {
            Column(
                Modifier
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // SpaceBetween puts the title at the start and the label at the end. The 24dp
                // minimum height keeps the row the same height when the title is short or there is
                // no label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The title is capped at two lines and ends with an ellipsis when cut.
                    Text(
                        text = notification.title,
                        style = RenreviaTheme.typography.body,
                        maxLines = 2,
                        color = RenreviaTheme.colors.cardLabelText,
                        overflow = TextOverflow.Ellipsis
                    )
                    // When letName is null, the label box is left out and the row holds only the
                    // title.
                    notification.letName?.let { letName ->
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(color = RenreviaTheme.colors.cardLabelText)
                        ) {
                            // White text on a cardLabelText background, which inverts the title's
                            // color, with 4dp padding inside a 6dp rounded clip.
                            Text(
                                modifier = Modifier.padding(4.dp),
                                text = letName,
                                style = RenreviaTheme.typography.caption,
                                color = RenreviaTheme.colors.white,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                // The items text comes from itemsStringFormat. It is capped at three lines with an
                // ellipsis and uses the backgroundSecondary color.
                Text(
                    text = notification.itemsStringFormat(),
                    maxLines = 3,
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.backgroundSecondary,
                    overflow = TextOverflow.Ellipsis
                )
            }
        })
}
