/*
 * Draws a section header for the invited-friends list. It shows a 1 dp rounded divider, a gap, and
 * then a row that pairs a fixed title with a count line. The wording of the count line follows
 * plural rules for the count argument. It holds no state, so it redraws from count and the theme
 * alone.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun InvitedFriendTitle(
    count: Int,
) {
    // The horizontal padding comes before fillMaxWidth, so the column spans the width it is given
    // while its contents, including the divider, sit 16 dp in from each edge. The top and bottom
    // padding apply inside that.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().padding(top = 12.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Thin divider line above the title
        Box(
            modifier = Modifier.fillMaxWidth().height(1.dp)
                .background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(2.dp)),
        )
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.invite_title), color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.caption
            )
            Spacer(modifier = Modifier.width(6.dp))
            // count is passed twice. The first use picks the quantity form under the current
            // locale's plural rules, and the second is the format argument. For count 3, the form
            // chosen for 3 is filled with 3.
            Text(
                text = pluralStringResource(R.plurals.invited_friends, count, count), color = RenreviaTheme.colors.secondaryText,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
