/*
 * Draws the loading skeleton: a heading taken from a string resource, followed by twenty
 * drawPlaceholder calls stacked in a plain Column.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AllCategoriesPlaceholder(
   modifier: Modifier) {
   Column(modifier = modifier) {
      Spacer(modifier = Modifier.height(20.dp))
      Text(
         text = stringResource(2131886151),
         modifier = Modifier.padding(horizontal = 16.dp),
         color = RenreviaTheme.colors.textPrimary,
         style = RenreviaTheme.typography.h3
      )
      // The count is fixed, and a Column does not scroll, so any placeholders past the screen
      // height are never reachable.
      repeat(20) {
         drawPlaceholder()
      }
   }
}
