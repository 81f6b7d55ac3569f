/*
 * Shows a rounded info panel about the referral program whose look and wording depend on
 * isReferrer, with a button that only forwards clicks to showActionInfo. For a referrer the panel
 * uses the accent background, no vertical inner padding and start-aligned text. Otherwise it uses
 * the secondary background, 16dp top and 10dp bottom inner padding and centred text.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun ReferralProgramShortInfo(
    isReferrer: Boolean,
    showActionInfo: () -> Unit
) {
    val backgroundColor = if (isReferrer) {
        RenreviaTheme.colors.backgroundAccent
    } else {
        RenreviaTheme.colors.backgroundSecondary
    }
    val verticalPadding = if (isReferrer) 0.dp else 16.dp
    val bottomPadding = if (isReferrer) 0.dp else 10.dp

    // The 8dp top padding comes before background, so it stays outside the rounded shape; the
    // horizontal and vertical paddings after background become inner spacing.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp)
            .padding(top = verticalPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = if (isReferrer) R.string.show_such_more_invite else R.string.show_three_invite),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = if (isReferrer) TextAlign.Start else TextAlign.Center,
            style = RenreviaTheme.typography.body
        )

        // align(CenterHorizontally) overrides the column's start alignment for the button only; no
        // state is kept here, so each tap calls showActionInfo directly.
        Button(
            onClick = showActionInfo,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 1.dp)
        ) {
            Text(text = stringResource(id = R.string.ask_payment))
        }
    }
}
