/*
 * Builds a centered, full-width notice about personal data processing whose closing phrase is a
 * clickable link that calls the caller's onClick. The plain lead-in and the link text come from
 * two string resources appended in order, and only the link part is styled in the accent color.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun PersonalDataProcessingText(onClick: () -> Unit) {

    val spanStyle = SpanStyle(color = RenreviaTheme.colors.textAccent)
    val linkStyle = TextLinkStyles(style = spanStyle)
    // Keyed on onClick, so the listener is rebuilt only when the caller passes a different
    // callback and stays the same across other recompositions.
    val onlickListener = remember(onClick) {
        LinkInteractionListener {
            onClick()
        }
    }
    val annotatedLinkString = buildAnnotatedString {
        append(stringResource(id = R.string.app_support_personalData_info_start))
        // withLink covers only the text appended inside its block, so the tag, the click listener
        // and the accent style apply to the link phrase and not to the lead-in.
        withLink(
            LinkAnnotation.Clickable(
                tag = "data processing",
                linkInteractionListener = onlickListener,
                styles = linkStyle
            )
        ) {
            append(stringResource(R.string.app_support_personalData_info_link))
        }
    }

    Text(
        text = annotatedLinkString,
        modifier = Modifier.fillMaxWidth(1f),
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.body,
        textAlign = TextAlign.Center
    )

}
