/*
 * Rewrites each edit of a phone field into the form "+7 (XXX) XXX-XX-XX", with at most ten digits
 * after the fixed prefix. It then puts the cursor after the same number of digits it followed
 * before the edit. extractDigits is used both to read the edited text and to count the digits in
 * front of the cursor.
 */
package ru.renrevia.androidApp.ui.components.textinputs

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange

object PhoneInputTransformation : InputTransformation {

    @JvmStatic
    fun extractDigits(
        s: String
    ): String {
        // Example: "+7 (912) 3" loses its "+7" and yields "9123". Text without a leading "+" keeps
        // any leading 7 as a digit.
        val s = if (s.startsWith("+7")) s.substring(2)
        else if (s.startsWith("+")) s.substring(1)
        else s
        return buildString {
            for (char in s) if (char.isDigit()) append(char)
        }
    }

    override fun TextFieldBuffer.transformInput() {
        val raw = asCharSequence().toString()
        // Digits past the tenth are dropped, so further typing into a full number is discarded.
        val digits = extractDigits(raw).take(10)
        val formatted = buildString {
            append("+7 (")
            for ((i, char) in digits.withIndex()) when (i) {
                3 -> { append(") "); append(char) } // закрывающая скобка
                6 -> 				append("-$char") // первый дефис
                8 -> 				append("-$char") // второй дефис
                else -> 			append(char)
            }
        }

        if (raw != formatted) {
            // Gives the count of digits before the cursor in the edited text. For "+7 (912) 34"
            // with the cursor at the end, this is 5.
            val prevCursor = extractDigits(raw.take(selection.start)).length
            replace(0, length, formatted)
            
            var newCursor = 4
            if (prevCursor != 0) {
                var digitCount = 0
                newCursor = formatted.length
                // The scan starts after "+7 (" and places the cursor after the prevCursor-th
                // digit; with fewer digits, the cursor stays at the end. For "+7 (912) 34", the
                // fifth digit sits at index 10, so the cursor goes to 11.
                for (i in 4 until formatted.length) {
                    if (formatted[i].isDigit()) {
                        digitCount++
                        if (digitCount >= prevCursor) {
                            newCursor = i + 1
                            break
                        }
                    }
                }
            } else {
                newCursor = 4
            }
            selection = TextRange(newCursor)
        }
        // This also runs when the text was already formatted, so the cursor cannot rest inside "+7
        // (".
        if (selection.start < 4) selection = TextRange(4)
    }
}
