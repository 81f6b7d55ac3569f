/*
 * Draws a tappable rounded card that asks the user to review vitamins. The card stacks a centered,
 * cropped picture, a bold title and a description in which one middle fragment is tinted with the
 * link color. Tapping anywhere on the card sends MyVitaminsScreenEvent.VitaminsForReview to the
 * supplied eventHandler, so the owning screen decides what happens next. The card holds no state
 * of its own.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable

@Composable
fun VitsForReviewBanner(
    modifier: Modifier,
    eventHandler: (MyVitaminsScreenEvent)->Unit
) {
    // Background comes before padding, so the rounded tint covers the full card. The click
    // modifier also sits before padding, so the 12dp side insets and 8dp top and bottom insets
    // respond to taps too.
    Column(
        modifier
            .background(
                color = RenreviaTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(true) { eventHandler(MyVitaminsScreenEvent.VitaminsForReview) }
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The picture is forced into a 94dp square and cropped to fill it. It is centered on its
        // own, while the column aligns the texts to the start.
        Image(
            painter = painterResource(id = R.drawable.bg_vits_for_review),
            contentDescription = "Vits for review",
            modifier = Modifier
                .size(94.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.vits_for_review_top_title),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.bodyBoldSmall,
        )

        Spacer(Modifier.height(14.dp))

        // The description joins three string resources in order, and only the middle one gets the
        // link-color span. The first and last parts keep the textMin color given below.
        Text(
            buildAnnotatedString {
                append(stringResource(R.string.vits_for_review_description_first_half))
                withStyle(style = androidx.compose.ui.text.SpanStyle(color = RenreviaTheme.colors.linkColor)) {
                    append(stringResource(R.string.vits_for_review_description_highlighted))
                }
                append(stringResource(R.string.vits_for_review_description_second_half))
            },
            color = RenreviaTheme.colors.textMin,
            style = RenreviaTheme.typography.bodyMedium,
        )
        // This 6dp spacer adds to the 8dp bottom padding, leaving 14dp under the description.
        Spacer(Modifier.height(6.dp))

    }
}
