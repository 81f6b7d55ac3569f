/*
 * Renders the profile header: a row with the user's name, phone and email on the left and a
 * settings gear on the right. UserInfoView picks between UserInfoSkeleton and UserInfoDetails
 * using viewState.isLoading. The two are stacked in one Box, so one fades out over the other while
 * the state changes. The text is read straight from ProfileViewState, with no local state. The
 * only event sent up through obtainEvent is OnSettingsClick.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.profile.profile.ProfileViewState

@Composable
fun UserInfoView(viewState: ProfileViewState, obtainEvent: (ModernProfileViewEvent) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // weight(1f) gives the text block all the width left after the 24 dp gear and its 6 dp
        // start padding, so a long name cannot push the button off the row.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // The two AnimatedVisibility blocks use opposite conditions, so only one stays visible
            // once settled. During a switch both can be drawn at once in the Box.
            AnimatedVisibility(
                visible = viewState.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                UserInfoSkeleton()
            }
            AnimatedVisibility(
                visible = !viewState.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                UserInfoDetails(viewState)
            }
        }
        // A tap on the gear forwards OnSettingsClick to obtainEvent. No other event leaves this
        // header.
        IconButton(
            modifier = Modifier
                .padding(start = 6.dp)
                .size(24.dp),
            onClick = {
                obtainEvent(ModernProfileViewEvent.OnSettingsClick)
            }
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_gear),
                contentDescription = stringResource(id = R.string.a11y_settings)
            )
        }
    }
}

@Composable
fun UserInfoSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The skeleton stacks three shimmer bars that grow wider (140, 180, 220 dp) and shorter
        // (26, 20, 16 dp), in the order of the headline, title and bodySmall lines in
        // UserInfoDetails. The 4 dp spacer lowers the first bar.
        Spacer(modifier = Modifier.height(4.dp))

        Shimmer(
            modifier = Modifier
                .size(width = 140.dp, height = 26.dp),
            cornerRadius = 6.dp,
            clip = true,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Shimmer(
            modifier = Modifier
                .size(width = 180.dp, height = 20.dp),
            cornerRadius = 6.dp,
            clip = true,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Shimmer(
            modifier = Modifier
                .size(width = 220.dp, height = 16.dp),
            cornerRadius = 6.dp,
            clip = true,
        )
    }
}

@Composable
fun UserInfoDetails(viewState: ProfileViewState) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        // The name headline appears only when the name is non-empty. Otherwise the phone becomes
        // the first line, and a placeholder is added at the bottom of the column.
        if(viewState.userName.isNotEmpty()) {
            Text(
                text = viewState.userName,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.headline
            )
        }

        // The phone is rendered unconditionally, even when empty, because nothing checks it.
        Text(
            text = viewState.userPhone,
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )

        // A missing email shows a hint in secondary color with 4 dp top padding, while a real
        // email gets 8 dp.
        if (viewState.userEmail.isEmpty()) {
            Text(
                text = stringResource(id = R.string.label_email_is_empty),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.bodySmall
            )
        } else {
            Text(
                text = viewState.userEmail,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodySmall
            )
        }

        // This mirrors the name check at the top, but the hint for an empty name comes last, not
        // where the name would be. For example, an empty name and empty email give phone, email
        // hint, then name hint.
        if (viewState.userName.isEmpty()) {
            Text(
                text = stringResource(id = R.string.label_name_is_empty),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.bodySmall
            )
        }
    }
}
