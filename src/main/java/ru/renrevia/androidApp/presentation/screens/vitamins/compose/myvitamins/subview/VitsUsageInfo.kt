/*
 * Shows a fixed information block: a heading, a description in a smaller style, and a link-styled
 * text that calls onBonusProgramClick. The caller supplies only the tap callback, and the link
 * text is the only interactive part.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun VitsUsageInfo(onBonusProgramClick: () -> Unit) {
    // Horizontal padding, full width, then top padding: the 16dp top gap sits inside the inset
    // width, giving 16dp on the sides and top.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(1f)
        .padding(top = 16.dp)

    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.track_vitamin_intake),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.vits_reward_description),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.label,
        )

        Spacer(Modifier.height(16.dp))

        // The vertical padding comes before clickableEnabled in the chain, so the 2dp spacing
        // wraps the area that modifier receives rather than lying inside it.
        Text(
            text = stringResource(R.string.bonus_program),
            modifier = Modifier
                .padding(vertical = 2.dp)
                .clickableEnabled(onClick = onBonusProgramClick),
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.link,
        )

    }
}
