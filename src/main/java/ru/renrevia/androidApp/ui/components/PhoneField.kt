/*
 * Phone-number input that configures SquareTextInput with PhoneInputTransformation, a phone
 * keyboard and a clear-text icon. The value and every change pass straight between the caller and
 * the input.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

import ru.renrevia.androidApp.ui.components.textinputs.PhoneInputTransformation

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneField(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    onValueChange: (String) -> Unit
) {
    SquareTextInput(
        modifier = modifier,
        value = value,
        label = label ?: placeholder,
        errorText = error,
        inputTransformation = PhoneInputTransformation,
        iconType = TextInputIconType.ClearText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        onChange = onValueChange
    )
}
