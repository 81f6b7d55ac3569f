/*
 * Shows each character of a field as a bullet on screen, while the field's stored text keeps the
 * real characters.
 */
package ru.renrevia.androidApp.ui.components.textinputs

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

object PasswordOutputTransformation : OutputTransformation {
    override fun TextFieldBuffer.transformOutput() {
        val length = length
        replace(0, length, "\u2022".repeat(length))
    }
}
