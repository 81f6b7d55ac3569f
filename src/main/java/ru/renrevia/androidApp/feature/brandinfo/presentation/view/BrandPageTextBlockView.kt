/*
 * Renders an HTML string as styled text after stripping empty heading, paragraph or div elements,
 * each optionally holding a single br, from its start and end. Cleaning and parsing run inside
 * remember keyed on the text, so they repeat only when the input changes. If nothing is left after
 * cleaning, no Text is drawn.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import kotlin.text.Regex
import kotlin.text.RegexOption
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun BrandPageTextBlock(
    modifier: Modifier,
    text: String,
) {
    val annotatedString = remember(text) {
        val cleanedHtml = run {
            // Matches one empty h1–h6, p or div at the very start, with optional attributes and
            // surrounding whitespace; \1 requires the closing tag to match the opening one. For
            // example, "<p><br/></p><p>Hi</p>" becomes "<p>Hi</p>".
            val emptyTagPattern = Regex(
                pattern = """^\s*<\s*(h[1-6]|p|div)(\s[^>]*)?\s*>\s*(<br\s*/?>)?\s*</\s*\1\s*>\s*""",
                option = RegexOption.IGNORE_CASE
            )
            // Same pattern anchored at the end; ${'$'} puts a literal dollar anchor into the raw
            // string.
            val emptyTagPatternEnd = Regex(
                pattern = """\s*<\s*(h[1-6]|p|div)(\s[^>]*)?\s*>\s*(<br\s*/?>)?\s*</\s*\1\s*>\s*${'$'}""",
                option = RegexOption.IGNORE_CASE
            )

            var cleaned = text
            // Removes leading empty elements one at a time until none remain; each pass shortens
            // the string, so the loop ends.
            while (emptyTagPattern.containsMatchIn(cleaned)) {
                cleaned = cleaned.replaceFirst(emptyTagPattern, "")
            }
            while (emptyTagPatternEnd.containsMatchIn(cleaned)) {
                cleaned = cleaned.replaceFirst(emptyTagPatternEnd, "")
            }
            cleaned.trim()
        }

        // Null marks text that was empty or only empty wrappers.
        if (cleanedHtml.isBlank()) return@remember null

        AnnotatedString.fromHtml(cleanedHtml)
    }

    // Nothing is emitted for null, so blank blocks take no space.
    if (annotatedString != null) {
        Text(
            text = annotatedString,
            modifier = modifier,
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = RenreviaTheme.typography.body,
        )
    }
}
