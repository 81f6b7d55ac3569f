/*
 * Shows a rounded card that asks the user to authorize, with welcome and hint texts, a title and a
 * full-width pill button. It holds no state, and a tap on the button only calls the caller's
 * onClick.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton

@Composable
fun AuthOrderView(onClick: () -> Unit) {
    // Modifier order matters here: the 16dp padding comes before clip and background, so it stays
    // as an uncoloured outer margin, while the last 14dp padding sits inside the rounded
    // background.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(color = RenreviaTheme.colors.backgroundSecondary)
            .padding(14.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the welcome text fill whatever width is left after the two hint
            // texts take their natural width, so the hints stay at the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.orders_more_authorize_welcome),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodySemiBold
            )
            // Both hint texts sit in the same Row, side by side after the welcome text, not
            // stacked below it.
            Text(
                text = stringResource(R.string.orders_more_authorize_hint_line_1),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body2Regular,
            )
            Text(
                text = stringResource(R.string.orders_more_authorize_hint_line_2),
                color = RenreviaTheme.colors.textTertiary,
                style = RenreviaTheme.typography.body2Regular,
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // The title uses the button colour, not a text colour.
        Text(
            text = stringResource(R.string.orders_more_authorize_title),
            modifier = Modifier
                .fillMaxWidth(),
            style = RenreviaTheme.typography.body2Regular,
            color = RenreviaTheme.colors.buttonPrimary,
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The lambda calls onClick once for each tap.
        PrimaryPillButton(
            text =
            stringResource(R.string.orders_more_authorize_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClick() }
        )
    }
}
