/*
 * Renders the email step of the order survey: a scrolling area with a title and an email field
 * above a fixed bottom row holding a back button and a send button. It keeps no state of its own.
 * Everything it shows (email text, error flag, loading and send-enabled flags) is read from
 * OrderSurveyViewState, and every user action goes out through obtainEvent as an OrderSurveyEvent.
 * The field only shows new text after the state holder handles EnterEmail and returns a view state
 * with the new email.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyEvent
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyViewState

@Composable
fun SurveyEmailView(
    viewState: OrderSurveyViewState,
    obtainEvent: (OrderSurveyEvent) -> Unit,
) {
    // imePadding is applied first so the whole layout shrinks above the on-screen keyboard,
    // keeping the bottom button row visible while typing.
    Column(
        modifier =
            Modifier
                .imePadding()
                .fillMaxSize()
                .background(RenreviaTheme.colors.background, RectangleShape)
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this inner column all the height the button row leaves, which pins the
        // row to the bottom. verticalScroll lets the title and field scroll when the keyboard
        // leaves too little room.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier.height(64.dp),
            )
            // align(CenterHorizontally) overrides the column's Alignment.Start for the title only;
            // the other children stay start-aligned.
            Text(
                text = stringResource(R.string.survey_email_title),
                modifier =
                    Modifier
                        .align(
                            Alignment.CenterHorizontally,
                        ).padding(horizontal = 24.dp),
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.subtitle,
                textAlign = TextAlign.Center,
            )
            Spacer(
                modifier = Modifier.height(32.dp),
            )

            // The error text is passed only while isShowEmailError is true; otherwise the field
            // gets null.
            val errorText: String? =
                if (viewState.isShowEmailError) stringResource(R.string.error_email_field) else null
            // The field shows viewState.email rather than local text. onChange sends the full new
            // text as EnterEmail on every edit, so typed characters appear only after the state
            // holder writes them back.
            SquareTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = viewState.email,
                label = stringResource(R.string.text_label_email),
                errorText = errorText,
                iconType = TextInputIconType.ClearText,
                keyboardOptions = KeyboardOptions.Default,
                onChange = {
                    obtainEvent.invoke(OrderSurveyEvent.EnterEmail(email = it))
                },
            )

            Spacer(modifier = Modifier.height(48.dp))
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back emits StartScreen rather than closing the screen, so the state holder decides
            // which survey step is shown next.
            Button(
                onClick = {
                    obtainEvent.invoke(
                        OrderSurveyEvent.StartScreen,
                    )
                },
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier.padding(start = 44.dp),
                        tint = RenreviaTheme.colors.selected,
                    )
                },
            )

            // This weighted spacer takes all the free width in the row, pushing the send button to
            // the end edge.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            // widthIn keeps the button at least 126 dp wide. SendEmail carries no data, so the
            // address sent is whatever the state holder stored from earlier EnterEmail events.
            // Loading and enabled flags come from the view state.
            PrimaryButton(
                text = stringResource(R.string.send),
                modifier = Modifier.widthIn(min = 126.dp),
                isLoading = viewState.isLoading,
                isEnabled = viewState.isSendEmailBtnEnabled,
                onClick = {
                    obtainEvent.invoke(OrderSurveyEvent.SendEmail)
                },
            )
        }
    }
}
