/*
 * Draws the fund information block on the surface background: the organisation name, an about line
 * that invokes onClick when tapped, and a closing divider.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun FundInfoSection(
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RectangleShape),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.charity_org_name),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(22.dp))
        // This is the block's only interactive element, and tapping it goes through
        // clickableEnabled and calls onClick with no arguments.
        Text(
            text = stringResource(R.string.charity_about_org),
            modifier = Modifier.clickableEnabled { onClick.invoke() },
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.title
        )
        Spacer(Modifier.height(22.dp))
        // A full-width 1dp box in the divider colour separates this section from whatever is drawn
        // below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(RenreviaTheme.colors.divider, RectangleShape)
        )
    }

}
