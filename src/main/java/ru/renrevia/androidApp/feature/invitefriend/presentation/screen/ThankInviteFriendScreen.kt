/*
 * Shows the thank-you sheet for the invitation method carried by the route. Continuing pops the
 * sheet and then opens the system share flow with the invite message, while closing only pops it.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.invitefriend.presentation.view.ThankInviteFriendView
import ru.renrevia.feature.core.domain.navigation.Route

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.shareText

@Composable
fun ThankInviteFriendScreen(friend: Route.ThankInviteFriend) {
    val context = LocalContext.current
    val message = stringResource(R.string.invite_friend_share_text)
    ThankInviteFriendView(
        friend.invitationMethod,
        onContinue = remember(context, message) {
            { CommonNavigator.navigateBack(); context.shareText(message) }
        },
        onClose = remember { { CommonNavigator.navigateBack() } }
    )
}
