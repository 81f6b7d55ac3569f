/*
 * Maps cursor offsets between raw phone digits and a hyphenated display in a Compose text field.
 * Both directions step over the same preHyphenIndices list.
 */
package ru.renrevia.androidApp.utils.compose

import androidx.compose.ui.text.input.OffsetMapping

class PhoneOffsetMapper : OffsetMapping {
    private val preHyphenIndices = listOf(1, 4, 7, 9)
    override fun originalToTransformed(offset: Int): Int {
        var o = offset
        o += 1
        var i = 0
        val length = preHyphenIndices.size
        // Adds one for each listed index below the running offset. For example, an offset of 3
        // becomes 4, then 5 and then 6.
        while (i < length && preHyphenIndices[i] < o) {
            o++
            i++
        }
        return o
    }

    override fun transformedToOriginal(offset: Int): Int {
        var o = offset
        // Offsets from 1 to 4 only lose one, and larger ones are never mapped below 3. For
        // example, 8 becomes 7 and then 6.
        if (o > 4) {
            var i = 0
            val length = preHyphenIndices.size
            while (i < length && preHyphenIndices[i] < o) {
                o--
                i++
            }
            if (o <= 3) {
                o = 3
            }
        } else if (o > 0) {
            o--
        }
        return o
    }
}
