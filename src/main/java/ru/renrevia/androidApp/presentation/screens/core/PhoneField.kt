package ru.renrevia.androidApp.presentation.screens.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.ui.components.textinputs.PhoneInputTransformation

/**
 * PhoneInputTransformation formats the number only on screen, so onPhoneChanged receives the raw
 * typed text and phone should be passed back in that form.
 */
@Composable
fun PhoneField(
    modifier: Modifier,
    phone: String,
    hintText: String? = null,
    label: String? = null,
    onPhoneChanged: (String) -> Unit
) {
    SquareTextInput(
        modifier = modifier,
        text = phone,
        hintText = hintText,
        label = label,
        trailingIconType = TextInputIconType.ClearText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        visualTransformation = PhoneInputTransformation,
        onTextChanged = onPhoneChanged
    )
}
