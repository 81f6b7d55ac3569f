/*
 * Shows a bottom sheet where the user searches their contacts and confirms a selection to invite
 * friends. ContactListBottomSheet only hosts ContactListView inside a ModalBottomSheet. The view
 * keeps no state of its own: it draws the query, the contact list, the empty label and the button
 * state from InviteFriendContactsModel and sends every user action out through obtainEvent. Typed
 * or cleared text therefore shows only after the caller supplies a new model. Both the sheet's
 * dismiss request and the close icon call close.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.components.ButtonGradient
import ru.renrevia.androidApp.components.RoundButtonDark
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews.FriendContactCard
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.models.invitefriend.InviteFriendContactsModel
import ru.renrevia.domain.core.models.invitefriend.InviteFriendScreenEvent

/**
 * Hosts the list in a modal sheet up to 90% of the screen height. The empty dragHandle lambda
 * means no handle is drawn. Dismissing calls close, so the caller is responsible for hiding the
 * sheet and updating its own state.
 */
@Composable
fun ContactListBottomSheet(
    bottomSheetState: SheetState,
    model: InviteFriendContactsModel,
    obtainEvent: (InviteFriendScreenEvent) -> Unit,
    close: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { close() },
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxHeight(0.9f),
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(10.dp, 10.dp),
        containerColor = RenreviaTheme.colors.backgroundPrimary,
        dragHandle = {

        },
        contentWindowInsets = { WindowInsets.safeContent },
        content = {
            ContactListView(model, obtainEvent, close)
        }
    )
}

/**
 * Stacks layers in one Box. First the column with the header, the search field and the list, then
 * the empty label, the bottom gradient and the select button. Later children draw on top, so the
 * button and gradient cover the end of the list.
 */
@Composable
internal fun ContactListView(
    model: InviteFriendContactsModel,
    obtainEvent: (InviteFriendScreenEvent) -> Unit,
    close: () -> Unit
){
    // Read during composition because onClick lambdas are not composable and cannot read a
    // CompositionLocal.
    val feedback = LocalHapticFeedback.current

    Box(Modifier
        .navigationBarsPadding()
        .fillMaxSize()) {
        Column {
            Spacer(Modifier.height(10.dp))

            Row(
                Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(R.string.contacts_label),
                    modifier = Modifier.weight(1f),
                    color = RenreviaTheme.colors.textAccent2,
                    style = RenreviaTheme.typography.h3
                )

                Spacer(Modifier.width(16.dp))

                IconButton(
                    onClick = { close() },
                    content = {
                        Icon(
                            painterResource(R.drawable.ic_close),
                            "Email",
                            tint = Color(0xFF999999)
                        )
                    }
                )
            }

            Spacer(Modifier.height(10.dp))

            // The border is applied before the inner 8dp padding, so the padding sits inside the
            // rounded outline.
            Box(Modifier
                .padding(horizontal = 16.dp)
                .height(42.dp)
                .fillMaxWidth()
                .border(
                    BorderStroke(2.dp, RenreviaTheme.colors.iconSeparator),
                    RoundedCornerShape(82.dp)
                )
                .padding(8.dp)
            ) {
                Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painterResource(R.drawable.ic_search),
                        null,
                        Modifier.size(24.dp),
                        tint = RenreviaTheme.colors.iconGrey
                    )

                    // Holds the hint and the text field in the same space. The hint is drawn first
                    // and only while the query is empty, so the field's text never overlaps it.
                    Box(Modifier
                        .padding(start = 8.dp)
                        .weight(1f)
                        .fillMaxHeight()
                    ) {
                        if (model.query.isEmpty()) {
                            Text(
                                text = stringResource(R.string.invite_friend_search_input_hint),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterStart),
                                color = RenreviaTheme.colors.textSecondary,
                                style = RenreviaTheme.typography.body
                            )
                        }
                        // Rebuilt from model.query on every recomposition, with the cursor placed
                        // after the last character. For example, query "ann" gives TextRange(3),
                        // so any cursor position or selection the user sets is replaced on the
                        // next recomposition.
                        var textValue = TextFieldValue(model.query, TextRange(model.query.length))
                        val textStyle = RenreviaTheme.typography.body.copy(color = RenreviaTheme.colors.textBody)
                        // The field echoes model.query, so a keystroke appears only once the
                        // handler of SetContactSearchQuery produces a model with the new text.
                        BasicTextField(
                            value = textValue,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterStart),
                            onValueChange = {
                                if(it.text == model.query) return@BasicTextField
                                obtainEvent(InviteFriendScreenEvent.SetContactSearchQuery(it.text))
                            },
                            textStyle = textStyle,
                            singleLine = true,
                            cursorBrush = SolidColor(RenreviaTheme.colors.buttonPrimary)
                        )
                    }

                    // Shown only while there is text. Tapping it sends an empty query, and once
                    // the model updates the hint reappears.
                    if (model.query.isNotEmpty()) {
                        Icon(
                            painterResource(R.drawable.ic_clear),
                            "Clear",
                            Modifier
                                .size(24.dp)
                                .clickable {
                                    obtainEvent(
                                        InviteFriendScreenEvent.SetContactSearchQuery(
                                            ""
                                        )
                                    )
                                },
                            tint = RenreviaTheme.colors.iconGrey
                        )
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            // The 100dp bottom padding lets the last cards scroll clear of the gradient and the
            // select button drawn over the list.
            LazyColumn(
                contentPadding = PaddingValues(top = 4.dp, bottom = 100.dp)
            ) {
                // The key is phone followed by name, so phone "123" and name "Ann" give "123Ann".
                // LazyColumn requires unique keys and throws when two items share one.
                items(model.listContacts, key = {it.contactModel.phone + it.contactModel.name}, itemContent = {
                    FriendContactCard(it)
                })
            }
        }

        // Drawn after the column, so it is centred over the whole box rather than the list area.
        // It follows the model flag, not the size of listContacts.
        if(model.isShowEmptyContactsLabel) {
            Text(
                text = stringResource(id = R.string.empty_contacts_label),
                modifier = Modifier
                    .align(Alignment.Center),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.bodySemiBold
            )
        }

        // The 118dp gradient is drawn before the button, so the button sits on top of it.
        ButtonGradient(
            Modifier
                .height(118.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )

        // The bottom padding comes before align, lifting the button 40dp off the bottom. The
        // horizontal padding after align insets it 16dp from each side. model.isInviteBtnEnabled
        // controls whether it responds.
        RoundButtonDark(
            stringResource(id = R.string.select),
            Modifier
                .padding(bottom = 40.dp)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            enabled = model.isInviteBtnEnabled
        ){
            // The haptic tick fires before the event is sent, so the user feels the tap whatever
            // the handler then does.
            feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            obtainEvent(InviteFriendScreenEvent.InviteFriendFromContactList)
        }
    }


}

/**
 * Renders the view in the Russian locale with no contacts, an empty query (so the hint shows), the
 * empty label hidden and the button enabled.
 */
@Preview(locale = "ru")
@Composable
private fun ContactListView_Preview() {
    val models = InviteFriendContactsModel(
        query = "",
        listContacts = emptyList(),
        isInviteBtnEnabled = true,
        isShowEmptyContactsLabel = false
    )

    RenreviaTheme {
        ContactListView(model = models, obtainEvent = {}, close = {})
    }
}
