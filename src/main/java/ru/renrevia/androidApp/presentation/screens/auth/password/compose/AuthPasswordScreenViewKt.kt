/*
 * Renders the code-entry step of sign-in as Compose UI driven by an AuthPasswordViewState read
 * from a StateFlow, with user actions reported through the single obtainEvent callback. Only the
 * keyboard-type toggle is handled locally. AuthPasswordScreenView lays out the top buttons, the
 * code input, either a resend button or a countdown, any error, the agreement block for new users
 * and the continue button. TermsCheckboxes and ResendTimer draw only what they are passed, and
 * buildTermsLink builds the clickable agreement sentences. The only local state is the keyboard
 * toggle and the focus requester, both remembered in AuthPasswordScreenView.
 */
package ru.renrevia.androidApp.presentation.screens.auth.password.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaButtonPrimary
import ru.renrevia.androidApp.ui.components.textinputs.AuthPasswordTextInput
import ru.renrevia.androidApp.utils.collectViewState
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.auth.models.SmsBtnState
import ru.renrevia.domain.auth.password.AuthPasswordViewState

/**
 * The view state is never changed here; every button, checkbox and link calls obtainEvent, and the
 * screen redraws when viewStateFlow emits a new state.
 */
@Composable
fun AuthPasswordScreenView(
    viewStateFlow: StateFlow<AuthPasswordViewState>,
    obtainEvent: (viewEvent: ViewEvent) -> Unit
) {
    // Read through a property delegate, so each use of state below sees the latest collected value
    // rather than a snapshot taken once.
    val state by viewStateFlow.collectViewState()
    val isTextVisible = remember { mutableStateOf(true) }
    val keyboard = LocalSoftwareKeyboardController.current

    val focusRequester = remember { FocusRequester() }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Wrapping the read in derivedStateOf means only changes to isSmsBtnMode itself, not every new
    // state, invalidate readers of this value.
    val isSmsBtnMode by remember { derivedStateOf { state.isSmsBtnMode } }

    Box(
        Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {

        // Top buttons
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Hiding the keyboard before sending the event keeps it from staying open while the
            // handler navigates away. The call-us button and the continue button follow the same
            // order.
            IconButton(
                onClick = {
                    keyboard?.hide()
                    obtainEvent.invoke(ClickAction.BACK_ACTION)
                }
            ) {
                passwordScreenViewPreview()
            }
            // The weighted spacer takes all the free width, pushing the call-us button to the far
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = {
                    keyboard?.hide()
                    obtainEvent.invoke(ClickAction.CALL_US_ACTION)
                }
            ) {
                passwordScreenViewContent()
            }
        }
        // The 48 dp top padding leaves room for the button row drawn above it in the same Box.
        Column(
            Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 48.dp, bottom = 38.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(11.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = 22.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.auth_password_screen_input_code_kitty),
                color = RenreviaTheme.colors.titleText,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.size(18.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = 22.dp)
                    .align(Alignment.CenterHorizontally),
                text = state.phone,
                color = RenreviaTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.subtitle
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.auth_password_screen_input_text),
                color = RenreviaTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Keyboard type follows the local toggle: true gives KeyboardType.Number, false gives
            // KeyboardType.Text. The keyboard action sends ClickActionEnd, the same kind of
            // end-of-input event the continue button relies on.
            AuthPasswordTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                codeSms = state.codeSms,
                passwordError = state.passwordError,
                keyboardOptions = if (isTextVisible.value) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions(keyboardType = KeyboardType.Text),
                onAction = { obtainEvent.invoke(AuthPasswordEvent.ClickActionEnd) }
            )

            // The resend button and the countdown below are mutually exclusive; exactly one shows,
            // depending on isSmsBtnMode.
            if (!isSmsBtnMode) {
                // Only SEND_CODE and SEND_CODE_AGAIN have labels. Any other SmsBtnState still
                // shows the button, with an empty caption.
                val text = when(state.smsBtnState) {
                    SmsBtnState.SEND_CODE -> stringResource(R.string.auth_password_screen_send_code)
                    SmsBtnState.SEND_CODE_AGAIN -> stringResource(R.string.auth_password_screen_send_code_again)
                    else -> ""
                }
                // Disabled while isSmsButtonLoading is true, so repeated taps cannot send several
                // resend events during one request.
                Button(
                    onClick = {
                        obtainEvent.invoke(ClickAction.RESEND_SMS_PASSWORD_ACTION)
                    },
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    enabled = !state.isSmsButtonLoading,
                ) {
                    Text(
                        text = text,
                    )
                }
            }

            // Precondition: when isSmsBtnMode is true, timerSeconds must be non-null, or the !!
            // below throws.
            if (isSmsBtnMode) {
                // Keying on the seconds value makes each new value compose a fresh ResendTimer
                // instance rather than updating the previous one.
                key(state.timerSeconds) {
                    ResendTimer(
                        Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth(),
                        state.timerSeconds!!
                    )
                }
            }

            // The error line takes space only when smsCodeError is non-null.
            state.smsCodeError?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth(),
                    color = RenreviaTheme.colors.errorText,
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.body
                )
            }

            // The agreement checkboxes appear only for new users. Existing users go straight from
            // the input to the continue button.
            if (state.isNewUser) {
                TermsCheckboxes(state, obtainEvent)
            }
            Spacer(modifier = Modifier.weight(1f))
            // Enabled and loading flags come entirely from the view state; this screen does not
            // check the code length or the checkboxes itself.
            RenreviaButtonPrimary(
                text = stringResource(id = R.string.common_button_continue),
                modifier = Modifier
                    .padding(top = 22.dp)
                    .padding(horizontal = 2.dp)
                    .fillMaxWidth(),
                enabled = state.isButtonEnabled,
                loading = state.isButtonLoading,
                height = 46.dp,
                onClick = {
                    keyboard?.hide()
                    obtainEvent.invoke(ClickAction.CONTINUE_BUTTON_CLICK)
                },
            )
            Spacer(modifier = Modifier.height(28.dp))
        }
        // As a later child of the Box, this switch is drawn over the column, pinned to the
        // bottom-end corner. Tapping it flips only the local flag and sends no event.
        KeyboardTypeSwitch(
            modifier = Modifier.align(Alignment.BottomEnd),
            isTextVisible = isTextVisible.value,
            onClick = {
                isTextVisible.value = !isTextVisible.value
            }
        )
    }
}

// Switches the password input between the two keyboard types
@Composable
fun KeyboardTypeSwitch(
    modifier: Modifier,
    isTextVisible: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its alignment applies to the whole 38 dp clickable
    // row, padding included.
    Row(
        modifier = modifier.then(
            Modifier
                .height(38.dp)
                .clickableItem(onClick = { onClick() })
                .padding(horizontal = 24.dp)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // True, the number-keyboard mode, shows the show-password label; false shows the
        // hide-password label.
        Text(
            text = if(isTextVisible)
                stringResource(id = R.string.common_show_password)
            else
                stringResource(id = R.string.common_hide_password),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.label
        )
        Image(
            painter = painterResource(id = R.drawable.shown_icon),
            contentDescription = "Keyboard type",
            modifier = Modifier
                .padding(start = 12.dp)
        )
    }
}

/**
 * Each checkbox shows the matching flag from state. A tap sends a click event and ignores the new
 * checked value, so a box changes only after the view state updates.
 */
@Composable
fun TermsCheckboxes(
    state: AuthPasswordViewState,
    obtainEvent: (viewEvent: ViewEvent) -> Unit
) {
    //Agreements
    Column(modifier = Modifier
        .padding(top = 22.dp)
        .fillMaxWidth()) {
        //Та самая offer
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Paired with the offer text below; its link sends OFFER_ACTION, separate from the
            // checkbox toggle event.
            Checkbox(
                checked = state.isTermOfUseChecked,
                onCheckedChange = { obtainEvent.invoke(AuthPasswordEvent.TermOfUseClick) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.checkboxChecked,
                    uncheckedColor = RenreviaTheme.colors.checkboxUnchecked,
                    checkmarkColor = RenreviaTheme.colors.checkmark
                )
            )
            Text(
                text = buildTermsLink(
                    stringResource(R.string.auth_phone_screen_offer1),
                    stringResource(R.string.auth_phone_screen_offer2),
                    { obtainEvent.invoke(ClickAction.OFFER_ACTION) }),
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 2.dp
                ),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.caption
            )
        }
        //Перс данные
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            // Same pattern as the first row, for personal data: the checkbox sends
            // PersonalDataClick and the link sends PERSONAL_DATA_ACTION.
            Checkbox(
                checked = state.isPersonalDataChecked,
                onCheckedChange = { obtainEvent.invoke(AuthPasswordEvent.PersonalDataClick) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.checkboxChecked,
                    uncheckedColor = RenreviaTheme.colors.checkboxUnchecked,
                    checkmarkColor = RenreviaTheme.colors.checkmark
                )
            )
            Text(
                text = buildTermsLink(
                    stringResource(R.string.auth_register_screen_agreement_text1),
                    stringResource(R.string.auth_register_screen_agreement_text2),
                    { obtainEvent.invoke(ClickAction.PERSONAL_DATA_ACTION) }
                ),
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 2.dp
                ),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.caption
            )
        }
        //Subscription
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            // Same pattern for subscriptions. The link in this row sends END_ACTION, not a
            // subscription-specific action.
            Checkbox(
                checked = state.isSubscriptionsChecked,
                onCheckedChange = { obtainEvent.invoke(AuthPasswordEvent.SubscriptionsClick) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.checkboxChecked,
                    uncheckedColor = RenreviaTheme.colors.checkboxUnchecked,
                    checkmarkColor = RenreviaTheme.colors.checkmark
                )
            )
            Text(
                text = buildTermsLink(
                    stringResource(R.string.auth_register_screen_subscription_text1),
                    stringResource(R.string.auth_register_screen_subscription_text2),
                    { obtainEvent.invoke(ClickAction.END_ACTION) }
                ),
                modifier = Modifier
                    .padding(start = 8.dp),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.caption
            )
        }

        // The 32 dp start padding equals the 24 dp checkbox plus the 8 dp text padding, lining
        // this note up with the agreement texts above.
        Text(
            text = stringResource(R.string.auth_password_screen_text),
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(start = 32.dp),
            color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.caption
        )
    }
}

/**
 * Shows a fixed label followed by the remaining time as minutes and seconds.
 */
@Composable
fun ResendTimer(modifier: Modifier, seconds: Int) {
    Row(modifier, horizontalArrangement = Arrangement.Center) {
        Text(
            text = stringResource(id = R.string.auth_phone_screen_new_code_timer),
            color = RenreviaTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.size(2.dp))
        // Minutes come from integer division and seconds from the remainder, each padded to two
        // digits. For 125 this gives "02:05". padStart never truncates, so 6000 gives "100:00".
        Text(
            text = "${(seconds / 60).toString().padStart(2, '0')}:${(seconds % 60).toString().padStart(2, '0')}",
            color = RenreviaTheme.colors.accent,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * Composable because the link colour is read from RenreviaTheme. Only afterTxt is clickable and
 * accent-coloured; beforeTxt stays plain.
 */
@Composable
fun buildTermsLink(beforeTxt: String, afterTxt: String, obtainEvent: () -> Unit) = buildAnnotatedString {
    append(beforeTxt)
    // All three agreement links share this tag. Each call gets its own listener, so clicks are
    // told apart by the listener, not by the tag.
    withLink(
        LinkAnnotation.Clickable(
            tag = "term of use",
            styles = TextLinkStyles(
                SpanStyle(
                    color = RenreviaTheme.colors.accent
                )
            ),
            linkInteractionListener = {
                obtainEvent.invoke()
            }
        )
    ) {
        // Appended inside withLink, so only this part gets the link style and the click handler.
        append(afterTxt)
    }
}
