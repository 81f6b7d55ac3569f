/*
 * Draws two stacked PlaceholderBox shapes laid out like a number above its caption: 32 by 24 dp,
 * then 62 by 16 dp after a 4 dp gap, about 44 dp tall in all.
 */
package ru.renrevia.androidApp.ui.components.productreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * Placeholder for the general review info.
 * @see [GeneralReviewInfoView]
 */
@Composable
fun ReviewGeneralInfoPlaceholder() {
  Column {
    PlaceholderBox(6.dp, Modifier.size(32.dp, 24.dp), true)
    PlaceholderBox(6.dp, Modifier.padding(top = 4.dp).size(62.dp, 16.dp), true)
  }
}
