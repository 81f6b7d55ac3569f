/*
 * Renders the body of a profile-deletion dialog. It has a title row with a close button, an
 * explanatory text, an optional block about the user's vitamin balance with a tappable fund link,
 * and a confirm/cancel button pair. DeleteUserScreen gets the view model from Koin and passes its
 * state flow, as a read-only StateFlow, together with its onEvent handler to DeleteUserContent.
 * DeleteUserContent only reads that state and reports every user action back as a
 * DeleteUserScreenEvent, so closing, deleting and opening the fund info all go through onEvent.
 */
package ru.renrevia.androidApp.feature.deleteuser.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserViewState
import ru.renrevia.feature.deleteuser.presentation.viewmodel.DeleteUserViewModel
import ru.renrevia.feature.deleteuser.domain.model.DeleteUserScreenEvent

@Composable
internal fun DeleteUserContent(
  flow: StateFlow<DeleteUserViewState>,
  onEvent: (DeleteUserScreenEvent) -> Unit
) {
  // The delegated state decides whether the vitamin block is shown and whether the confirm button
  // is enabled.
  val state by flow.collectAsMutableState()

  Column(
    Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
  ) {
    Spacer(Modifier.height(22.dp))
    Row(
      Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(R.string.delete_profile),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.headline
      )
      // With fill set to true, this weighted spacer takes all the width left in the row, which
      // pushes the close button to the right edge.
      Spacer(modifier = Modifier.weight(1f, true))
      CloseDialogButton {
        onEvent(DeleteUserScreenEvent.CloseDialog)
      }
    }
    Spacer(Modifier.height(22.dp))
    Text(
      text = stringResource(R.string.auth_delete_profile_text),
      color = RenreviaTheme.colors.textSecondary,
      style = RenreviaTheme.typography.body
    )
    // The block appears only for a positive vitAmount. Zero or a negative value hides the balance
    // row, the fund link and their spacers together.
    if (state.vitAmount > 0) {
      Spacer(Modifier.height(16.dp))
    Row(
      Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
          text = stringResource(R.string.auth_you_now_have),
          color = RenreviaTheme.colors.textSecondary,
          style = RenreviaTheme.typography.body
        )
        Image(
          painterResource(R.drawable.ic_info_r),
          "Vitamins info icon",
          modifier = Modifier.padding(start = 8.dp)
        )
        // vitAmount serves both as the plural selector and as the format argument. For example, 5
        // picks the plural form for 5 and also inserts the number 5.
        Text(
          text = pluralStringResource(R.plurals.bonus_amount_k, state.vitAmount, state.vitAmount),
          modifier = Modifier.padding(start = 4.dp),
          color = RenreviaTheme.colors.textPrimary,
          style = RenreviaTheme.typography.bodyAccent
        )
      }
      Spacer(Modifier.height(8.dp))

      val onLordeniaClick: () -> Unit = { onEvent(DeleteUserScreenEvent.OpenLordeniaFundInfo) }
      // Only the text appended inside withLink can be clicked. Tapping it calls onLordeniaClick,
      // which sends OpenLordeniaFundInfo, while the leading sentence stays plain text.
      val text = buildAnnotatedString {
        append(stringResource(R.string.auth_you_can_give))
        withLink(
          LinkAnnotation.Clickable(
            tag = "lordenia fund",
            styles = TextLinkStyles(SpanStyle(color = RenreviaTheme.colors.link)),
            linkInteractionListener = { onLordeniaClick() }
          )
        ) {
          append(stringResource(R.string.auth_lordenia_fund))
        }
      }
      Text(
        text,
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.body
      )
    }
    Spacer(Modifier.height(22.dp))
    Row(
      Modifier.fillMaxWidth()
    ) {
      // The weights 0.7 and 1 split the row after padding, giving this button about 41% of the
      // width and cancel about 59%. While isButtonLoading is true, the button is disabled, so taps
      // send no DeleteUser event.
      CompactButton(
        text = stringResource(R.string.delete_profile_confirm),
        modifier = Modifier
          .padding(end = 4.dp)
          .weight(0.7f, true),
        enabled = !state.isButtonLoading,
        onClick = { onEvent(DeleteUserScreenEvent.DeleteUser) },
      )
      // Cancel sends the same CloseDialog event as the close icon and has no loading check, so it
      // stays usable while deletion is loading.
      PrimarySquareButton(
        text = stringResource(R.string.cancel),
        modifier = Modifier
          .padding(start = 4.dp)
          .weight(1f, true),
        onClick = { onEvent(DeleteUserScreenEvent.CloseDialog) },
      )
    }
    Spacer(Modifier.size(32.dp))
  }
}

@Composable
internal fun DeleteUserScreen(
  model: DeleteUserViewModel = koinViewModel()
) {
  // asStateFlow gives the content a read-only view of the view model's state, so the UI can change
  // it only by sending events through onEvent.
  DeleteUserContent(
    flow = model.state.asStateFlow(),
    onEvent = model::onEvent
  )
}
