/*
 * Renders a product review form inside a bottom-sheet surface. The form has a fixed header with a
 * close button, and below it a scrollable body with the product photo, an optional reward badge,
 * the trade name, a star rating, an optional name field, the review text and skip/send buttons.
 * Every value shown is read from the ReviewForm state, and every user interaction is reported
 * upward as a ProductReviewBeggarEvent through onAction. The composable keeps no form data of its
 * own, only scroll position and the focus manager.
 */
package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.navigation.sheetSurfaceBackground
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.ui.components.RatingBar
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.ui.components.TextInfo
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarEvent
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarViewState

/**
 * Stateless form screen: the caller owns the ReviewForm state and must handle each emitted event
 * for the screen to change.
 */
@Composable
internal fun ProductReviewBeggarReviewForm(
    modifier: Modifier,
    form: ProductReviewBeggarViewState.ReviewForm,
    onAction: (ProductReviewBeggarEvent) -> Unit,
) {
    // Captured here so the tap handler below can dismiss the keyboard by clearing focus from
    // whichever input holds it.
    val focusManager = LocalFocusManager.current
    val item = form.item
    Column(
        modifier = modifier
            .sheetSurfaceBackground(RenreviaTheme.colors().background)
            .padding(horizontal = 16.dp)
            .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } }
    ) {
        // Top padding above the header; the matching 22dp spacer at the end pads the bottom.
        Spacer(Modifier.size(22.dp))
        // The header sits outside the scrolling column, so the title and close button stay visible
        // while the body scrolls.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the title take all width left over after the close button, and the
            // text is centred within that space.
            Text(
                text = stringResource(id = R.string.how_do_you_like_the_goods),
                modifier = Modifier.weight(1f),
                style = RenreviaTheme.typography().titleMedium,
                color = RenreviaTheme.colors().textSecondary,
                textAlign = TextAlign.Center
            )
            CloseDialogButton(onClick = { onAction(ProductReviewBeggarEvent.CloseDialog) })
        }
        // Only this inner column scrolls, so long review text or a small screen does not push the
        // header off the sheet.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Spacer(Modifier.size(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box stacks its children, so the reward badge is drawn over the top-left
                // corner of the 80dp photo.
                Box(modifier = Modifier.size(80.dp)) {
                    ProductPhotoView(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.White)
                            .padding(2.dp),
                        url = item.photoMedium.orEmpty(),
                        scale = ContentScale.Fit,
                    )
                    val vits = item.promoVitsForFeedback
                    // The badge appears only for a positive reward: null or 0 shows nothing, while
                    // 15 shows "+15".
                    if (vits != null && vits > 0) {
                        Row(
                            modifier = Modifier
                                .padding(4.dp)
                                .background(
                                    RenreviaTheme.colors().accent.copy(alpha = .5f),
                                    RoundedCornerShape(23.dp)
                                )
                                .padding(start = 4.dp, end = 8.dp)
                                .padding(vertical = 2.dp)
                        ) {
                            Image(
                                painterResource(id = R.drawable.ic_vnutrennie_monety),
                                contentDescription = "Vits for review",
                                modifier = Modifier.size(18.dp),
                            )
                            Spacer(Modifier.size(4.dp))
                            Text(
                                text = "+$vits",
                                style = RenreviaTheme.typography().labelLarge,
                                color = RenreviaTheme.colors().textSecondary
                            )
                        }
                    }
                }
                // Weight 1f gives this column the row width left after the 80dp photo, with 16dp
                // start padding separating them.
                Column(modifier = Modifier.padding(start = 16.dp).weight(1f)) {
                    // When tradeName is null no title is drawn, but the 10dp spacer still stays
                    // above the rating bar.
                    item.tradeName?.let {
                        Text(
                            text = it,
                            style = RenreviaTheme.typography().titleMedium,
                            color = RenreviaTheme.colors().textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Spacer(Modifier.size(10.dp))
                    // The rating is stored as an Int and converted to Float for the bar. A
                    // reported value is truncated by toInt, so 3.7 becomes 3.
                    RatingBar(
                        rating = form.rating.toFloat(),
                        starSize = 28.dp,
                        onRatingChange = { onAction(ProductReviewBeggarEvent.RatingChanged(it.toInt())) },
                    )
                }
            }
            Spacer(Modifier.size(12.dp))
            // The name field appears only when the user has no name yet. Its own 12dp spacer,
            // added to the one above, makes the gap 24dp.
            if (!form.hasUserName) {
                Spacer(Modifier.size(12.dp))
                TextInfo(
                    title = stringResource(R.string.your_name),
                    text = form.userName,
                    maxLines = 1,
                    enabled = true,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                    onValueChange = { onAction(ProductReviewBeggarEvent.UserNameChanged(it)) },
                )
            }
            Spacer(Modifier.size(16.dp))
            // The review text and its error message both come from state, so validation results
            // appear only once the caller sets reviewError.
            SquareTextInput(
                value = form.review,
                label = stringResource(R.string.enter_details_here_what_you_liked_about_the_goods),
                supportingText = stringResource(R.string.the_data_are_confidential_and_will_not_be_published_online),
                errorText = form.reviewError,
                iconType = null,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                height = 62f,
                singleLine = false,
                modifier = Modifier.fillMaxWidth(),
                onChange = { onAction(ProductReviewBeggarEvent.ReviewChanged(it)) },
            )
            Spacer(Modifier.size(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The skip button sends SkipReview without checking the rating or text, so the
                // user can leave without filling in the form.
                Button(
                    onClick = { onAction(ProductReviewBeggarEvent.SkipReview) },
                    modifier = Modifier.height(38.dp).weight(1f),
                ) {
                    Text(text = stringResource(id = R.string.other))
                }
                Spacer(Modifier.size(16.dp))
                PrimarySquareButton(
                    stringResource(id = R.string.send),
                    modifier = Modifier.weight(1f),
                    enabled = form.isButtonEnabled && !form.isButtonLoading,
                    onClick = { onAction(ProductReviewBeggarEvent.SendReview) }
                )
            }
        }
        Spacer(Modifier.size(22.dp))
    }
}
