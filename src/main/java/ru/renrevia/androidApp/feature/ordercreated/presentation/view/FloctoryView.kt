/*
 * Draws a rounded card with a centered thank-you headline and a full-width pill button on the
 * left, and a ticket image on the right. The banner keeps no state. A button tap is passed on as
 * onClick(Unit), so the caller decides what happens.
 */
package ru.renrevia.androidApp.feature.ordercreated.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton

@Composable
fun FloctoryBanner(
    modifier: Modifier,
    onClick: (Unit) -> Unit,
) {
    // Background comes before padding, so the rounded colour also fills the 8dp side padding.
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which lets the
    // column's fillMaxHeight match the image's height and centre its content against it.
    Row(
        modifier = modifier
            .background(RenreviaTheme.colors().cardBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp)
            .height(IntrinsicSize.Min),
    ) {
        // weight(1f) gives this column all the width the 180dp image leaves, so on a narrow screen
        // the text wraps and the image stays full size.
        Column(
            modifier = Modifier
                .padding(start = 6.dp, end = 10.dp)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.thanks_for_you),
                color = RenreviaTheme.colors().textPrimary,
                lineHeight = 32.sp,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography().headline,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The lambda adapts the button's no-argument click to the banner's (Unit) -> Unit
            // callback.
            PrimaryPillButton(
                text = stringResource(R.string.order),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(Unit) },
            )
        }

        // Fixed at 180dp square.
        Image(
            painter = painterResource(id = R.drawable.ticket),
            contentDescription = "Gift ticket",
            modifier = Modifier
                .size(180.dp),
        )
    }
}
