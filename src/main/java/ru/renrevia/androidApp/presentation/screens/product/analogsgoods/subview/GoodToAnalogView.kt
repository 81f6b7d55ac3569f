/*
 * Draws one product card for the analogs list. The card is a rounded row with the product photo on
 * the left and a column on the right. The column holds the product name and, only when the model
 * has inter names, a wrapping row of those names. That row is filled by AnalogNamesContent, which
 * gets the same model and click callback.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.domain.product.analogsproducts.GoodToAnalog

import unnamed.AnalogNamesContent

@Composable
fun GoodToAnalogView(
    model: GoodToAnalog,
    onInterNameClick: (String) -> Unit
) {
    // Modifier order sets the layout. The first two paddings sit outside the background, so they
    // act as margins around the card. The last padding(8.dp) comes after the background, so it
    // insets the photo and text inside the rounded fill.
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 6.dp, bottom = 8.dp)
        .fillMaxWidth()
        .background(RenreviaTheme.colors.background, RoundedCornerShape(10.dp))
        .padding(8.dp)
    ) {
        // The photo is always a 50dp square clipped to 6dp corners, however large the image behind
        // the URL is.
        ProductPhotoView(url = model.photo,
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(size = 6.dp))
                .background(Color.Transparent, RectangleShape)
        )
        // weight(1f) gives the column all width left after the 50dp photo and the 10dp start
        // padding, so a long name wraps instead of pushing the row wider.
        Column(modifier = Modifier
            .padding(start = 10.dp)
            .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = model.name, style = RenreviaTheme.typography.body, color = RenreviaTheme.colors.primary)
            // When interNames is empty, both the spacer and the FlowRow are skipped, so a card
            // with no names leaves no blank gap under the name.
            if(model.interNames.isNotEmpty()){
                Spacer(modifier = Modifier.size(6.dp))
                // FlowRow moves names onto a new line when they run past the width, keeping 2dp
                // between neighbours.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(2.dp), modifier = Modifier.fillMaxWidth()) {
                    AnalogNamesContent(productToAnalog = model, onInterNameClick = onInterNameClick)
                }
            }
        }
    }
}
