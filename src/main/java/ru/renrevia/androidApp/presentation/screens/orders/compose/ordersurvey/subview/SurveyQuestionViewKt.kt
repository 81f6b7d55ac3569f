/*
 * Renders one survey question screen: the question title, centred near the top of a full-size
 * column on the theme background, followed by one SurveyAnswerTag for each entry in
 * viewState.answers. All content is read from OrderSurveyViewState, and the tags are given only
 * their model, so this composable passes down no callback.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyViewState

@Composable
fun SurveyQuestion(
    viewState: OrderSurveyViewState
) {
    with(viewState) {
        // The background comes before the padding modifiers, so the colour fills the whole screen
        // while the content is inset 16dp at the sides and 20dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(RenreviaTheme.colors.background, RectangleShape)
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(Modifier.size(72.dp))

            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp),
                color = RenreviaTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.headline
            )

            Spacer(Modifier.size(30.dp))

            // Each tag has an 8dp spacer above it, so the first one sits 38dp below the title (30
            // + 8). key(it.answer) ties each tag's composition to its answer value, so reordering
            // the answers moves their state with them rather than by position.
            answers.forEach {
                key(it.answer) {
                    Spacer(Modifier.size(8.dp))
                    SurveyAnswerTag(model = it)
                }
            }

        }
    }

}
