/*
 * Builds the consent notice for personal data processing as one centered caption. A plain header
 * is followed by a link-styled footer that calls openPage when tapped.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun PersonalDataConsentText(openPage: () -> Unit) {
    // The header and footer are appended with no separator, so any space between them must come
    // from the string resources.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.feedback_personal_data_consent_header))
        val offerStyles = TextLinkStyles(style = SpanStyle(color = RenreviaTheme.colors.accent))
        // Only the footer range carries the clickable annotation, so taps on the header do
        // nothing.
        withLink(
            LinkAnnotation.Clickable(
                tag = "data processing",
                styles = offerStyles,
                linkInteractionListener = { openPage() })
        ) {
            append(stringResource(id = R.string.feedback_personal_data_consent_footer))
        }
    }
    // The secondaryText color applies to the header, while the link span style overrides it with
    // the accent color on the footer.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = RenreviaTheme.colors.secondaryText,
        style = RenreviaTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
}
