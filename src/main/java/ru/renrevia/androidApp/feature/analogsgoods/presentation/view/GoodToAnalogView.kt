/*
 * Renders one analog product as a rounded card row: a 50dp photo on the left, and to its right the
 * product name plus, when present, a wrapping row of tappable inter names. Each tapped inter name
 * is passed back as a string through onInterNameClick, so the caller decides what a tap does. The
 * private combine helper builds the card background from the caller's spacing modifier.
 */
package ru.renrevia.androidApp.feature.analogsgoods.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.feature.analogsgoods.domain.model.GoodToAnalog

@Composable
fun GoodToAnalogItem(analog: GoodToAnalog, onInterNameClick: (String) -> Unit) {
    // Modifier order matters here: the outer 16dp/6dp/8dp padding is applied before the clip and
    // background, so those margins stay outside the card, while the 8dp inner padding comes after
    // the background and so sits inside the coloured area.
    Row(
        modifier = combine(
            10.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 6.dp, bottom = 8.dp)
                .fillMaxWidth(),
            RenreviaTheme.colors.background,
            8.dp
        )
    ) {
        ProductPhotoView(
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White),
            url = analog.photo
        )
        // weight(1f) gives the text column all width left after the photo, so long names wrap
        // instead of widening the row.
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = analog.name,
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
            // For an empty list the spacer and flow row are skipped entirely, so a card without
            // inter names has no gap under the name.
            if (analog.interNames.isNotEmpty()) {
                Spacer(modifier = Modifier.height(6.dp))
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    analog.interNames.forEach { interName ->
                        Text(
                            text = interName,
                            modifier = Modifier.clickable { onInterNameClick(interName) },
                            color = RenreviaTheme.colors.text,
                            style = RenreviaTheme.typography.body
                        )
                    }
                }
            }
        }
    }
}

/** Rounded card background with inner padding. */
private fun combine(radius: Dp, modifier: Modifier, color: Color, padding: Dp): Modifier =
    modifier.clip(RoundedCornerShape(radius)).background(color).padding(padding)
