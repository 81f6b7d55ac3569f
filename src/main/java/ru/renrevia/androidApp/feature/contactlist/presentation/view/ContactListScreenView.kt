/*
 * Builds the invite-friend sheet from one ContactListViewState read out of stateFlow. It shows a
 * title row with a close button and a search field. Below them, a body cross-fades between a
 * progress spinner and the contact list depending on state.isLoading. A bottom gradient and an
 * invite button are layered over the list inside the outer Box, so the list keeps matching blank
 * space at its end. This composable keeps no state of its own: clicks, search edits and the invite
 * tap become ContactListScreenEvent values passed to onAction, and the list changes only when a
 * new state arrives through stateFlow.
 */
package ru.renrevia.androidApp.feature.contactlist.presentation.view

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.invitefriend.presentation.view.FriendContactCard
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.invitefriend.domain.model.ContactListScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.ContactListViewState

/**
 * Renders the invite-friend contact picker. Every user event reaches the caller as a
 * ContactListScreenEvent through onAction.
 */
@Composable
fun ContactListScreen(
    stateFlow: StateFlow<ContactListViewState>,
    onAction: (ContactListScreenEvent) -> Unit
) {
    // Every read of state below goes through this delegate, so each read sees the latest value
    // collected from stateFlow.
    val state by stateFlow.collectAsMutableState()
    val haptic = LocalHapticFeedback.current

    // Height is 90% of the available height rather than fillMaxSize, and children that use align
    // are placed against this reduced area, so the bottom gradient and button sit at its lower
    // edge.
    Box(Modifier.fillMaxWidth().fillMaxHeight(0.9f)) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {

            Spacer(Modifier.size(22.dp))

            Row(
                Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.invite_friend_title),
                    style = RenreviaTheme.typography.titleLarge,
                    color = RenreviaTheme.colors.primaryText,
                    modifier = Modifier.weight(1f)
                )

                Spacer(Modifier.width(16.dp))
                // remember keyed on onAction keeps the same click lambda across recompositions
                // until the caller passes a different onAction; the search and invite callbacks
                // follow the same pattern.
                CloseDialogButton(onClick = remember(onAction) { { onAction(ContactListScreenEvent.CloseClick) } })
            }

            Spacer(Modifier.height(14.dp))

            // Each edit is reported as SetContactSearchQuery. state.query only seeds the field's
            // first text, because ContactSearchItem keeps its own text after that.
            ContactSearchItem(
                query = state.query,
                onQueryChange = remember(onAction) { { onAction(ContactListScreenEvent.SetContactSearchQuery(it)) } }
            )

            Spacer(Modifier.height(12.dp))

            Box(Modifier.fillMaxSize()) {
                // The spinner and the list are two AnimatedVisibility blocks with opposite
                // conditions stacked in one Box, so when isLoading flips, one fades out while the
                // other fades in over it.
                androidx.compose.animation.AnimatedVisibility(state.isLoading, enter = fadeIn(), exit = fadeOut()) {
                    Box(
                        Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(42.dp),
                            color = RenreviaTheme.colors.textAccent2,
                            strokeWidth = 4.dp
                        )
                    }
                }

                androidx.compose.animation.AnimatedVisibility(!state.isLoading, enter = fadeIn(), exit = fadeOut()) {

                    LazyColumn(Modifier.fillMaxSize()) {
                        item { Spacer(Modifier.height(5.dp)) }
                        // The hint row exists only while a search query is entered; with an empty
                        // query the contacts start right after the 5.dp top spacer.
                        if (state.query.isNotEmpty()) {
                            item {
                                Text(
                                    stringResource(R.string.invite_friend_hint_1),
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    style = RenreviaTheme.typography.bodyMedium,
                                    color = RenreviaTheme.colors.primaryText
                                )
                                Spacer(Modifier.height(8.dp))
                            }
                        }

                        // Rows follow the order of state.listContacts, and each tap posts
                        // OnContactClick carrying that row's contact model through a lambda built
                        // per item rather than remembered.
                        itemsIndexed(state.listContacts) { index, contact ->
                            Row(
                                Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                FriendContactCard(
                                    model = contact,
                                    onClick = { onAction(ContactListScreenEvent.OnContactClick(contact)) }
                                )
                            }
                        }

                        // This trailing 94.dp space equals the ButtonGradient height, so the last
                        // contact can be scrolled up clear of the gradient and invite button that
                        // overlay the bottom.
                        item { Spacer(Modifier.height(94.dp)) }
                    }
                }
            }
        }

        // Empty state: nothing loaded and no search query entered
        if (!state.isLoading && state.listContacts.isEmpty() && state.query.isEmpty()) {
            // Drawn in the outer Box and centered over the whole sheet. When a query is entered
            // and nothing matches, this text stays hidden and the list shows only the hint row.
            Text(
                text = stringResource(R.string.invite_friend_empty),
                modifier = Modifier.align(Alignment.Center),
                style = RenreviaTheme.typography.bodyMedium,
                color = RenreviaTheme.colors.secondaryText
            )
        }


        // Declared after the Column, so it is drawn over the bottom of the list and under the
        // invite button that follows.
        ButtonGradient(
            modifier = Modifier
                .height(94.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )

        // The button is enabled only while at least one contact has isChecked set, so an empty
        // list leaves it disabled. Modifier order matters here: bottom padding comes before align,
        // and horizontal padding comes after it, followed by fillMaxWidth. As a result, the button
        // spans the width minus 16.dp on each side and sits 24.dp above the bottom edge.
        PrimaryPillButton(
            stringResource(R.string.invite_friend_action),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            enabled = state.listContacts.any { it.isChecked },
            onClick = remember(haptic, onAction) {
                {
                    // The long-press haptic plays on the tap itself, before InviteFriendClick is
                    // sent to onAction.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onAction(ContactListScreenEvent.InviteFriendClick)
                }
            }
        )
    }

}
