/*
 * Renders the delete-account sheet body and sends every user action out as a
 * DeleteUserScreenEvent. DeleteUserDialog gets the view model, exposes its state as a read-only
 * flow and passes handleEvent as the callback. DeleteUserContent collects that flow and rebuilds
 * from the current DeleteUserViewState. State drives two things: vitAmount decides whether the
 * amount and fund-link block appears, and isButtonLoading sets the primary button's loading look.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs.deleteuser.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.deleteuser.DeleteUserViewState
import ru.renrevia.domain.profile.deleteuser.DeleteUserScreenEvent
import ru.renrevia.presentation.viewmodels.profile.editprofile.DeleteUserViewModel

@Composable
public fun DeleteUserContent(
  state: StateFlow<DeleteUserViewState>,
  onEvent: Function1<DeleteUserScreenEvent, Unit>,
) {
  // Delegated with by, so each read of currentState gives the latest collected value, and a new
  // emission recomposes this content.
  val currentState: DeleteUserViewState by state.collectAsMutableState()

  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    ) {
      Glyph(
        modifier = Modifier
          .padding(top = 4.dp)
          .align(alignment = Alignment.CenterHorizontally),
      )
      Spacer(modifier = Modifier.height(22.dp))
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
      ) {
        Text(
          text = stringResource(id = 2131951928),
          style = RenreviaTheme.typography.title,
          color = RenreviaTheme.colors.primaryText,
        )
        // This weighted spacer takes all leftover row width, which pushes the close button to the
        // right edge whatever the title length.
        Spacer(modifier = Modifier.weight(weight = 1.0F, fill = true))
        // Only emits CloseDialog. Dismissing the sheet is left to whoever handles the event.
        CloseDialogButton(
          onClick = { onEvent(DeleteUserScreenEvent.CloseDialog) },
        )
      }
      Spacer(modifier = Modifier.height(22.dp))
      Text(
        text = stringResource(id = 2131951927),
        style = RenreviaTheme.typography.body,
        color = RenreviaTheme.colors.secondaryText,
      )
      val vitAmount: Int = currentState.vitAmount
      // The block shows only for a positive amount. Zero or a negative value hides the label,
      // icon, count and fund link together.
      if (vitAmount > 0) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
          modifier = Modifier.fillMaxWidth(),
        ) {
          Text(
            text = stringResource(id = 2131951926),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.secondaryText,
          )
          Image(
            painter = painterResource(
              id = 2131231402,
            ),
            contentDescription = "Vitamins info icon",
            modifier = Modifier.padding(start = 8.dp),
          )
          // vitAmount is passed twice, once to pick the plural form and once as the format
          // argument. For 5, both the plural rule and the shown number use 5.
          Text(
            text = pluralStringResource(
              2131820582,
              vitAmount,
              vitAmount,
            ),
            style = RenreviaTheme.typography.bodyAccent,
            color = RenreviaTheme.colors.primaryText,
            modifier = Modifier.padding(
              start = 4.dp,
            ),
          )
        }
        Spacer(modifier = Modifier.height(8.dp))
        val onFundLinkClick: () -> Unit = { onEvent(DeleteUserScreenEvent.OpenLordeniaFundInfo) }
        val vitValue: String = stringResource(id = 2131951923)
        val vitLinkValue: String = stringResource(id = 2131951924)
        // Builds one text from two parts. vitValue is plain, and only vitLinkValue carries the
        // clickable annotation and link colour.
        val vitFindOut: AnnotatedString = buildAnnotatedString {
          append(text = vitValue)
          // This is a clickable annotation, not a URL. A tap runs the listener, which emits the
          // fund-info event. The tag labels the span.
          withLink(link = LinkAnnotation.Clickable(
              tag = "lordenia fund",
              styles = TextLinkStyles(
                style = SpanStyle(
                  color = RenreviaTheme.colors.link,
                ),
              ),
              linkInteractionListener = LinkInteractionListener {
                onFundLinkClick()
              },
            )
          ) {
            append(text = vitLinkValue)
          }
        }
        // The base colour applies to the whole text, and the link span's own SpanStyle overrides
        // it for the linked part.
        Text(
          text = vitFindOut,
          style = RenreviaTheme.typography.body,
          color = RenreviaTheme.colors.secondaryText,
        )
      }
      Spacer(modifier = Modifier.height(22.dp))
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth(),
      ) {
        // Weights split the row 0.7 to 1.0, so the delete button gets about 41% and the cancel
        // button 59%. In a 340 dp row that is 140 dp and 200 dp, each including its 4 dp gap
        // padding. The loading look follows isButtonLoading.
        PrimaryButton(
          text = stringResource(id = 2131951929),
          isLoading = currentState.isButtonLoading,
          modifier = Modifier
            .padding(end = 4.dp)
            .weight(weight = 0.7F, fill = true),
          onClick = { onEvent(DeleteUserScreenEvent.DeleteUser) },
        )
        // This is a second source of CloseDialog, matching the close icon, so both paths reach the
        // same handler.
        SecondaryButton(
          text = stringResource(id = 2131951925),
          modifier = Modifier
            .padding(start = 4.dp)
            .weight(weight = 1.0F, fill = true),
          onClick = { onEvent(DeleteUserScreenEvent.CloseDialog) },
        )
      }
      Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The default viewModel() resolves the model from the nearest ViewModelStoreOwner, so the same
 * instance is reused across recompositions.
 */
@Composable
public fun DeleteUserDialog(model: DeleteUserViewModel = viewModel()) {
  // asStateFlow gives the content read-only access to state. Every event goes to handleEvent.
  DeleteUserContent(model.state.asStateFlow()) { event -> model.handleEvent(event) }
}
