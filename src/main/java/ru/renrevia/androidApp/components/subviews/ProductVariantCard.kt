/*
 * Shows a variant value as a one-line, centred chip with a rounded 1 dp outline, cutting text that
 * is too long with an ellipsis.
 */
package ru.renrevia.androidApp.components.subviews

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ProductVariantCard(value: String) {
  Text(
      text = value,
      modifier = Modifier
          .padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 0.dp)
          .border(BorderStroke(1.dp, RenreviaTheme.colors.inputNormal), RoundedCornerShape(4.dp))
          .padding(horizontal = 8.dp, vertical = 2.dp),
      color = RenreviaTheme.colors.buttonSecondaryText,
      style = RenreviaTheme.typography.body11Bold,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
  )
}
