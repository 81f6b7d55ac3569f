/*
 * Phone-number input built on SquareTextInput. PhoneField keeps no state of its own: the text
 * comes in as phone and each edit goes out through onPhoneChanged.
 */
package ru.renrevia.androidApp.presentation.screens.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.ui.components.textinputs.PhoneInputTransformation

/**
 * PhoneInputTransformation formats the number as it is typed ("+7 (916) 123-45-67"), so
 * onPhoneChanged receives the formatted text. label falls back to hintText.
 */
@Composable
fun PhoneField(
    modifier: Modifier,
    phone: String,
    hintText: String? = null,
    label: String? = null,
    onPhoneChanged: (String) -> Unit
) {
    // KeyboardType.Phone only chooses the soft keyboard layout and does not filter input itself.
    // If both label and hintText are null, no label is passed.
    SquareTextInput(
        modifier = modifier,
        value = phone,
        label = label ?: hintText,
        iconType = TextInputIconType.ClearText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        inputTransformation = PhoneInputTransformation,
        onChange = onPhoneChanged
    )
}
