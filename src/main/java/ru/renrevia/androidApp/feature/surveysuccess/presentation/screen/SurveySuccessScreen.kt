/*
 * Lays out the survey success sheet as one full-size column with rounded top corners. From top to
 * bottom it holds a drag glyph, a close button at the right, a centered illustration and a bold
 * centered message from string resources, separated by 20 dp spacers. The column aligns children
 * to the start edge by default. Each element that must sit elsewhere overrides this with its own
 * align.
 */
package ru.renrevia.androidApp.feature.surveysuccess.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph

@Composable
fun SurveySuccessScreen() {
  // Clipping before background keeps the background colour inside the shape with 10 dp top
  // corners. In the reverse order, the corners would be painted square.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .clip(
        shape = RoundedCornerShape(
          topStart = 10.dp,
          topEnd = 10.dp,
        ),
      )
      .background(color = RenreviaTheme.colors.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    // Centered horizontally, 4 dp below the sheet's top edge.
    Glyph(
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(top = 4.dp)
    )

    Spacer(modifier = Modifier.size(20.dp))

    // Align End overrides the column's Start alignment, and the horizontal padding keeps the
    // button 16 dp from the right edge.
    CloseDialogButton(
      modifier = Modifier
        .padding(horizontal = 16.dp)
        .align(Alignment.End),
    ) {
    }

    // The illustration is centered, overriding the column's Start alignment.
    Image(
      painter = painterResource(R.drawable.ic_survey_success),
      contentDescription = "Survey success",
      modifier = Modifier
        .align(Alignment.CenterHorizontally),
    )

    Spacer(modifier = Modifier.size(20.dp))

    // fillMaxSize gives the text the sheet's full width, so TextAlign.Center centers each line
    // across the whole sheet rather than within the text's own width.
    Text(
      text = stringResource(R.string.sheet_survey_success_content),
      modifier = Modifier
        .fillMaxSize(),
      color = RenreviaTheme.colors.textPrimary,
      textAlign = TextAlign.Center,
      style = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
      ),
    )

    Spacer(modifier = Modifier.size(20.dp))
  }
}
