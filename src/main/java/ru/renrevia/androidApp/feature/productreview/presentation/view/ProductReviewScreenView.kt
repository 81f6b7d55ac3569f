/*
 * Renders the product review form from one view state and reports each user action back as a
 * ProductReviewScreenEvent, so the composable holds no form data of its own. The state flow is
 * collected once at the top, and the body reads rating, userName, review, error, the button flags
 * and the new-or-edit mode from it. Data goes one way: a star tap, name edit or comment edit sends
 * an event, the owner updates the state, and the new value returns through the flow to redraw the
 * fields. The mode picks both the title and which event the bottom button sends.
 */
package ru.renrevia.androidApp.feature.productreview.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.RatingBar
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInfo
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.productreview.domain.model.ProductReviewScreenEvent
import ru.renrevia.feature.productreview.domain.model.ProductReviewViewState
import ru.renrevia.feature.productreview.domain.model.ReviewState

@Composable
fun ProductReviewContent(
    state: StateFlow<ProductReviewViewState>,
    onEvent: (ProductReviewScreenEvent) -> Unit
) {
    // Read through by delegation, so each use of screenState below reads the current collected
    // value.
    val screenState by state.collectAsMutableState()

    // Animates between two colours instead of switching them: rating 0 (nothing picked) uses
    // secondaryText, and any other rating fades to textAccent.
    val hintColor by animateColorAsState(
        if (screenState.rating == 0) {
            RenreviaTheme.colors.secondaryText
        } else {
            RenreviaTheme.colors.textAccent
        },
        label = "Rating hint color animation",
    )

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(22.dp))

        // The title row sits outside the scrolling column below, so it and the close button stay
        // in place while the form scrolls.
        Row(Modifier.fillMaxWidth()) {
            // weight(1f) gives the title only the width left after the close button, so a long
            // title cannot push the button off the row.
            Text(
                text = if (screenState.state == ReviewState.NewReview) {
                    stringResource(id = R.string.give_feedback_on_the_product)
                } else {
                    stringResource(id = R.string.edit_your_review)
                },
                modifier = Modifier.padding(end = 6.dp).weight(1f),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.primaryText
            )

            // Closing only sends an event, and the handler of CloseDialog decides what actually
            // closes.
            CloseDialogButton { onEvent(ProductReviewScreenEvent.CloseDialog) }
        }

        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(12.dp))

            RatingBar(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                rating = screenState.rating.toFloat(),
                starSize = 44.dp,
                spacing = 4.dp
            ) {
                // The rating is shown as a Float but sent back as an Int, and toInt drops any
                // fraction, so a value of 3.7 would become rating 3.
                onEvent(ProductReviewScreenEvent.RatingChanged(it.toInt()))
            }

            Spacer(Modifier.height(14.dp))

            // Ratings 1 to 5 each map to a word. 0 and any other value fall back to the
            // rate-this-item prompt, and at 0 that prompt is drawn in secondaryText.
            val hintText = when (screenState.rating) {
                1 -> {
                    stringResource(id = R.string.very_bad)
                }
                2 -> {
                    stringResource(id = R.string.bad)
                }
                3 -> {
                    stringResource(id = R.string.normal)
                }
                4 -> {
                    stringResource(id = R.string.good)
                }
                5 -> {
                    stringResource(id = R.string.very_good)
                }
                else -> {
                    stringResource(id = R.string.rate_this_item)
                }
            }

            Text(
                text = hintText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = RenreviaTheme.typography.body,
                color = hintColor
            )

            Spacer(Modifier.height(12.dp))

            TextInfo(
                title = stringResource(id = R.string.your_name),
                text = screenState.userName,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                enabled = true,
                onValueChange = { onEvent(ProductReviewScreenEvent.UserNameChanged(it.take(50))) }
            )

            Spacer(Modifier.height(8.dp))

            // errorText comes straight from state, so this field shows whatever error the owner
            // set, and singleLine false lets the comment wrap over several lines.
            SquareTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = screenState.review,
                label = stringResource(id = R.string.comment),
                errorText = screenState.error,
                iconType = null,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                height = 116f,
                singleLine = false,
                onChange = { onEvent(ProductReviewScreenEvent.ReviewChanged(it)) }
            )

            Spacer(Modifier.height(22.dp))

            // A new review is saved, an existing one edited.
            if (screenState.state == ReviewState.NewReview) {
                PrimaryPillButton(
                    text = stringResource(id = R.string.send_feedback),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = screenState.isButtonEnabled && !screenState.isButtonLoading,
                    height = 46.dp,
                    onClick = { onEvent(ProductReviewScreenEvent.SaveReview) }
                )
            } else {
                // Any state other than NewReview lands here, so the button sends EditReview
                // instead of SaveReview.
                PrimaryPillButton(
                    text = stringResource(id = R.string.save),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = screenState.isButtonEnabled && !screenState.isButtonLoading,
                    height = 46.dp,
                    onClick = { onEvent(ProductReviewScreenEvent.EditReview) }
                )
            }

            Spacer(Modifier.height(32.dp))
        }
    }
}
