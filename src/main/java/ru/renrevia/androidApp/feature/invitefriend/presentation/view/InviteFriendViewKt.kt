package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendViewState

/**
 * Invite-friend screen. All user input is reported through onAction; this composable holds no
 * screen state except the list scroll position.
 */
@Composable
fun InviteFriendView(
    state: InviteFriendViewState,
    onAction: (InviteFriendAction) -> Unit
) {
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    backToolbarScreenContainer(
        title = stringResource(id = R.string.invite_friend),
        isLoading = state.isLoading,
        onBackClick = { onAction(InviteFriendAction.GoBack) },
        topContent = {
            InviteFriendTitle(
                title = stringResource(id = R.string.intro_information_for_invite_friend)
            )
        },
        content = {
            Column(
                modifier = Modifier.pointerInput(Unit) {
                    // Tapping anywhere in the content clears focus and hides the soft keyboard.
                    // The keyboard controller can be null, in which case only focus is cleared.
                    // With the key Unit, this gesture block is not restarted on recomposition.
                    detectTapGestures(
                        onTap = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }
                    )
                }
            ) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.friend_cashback),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.title
                    )

                    // The cashback_details string is formatted with friendCashback.amountString as
                    // its argument, so the resource must have a matching placeholder.
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth(),
                        text = stringResource(
                            id = R.string.cashback_details,
                            state.friendCashback.amountString
                        ),
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.body
                    )
                }

                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 15.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.invited_friends),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.title
                )

                LazyColumn(
                    state = listState,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxSize()
                ) {

                    // The loading indicator is added as the first list item rather than replacing
                    // the list, so any friends already loaded still render below it.
                    if (state.listFriendsLoading) {
                        item {
                            Image(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(72.dp)
                                    .wrapContentHeight()
                                    .aspectRatio(1f),
                                painter = painterResource(id = R.drawable.dots6),
                                contentDescription = null
                            )
                        }
                    }

                    // A null list renders no cards. Keys are list positions, so a card's
                    // remembered state stays with its slot, not with a particular friend, when the
                    // list changes order.
                    itemsIndexed(state.listFriends.orEmpty(), key = { index, _ -> index }){
                        _, item -> InvitedFriendCard(item)
                    }
                }
            }
        }
    )
}
