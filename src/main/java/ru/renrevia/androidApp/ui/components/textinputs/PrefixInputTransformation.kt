package ru.renrevia.androidApp.ui.components.textinputs

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange

// Keeps the "QO" prefix in front of the input and the cursor after it
class PrefixInputTransformation : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val raw = asCharSequence().toString()
        if (!raw.startsWith("QO")) {
            // A deletion into the prefix is undone; any other edit that breaks it resets the text
            // to "QO" plus only the last typed character.
            val oddChar = if (raw.isEmpty()) "" else raw.substring(raw.lastIndex)
            if (length < originalText.length) revertAllChanges() else replace(0, length, "QO" + oddChar)
        }
        // Any selection touching the prefix collapses to a cursor at 2.
        if (selection.start < 2 || selection.end < 2) selection = TextRange(2)
    }
}
