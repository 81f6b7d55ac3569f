/*
 * Draws the centred intro heading of the invite-a-friend screen with a fixed cat illustration
 * under it, stacked in a full-width column that sits 16dp below whatever comes before it.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun InviteFriendTitle(
    title: String
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 35.dp),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.title
        )
        // The null content description makes accessibility services skip the picture as
        // decorative, and fillMaxWidth with Center alignment keeps it centred at any screen width.
        Image(
            painter = painterResource(id = R.drawable.ic_invite_friend_cat),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            alignment = Alignment.Center
        )
    }
}
