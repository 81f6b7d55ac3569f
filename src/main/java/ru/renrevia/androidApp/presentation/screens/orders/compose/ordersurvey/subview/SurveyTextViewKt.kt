/*
 * Renders a centred, scrollable text screen for the order survey: a title, an optional body text
 * and, for negative feedback that has a feedback number, that number plus a call-support link. All
 * content comes from OrderSurveyViewState. The only output is OrderSurveyEvent.CallSupportClick,
 * which is sent through obtainEvent when the link is tapped.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyEvent
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyViewState

@Composable
fun SurveyText(
    viewState: OrderSurveyViewState,
    obtainEvent: (OrderSurveyEvent) -> Unit
) {
    with(viewState) {
        // verticalScroll sits after fillMaxSize and before background. The column is therefore at
        // least screen height, it can grow past that when the text is long, and its background
        // scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(RenreviaTheme.colors.background, RectangleShape)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Together with the matching weight spacer at the bottom, this spacer splits any
            // leftover height equally, which keeps the text block vertically centred when it fits
            // on screen. When the text does not fit, no room is left for either spacer.
            Spacer(Modifier.weight(1f))

            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp),
                color = RenreviaTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.headline
            )

            // The 14dp gap is inside the check so that an empty body leaves no stray space under
            // the title.
            if (text.isNotEmpty()) {
                Spacer(Modifier.size(14.dp))

                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 36.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.body
                )
            }

            // Both conditions must hold. A negative survey without a feedback number shows neither
            // the number nor the support link.
            if (isNegativeFeedback() && feedbackNum.isNotEmpty()) {
                Spacer(Modifier.size(10.dp))

                Text(
                    text = stringResource(R.string.order_survey_feedback_num, feedbackNum),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 36.dp),
                    color = RenreviaTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.body
                )

                Spacer(Modifier.size(12.dp))

                // Unlike the texts above, the link has no horizontal padding. Tapping it hands
                // OrderSurveyEvent.CallSupportClick to obtainEvent, leaving the action to whoever
                // supplied that callback.
                Text(
                    text = stringResource(R.string.order_survey_call_support),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickableEnabled({ obtainEvent(OrderSurveyEvent.CallSupportClick) }),
                    color = RenreviaTheme.colors.accent,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.caption
                )
            }

            Spacer(Modifier.weight(1f))
        }
    }

}
