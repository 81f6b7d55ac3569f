/*
 * Renders an HTML snippet as styled Compose text, cached per input string. Empty block elements
 * are stripped from both ends of the snippet, and the rest is parsed by the platform Html parser.
 * The plain text is then copied, and bold, italic, bold-italic and underline spans are mapped onto
 * AnnotatedString styles. If nothing remains after stripping, nothing is drawn.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import kotlin.text.Regex
import kotlin.text.RegexOption
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun BrandPageTextBlockView(
    modifier: Modifier,
    htmlText: String
) {
    // Empty block elements (optionally holding a single <br>) at the start and at the end
    val paragraph = Regex("^\\s*<\\s*(h[1-6]|p|div)(\\s[^>]*)?\\s*>\\s*(<br\\s*/?>)?\\s*</\\s*\\1\\s*>\\s*", RegexOption.IGNORE_CASE)
    // Trailing counterpart of the leading pattern. In both, the \1 backreference makes the closing
    // tag match the opening one, so "<p></div>" is left alone.
    val paragraph2 = Regex("\\s*<\\s*(h[1-6]|p|div)(\\s[^>]*)?\\s*>\\s*(<br\\s*/?>)?\\s*</\\s*\\1\\s*>\\s*$", RegexOption.IGNORE_CASE)

    val annotatedText = remember(htmlText) {
        var sanitized = htmlText

        // Each pass removes one leading empty block. "<p></p><p><br></p><p>Hi</p>" loses two
        // blocks and stops at "<p>Hi</p>", which holds text.
        while (paragraph.containsMatchIn(sanitized)) {
            sanitized = paragraph.replaceFirst(sanitized, "")
        }

        while (paragraph2.containsMatchIn(sanitized)) {
            sanitized = paragraph2.replaceFirst(sanitized, "")
        }

        sanitized = sanitized.trim()

        // Returns null, so no Text is composed for blank content.
        if (sanitized.isBlank()) return@remember null

        val spanned = Html.fromHtml(
            sanitized,
            Html.FROM_HTML_MODE_COMPACT
        )
        val builder = AnnotatedString.Builder()

        // Compact mode ends blocks with newlines, and trimEnd drops the trailing ones. Spans can
        // therefore extend past the shortened text.
        val text = spanned.toString().trimEnd()
        builder.append(text)

        // Collects every span type, but only StyleSpan and UnderlineSpan add styles. Other spans,
        // and plain style values, are dropped.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span).coerceAtMost(text.length)
            val end = spanned.getSpanEnd(span).coerceAtMost(text.length)

            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end
                    )

                    Typeface.ITALIC -> builder.addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start,
                        end
                    )

                    Typeface.BOLD_ITALIC -> builder.addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        ),
                        start,
                        end
                    )
                }

                is UnderlineSpan -> builder.addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start,
                    end
                )
            }
        }

        builder.toAnnotatedString()
    }

    // Emits nothing when the sanitized HTML was blank.
    annotatedText?.let {
        Text(
            modifier = modifier,
            text = annotatedText,
            textAlign = TextAlign.Start,
            style = RenreviaTheme.typography.bodyMedium,
            color = RenreviaTheme.colors.text,
        )
    }
}
