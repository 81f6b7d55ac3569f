/*
 * Renders the profile header row: a left area that crossfades between a shimmer placeholder and
 * the user's contact details according to state.isLoading, and a trailing chevron button that
 * forwards taps to onClick. UserInfoView reads ProfileViewState and passes its name, phone and
 * email strings to UserInfoDetails, which decides which lines and hint texts appear.
 * UserInfoPlaceholder takes no input. The row holds no state of its own, so every change on screen
 * comes from a new state being passed in.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.profile.domain.model.ProfileViewState

import unnamed.ShimmerLine
import unnamed.ShimmerRow

@Composable
fun UserInfoView(
    state: ProfileViewState,
    onClick: () -> Unit
) {
    Row(
        Modifier
            .padding(start = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight gives this box all the width the icon button leaves over, so the details take
        // the remaining space beside the chevron. Both AnimatedVisibility blocks sit in the same
        // Box, so during a loading change the outgoing and incoming content overlap while one
        // fades out and the other fades in.
        Box(Modifier.weight(1f)) {
            androidx.compose.animation.AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) { UserInfoPlaceholder() }
            androidx.compose.animation.AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Arguments go by position: userName fills userFirstName, userPhone fills
                // userPhone and userEmail fills userText.
                UserInfoDetails(state.userName, state.userPhone, state.userEmail)
            }
        }
        IconButton(
            onClick = onClick,
            modifier = Modifier.padding(start = 6.dp)
        ) {
            FeatherIcon(
                data = Feather.ChevronRightBold,
                modifier = Modifier.size(24.dp),
                contentDescription = "Edit user info",
                tint = RenreviaTheme.colors.iconSecondary
            )
        }
    }
}

@Composable
private fun UserInfoPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three placeholder bars have minimum widths of 140, 180 and 220 dp, with gaps of 4,
        // 10 and 8 dp between them. defaultMinSize only sets a floor, so a bar can be larger if
        // its content asks for it.
        Spacer(Modifier.height(4.dp))
        ShimmerRow(
            6.dp,
            Modifier
                .defaultMinSize(minWidth = 140.dp, minHeight = 26.dp),
            true
        )
        Spacer(Modifier.height(10.dp))
        ShimmerRow(
            6.dp,
            Modifier
                .defaultMinSize(minWidth = 180.dp, minHeight = 20.dp),
            true
        )
        Spacer(Modifier.height(8.dp))
        ShimmerLine(
            6f,
            Modifier
                .defaultMinSize(minWidth = 220.dp, minHeight = 16.dp),
            true
        )
    }
}

@Composable
private fun UserInfoDetails(
    userFirstName: String,
    userPhone: String,
    userText: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Lines are laid out in a fixed order: the phone, then userText as a large title, then the
        // name or a hint, then a second hint only when the phone is missing. With an empty phone
        // and an empty name, the column shows userText followed by two hint lines. With both
        // filled, it shows the phone, userText and the name.
        if (userPhone.isNotEmpty()) {
            Text(
                userPhone,
                modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth(),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.caption2
            )
        }

        Text(
            userText,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.titleLarge
        )

        if (userFirstName.isEmpty()) {
            Text(
                stringResource(R.string.appbar_desc_gender),
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
                color = RenreviaTheme.colors.textHint,
                style = RenreviaTheme.typography.bodyRegular
            )
        } else {
            Text(
                userFirstName,
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodyRegular
            )
        }

        if (userPhone.isEmpty()) {
            Text(
                stringResource(R.string.taxi_user_modal_name_placeholder),
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                color = RenreviaTheme.colors.textHint,
                style = RenreviaTheme.typography.bodyRegular
            )
        }
    }
}
