/*
 * Draws the contact-sharing sheet from a ContactListViewState flow and reports user actions as
 * ContactListScreenEvent values. It keeps no state of its own beyond the collected view state. A
 * Box stacks three layers: a column holding the title row, search field and a loading-or-list
 * area; an optional centred empty-list label; and a bottom gradient with the invite button. Later
 * Box children draw on top, so the gradient and button overlay the last rows of the list.
 */
package ru.renrevia.androidApp.presentation.screens.core.contactlist.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.contactlist.compose.components.ContactSearchItem
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.Buttons
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactListViewState
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactListScreenEvent
import ru.renrevia.domain.core.models.invitefriend.contactlist.isInviteBtnEnabled
import ru.renrevia.domain.core.models.invitefriend.contactlist.isShowEmptyContactsLabel

@Composable
internal fun ContactListScreenView(
    viewStateFlow: StateFlow<ContactListViewState>,
    obtainEvent: (ContactListScreenEvent) -> Unit,
) {
    // Each access of viewState below reads the collected state's current value, so the parts that
    // read it recompose as the flow emits.
    val viewState by viewStateFlow.collectAsMutableState()
    // Read here because composition locals are only available during composition, not later inside
    // the onClick lambda.
    val hapticFeedback = LocalHapticFeedback.current

    // Fills 90% of the available height with only the top corners rounded, so the sheet sits flush
    // against the bottom edge.
    Box(
        Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(0.9f)
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            )
            .background(RenreviaTheme.colors.background)
    ) {
        Column(
            Modifier.fillMaxSize()
        ) {


            Glyph(Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp))
            Spacer(modifier = Modifier.size(22.dp))

            Row(
                Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.sharing_dialog_title),
                    style = RenreviaTheme.typography.title,
                    color = RenreviaTheme.colors.text,
                )
                Spacer(modifier = Modifier.width(16.dp))

                CloseDialogButton(onClick = {
                    obtainEvent(ContactListScreenEvent.OnBackClick)
                })
            }
            Spacer(modifier = Modifier.height(14.dp))
            // The search field is controlled: it shows viewState.query and sends each edit as
            // OnQueryChange, so the text changes only once the view model emits the new query.
            ContactSearchItem(query = viewState.query, onQueryChange = {
                obtainEvent(ContactListScreenEvent.OnQueryChange(it))
            })
            Spacer(modifier = Modifier.height(12.dp))

            Box(
                Modifier.fillMaxSize()
            ) {
                // The spinner and the list use opposite visibility on isLoading, so only one of
                // them remains once the fades finish; during a transition both can show briefly.
                AnimatedVisibility(
                    visible = viewState.isLoading,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    CircularProgressIndicator()
                }
                AnimatedVisibility(
                    !viewState.isLoading,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    ContactList(listContacts = viewState.contacts,  obtainEvent = obtainEvent)
                }
            }
        }
        // The label is a direct child of the outer Box, centred over the whole sheet and drawn
        // above the list layer.
        if (viewState.isShowEmptyContactsLabel) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.sharing_dialog_empty_list_description),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.secondary
            )
        }

        // Declared after the column, so it draws over the list's bottom 94 dp and beneath the
        // invite button declared next.
        ButtonGradient(modifier = Modifier
            .height(94.dp)
            .fillMaxWidth(1f)
            .align(Alignment.BottomCenter)
        )
        // The 24 dp bottom padding lifts the button off the sheet's lower edge, and the horizontal
        // padding placed before fillMaxWidth leaves 16 dp margins on each side.
        Buttons(
            text = stringResource(R.string.send_invites),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            state = viewState.isInviteBtnEnabled,
            onClick = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                obtainEvent.invoke(ContactListScreenEvent.OnInviteClick)
            }
        )
    }
}
