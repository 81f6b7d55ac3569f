/*
 * Shows an email entry panel with rounded top corners, built entirely from a ProvideEmailViewState
 * read from a StateFlow. The screen holds no state of its own: every tap and keystroke is passed
 * out as a ProvideEmailUiEvent through obtainEvent, and anything it displays changes only when the
 * flow emits a new state. The panel has a fixed handle glyph on top, a scrollable form in the
 * middle and a fixed spacer at the bottom.
 */
package ru.renrevia.androidApp.presentation.screens.core.provideemail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.SquareTextButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.core.models.provideemail.ProvideEmailViewState

@Composable
fun ProvideEmailScreen(
  viewStateFlow: StateFlow<ProvideEmailViewState>,
  obtainEvent: (ProvideEmailUiEvent) -> Unit,
) {
  // collectAsState starts from the StateFlow's current value and recomposes the screen on each
  // later emission, so every read of state below always shows the latest snapshot.
  val state by viewStateFlow.collectAsState()
  // navigationBarsPadding keeps the panel above the system navigation bar, and the background
  // shape rounds only the two top corners.
  Column(
    modifier = Modifier
      .navigationBarsPadding()
      .fillMaxWidth()
      .background(
        color = RenreviaTheme.colors.background,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    //top section
    Glyph(
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(top = 4.dp),
    )

    // The glyph above and the 32dp spacer after this column sit outside the vertical scroll, so
    // they stay in place while the form between them scrolls.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(
        modifier = Modifier
          .height(22.dp),
      )
      // This surface-coloured card groups the wait-list header, the main title and the explanation
      // link, and centres them horizontally inside 16dp of padding.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .background(
            color = RenreviaTheme.colors.surface,
            shape = RoundedCornerShape(10.dp)
          )
          .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Image(
            painter = painterResource(
              id = R.drawable.ic_wait_list_24px,
            ),
            contentDescription = "wait list icon",
          )
          Text(
            text = stringResource(
              id = R.string.screen_provide_email_top_title_text,
            ),
            modifier = Modifier
              .padding(
                start = 10.dp,
              ),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.text,
          )
        }
        Spacer(
          modifier = Modifier
            .height(10.dp),
        )
        Text(
          text = stringResource(
            id = R.string.screen_provide_email_main_title_text,
          ),
          modifier = Modifier
            .fillMaxWidth(),
          style = RenreviaTheme.typography.title,
          color = RenreviaTheme.colors.primary,
          textAlign = TextAlign.Center,
        )
        Spacer(
          modifier = Modifier
            .size(12.dp),
        )
        // Tapping this link-coloured text only emits WhyDoWeNeedEmaiClick, using the project's own
        // clickable helper; showing any explanation is left to the event handler.
        Text(
          text = stringResource(
            id = R.string.screen_provide_email_why_do_we_need_it_text,
          ),
          modifier = Modifier
            .clickable(
              { obtainEvent(ProvideEmailUiEvent.WhyDoWeNeedEmaiClick) },
            ),
          style = RenreviaTheme.typography.title,
          color = RenreviaTheme.colors.link,
        )
      }
      Spacer(
        modifier = Modifier
          .height(22.dp),
      )
      Text(
        text = stringResource(
          id = R.string.screen_provide_email_enter_email_label_text,
        ),
        style = RenreviaTheme.typography.subtitle,
        color = RenreviaTheme.colors.text,
      )
      Spacer(
        modifier = Modifier
          .height(12.dp),
      )
      Text(
        text = stringResource(
          id = R.string.screen_provide_email_enter_example_text,
        ),
        style = RenreviaTheme.typography.label,
        color = RenreviaTheme.colors.primary,
      )
      Spacer(
        modifier = Modifier
          .size(12.dp),
      )
      // The error label is resolved here, during composition, because stringResource can only be
      // called from a composable; a correct email gives null, which means no error is shown.
      val emailErrorText = if (state.isEmailCorrect)
        null
      else {
        stringResource(
          id = R.string.screen_edit_email_check_email_label_text,
        )
      }
      // The field is controlled: it shows state.email, and typing only sends EmailInputChange, so
      // a typed character appears only after the handler emits a state with the new email.
      // Example: sendEmailError "timeout" with isEmailCorrect false shows "timeout";
      // sendEmailError null with isEmailCorrect false shows the check-email label; null with true
      // shows no error.
      SquareTextInput(
        modifier = Modifier.fillMaxWidth(),
        textValue = state.email,
        placeHolder = stringResource(
          id = R.string.screen_provide_email_example_input_query_text,
        ),
        // a send error from the server takes precedence over the format check
        errorTextValue = state.sendEmailError ?: emailErrorText,
        textInputIconType = TextInputIconType.ClearText,
        keyboardOptions = KeyboardOptions.Default,
        onValueChange = { obtainEvent(ProvideEmailUiEvent.EmailInputChange(it)) },
      )
      Spacer(
        modifier = Modifier
          .height(14.dp),
      )
      // This button is gated by state.isButtonEnabled, so while that flag is false
      // ChangeEmailClick cannot be emitted.
      SquareTextButton(
        title = stringResource(
          id = R.string.screen_provide_email_change_email_button_text,
        ),
        modifier = Modifier
          .fillMaxWidth(),
        enabled = state.isButtonEnabled,
        onClick = { obtainEvent(ProvideEmailUiEvent.ChangeEmailClick) },
      )
      Spacer(
        modifier = Modifier
          .height(14.dp),
      )
      // This button has no enabled flag, so it emits SendEmailClick whatever the email validity
      // is, and any check before sending belongs to the event handler.
      Button(
        onClick = { obtainEvent(ProvideEmailUiEvent.SendEmailClick) },
        modifier = Modifier
          .fillMaxWidth(),
      ) {
        Text(
          text = stringResource(
            id = R.string.screen_provide_email_send_email_button_text,
          ),
        )
      }
    }
    // This bottom gap is outside the scrolling column, so it always leaves 32dp below the send
    // button area.
    Spacer(
      modifier = Modifier
        .height(32.dp),
    )
  }
}
