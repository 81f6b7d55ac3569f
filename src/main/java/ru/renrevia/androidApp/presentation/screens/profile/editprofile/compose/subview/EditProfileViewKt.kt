/*
 * Renders a scrollable profile-editing form from an EditProfileViewState and reports each user
 * action back through obtainEvent as a ViewEvent. EditProfileView supplies the full-screen
 * scrolling container and clears focus on taps. EditProfileFields derives the email and gender
 * labels from the state and lays out the fields. UserInfoRow draws the title/value rows for the
 * token, gender and birthday entries. Only the scroll position and each row's animated color are
 * held here, so every shown value changes only when the caller passes a new state.
 */
package ru.renrevia.androidApp.presentation.screens.profile.editprofile.compose.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ActionButton
import ru.renrevia.androidApp.ui.components.EditableTextView
import ru.renrevia.androidApp.utils.compose.loadingPlaceholder
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.domain.profile.editprofile.EditProfileViewState

@Composable
fun EditProfileView(viewState: EditProfileViewState, obtainEvent: (ViewEvent) -> Unit) {
    // The focus manager is read once and captured by the tap handler below. A tap anywhere in the
    // column that no child consumes clears focus from the active text field.
    val focusRequester = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background)
            .focusable()
            .pointerInput(Unit) {
                detectTapGestures { focusRequester.clearFocus() }
            }
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { EditProfileFields(viewState, obtainEvent) }
}

@Composable
internal fun EditProfileFields(state: EditProfileViewState, obtainEvent: (ViewEvent) -> Unit) {
    // An empty email is never flagged. The error needs a non-empty address that the state marks
    // invalid, so clearing the field removes the message.
    val isEmailError = !state.isEmailValid && state.email.isNotEmpty()
    val emailErrorText = if (isEmailError) stringResource(2131951982) else null
    // A title shows only for a non-empty, unverified email, and emailTitleConfirmed also requires
    // validity. For example, an unverified valid address picks the first string, and an unverified
    // invalid one picks the second.
    val isEmailTitle = !state.emailVerified && state.email.isNotEmpty()
    val emailTitleConfirmed = !state.emailVerified && state.isEmailValid
    val emailTitle = if (isEmailTitle) {
        if (emailTitleConfirmed) stringResource(2131952636) else stringResource(2131952850)
    } else null
    // label chosen by the gender's position in the enum
    val genderText = when (state.gender.ordinal) {
        // Only ordinals 2 and 1 get their own labels, and every other ordinal, including 0, falls
        // to the default. Reordering GenderEnum therefore changes which label appears.
        2 -> stringResource(2131952134)
        1 -> stringResource(2131952435)
        else -> stringResource(2131952938)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.surface, shape = RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(2131951956),
            color = RenreviaTheme.colors.titleText,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Each edit is forwarded as ChangeName with the new text. The field displays
        // state.trimName, so what appears is whatever the caller stores back into that property.
        EditableTextView(
            title = stringResource(2131952300),
            text = state.trimName,
            maxLength = 50,
            isError = state.isLoading,
            titleColor = RenreviaTheme.colors.textSecondary,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None)
        ) { obtainEvent(ViewEvent.ChangeName(it)) }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(2131952765),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The whole row sends ChangePhoneAction, not just the arrow. The phone number is not
        // edited in place here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(onClick = { obtainEvent(ViewEvent.ChangePhoneAction) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minimum width keeps the loading placeholder visibly sized even while the phone
            // string is still empty.
            Text(
                text = state.phone,
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .widthIn(min = 160.dp)
                    .loadingPlaceholder(state.isLoading),
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.title
            )
            // The weighted spacer takes the leftover width, which pushes the arrow to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription = "Change phone"
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        // When state.emailError is non-null it takes precedence over the locally derived format
        // error. The format text appears only when emailError is null.
        EditableTextView(
            title = stringResource(2131952848),
            text = state.email,
            maxLength = 60,
            error = state.emailError ?: emailErrorText,
            isError = state.isLoading,
            titleText = emailTitle,
            titleColor = RenreviaTheme.colors.textSecondary,
            onValueChanged = { obtainEvent(ViewEvent.ChangeEmail(it)) }
        )
        // The button appears only when the screen is not loading and the email is non-empty,
        // unverified and valid. A verified or invalid address hides it. verificationButtonLoading
        // drives the button's own progress, separate from the screen-wide isLoading.
        if (!state.isLoading && isEmailTitle && emailTitleConfirmed) {
            Spacer(modifier = Modifier.height(16.dp))
            ActionButton(
                text = stringResource(2131952851),
                modifier = Modifier.width(154.dp),
                isProgress = state.verificationButtonLoading,
                onClick = { obtainEvent(ViewEvent.SendVerificationMail) }
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Passing enabled = false gives this row the secondary color and bodySmall style. Its
        // click lambda still sends ResetApiTokenButton.
        UserInfoRow(
            title = stringResource(2131952731),
            value = stringResource(2131951800),
            onClick = { obtainEvent(ViewEvent.ResetApiTokenButton) },
            enabled = false
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The gender row takes the enabled styling only once a value other than NotSpecified is
        // set.
        UserInfoRow(
            title = stringResource(2131952849),
            value = genderText,
            onClick = { obtainEvent(ViewEvent.GenderAction) },
            enabled = state.gender != GenderEnum.NotSpecified,
            enabledProgress = state.isLoading
        )

        Spacer(modifier = Modifier.height(24.dp))

        // A null or empty birthday shows a fallback string with the disabled styling. Any
        // non-empty value is shown as stored, with the enabled styling.
        UserInfoRow(
            title = stringResource(2131952847),
            value = state.birthday?.takeIf { it.isNotEmpty() } ?: stringResource(2131952936),
            onClick = { obtainEvent(ViewEvent.EditBirthdayButton) },
            enabled = !state.birthday.isNullOrEmpty(),
            enabledProgress = state.isLoading
        )
    }
}

@Composable
internal fun UserInfoRow(
    title: String,
    value: String,
    enabled: Boolean,
    enabledProgress: Boolean = false,
    onClick: () -> Unit
) {
    // The value color animates between primary and secondary whenever enabled flips, instead of
    // switching at once.
    val animatedColor by animateColorAsState(
        targetValue = when {
            enabled -> RenreviaTheme.colors.primary
            else -> RenreviaTheme.colors.secondary
        },
        label = "User info color animation"
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption
        )
        Spacer(modifier = Modifier.height(6.dp))
        // enabled is not passed to clickableEnabled, so it changes only the color and text style.
        // The click is wired the same way in both states.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(onClick = { onClick() }),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) keeps the arrow in view by letting the value take only the width left
            // beside it. The placeholder follows enabledProgress, which defaults to false, so the
            // token row never shows it.
            Text(
                text = value,
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .loadingPlaceholder(enabledProgress),
                color = animatedColor,
                style = when {
                    enabled -> RenreviaTheme.typography.body
                    else -> RenreviaTheme.typography.bodySmall
                }
            )
            Image(
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription = "Change value"
            )
        }
    }
}
