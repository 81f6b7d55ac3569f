/*
 * Shows the charity fund's description, a tappable link line and a 1 dp divider that closes the
 * block. It keeps no state. Its only behaviour is the link's click, which passes through
 * clickableEnabled to the openLoyaltyProgram callback supplied by the caller.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun LordeniaCharityFundInfo(
    openLoyaltyProgram: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
    ) {

        Text(
            text = stringResource(id = R.string.charity_activator_in_promo),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )

        Spacer(modifier = Modifier.height(22.dp))

        // Only this text reacts to taps; the description above it is plain text.
        Text(
            text = stringResource(id = R.string.charity_activator_in_promo_link),
            modifier = Modifier
                .clickableEnabled(
                    onClick = openLoyaltyProgram,
                ),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.link
        )

        Spacer(modifier = Modifier.height(22.dp))

        // A full-width box 1 dp high, filled with the divider colour, serves as the separator line
        // under the fund info.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(RenreviaTheme.colors.divider, RectangleShape)
        )
    }
}
