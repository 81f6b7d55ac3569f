/*
 * Lays out the whole invite-a-friend screen from an InviteFriendViewState and reports every user
 * action upward as an InviteFriendScreenEvent through onAction. A back toolbar wraps one lazy list
 * whose items come in a fixed order: banner carousel, title with image, referral program summary,
 * then the social and phone invite blocks, and last the invited friends section. Which of these
 * blocks appear is decided only by banners, hasOrders and invitedFriendCount in the state.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendViewState

@Composable
fun InviteFriendView(
    state: InviteFriendViewState,
    onAction: (InviteFriendScreenEvent) -> Unit
) {
    // Remembered so the scroll position survives recomposition when a new state arrives.
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    backToolbarScreenContainer(
        title = stringResource(id = R.string.invite_friend),
        onBackClick = { onAction(InviteFriendScreenEvent.OnBackClick) },
        content = {
            LazyColumn(
                state = listState,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Tapping anywhere in the content clears focus and hides the soft keyboard.
                        // The keyboard controller can be null, in which case only focus is cleared.
                        detectTapGestures(
                            onTap = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            }
                        )
                    }
            ) {
                // An empty banner list adds no item at all, so the title becomes the first row.
                if (state.banners.isNotEmpty()) {
                    item { BannerCarousel(Modifier.fillMaxWidth(), state.banners) }
                }
                item {
                    InviteFriendTitle(
                        title = stringResource(id = R.string.intro_information_for_invite_friend)
                    )
                }
                item {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // The summary is highlighted exactly when the user has no orders, which is
                        // also when the invite blocks below are left out.
                        ReferralProgramShortInfo(
                            isHighlighted = !state.hasOrders,
                            onClick = { onAction(InviteFriendScreenEvent.ShowFullActionInfoClick) }
                        )
                    }
                }
                // Inviting is open only to a user with orders.
                if (state.hasOrders) {
                    item {
                        // The link goes into the sharing block, while the event sent from its
                        // callback carries no payload, so a handler that needs the link must read
                        // it from the state.
                        InviteFriendBySocialNets(state.referralLink) {
                            onAction(InviteFriendScreenEvent.ShareReferralLinkInNets)
                        }
                    }
                    // Gets onAction itself, so the phone block can emit its own events without
                    // going through this function.
                    item { InviteFriendByPhoneContent(state.inviteFriendByNumberModel, onAction) }
                }
                // Rows come from invitedFriends; the header shows only for a positive count.
                if (state.invitedFriendCount > 0) {
                    item { InvitedFriendTitle(state.invitedFriendCount) }
                    // Keys are list positions, so rows are matched by index and not by friend;
                    // removing one friend from the middle shifts the key of every later row. A
                    // positive count with an empty list shows the header alone.
                    itemsIndexed(state.invitedFriends, key = { index, _ -> index }) { _, item ->
                        InvitedFriendCard(item)
                    }
                }
            }
        }
    )
}
