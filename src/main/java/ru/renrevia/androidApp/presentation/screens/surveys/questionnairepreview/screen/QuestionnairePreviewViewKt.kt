/*
 * Lays out the questionnaire preview as a card with only its top corners rounded: a Glyph, a
 * header row with a title badge and a close button, a scrollable image and question text, a
 * participation prompt, an approve button, a divider and a full-width button. Only the middle
 * column scrolls, while the header and buttons stay fixed. Each tap becomes one
 * QuestionnairePreviewScreenEvent passed to obtainEvent, and question is the only field read from
 * viewState.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnairepreview.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.survey.models.QuestionnairePreviewScreenEvent
import ru.renrevia.domain.survey.models.QuestionnairePreviewScreenViewState

/**
 * Takes no state of its own. Renders viewState and reports taps only through obtainEvent:
 * CloseDialog, OpenQuestionnaire or SkipQuestionnaire.
 */
@Composable
public fun questionnairePreviewView(viewState: QuestionnairePreviewScreenViewState,
    obtainEvent: (QuestionnairePreviewScreenEvent) -> Unit) {
  // Clipping before background keeps the surface color inside the rounded shape, and padding
  // placed after both insets the content while the color still reaches the card's edges.
  Column(modifier = Modifier
    .fillMaxWidth()
    .clip(RoundedCornerShape(
        topStart = 10.dp,
        topEnd = 10.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    ))
    .background(RenreviaTheme.colors.surface)
    .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    Glyph(modifier = Modifier
      .align(Alignment.CenterHorizontally)
      .padding(top = 4.dp))
    Spacer(modifier = Modifier.height(10.dp))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top) {
      // The badge's clip and background wrap only its two texts, which are 10 dp apart, not the
      // whole header row.
      Row(modifier = Modifier
        .clip(RoundedCornerShape(6.dp))
        .background(RenreviaTheme.colors.cardBackground)
        .padding(horizontal = 8.dp)) {
        Text(text = stringResource(id = R.string.questionnaire_preview_view_title), style =
            RenreviaTheme.typography.title, color = RenreviaTheme.colors.primary)
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = stringResource(id = R.string.questionnaire_preview_view_subtitle), style =
            RenreviaTheme.typography.caption, color = RenreviaTheme.colors.secondary)
      }
      // With weight 1 and fill set to true, this spacer takes all width left over, so the close
      // button sits at the right edge whatever the badge's width.
      Spacer(modifier = Modifier.weight(1.0f, true))
      // Tapping close only reports CloseDialog; dismissing is left to the event handler.
      CloseDialogButton(onClick = {obtainEvent.invoke(QuestionnairePreviewScreenEvent.CloseDialog)})
    }
    Spacer(modifier = Modifier.height(10.dp))
    // weight(1, fill = false) lets this column shrink to its content when short but caps it at the
    // height left after the fixed items, so a long question scrolls here instead of pushing the
    // buttons out of the card.
    Column(modifier = Modifier
      .weight(1.0f, false)
      .fillMaxWidth()
      .verticalScroll(rememberScrollState()), horizontalAlignment =
        Alignment.Start) {
      // Padding comes before fillMaxWidth, so the image fills the width that remains after a 40 dp
      // inset on each side.
      Image(
          painter = painterResource(id = R.drawable.questions_2),
          contentDescription = "Survey image",
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 40.dp)
            .fillMaxWidth(),
      )
      Spacer(modifier = Modifier.height(8.dp))
      Text(text = viewState.question, style = RenreviaTheme.typography.body, color =
          RenreviaTheme.colors.secondary)
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = stringResource(id = R.string.questionnaire_preview_view_would_you_participate),
        style = RenreviaTheme.typography.title, color = RenreviaTheme.colors.primary)
    Spacer(modifier = Modifier.height(16.dp))
    // widthIn(min = 154.dp) keeps the approve button at least 154 dp wide even with a short label;
    // its tap reports OpenQuestionnaire.
    PrimaryButton(text = stringResource(id = R.string.questionnaire_preview_view_approve), modifier =
        Modifier
          .padding(horizontal = 16.dp)
          .align(Alignment.CenterHorizontally)
          .widthIn(min = 154.dp), onClick = {
      obtainEvent.invoke(QuestionnairePreviewScreenEvent.OpenQuestionnaire)
    })
    Spacer(modifier = Modifier.height(16.dp))
    Divider(modifier = Modifier.padding(horizontal = 19.dp).fillMaxWidth(), thickness = 1.dp,
        color = RenreviaTheme.colors.divider)
    Spacer(modifier = Modifier.height(12.dp))
    // This tap sends SkipQuestionnaire, not OpenQuestionnaire.
    Button(content = {
      Text(text = "Открыть опросник", color = RenreviaTheme.colors.surface, style =
          RenreviaTheme.typography.label)
    }, onClick = {
      obtainEvent.invoke(QuestionnairePreviewScreenEvent.SkipQuestionnaire)
    },
        modifier = Modifier
          .fillMaxWidth())
    // The trailing 16 dp spacer leaves room below the last button at the bottom of the card.
    Spacer(modifier = Modifier.height(16.dp))
  }
}
