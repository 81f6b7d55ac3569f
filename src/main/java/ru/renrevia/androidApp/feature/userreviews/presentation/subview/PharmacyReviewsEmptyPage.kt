/*
 * Shows a centred placeholder for the pharmacy-reviews tab: an illustration above a
 * secondary-coloured hint, with no state, callbacks or events.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * The caller's modifier goes only on the outer Box, which centres the Column in whatever space
 * that modifier gives it; if the Box has no set size it wraps its content and the centring has no
 * visible effect.
 */
@Composable
fun PharmacyReviewsEmptyPage(
    modifier: Modifier,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Padding comes before fillMaxWidth, so the image fills the width left after 48 dp on each
        // side: on a 360 dp screen that leaves 264 dp, at a fixed 212 dp height. With a null
        // contentDescription, accessibility services skip the image.
        Image(
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .height(212.dp)
                .fillMaxWidth(),
            painter = painterResource(id = R.drawable.mocks),
            contentDescription = null,
        )

        // The gap is 24 dp here, while the product empty page uses 14 dp.
        Spacer(modifier = Modifier.height(24.dp))

        // The hint wraps within the width left after 40 dp of padding on each side, and every
        // wrapped line is centred.
        Text(
            modifier = Modifier
                .padding(horizontal = 40.dp),
            text = stringResource(R.string.user_reviews_pharmacy_reviews_empty_tip),
            style = RenreviaTheme.typography.bodyMedium,
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}
