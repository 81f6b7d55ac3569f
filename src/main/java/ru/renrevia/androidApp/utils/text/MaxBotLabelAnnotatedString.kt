/*
 * Returns the string resource as an AnnotatedString with the first "MAX" in bold and everything
 * else plain. The result is remembered per resolved text, so it is rebuilt only when the string
 * itself changes.
 */
package ru.renrevia.androidApp.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun buildMaxLabel(stringRes: Int): AnnotatedString {
    val fullText = stringResource(id = stringRes)
    return remember(fullText) {
        buildAnnotatedString {
            // indexOf finds only the first match, so any later "MAX" stays plain. For "Open MAX
            // now", idx is 5: "Open " is plain, "MAX" is bold and " now" is plain.
            val idx = fullText.indexOf("MAX")
            if (idx >= 0) {
                append(fullText.substring(0, idx))
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("MAX")
                }
                // idx + 3 skips the three letters already appended in bold.
                append(fullText.substring(idx + 3))
            } else {
                append(fullText)
            }
        }
    }
}
