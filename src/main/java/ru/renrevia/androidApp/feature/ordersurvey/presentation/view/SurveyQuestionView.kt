/*
 * Chooses the view for the current survey step from the dialog state and turns its taps into
 * screen events. Single and Multi share the tag layout, InputText gets the review field, and every
 * other state falls to the closing text. A plain column of answer tags under a title is also
 * defined here.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.orders.models.ordersurvey.SurveyDialogStateEnum
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyViewState
import ru.renrevia.feature.ordersurvey.domain.model.SurveyAnswerModel

/**
 * Lists answer tags in one column under a centred title. Scroll comes before background and
 * padding, so both move with the content.
 */
@Composable
internal fun renderSurveyQuestion(
    answers: List<SurveyAnswerModel>,
    title: String
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(RenreviaTheme.colors.background, RectangleShape)
        .padding(horizontal = 16.dp)
        .padding(bottom = 20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Spacer(Modifier.height(72.dp))
    Text(
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 24.dp),
        text = title,
        textAlign = TextAlign.Center,
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.title
    )
    // With the 8 dp spacer placed before each tag, the first tag sits 30 + 8 = 38 dp below the
    // title.
    Spacer(Modifier.height(30.dp))
    answers.forEach {
        // Keying by the answer ties each tag's composition to its answer rather than its position,
        // so a tag keeps its state when the list is reordered.
        key(it.answer) {
            Spacer(Modifier.height(8.dp))
            SurveyAnswerTag(it)
        }
    }
}

/**
 * One survey step by its dialog state: answer tags for single and multiple choice (the "next"
 * button moves on), a free-text review, or the closing text with the link to the feedback chat.
 */
@Composable
fun SurveyQuestionView(viewState: OrderSurveyViewState, onEvent: (OrderSurveyScreenEvent) -> Unit) =
    when (viewState.dialogState) {
        // The button is enabled once any answer is selected. An empty list gives false, so the
        // button stays disabled. The Unit from the button is dropped and NextBtnClick is sent
        // instead.
        SurveyDialogStateEnum.Single, SurveyDialogStateEnum.Multi -> renderMultiTagsSurvey(
            tags = viewState.answers,
            isButtonEnabled = viewState.answers.any { it.isSelect },
            title = viewState.title,
            onClick = { onEvent(OrderSurveyScreenEvent.NextBtnClick) }
        )
        // The field is disabled while the state is loading.
        SurveyDialogStateEnum.InputText -> SurveyInputTextField(isEnabled = !viewState.isLoading, title = viewState.title) { review ->
            // null is the back arrow, which skips the review.
            onEvent(if (review == null) OrderSurveyScreenEvent.SkipReviewBtnClick else OrderSurveyScreenEvent.SendReviewBtnClick(review))
        }
        else -> renderSurveyText(state = viewState, onClick = { onEvent(OrderSurveyScreenEvent.GoToFeedback) })
    }
