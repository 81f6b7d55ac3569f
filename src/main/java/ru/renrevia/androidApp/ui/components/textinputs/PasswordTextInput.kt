/*
 * Turns SquareTextInput into a password field with a show/hide toggle and an optional coloured
 * hint below it. A local flag flips each time the field's icon is clicked. That flag picks both
 * the icon type and whether PasswordOutputTransformation masks the text. The value and onChange go
 * to SquareTextInput unchanged, so this wrapper never edits the text itself.
 */
package ru.renrevia.androidApp.ui.components.textinputs

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType

@Composable
fun PasswordTextInput(
    modifier: Modifier,
    value: String,
    label: String? = null,
    hint: String? = null,
    supportingText: String? = null,
    hintColor: PasswordHintColor = PasswordHintColor.Grey,
    options: KeyboardOptions = KeyboardOptions.Default,
    onChange: (String) -> Unit,
) {
    // Starts masked. Because it uses remember rather than a saved state, it goes back to masked
    // after a configuration change or when the composable leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // The hint colour animates whenever hintColor switches between its values.
    val hintTextColor by animateColorAsState(
        targetValue = when (hintColor) {
            // Grey and Dark map to the same colour, so a switch between these two shows no
            // animation.
            PasswordHintColor.Grey  -> RenreviaTheme.colors.textSecondary
            PasswordHintColor.Dark  -> RenreviaTheme.colors.textSecondary
            PasswordHintColor.Black -> RenreviaTheme.colors.textBody
            PasswordHintColor.Green -> RenreviaTheme.colors.textGreen
            PasswordHintColor.Red   -> RenreviaTheme.colors.textRed
        },
        label = "Password hint color"
    )
    Column(modifier) {
        // While the text is visible, the icon type is HidePassword and no output transformation is
        // applied. While it is masked, the icon type is ShowPassword and the bullet mask applies.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(1f),
            value = value,
            label = label,
            supportingText = supportingText,
            iconType = if (passwordVisible) TextInputIconType.HidePassword
                else TextInputIconType.ShowPassword,
            onIconClick = { passwordVisible = !passwordVisible },
            keyboardOptions = options,
            outputTransformation = if (passwordVisible) null else PasswordOutputTransformation,
            onChange = onChange,
        )
        // When hint is null, no hint row is drawn, so the column holds only the field.
        hint?.let {
            Text(
                text = it,
                color = hintTextColor,
                style = RenreviaTheme.typography.hint,
            )
        }
    }
}

/** Colour of the hint under a password field. */
enum class PasswordHintColor { Grey, Dark, Black, Green, Red }
