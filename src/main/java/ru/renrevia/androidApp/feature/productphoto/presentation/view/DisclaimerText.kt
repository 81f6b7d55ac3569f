/*
 * Draws a centered disclaimer caption in a translucent rounded box, ends it with a small
 * question-mark glyph, and makes the whole block clickable. The glyph is inline content: the
 * annotated string reserves a spot under an id, and the map below supplies the composable drawn in
 * that spot.
 */
package ru.renrevia.androidApp.feature.productphoto.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun DisclaimerText(onClick: () -> Unit) {
  // id для inline-контента со знаком вопроса в конце текста
  val text = buildAnnotatedString {
    append(stringResource(R.string.photo_gallery_disclaimer))
    // The two spaces leave a gap between the sentence and the question mark.
    append("  ")
    appendInlineContent("questionId")
  }

  // This key has to match the id passed to appendInlineContent for the glyph to appear.
  val inlineContent = mapOf("questionId" to InlineTextContent(
    Placeholder(
      width = 12.sp,
      height = 12.sp,
      placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
    ),
    {
      Box(contentAlignment = Alignment.Center) {
        Text(
          "?",
          style = RenreviaTheme.typography.caption,
          color = RenreviaTheme.colors.textPrimary,
        )
      }
    }
  ))

  // Modifier order matters here. The 16 dp side and 28 dp bottom paddings sit outside the
  // background. The 2 dp vertical padding sits inside it. The click area covers only the inner
  // content, inside that 2 dp.
  Text(
    text,
    inlineContent = inlineContent,
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .padding(bottom = 28.dp)
      .background(RenreviaTheme.colors.backgroundAccent.copy(alpha = .6f), shape = RoundedCornerShape(6.dp))
      .padding(vertical = 2.dp)
      .clickableEnabled(onClick = onClick),
    color = RenreviaTheme.colors.textPrimary,
    style = RenreviaTheme.typography.caption,
    textAlign = TextAlign.Center,
  )
}
