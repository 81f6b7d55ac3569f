/*
 * Renders a full-screen Compose form that shows a phone number, one code or password input, a
 * button to resend by SMS or call, a countdown, an error line, optional consent checkboxes and a
 * save button. Every displayed value is read from the collected view-state flow, and every user
 * event goes back out through onAction as an AuthPasswordAction. The screen does not change that
 * state itself. The only state held locally is the keyboard-type flag and the focus requester. The
 * helper composables below are stateless: they receive values and callbacks from
 * AuthPasswordScreenView and hold nothing between calls apart from the remembered link listener in
 * createLinkedText.
 */
package ru.renrevia.androidApp.feature.authpassword.presentation.view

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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.textinputs.PasswordTextInput
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.auth.domain.model.SmsBtnState
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordViewState

@Composable
fun AuthPasswordScreenView(
    stateFlow: StateFlow<AuthPasswordViewState>,
    onAction: (AuthPasswordAction) -> Unit,
) {
    // All reads below go through state.value, so any composable scope that reads it recomposes
    // when a new view state is collected.
    val state = stateFlow.collectAsMutableState()
    // Local UI state that is not part of the view state. It starts on the number keyboard and is
    // kept only while this screen stays in composition, because it uses remember rather than
    // rememberSaveable.
    val isNumberKeyboard = remember { mutableStateOf(true) }
    // Recomputed on every recomposition from the flag, then handed to PasswordTextInput as its
    // keyboard options, so flipping the flag switches the keyboard between Number and Text.
    val currentKeyboardOptions =
        if (isNumberKeyboard.value) KeyboardOptions(keyboardType = KeyboardType.Number)
        else KeyboardOptions(keyboardType = KeyboardType.Text)
    // Can be null when no software keyboard controller is available, so each hide call below uses
    // ?. and then dispatches the action anyway.
    val platformIME = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Runs once on entering composition. Effects run after the composition is applied, so by then
    // the focusRequester modifier on the input has been attached and the request can reach it.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Readers of loading are invalidated only when isButtonLoading actually flips, not on every
    // new view state such as a changed code or timer value.
    val loading = remember { derivedStateOf { state.value.isButtonLoading } }
    // A Box stacks its children: the top bar row, the scrolling column and the keyboard toggle all
    // overlap, and their order sets the draw order.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(color = RenreviaTheme.colors.surface, shape = RectangleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Hides the keyboard before dispatching the back action.
            IconButton(onClick = { platformIME?.hide(); onAction(AuthPasswordAction.BackClickAction) }) {
                Image(
                    painterResource(R.drawable.ic_chevron_left),
                    contentDescription = stringResource(R.string.back_action),
                    colorFilter = ColorFilter.tint(RenreviaTheme.colors.text)
                )
            }
            // Takes up all the free width, which pushes the forgot-password button to the right
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = { platformIME?.hide(); onAction(AuthPasswordAction.ForgotPasswordClickAction) },
            ) { Text(text = stringResource(R.string.forgot_password_btn)) }
        }
        // The 48dp top padding keeps the column content below the overlapping top bar. The 38dp
        // bottom padding matches the 38dp height of the toggle that is pinned to the bottom corner
        // of the Box, so the scrolled content ends above the toggle.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp).padding(top = 48.dp, bottom = 38.dp).fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(11.dp))
            Text(
                text = stringResource(R.string.auth_password_title),
                modifier = Modifier.padding(horizontal = 22.dp).align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.titleStyle
            )
            Spacer(modifier = Modifier.size(18.dp))
            Text(
                text = state.value.phone,
                modifier = Modifier.padding(horizontal = 22.dp).align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                color = RenreviaTheme.colors.secondaryText,
                style = RenreviaTheme.typography.bodyStyle,
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.auth_password_hint),
                modifier = Modifier.padding(horizontal = 12.dp).align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                color = RenreviaTheme.colors.hint,
                style = RenreviaTheme.typography.captionStyle
            )
            Spacer(modifier = Modifier.size(18.dp))
            // A controlled input: it shows codeSms from the state and only reports each edit as
            // CodeSmsAction. The text on screen changes only after a new state comes back with the
            // updated code.
            PasswordTextInput(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                value = state.value.codeSms,
                supportingText = state.value.passwordError,
                options = currentKeyboardOptions,
                onChange = { code ->
                    onAction(AuthPasswordAction.CodeSmsAction(code))
                }
            )
            // The resend button is removed entirely while the main save request is loading, and
            // comes back when isButtonLoading turns false.
            if (!loading.value) {
                // The label is picked from smsBtnState. Any other state leaves the label as an
                // empty string, and the button is still drawn.
                var smsCodeBtn = ""
                when (state.value.smsBtnState) {
                    SmsBtnState.SMS_CODE -> smsCodeBtn = stringResource(R.string.send_sms_btn)
                    SmsBtnState.SEND_CODE -> smsCodeBtn = stringResource(R.string.send_call_btn)
                    else -> {}
                }
                Button(
                    onClick = { onAction(AuthPasswordAction.SendSmsClickAction) },
                    modifier = Modifier.padding(top = 10.dp).align(Alignment.CenterHorizontally),
                    enabled = !state.value.isSmsButtonLoading,
                ) {
                    Text(text = smsCodeBtn)
                }
            }
            // No timer is shown when timerSeconds is null.
            state.value.timerSeconds?.let { seconds ->
                key(seconds) {
                    ResendTimer(Modifier.padding(top = 20.dp).fillMaxWidth(), seconds)
                }
            }
            // The code error line appears only when the state carries a non-null message.
            state.value.smsCodeError?.let { error ->
                Text(
                    text = error,
                    modifier = Modifier.padding(top = 14.dp).fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = RenreviaTheme.colors.error,
                    style = RenreviaTheme.typography.captionStyle
                )
            }
            // The consent checkboxes are shown only for new users. Their checked values come from
            // the state, and changes are sent out as actions.
            if (state.value.isNewUser){
                AgreementCheckboxes(
                    isPersonalDataChecked = state.value.isPersonalDataChecked,
                    isSubscriptionsChecked = state.value.isSubscriptionsChecked,
                    isTermChecked = state.value.isTermOfUseChecked,
                    onAction = onAction
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // Both loading and enabled come from the state. A tap hides the keyboard first and
            // then sends SignInClickAction.
            PrimaryButton(
                text = stringResource(R.string.button_save),
                modifier = Modifier.padding(top = 22.dp).padding(horizontal = 2.dp).fillMaxWidth(),
                isLoading = state.value.isButtonLoading,
                isEnabled = state.value.isButtonEnabled,
                height = 46.dp,
                onClick = { platformIME?.hide(); onAction(AuthPasswordAction.SignInClickAction) }
            )
            Spacer(modifier = Modifier.size(28.dp))
        }
        // Declared after the Column, so it is drawn on top of it at the bottom-right. Tapping it
        // only flips the local keyboard flag and sends no action.
        PasswordVisibilityToggle(
            modifier = Modifier.align(alignment = Alignment.BottomEnd),
            isNumberKeyboard = isNumberKeyboard.value,
            onClick = {
                isNumberKeyboard.value = !isNumberKeyboard.value
            }
        )
    }
}

/**
 * Renders a tappable row with a label and a keyboard icon. The label resource is chosen from
 * isNumberKeyboard: hide_password while the number keyboard is active, show_password otherwise.
 * Each tap calls onClick, which the caller uses to flip the keyboard type.
 */
@Composable
fun PasswordVisibilityToggle(
    modifier: Modifier,
    isNumberKeyboard: Boolean,
    onClick: () -> Unit
) {
    // The padding is applied after the click modifier, so the 24dp horizontal padding lies inside
    // the clickable area and enlarges the touch target.
    Row(
        modifier = modifier
            .height(38.dp)
            .clickableEnabled(
                onClick = { onClick() },
                enabled = true
            ).padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(
                id = if (isNumberKeyboard) R.string.hide_password
                else R.string.show_password
            ),
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.bodySemiBold
        )
        Image(
            painter = painterResource(R.drawable.ic_keyboard),
            contentDescription = "Keyboard type",
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * Renders three consent rows, each made of a controlled checkbox and text ending in a link, plus a
 * mailing explanation line. Checkbox changes send the new boolean through the matching action, and
 * link taps send a separate click action, so the checked values shown always come back from the
 * caller.
 */
@Composable
fun AgreementCheckboxes(
    isPersonalDataChecked: Boolean,
    isSubscriptionsChecked: Boolean,
    isTermChecked: Boolean,
    onAction: (AuthPasswordAction) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 22.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // This row is bound to isTermChecked, and each change is sent as
            // ConfirmPasswordCheckAction with the new value.
            Checkbox(
                checked = isTermChecked,
                onCheckedChange = { isTermOfUseChecked ->
                    onAction(
                        AuthPasswordAction.ConfirmPasswordCheckAction(isTermOfUseChecked)
                    )
                },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.checkedColor,
                    uncheckedColor = RenreviaTheme.colors.uncheckedColor,
                    checkmarkColor = RenreviaTheme.colors.checkmark
                )
            )
            // The top padding of 2dp nudges the text down to line up with the 24dp checkbox.
            Text(
                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                text = createLinkedText(
                    textBeforeLink = stringResource(R.string.term_of_use_before),
                    linkText = stringResource(R.string.term_of_use_after),
                    onTermsClick = { onAction(AuthPasswordAction.TermOfUseClickAction) },
                ),
                color = RenreviaTheme.colors.secondaryText,
                style = RenreviaTheme.typography.linkStyle
            )
        }
        Row(
            Modifier.padding(top = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Bound to isPersonalDataChecked, and each change is reported through
            // termPrivacyCheckAction.
            Checkbox(
                checked = isPersonalDataChecked,
                onCheckedChange = { termPrivacyCheck ->
                    onAction(
                        AuthPasswordAction.termPrivacyCheckAction(termPrivacyCheck)
                    )
                },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.checkedColor,
                    uncheckedColor = RenreviaTheme.colors.uncheckedColor,
                    checkmarkColor = RenreviaTheme.colors.checkmark
                )
            )
            Text(
                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                text = createLinkedText(
                    textBeforeLink = stringResource(R.string.term_privacy_before),
                    linkText = stringResource(R.string.term_privacy_after),
                    onTermsClick = { onAction(AuthPasswordAction.termPrivacyClickAction) }
                ),
                color = RenreviaTheme.colors.secondaryText,
                style = RenreviaTheme.typography.linkStyle
            )
        }
        Row(
            Modifier.padding(top = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Bound to isSubscriptionsChecked, and each change is reported through
            // mailingCheckAction.
            Checkbox(
                checked = isSubscriptionsChecked,
                onCheckedChange = { mailingCheck ->
                    onAction(
                        AuthPasswordAction.mailingCheckAction(mailingCheck)
                    )
                },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.checkedColor,
                    uncheckedColor = RenreviaTheme.colors.uncheckedColor,
                    checkmarkColor = RenreviaTheme.colors.checkmark
                )
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = createLinkedText(
                    textBeforeLink = stringResource(R.string.mailing_before),
                    linkText = stringResource(R.string.mailing_after),
                    onTermsClick = { onAction(AuthPasswordAction.mailingClickAction) },
                ),
                color = RenreviaTheme.colors.secondaryText,
                style = RenreviaTheme.typography.linkStyle
            )
        }
        // The 32dp start padding equals the 24dp checkbox plus the 8dp text padding, so this note
        // lines up under the label text of the rows above.
        Text(
            modifier = Modifier.padding(start = 32.dp, top = 8.dp),
            text = stringResource(R.string.mailing_explanation),
            color = RenreviaTheme.colors.hint,
            style = RenreviaTheme.typography.linkStyle
        )
    }
}

/**
 * Renders a caption followed by the remaining time formatted as minutes and seconds.
 */
@Composable
fun ResendTimer(modifier: Modifier, timerSeconds: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.auth_smsSend_timerText),
            color = RenreviaTheme.colors.hint,
            style = RenreviaTheme.typography.captionStyle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(2.dp))
        // Worked example: for 125 seconds, 125 % 60 = 5 gives "05" and 125 / 60 = 2 gives "02", so
        // the text is "02:05". At 6000 or more seconds the minutes part has three digits, for
        // example "100:00".
        val secondsStr = (timerSeconds % 60).toString().padStart(length = 2, padChar = '0')
        val minutesStr = (timerSeconds / 60).toString().padStart(length = 2, padChar = '0')
        Text(
            text = "$minutesStr:$secondsStr",
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.captionStyle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Composable because it reads theme colors and calls remember. It returns plain text followed by
 * one clickable span whose click calls onTermsClick. Every call uses the same fixed tag.
 */
@Composable
fun createLinkedText(
    textBeforeLink: String,
    linkText: String,
    onTermsClick: () -> Unit,
): AnnotatedString {
    return buildAnnotatedString {
        // The leading text is appended without any annotation, so only linkText reacts to taps.
        append(textBeforeLink)
        // Аннотация для кликабельной ссылки
        val termsLink = LinkAnnotation.Clickable(
            tag = "term of use",
            styles = TextLinkStyles(style = SpanStyle(color = RenreviaTheme.colors.link)),
            linkInteractionListener = remember(onTermsClick) { LinkInteractionListener { onTermsClick() } }
        )
        // Only the text appended inside this block carries the link annotation and the link color.
        // The listener is remembered with onTermsClick as its key, so passing a new callback
        // instance creates a new listener.
        withLink(link = termsLink) { append(text = linkText) }
    }
}
