/*
 * Builds the reviews card of the detail screen from an AutoDestDetailViewState. ReviewInfoView
 * draws the card's title, then either ReviewStats or a no-reviews stub, then at most one action
 * button whose click is passed to obtainEvent as a ClickAction. ReviewStats reads only
 * reviewGeneralInfo and lays out total, positive and negative figures in three columns split by
 * dividers. Neither function holds state, so everything shown is recomputed from the view state on
 * each recomposition.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BlackButton
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailViewState

import unnamed.ClickAction

/**
 * Card that reads four view-state values: reviews for the corner shape, hasReviews for the body,
 * and isUserLogin with noUserReview for the buttons; the caller supplies obtainEvent to handle the
 * clicks.
 */
@Composable
fun ReviewInfoView(viewState: AutoDestDetailViewState, obtainEvent: (ClickAction) -> Unit) {
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = when(viewState.reviews.isEmpty()){
                    // With an empty reviews list every corner is rounded; otherwise only the top
                    // corners are, so the card's bottom edge stays square. The shape depends on
                    // the reviews list, while the body below depends on the separate hasReviews
                    // flag.
                    true -> RoundedCornerShape(10.dp)
                    false -> RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                }
            )
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.title_company_reviews),
            modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.primary
        )
        // When hasReviews is true but reviewGeneralInfo is null, ReviewStats draws nothing,
        // leaving only the title and any button in the card.
        if (viewState.hasReviews){
            ReviewStats(viewState)
        } else {
            Text(
                text = stringResource(id = R.string.stub_no_reviews),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.secondary,
                textAlign = TextAlign.Center
            )
        }
        // Logged-out users see only this button, because the next block also requires isUserLogin.
        if (viewState.isUserLogin.not()){
            BlackButton(
                text = stringResource(id = R.string.button_login_to_leave_review),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                height = 48.dp,
                onClick = { obtainEvent(ClickAction.BacToLogin) }
            )
        }
        // Needs both flags, so at most one button is shown: logged out gives the login button,
        // logged in without an own review gives this one, and logged in with a review gives
        // neither.
        if (viewState.noUserReview && viewState.isUserLogin){
            BlackButton(
                text = stringResource(id = R.string.button_leave_review),
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                height = 48.dp,
                onClick = { obtainEvent(ClickAction.BacToBuyDest) }
            )
        }
    }
}

@Composable
fun ReviewStats(state: AutoDestDetailViewState){
    Column(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
    ) {
        // Copied into a local val so the null check below smart-casts it for the whole row.
        val data = state.reviewGeneralInfo
        if (data != null) {
            // Intrinsic height lets the vertical dividers span the whole row
            Row(
                modifier = Modifier
                    .padding(top = 9.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                Column {
                    Text(
                        text = data.reviewCount.toString(),
                        style = RenreviaTheme.typography.count,
                        color = RenreviaTheme.colors.primary
                    )
                    // reviewCount is passed twice: once to choose the locale's plural form and
                    // once as the format argument, so a count of 5 both selects the form and fills
                    // in the number.
                    Text(
                        text = pluralStringResource(id = R.plurals.count_company_reviews, data.reviewCount, data.reviewCount),
                        modifier = Modifier.padding(top = 2.dp),
                        style = RenreviaTheme.typography.label,
                        color = RenreviaTheme.colors.primary
                    )
                }
                // The vertical padding of 6.dp keeps each divider that much short of the intrinsic
                // row height at top and bottom, and the horizontal padding spaces the columns
                // 16.dp apart on each side.
                VerticalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = RenreviaTheme.colors.divider
                )
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = data.positiveReviewsCount.toString(),
                            style = RenreviaTheme.typography.count,
                            color = RenreviaTheme.colors.positive
                        )
                        // positiveReviewsPercent goes in as the format argument of
                        // count_review_mark, so how the percent is displayed is set by that
                        // resource, not here.
                        Text(
                            text = stringResource(id = R.string.count_review_mark, data.positiveReviewsPercent),
                            modifier = Modifier.padding(start = 5.dp),
                            style = RenreviaTheme.typography.body,
                            color = RenreviaTheme.colors.tertiary
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.label_positive_review_stats),
                        modifier = Modifier.padding(top = 2.dp),
                        style = RenreviaTheme.typography.label,
                        color = RenreviaTheme.colors.positive
                    )
                }
                VerticalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = RenreviaTheme.colors.divider
                )
                // Mirrors the positive column, showing negativeReviewsCount and
                // negativeReviewsPercent in the negative colour with the same count_review_mark
                // format.
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = data.negativeReviewsCount.toString(),
                            style = RenreviaTheme.typography.count,
                            color = RenreviaTheme.colors.negative
                        )
                        Text(
                            text = stringResource(id = R.string.count_review_mark, data.negativeReviewsPercent),
                            modifier = Modifier.padding(start = 5.dp),
                            style = RenreviaTheme.typography.body,
                            color = RenreviaTheme.colors.tertiary
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.label_negative_review_stats),
                        modifier = Modifier.padding(top = 2.dp),
                        style = RenreviaTheme.typography.label,
                        color = RenreviaTheme.colors.negative
                    )
                }
            }
        }
    }
}
