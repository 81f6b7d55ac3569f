/*
 * Draws a review card from an AutoDestDetailViewState. The card holds a title, then either a
 * three-column summary of review counts or a centered placeholder, then at most one action button.
 * AutoDestReviewSection reads the state flags and hands the summary to ReviewInfoItem, which lays
 * out the total, positive and negative counts side by side. Button taps are not handled here: they
 * go up through the onClick callback as AutoDestDetailScreenEvent values. Neither function keeps
 * state, so both redraw only from their arguments.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailViewState
import ru.renrevia.feature.core.domain.model.ReviewInfoModel

/**
 * Builds the whole section from props. The caller receives AuthClick or RateAutoDestClick through
 * onClick and decides what they lead to.
 */
@Composable
internal fun AutoDestReviewSection(
    props: AutoDestDetailViewState,
    onClick: (AutoDestDetailScreenEvent) -> Unit
) {

    // props.reviews only decides the card's corner shape. What is drawn inside comes from
    // props.hasReviews and props.reviewGeneralInfo, which are separate fields of the state.
    val reviewGeneralInfo = props.reviews
    val isUserLogin = props.isUserLogin
    // Modifier order matters here. The first padding (10dp top) lies outside the background and
    // acts as a margin, while the last padding (16dp) lies inside it. Add the title's own 12dp top
    // padding, and the title text starts 28dp below the card's top edge and 38dp below whatever
    // sits above.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.surface,
                shape =
                    if (reviewGeneralInfo.isEmpty()) {
                        // With an empty reviews list, all four corners are rounded by 10dp.
                        RoundedCornerShape(10.dp)
                    } else {
                        // Otherwise only the top two corners are rounded, so the card's bottom
                        // edge stays square.
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    }
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 4.dp),
            text = stringResource(R.string.reviews),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        // hasReviews chooses between the summary and the placeholder. If reviewGeneralInfo is null
        // while hasReviews is true, ReviewInfoItem draws only an empty padded column.
        if (props.hasReviews) {
            ReviewInfoItem(props.reviewGeneralInfo)
        } else {
            Text(
                text = stringResource(R.string.empty_review_data_placeholder),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }
        // Guests get an authorization button that opens sign-in.
        if (!isUserLogin) {
            // The tap is only reported upward as AuthClick; this composable does not navigate by
            // itself.
            CompactButton(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.appmetrica_authorization_button),
                height = 48.dp,
                onClick = { onClick(AutoDestDetailScreenEvent.AuthClick) }
            )
        }
        // The two buttons exclude each other: this one needs isUserLogin to be true, the one above
        // needs it false. A logged-in user whose noUserReview is false sees no button at all.
        if (props.noUserReview && isUserLogin) {
            CompactButton(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.add_review),
                height = 48.dp,
                onClick = { onClick(AutoDestDetailScreenEvent.RateAutoDestClick) }
            )
        }
    }
}


/**
 * Lays out the review summary as one row of three equal columns split by two dividers. A null
 * model yields just a Column with 6dp top padding and no content.
 */
@Composable
internal fun ReviewInfoItem(
    reviewGeneralInfo: ReviewInfoModel?
) {
    Column(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // let skips the entire row when the model is null, so no zero values are shown in its
        // place.
        reviewGeneralInfo?.let { model ->
            Row(
                modifier = Modifier
                    .padding(top = 9.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // Each of the three columns has weight 1f, so they share equally the width left
                // after the two dividers and their padding (16dp each side, 64dp in total).
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.reviewCount.toString(),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.headline
                    )
                    // reviewCount is passed twice. The first use picks the plural form for the
                    // current locale, and the second fills the number into that form's
                    // placeholder.
                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp),
                        text = pluralStringResource(
                            R.plurals.review_count_placeholder_multi,
                            model.reviewCount,
                            model.reviewCount
                        ),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.caption
                    )
                }
                // The Row above is sized with IntrinsicSize.Min, so its height equals its tallest
                // column. That lets this divider stretch to match the text block, less 6dp at the
                // top and bottom, without growing the row.
                VerticalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    color = RenreviaTheme.colors.divider
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The positive count is shown in headline style, with its percentage
                        // beside it, 5dp apart and vertically centered.
                        Text(
                            text = model.positiveReviewsCount.toString(),
                            color = RenreviaTheme.colors.positive,
                            style = RenreviaTheme.typography.headline
                        )
                        // positiveReviewsPercent is formatted through the content_percentage_value
                        // string resource, so the resource decides how the percent looks.
                        Text(
                            modifier = Modifier
                                .padding(start = 5.dp),
                            text = stringResource(
                                id = R.string.content_percentage_value,
                                model.positiveReviewsPercent
                            ),
                            color = RenreviaTheme.colors.textTertiary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                    // Label shrinks down to 8 sp so it stays on one line
                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp),
                        text = stringResource(R.string.main_reviews_positive_placeholder),
                        color = RenreviaTheme.colors.positive,
                        style = RenreviaTheme.typography.caption,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = 8.sp,
                            maxFontSize = RenreviaTheme.typography.caption.fontSize
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The second divider matches the first, sitting between the positive and negative
                // columns.
                VerticalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    color = RenreviaTheme.colors.divider
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The negative column mirrors the positive one, using the negative color
                        // together with negativeReviewsCount and negativeReviewsPercent.
                        Text(
                            text = model.negativeReviewsCount.toString(),
                            color = RenreviaTheme.colors.negative,
                            style = RenreviaTheme.typography.headline
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 5.dp),
                            text = stringResource(
                                id = R.string.content_percentage_value,
                                model.negativeReviewsPercent
                            ),
                            color = RenreviaTheme.colors.textTertiary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                    // Like the positive label, this one steps down from the caption font size to
                    // no less than 8 sp to fit one line, and is cut with an ellipsis if it still
                    // does not fit.
                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp),
                        text = stringResource(R.string.main_reviews_negative_placeholder),
                        color = RenreviaTheme.colors.negative,
                        style = RenreviaTheme.typography.caption,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = 8.sp,
                            maxFontSize = RenreviaTheme.typography.caption.fontSize
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
