/*
 * Draws the account-deletion sheet content in Compose and turns each user action into a
 * DeleteUserIntent passed to one obtain callback. DeleteUserDialog hands the view model's state
 * flow and obtain method to DeleteUserDialogContent, which does all the drawing. vitaminsCount
 * decides whether a balance row and a tappable linked sentence appear.
 * isDeleteProgressButtonVisible drives the delete button's loading look. Closing, deleting and
 * opening the link are only requested through intents, never carried out here.
 */
package ru.renrevia.androidApp.feature.deleteuser.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import org.koin.compose.viewmodel.koinViewModel

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserIntent
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserViewState
import ru.renrevia.feature.deleteuser.presentation.viewmodel.DeleteUserViewModel

/**
 * This is the entry point tied to the view model, which Koin resolves by default. A caller may
 * pass its own DeleteUserViewModel instead.
 */
@Composable
fun DeleteUserDialog(
    deleteUserViewModel: DeleteUserViewModel = koinViewModel()
) {
    DeleteUserDialogContent(
        deleteUserViewModel.state,
        deleteUserViewModel::obtain
    )
}

/**
 * Apart from collecting the given flow it holds no state, so any StateFlow and intent handler can
 * drive it without a view model.
 */
@Composable
fun DeleteUserDialogContent(
    state: StateFlow<DeleteUserViewState>,
    obtain: (DeleteUserIntent) -> Unit
) {
    // The collected value shadows the state parameter. Every later state.value read is therefore
    // the current DeleteUserViewState, not the flow.
    val state = state.collectAsMutableState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Glyph(modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2131951919),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )

            // The weighted spacer takes all free width in the row, which pushes the close button
            // to the right edge after the title.
            Spacer(Modifier.weight(1f))

            // Nothing is dismissed here; the button only sends CloseDialog, the same intent the
            // secondary button below sends.
            CloseDialogButton {
                obtain(DeleteUserIntent.CloseDialog)
            }
        }

        Spacer(Modifier.height(22.dp))

        Text(
            text = stringResource(2131951918),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.text
        )

        // The balance row and the linked sentence appear only for a positive count. Zero or a
        // negative value skips the whole block, so the button row follows the body text directly.
        if (state.value.vitaminsCount > 0) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131951917),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.text
                )

                Image(
                    painter = painterResource(2131231366),
                    contentDescription = "Vitamins info icon",
                    modifier = Modifier.padding(start = 8.dp)
                )

                // The count is passed twice: the first picks the plural form and the second fills
                // the format argument. A count of 3 selects the resource's form for 3 and inserts
                // 3.
                Text(
                    text = pluralStringResource(
                        2131820578,
                        state.value.vitaminsCount,
                        state.value.vitaminsCount
                    ),
                    modifier = Modifier.padding(start = 4.dp),
                    style = RenreviaTheme.typography.bodyAccent,
                    color = RenreviaTheme.colors.textPrimary
                )
            }
            Spacer(Modifier.height(8.dp))

            // This lambda wraps obtain so that the link listener below sends OpenUrl; no URL is
            // handled in this composable.
            val openUrl = {
                obtain(DeleteUserIntent.OpenUrl)
            }

            // Builds one text from two strings. The first is plain, and only the second, appended
            // inside withLink, gets the link colour and reacts to taps.
            val description = buildAnnotatedString {
                append(stringResource(2131951914))
                val linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = RenreviaTheme.colors.link,
                    )
                )

                // "lordenia fund" is the annotation tag, not displayed text.
                val urlAnnotation = LinkAnnotation.Clickable(
                    "lordenia fund",
                    linkStyles,
                    remember(openUrl) { LinkInteractionListener { openUrl() } }
                )
                withLink(urlAnnotation) {
                    append(stringResource(2131951915))
                }
            }

            Text(
                text = description,
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.text
            )
        }

        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 0.7f and 1f weights share the row width left after padding: the delete button
            // gets 0.7/1.7, about 41%, and the cancel button about 59%. isLoading mirrors
            // isDeleteProgressButtonVisible from the collected state.
            PrimaryButton(
                text = stringResource(2131951920),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(0.7f),
                isLoading = state.value.isDeleteProgressButtonVisible,
                onClick = {
                    obtain(DeleteUserIntent.DeleteClick)
                }
            )

            SecondaryButton(
                text = stringResource(2131951916),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                onClick = {
                    obtain(DeleteUserIntent.CloseDialog)
                }
            )
        }

        Spacer(Modifier.height(32.dp))
    }
}
