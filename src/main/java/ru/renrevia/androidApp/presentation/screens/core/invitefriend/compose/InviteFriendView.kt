/*
 * Renders the invite-friend screen: a back-toolbar container whose content is a scrolling list
 * with one InvitedFriendCardItem per entry of viewState.invites. State comes in only through
 * viewState, and the only event sent back through obtainEvent is the back click. The toolbar shows
 * a loading state from viewState.isLoading, and tapping on the list clears focus and hides the
 * keyboard.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews.InvitedFriendCardItem
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.core.models.invitefriend.InviteFriendViewState

@Composable
fun InviteFriendView(
    viewState: InviteFriendViewState,
    obtainEvent: (InviteFriendViewState.ViewState.Event) -> Unit,
) {
    // Remembered so the scroll position survives recomposition when a new viewState arrives.
    val lazyListState = rememberLazyListState()
    val focus: FocusManager = LocalFocusManager.current
    // May be null when no software keyboard controller is available, hence the safe call in the
    // tap handler.
    val keyboardController = LocalSoftwareKeyboardController.current
    backToolbarScreenContainer(
        title = stringResource(R.string.toolbar_title_invite_friend),
        isLoading = viewState.isLoading,
        onBackClick = { obtainEvent(InviteFriendViewState.ViewState.Event.OnBackClick) },
        actions = {},
        content = {
            LazyColumn(
                Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Tapping outside an input drops focus and hides the keyboard
                        detectTapGestures(onTap = {
                            focus.clearFocus()
                            keyboardController?.hide()
                        })
                    },
                state = lazyListState,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows are keyed by position, so the third row has key 2 whatever friend it holds;
                // the index is not passed to the card.
                itemsIndexed(viewState.invites, key = { index, _ -> index }) { index, invitedFriend ->
                    InvitedFriendCardItem(invitedFriend)
                }
            }
        }

    )
}
