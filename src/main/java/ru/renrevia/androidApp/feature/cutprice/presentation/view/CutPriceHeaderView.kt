/*
 * Draws the cut-price screen's header as one column with rounded bottom corners on the theme
 * background, holding a title and a subtitle from string resources with a 16 dp gap between them.
 */
package ru.renrevia.androidApp.feature.cutprice.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
public fun CutPriceHeader(modifier: Modifier) {
  // Clip comes before background so the fill is cut to the rounded bottom corners; padding comes
  // last so it insets only the text, leaving the fill to cover the whole area.
  Column(modifier = modifier.clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)).background(RenreviaTheme.colors.background, RectangleShape).padding(horizontal = 16.dp, vertical = 24.dp)) {
    val text = stringResource(R.string.cutprice_title)
    Text(text = text, color = RenreviaTheme.colors.title, style = RenreviaTheme.typography.title)
    Spacer(Modifier.height(16.dp))
    val secondText = stringResource(R.string.cutprice_subtitle)
    Text(text = secondText, color = RenreviaTheme.colors.subtitle,
        style = RenreviaTheme.typography.body)
  }
}
