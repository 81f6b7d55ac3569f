/*
 * Renders an edit-profile form from a StateFlow of EditProfileViewState and reports every user
 * intent as an EditProfileAction through a single action callback. EditProfileView supplies the
 * full-screen, scrollable container that clears focus on background taps. EditProfileContent reads
 * the state and lays out the name, phone, email, password, gender and birthday sections.
 * EditProfileRow is the shared title, value and arrow row used for the last three sections. Edits
 * are not applied locally; they leave through action and come back as new values in the flow.
 */
package ru.renrevia.androidApp.feature.editprofile.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.pointerInput

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.TextInputSection
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.editprofile.domain.model.EditProfileViewState

@Composable
fun EditProfileView(
    state: StateFlow<EditProfileViewState>,
    action: (EditProfileAction) -> Unit
) {
    // Captured here so that a tap anywhere on the background can remove focus from whichever text
    // input currently holds it.
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.backgroundPrimary, shape = RectangleShape)
            .focusable()
            .pointerInput(Unit) {
                // Because pointerInput is keyed on Unit, this handler is installed once and is not
                // restarted on recomposition, so it keeps the focusManager from the first
                // composition.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
            .verticalScroll(scrollState, true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditProfileContent(state, action)
    }
}

@Composable
fun EditProfileContent(
    state: StateFlow<EditProfileViewState>,
    action: (EditProfileAction) -> Unit
) {
    // Every field below reads screenState.value, so what is shown always follows the latest state
    // collected from the flow.
    val screenState = state.collectAsMutableState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.cardBackground, shape = RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.your_info),
            style = RenreviaTheme.typography.subtitle,
            color = RenreviaTheme.colors.textHeader
        )
        Spacer(modifier = Modifier.height(20.dp))
        // remember(action) keeps the same lambda instance while action is unchanged, so
        // TextInputSection does not receive a new onValueChange on every recomposition; the name
        // is limited to 50 characters.
        TextInputSection(
            title = stringResource(R.string.Name),
            value = screenState.value.name,
            maxLength = 50,
            isLoading = screenState.value.isLoading,
            backgroundColor = RenreviaTheme.colors.textSecondary,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onValueChange = remember(action) { { action(EditProfileAction.NameChanged(it)) } }
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.your_phone),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The phone cannot be edited in place; tapping anywhere on this row only sends
        // OnChangePhone.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(onClick = remember(action) { { action(EditProfileAction.OnChangePhone) } }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minimum width of 160dp gives the shimmer a visible block while loading, even
            // when the phone string is still empty.
            Text(
                text = screenState.value.phone,
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .defaultMinSize(minWidth = 160.dp)
                    .shimmer(showShimmer = screenState.value.isLoading,
                    ),
                style = RenreviaTheme.typography.subtitle,
                color = RenreviaTheme.colors.textPrimary
            )
            // Takes up all free width so that the arrow sits at the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "Change phone"
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // A verification note appears only for a non-empty, unverified email. The inner
        // !emailVerified check is always true at this point, so the choice depends only on
        // isEmailValid. For example, unverified and valid gives email_not_verified, unverified and
        // invalid gives email_not_verified_invalid, and verified gives null.
        val emailError: String? =
            if (!screenState.value.emailVerified && screenState.value.email.isNotEmpty()) {
                if (!screenState.value.emailVerified && screenState.value.isEmailValid) {
                    stringResource(R.string.email_not_verified)
                } else {
                    stringResource(R.string.email_not_verified_invalid)
                }
            } else {
                null
            }
        // A format error is shown only when the field is non-empty, so clearing the email also
        // removes the error.
        val emailValidationError: String? =
            if (!screenState.value.isEmailValid && screenState.value.email.isNotEmpty()) stringResource(
                R.string.email_is_not_valid
            ) else null

        // An error from the state takes priority over the local format error. The verification
        // note is passed separately as additionalMessage, so an error and a note can appear
        // together.
        TextInputSection(
            title = stringResource(R.string.your_e_mail),
            value = screenState.value.email,
            maxLength = 60,
            isLoading = screenState.value.isLoading,
            backgroundColor = RenreviaTheme.colors.textSecondary,
            errorMessage = screenState.value.emailError ?: emailValidationError,
            additionalMessage = emailError,
            onValueChange = remember(action) { { action(EditProfileAction.EmailChanged(it)) } }
        )
        // The button needs all four conditions: loading finished, email unverified, non-empty and
        // valid. An invalid or empty email never offers verification.
        if (!screenState.value.isLoading &&
            !screenState.value.emailVerified &&
            screenState.value.email.isNotEmpty() &&
            screenState.value.isEmailValid
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            PrimaryButton(
                text = stringResource(R.string.verify_email),
                isLoading = screenState.value.verificationButtonLoading,
                onClick = remember(action) { { action(EditProfileAction.VerifyEmail) } }
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The value is a fixed placeholder string rather than anything from the state, and
        // highlighted is false, so this row always uses the hint colour.
        EditProfileRow(
            title = stringResource(R.string.understandable_phrase),
            value = stringResource(id = R.string.placeholder_0_lowercase),
            highlighted = false,
            onClick = remember(action) { { action(EditProfileAction.OnPasswordChange) } }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Any gender other than Female or Male, including NotSpecified, shows the not-specified
        // text.
        val genderText = when (screenState.value.gender) {
            GenderEnum.Female -> stringResource(R.string.gender_female)
            GenderEnum.Male -> stringResource(R.string.gender_male)
            else -> stringResource(R.string.gender_not_sepcified)
        }
        // isLoading is passed as enabled, which EditProfileRow uses only to switch on the shimmer,
        // so the row shimmers while loading. Highlighting depends only on whether gender differs
        // from NotSpecified.
        EditProfileRow(
            title = stringResource(R.string.your_gender),
            value = genderText,
            highlighted = screenState.value.gender != GenderEnum.NotSpecified,
            enabled = screenState.value.isLoading,
            onClick = remember(action) { { action(EditProfileAction.OnGenderChange) } }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A null or empty birthday falls back to the placeholder string. Because highlighted uses
        // the same emptiness test, the placeholder always appears in the hint style.
        val birthday = screenState.value.birthday.takeIf { it.isNullOrEmpty().not() }
            ?: stringResource(R.string.placeholder_01_01_2000_dd_mm_yyyy)
        EditProfileRow(
            title = stringResource(R.string.your_birthday),
            value = birthday,
            highlighted = screenState.value.birthday.isNullOrEmpty().not(),
            enabled = screenState.value.isLoading,
            onClick = remember(action) { { action(EditProfileAction.OnBirthdayChange) } }
        )
    }
}

/**
 * Shows a caption title above a clickable row that holds the value and an arrow. highlighted
 * switches both the text style (bodyAccent or body) and the colour (textPrimary or textHint).
 * enabled only turns the shimmer on and defaults to false.
 */
@Composable
fun EditProfileRow(
    title: String,
    value: String,
    highlighted: Boolean,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    // The colour animates instead of jumping when highlighted flips, for example when a birthday
    // arrives after loading.
    val userInfoTextColor by animateColorAsState(
        if (highlighted) RenreviaTheme.colors.textPrimary else RenreviaTheme.colors.textHint,
        label = "User info color animation"
    )
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, style = RenreviaTheme.typography.caption, color = RenreviaTheme.colors.textSecondary)
        Spacer(modifier = Modifier.height(6.dp))
        // Only the value row is clickable; the title above it is not.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the value fill the remaining width, which keeps the arrow at the
            // end. The clip rounds the corners of the shimmer block.
            Text(
                text = value,
                style = if (highlighted) RenreviaTheme.typography.bodyAccent else RenreviaTheme.typography.body,
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(showShimmer = enabled,
                    ),
                color = userInfoTextColor
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "Change value"
            )
        }
    }
}
