/*
 * Shows a count as a large red number with a short caption beside it and a plural-aware label
 * underneath. The Box overlays its two children: the number row and the label both start at the
 * top-start corner, and only the label's padding keeps it below the row.
 */
package ru.renrevia.androidApp.ui.components.invitefriend.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun InviteFriendText(
    modifier: Modifier,
    count: Int,
) {
    // The number row is 32dp tall and the label's top padding is 28dp, so the label overlaps the
    // row by 4dp.
    Box(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = count.toString(),
                modifier = Modifier.height(32.dp),
                color = RenreviaTheme.colors().textRed,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography().body31SemiBold,
            )
            Text(
                text = stringResource(2131886675),
                modifier = Modifier.padding(start = 4.dp),
                color = RenreviaTheme.colors().textAccent2,
                lineHeight = 12.sp,
                style = RenreviaTheme.typography().captionBold,
            )
        }
        // pluralStringResource chooses the plural form from count using the current locale's
        // rules, so the label agrees with the number shown above it.
        Text(
            text = pluralStringResource(2131755016, count),
            modifier = Modifier.padding(start = 2.dp, top = 28.dp),
            color = RenreviaTheme.colors().textAccent2,
            style = RenreviaTheme.typography().body18SemiBold,
        )
    }
}
