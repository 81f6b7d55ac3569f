/*
 * Draws the header of the invited-friends list: a 1dp divider, 14dp of space, then a row with a
 * fixed caption followed by the friend count in plural-aware wording.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun InvitedFriendTitle(currentFriendsCount: Int) {
    // The first padding and fillMaxWidth set 16dp side margins; the later 12dp top and 10dp bottom
    // padding applies inside that width, around the divider and row.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(RenreviaTheme.colors.divider, RoundedCornerShape(2.dp))
        )

        Spacer(modifier = Modifier.height(14.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The caption takes only its natural width, and the count text follows it after a 6dp
            // gap on the same row.
            Text(
                text = stringResource(R.string.text_invited_friends),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )

            Spacer(modifier = Modifier.width(6.dp))
            // currentFriendsCount is passed twice: first to pick the plural form for the current
            // locale, then as the format argument, so a count of 5 both selects the form and is
            // substituted into the text.
            Text(
                text = pluralStringResource(
                    id = R.plurals.text_references_friends,
                    currentFriendsCount,
                    currentFriendsCount
                ),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
