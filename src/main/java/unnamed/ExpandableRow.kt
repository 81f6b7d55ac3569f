/*
 * Renders a code-entry screen from a StateFlow of CodeInputState and reports every user gesture
 * back as an Action through one onAction callback, so the composables read state but never change
 * it themselves. MainContent lays out a header, a scrolling body and a fixed bottom row. The body
 * holds the code field, a resend button or countdown, an error line, optional consent checkboxes
 * and a submit button. The only local state is the expanded flag, which picks the keyboard type
 * for the code field and the label of KeyboardTypeRow. The rest of the file is smaller helpers: a
 * keyed side effect, a lazy list wrapper, a scroll wrapper, clickable-link text and a lookup from
 * integer to name.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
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

@Composable
fun MainContent(
    state: StateFlow<CodeInputState>,
    onAction: (Action) -> Unit
) {
    // collectAsState recomposes this screen on each new CodeInputState emitted by the flow, so
    // every field read below comes from the latest emission.
    val value by state.collectAsState()
    // Starts true, which gives a numeric keyboard. Only the bottom KeyboardTypeRow flips it, and
    // it is kept only for as long as this composable stays in composition.
    var expanded by remember { mutableStateOf(true) }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, the effect runs once on entering composition, not on every recomposition. It
    // runs after the first composition, when the CodeTextField below already carries
    // focusRequester, so the code field gets focus when the screen first appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // remember has no key, but derivedStateOf tracks the delegated read of value. It recomputes on
    // each emission and only triggers recomposition when the null-or-not answer flips, not on
    // every countdown tick.
    val isCountdownRunning by remember { derivedStateOf { value.remainingSeconds != null } }
    // Box children overlap: the header row sits at the top and KeyboardTypeRow is pinned to the
    // bottom. The body Column's bottom padding of 38dp equals that row's fixed height, so the
    // scrolled content does not end underneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColorScheme.background)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Focus is cleared before the action is sent, so the keyboard closes before Back is
            // handled; the close and submit buttons follow the same order.
            IconButton(
                onClick = {
                    focusManager.clearFocus()
                    onAction(Action.Back)
                }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
            // Takes up all free width, pushing the close button to the right edge of the header
            // row.
            Spacer(modifier = Modifier.weight(1.0f))
            TextButton(
                onClick = {
                    focusManager.clearFocus()
                    onAction(Action.Close)
                },
                modifier = Modifier
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 48.dp, bottom = 38.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.size(11.dp))
            Text(
                text = stringResource(id = 2131886687),
                modifier = Modifier
                    .padding(horizontal = 22.dp)
                    .align(Alignment.CenterHorizontally),
                color = AppColorScheme.textColorPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.title
            )
            Spacer(modifier = Modifier.size(18.dp))
            Text(
                text = value.description,
                modifier = Modifier
                    .padding(horizontal = 22.dp)
                    .align(Alignment.CenterHorizontally),
                color = AppColorScheme.textColorSecondary,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(id = 2131887209),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .align(Alignment.CenterHorizontally),
                color = AppColorScheme.textColorThird,
                textAlign = TextAlign.Center,
                style = AppTypography.bodySmall
            )
            Spacer(modifier = Modifier.size(18.dp))
            // The keyboard type follows the expanded flag: Number while expanded, Text otherwise.
            // Each edit is sent out as CodeChanged, and the field shows whatever code comes back
            // in the next state.
            CodeTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = value.code,
                placeholder = value.codeHint,
                keyboardOptions = if (expanded) {
                    KeyboardOptions(keyboardType = KeyboardType.Number)
                } else {
                    KeyboardOptions(keyboardType = KeyboardType.Text)
                },
                onValueChange = { onAction(Action.CodeChanged(it)) }
            )
            // The resend button and the countdown never appear together, because both depend on
            // whether remainingSeconds is null.
            if (!isCountdownRunning) {
                // The label depends on the position of the resend mode
                val resendText = when (value.resendMode.ordinal) {
                    0 -> stringResource(id = 2131887416)
                    2 -> stringResource(id = 2131887410)
                    else -> ""
                }
                // The button sends Resend whatever its label is, including an empty label for any
                // ordinal other than 0 or 2. It stays disabled while isResending is true, so
                // repeated taps cannot send Resend again until the state clears that flag.
                TextButton(
                    onClick = { onAction(Action.Resend) },
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    enabled = !value.isResending
                ) {
                    Text(text = resendText)
                }
            }
            // Copied into a local val so the null check allows a smart cast; the same pattern is
            // used for errorMessage below.
            val remainingSeconds = value.remainingSeconds
            if (remainingSeconds != null) {
                // Keying on the value makes each new remainingSeconds dispose the previous
                // DurationText group and create a fresh one, rather than recomposing the same one
                // in place.
                key(remainingSeconds) {
                    DurationText(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth(),
                        minutesDuration = remainingSeconds
                    )
                }
            }
            val errorMessage = value.errorMessage
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth(),
                    color = AppColorScheme.errorColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodySmall
                )
            }
            // The three consent values are passed by name, so the parameter order of ToggleOptions
            // (second, third, first) does not matter here.
            if (value.showConsents) {
                ToggleOptions(
                    secondChecked = value.secondConsent,
                    thirdChecked = value.thirdConsent,
                    firstChecked = value.firstConsent,
                    action = onAction
                )
            }
            Spacer(modifier = Modifier.weight(1.0f))
            // Enabled only when canSubmit is true. isSubmitting puts the button in its loading
            // look, and focus is cleared before Submit is sent.
            PrimaryButton(
                text = stringResource(id = 2131886769),
                modifier = Modifier
                    .padding(top = 22.dp)
                    .padding(horizontal = 2.dp)
                    .fillMaxWidth(),
                enabled = value.canSubmit,
                isLoading = value.isSubmitting,
                height = 46.dp,
                onClick = {
                    focusManager.clearFocus()
                    onAction(Action.Submit)
                }
            )
            Spacer(modifier = Modifier.size(28.dp))
        }
        // Placed in the Box rather than in the scrolling Column, so it stays fixed at the bottom
        // while the body scrolls. Each click only toggles the local expanded flag and sends no
        // Action.
        KeyboardTypeRow(
            modifier = Modifier.align(Alignment.BottomCenter),
            istightOptionsSummaryEnabled = expanded,
            action = { expanded = !expanded }
        )
    }
}

/**
 * Calls onAction once on entering composition and again whenever any of the four keys changes.
 * rememberUpdatedState lets a newer onAction lambda be used without restarting the effect, so
 * changing only the lambda never triggers an extra call.
 */
@Composable
fun ObservedEffect(
    locState: Int,
    bandInfo: Int,
    isCellular: Boolean,
    allowBandOption: Boolean,
    onAction: () -> Unit
) {
    val onActionRemembered = rememberUpdatedState(newValue = onAction)
    LaunchedEffect(locState, bandInfo, isCellular, allowBandOption) {
        onActionRemembered.value()
    }
}

@Composable
fun KeyboardTypeRow(
    modifier: Modifier,
    istightOptionsSummaryEnabled: Boolean,
    action: () -> Unit
) {
    // The caller's modifier is applied first, for example the bottom alignment. Because clickable
    // comes before padding, the 24dp side padding is inside the touch area, which is 38dp high.
    Row(
        modifier = modifier.then(
            Modifier
                .height(38.dp)
                .clickable { action() }
                .padding(horizontal = 24.dp)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label follows the flag passed in, which MainContent feeds from expanded; both
        // branches show the same trailing image.
        val textTrans = if (istightOptionsSummaryEnabled) {
            R.string.label_expandable_row_keyword_options
        } else {
            R.string.label_expandable_row_input_options
        }
        Text(
            text = stringResource(id = textTrans),
            color = LocalAppColors.current.accentTextColor,
            style = LocalAppTypography.current.button
        )
        Image(
            painter = painterResource(id = R.drawable.ic_password_visibility_off),
            contentDescription = "Keyboard type",
            modifier = Modifier
                .padding(start = 12.dp)
        )
    }
}

/**
 * Wraps a LazyColumn with zero vertical content padding. All items come from the listContent
 * extension, which gets the content and the click callback passed in unchanged.
 */
@Composable
fun ContentList(
    modifier: Modifier,
    content: ListContent,
    onItemClick: (Any?) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 0.dp)
    ) {
        listContent(content, onItemClick)
    }
}

/**
 * Renders three checkbox rows and a trailing caption. The checked values are owned by the caller:
 * a tap only sends the matching ConsentChanged action, so a box changes only when new state comes
 * back. Each row's link sends its own Open…Terms action.
 */
@Composable
fun ToggleOptions(
    secondChecked: Boolean,
    thirdChecked: Boolean,
    firstChecked: Boolean,
    action: (Action) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth()
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Checkbox(
                checked = firstChecked,
                onCheckedChange = { action(Action.FirstConsentChanged(it)) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColorScheme.checkboxCheckedColor,
                    uncheckedColor = AppColorScheme.checkboxUncheckedColor,
                    checkmarkColor = AppColorScheme.checkmarkColor
                )
            )
            Text(
                text = linkedText(
                    text = stringResource(id = 2131886147),
                    linkText = stringResource(id = 2131886148),
                    onClick = { action(Action.OpenFirstTerms) }
                ),
                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                color = AppColorScheme.textColorSecondary,
                style = AppTypography.caption
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            Checkbox(
                checked = secondChecked,
                onCheckedChange = { action(Action.SecondConsentChanged(it)) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColorScheme.checkboxCheckedColor,
                    uncheckedColor = AppColorScheme.checkboxUncheckedColor,
                    checkmarkColor = AppColorScheme.checkmarkColor
                )
            )
            Text(
                text = linkedText(
                    text = stringResource(id = 2131887226),
                    linkText = stringResource(id = 2131887225),
                    onClick = { action(Action.OpenSecondTerms) }
                ),
                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                color = AppColorScheme.textColorSecondary,
                style = AppTypography.caption
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            Checkbox(
                checked = thirdChecked,
                onCheckedChange = { action(Action.ThirdConsentChanged(it)) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColorScheme.checkboxCheckedColor,
                    uncheckedColor = AppColorScheme.checkboxUncheckedColor,
                    checkmarkColor = AppColorScheme.checkmarkColor
                )
            )
            Text(
                text = linkedText(
                    text = stringResource(id = 2131886145),
                    linkText = stringResource(id = 2131886146),
                    onClick = { action(Action.OpenThirdTerms) }
                ),
                modifier = Modifier.padding(start = 8.dp),
                color = AppColorScheme.textColorSecondary,
                style = AppTypography.caption
            )
        }
        // The 32dp start padding is the 24dp checkbox width plus the 8dp gap before each row's
        // text, so the caption lines up with the consent texts.
        Text(
            text = stringResource(id = 2131887511),
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(start = 32.dp),
            color = AppColorScheme.textColorThird,
            style = AppTypography.caption
        )
    }
}

/**
 * Treats minutesDuration as a count of seconds and splits it into whole minutes and the remainder,
 * each padded to at least two digits.
 */
@Composable
fun DurationText(
    modifier: Modifier,
    minutesDuration: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.label_expandable_row_duration),
            color = LocalAppColors.current.secondaryTextColor,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.caption
        )
        Spacer(modifier = Modifier.size(2.dp))
        // Shown as mm:ss
        val seconds = (minutesDuration % 60).toString().padStart(2, '0')
        Text(
            text = (minutesDuration / 60).toString().padStart(2, '0') + ":" + seconds,
            color = LocalAppColors.current.accentTextColor,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.caption
        )
    }
}

/**
 * Only IllegalStateException is caught; any other exception thrown by scrollTo reaches the caller.
 */
suspend fun suspendInvoke(state: ListPositionState, index: Int) {
    try {
        state.scrollTo(index)
    } catch (e: IllegalStateException) {
        // A failed scroll is ignored
    }
}

/**
 * Builds an AnnotatedString with the plain text followed by linkText as a clickable link tagged
 * "term of use" and coloured with the accent colour. Only the link part runs onClick; the leading
 * text does nothing on tap.
 */
@Composable
fun linkedText(
    text: String,
    linkText: String,
    onClick: () -> Unit
): AnnotatedString = buildAnnotatedString {
    append(text)
    val linkStyles = TextLinkStyles(style = SpanStyle(color = LocalAppColors.current.accentTextColor))
    // remember inside the builder is keyed on onClick, so the same listener object is reused
    // across recompositions until a different onClick instance is passed in.
    val listener = remember(onClick) { LinkInteractionListener { onClick() } }
    withLink(LinkAnnotation.Clickable("term of use", linkStyles, listener)) {
        append(linkText)
    }
}

/**
 * Maps exactly four integers to names: 100, 102, 104 and 105. Any other value, such as 101, throws
 * IllegalArgumentException with no message, so callers must pass only these four.
 */
fun priorityName(i3: Int): String {
    return when (i3) {
        100 -> "HIGH_ACCURACY"
        102 -> "BALANCED_POWER_ACCURACY"
        104 -> "LOW_POWER"
        105 -> "PASSIVE"
        else -> throw IllegalArgumentException()
    }
}
