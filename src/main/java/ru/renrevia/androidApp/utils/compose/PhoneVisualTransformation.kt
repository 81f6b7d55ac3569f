/*
 * Shows at most ten characters of a phone number with hyphens between groups, and hands
 * PhoneOffsetMapper the job of moving the cursor between raw and shown text.
 */
package ru.renrevia.androidApp.utils.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Anything past ten characters is dropped from the display only.
        val trimmed = if (text.text.length >= 10) text.text.substring(0..9) else text.text
        var out = ""
        for (i in trimmed.indices) {
            out += trimmed[i]
            // For example, 0123456789 is shown as 0-123-456-78-9.
            if (i == 0 || i == 3 || i == 6 || i == 8) {
                out += "-"
            }
        }

        return TransformedText(AnnotatedString(out), PhoneOffsetMapper())
    }

    /**
     * Every instance equals every other, and the hash is built from the class alone.
     */
    override fun equals(other: Any?): Boolean {
        return other is PhoneVisualTransformation
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
