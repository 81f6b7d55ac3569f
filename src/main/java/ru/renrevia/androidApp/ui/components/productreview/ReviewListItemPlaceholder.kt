/*
 * Draws one full-width PlaceholderBox for a review item. Padding comes before height in the chain,
 * so the item takes 178 dp, with 160 dp below the 18 dp gap.
 */
package ru.renrevia.androidApp.ui.components.productreview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * Placeholder for a review list item.
 */
@Composable
fun ReviewListItemPlaceholder() {
  PlaceholderBox(6.dp, Modifier.fillMaxWidth().padding(top = 18.dp).height(160.dp), true)
}
