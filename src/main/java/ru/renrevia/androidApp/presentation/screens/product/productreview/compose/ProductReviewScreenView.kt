/*
 * Draws the review form purely from one ProductReviewViewState and turns each user action into a
 * ProductReviewScreenEvent sent through obtainEvent; nothing here changes state directly. The
 * review state chooses between new and edit modes, which sets the title and the event the main
 * button sends. The rating drives both the hint text and its animated colour. A fixed header with
 * the glyph, title and close button sits above a scrolling column that holds the rating, author
 * name, review text and button.
 */
package ru.renrevia.androidApp.presentation.screens.product.productreview.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.TextInfo
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.RatingBar
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.productreview.ProductReviewViewState
import ru.renrevia.domain.product.productreview.ProductReviewScreenEvent
import ru.renrevia.feature.productreview.domain.model.ReviewState

@Composable
fun ProductReviewScreenView(
    viewStateFlow: StateFlow<ProductReviewViewState>,
    obtainEvent: (ProductReviewScreenEvent) -> Unit
) {
    // Every value shown below is read from this delegated state, so each new state from the flow
    // recomposes the form with it.
    val viewState by viewStateFlow.collectAsMutableState()

    // The colour fades between two theme colours instead of jumping: rating 0 uses the empty
    // colour, and any other value, such as 3, uses the filled colour. The label only names the
    // animation for tooling.
    val hintAnimatedColor = animateColorAsState(targetValue = if (viewState.rating == 0)
        RenreviaTheme.colors.ratingHintEmpty else RenreviaTheme.colors.ratingHintFilled,
        label = "Rating hint color animation")

    // The clip comes before the background so the background is drawn inside the 10dp rounded top
    // corners; with the order swapped, the corners would stay square.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .background(RenreviaTheme.colors.background)
        .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Only the glyph is centred; the rest of the column stays start-aligned.
        Glyph(
            Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally))

        Spacer(modifier = Modifier.height(22.dp))

        // The header row sits outside the scrolling column below, so the title and close button
        // stay in place while the form scrolls.
        Row(modifier = Modifier
            .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start) {

            // Only NewReview gets the writing title; every other review state falls through to the
            // edit title, so any further state would also show as editing.
            Text(text = when (viewState.state) {
                ReviewState.NewReview -> stringResource(id = R.string.writing_review)
                else -> stringResource(id = R.string.edit_review)
            },
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f, true),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body)

            // Closing is not handled here; the event goes to the view model like every other
            // action.
            CloseDialogButton(onClick = {
                obtainEvent(ProductReviewScreenEvent.CloseDialog)
            })
        }

        // Only this inner column scrolls, so the whole form stays reachable when the sheet has
        // less height than its content.
        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Spacer(modifier = Modifier.height(12.dp))

            // The bar takes a float but the state holds an int, so the callback converts back with
            // toInt, which drops any fraction: 3.5 becomes 3.
            RatingBar(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                rating = viewState.rating.toFloat(),
                starSize = 44.dp,
                spacing = 4.dp,
                onRatingChange = {
                    obtainEvent(ProductReviewScreenEvent.RatingChanged(it.toInt()))
                })

            Spacer(modifier = Modifier.height(14.dp))

            // Ratings 1 to 5 each have their own hint; 0 or any value outside that range shows the
            // default hint.
            Text(modifier = Modifier.align(Alignment.CenterHorizontally),
                text = when (viewState.rating) {
                    1 -> stringResource(R.string.first_hint)
                    2 -> stringResource(R.string.second_hint)
                    3 -> stringResource(R.string.third_hint)
                    4 -> stringResource(R.string.fourth_hint)
                    5 -> stringResource(R.string.fifth_hint)
                    else -> stringResource(R.string.default_hint) },
                color = hintAnimatedColor.value,
                style = RenreviaTheme.typography.hint)

            Spacer(modifier = Modifier.height(12.dp))

            // The author name field is disabled while isLoading is true; the review field below
            // has no such flag.
            TextInfo(
                title = stringResource(id = R.string.author_name),
                text = viewState.userName,
                maxLines = 50,
                enabled = !viewState.isLoading,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None),
                onValueChange = {
                    obtainEvent(ProductReviewScreenEvent.UserNameChanged(it))
                })

            Spacer(modifier = Modifier.height(8.dp))

            // The review input shows viewState.error as its error text, takes its height as a
            // plain float, and with singleLine false accepts several lines.
            SquareTextInput(modifier = Modifier.fillMaxWidth(),
                value = viewState.review,
                label = stringResource(id = R.string.assessment_text),
                errorText = viewState.error,
                iconType = null,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None),
                height = 116f,
                singleLine = false,
                onChange = {
                    obtainEvent(ProductReviewScreenEvent.ReviewChanged(it))
                })

            Spacer(modifier = Modifier.height(22.dp))

            // Both branches build the same button and differ only in label and event: NewReview
            // sends SaveReview, and any other state sends EditReview. The loading and enabled
            // flags come from the state, so the view model decides when the button can be pressed.
            if (viewState.state == ReviewState.NewReview) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.post_assessment),
                    isLoading = viewState.isButtonLoading,
                    isEnabled = viewState.isButtonEnabled,
                    height = 46.dp,
                    onClick = {
                        obtainEvent(ProductReviewScreenEvent.SaveReview)
                    })
            } else {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.change),
                    isLoading = viewState.isButtonLoading,
                    isEnabled = viewState.isButtonEnabled,
                    height = 46.dp,
                    onClick = {
                        obtainEvent(ProductReviewScreenEvent.EditReview)
                    })
            }

            // This trailing space keeps the button off the bottom edge when the column is scrolled
            // to its end.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
