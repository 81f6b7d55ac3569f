package ru.renrevia.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a phone field in the form "+7 (XXX) XXX-XX-XX" ([PHONE_REGEX]) while the user types.
 */
class PhoneNumberWatcher : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.let { if (it.startsWith("7") || it.startsWith("8")) it.drop(1) else it }.take(10)
        val formatted = StringBuilder("+7")
        digits.forEachIndexed { i, c ->
            when (i) {
                0 -> formatted.append(" (")
                3 -> formatted.append(") ")
                6, 8 -> formatted.append('-')
            }
            formatted.append(c)
        }
        if (formatted.toString() != s.toString()) {
            editing = true
            s.replace(0, s.length, formatted)
            editing = false
        }
    }
}
