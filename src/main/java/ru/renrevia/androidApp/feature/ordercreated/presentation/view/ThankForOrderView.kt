/*
 * Shows a centered thank-you message assembled from three string resources. The first part uses
 * the Text's base primary color, the second is bold primary and the third is bold secondary, all
 * in the theme's title style.
 */
package ru.renrevia.androidApp.feature.ordercreated.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ThankForOrderMessage(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val textStart = stringResource(R.string.order_created_about_order)
        val textMid = stringResource(R.string.order_created_about_order_thank)
        val textEnd = stringResource(R.string.order_created_about_order_choose_this_blank)
        // The parts are appended in the fixed order start, mid, end with no separators, so any
        // spacing between them must come from the resource strings themselves. Each SpanStyle
        // covers only the text appended inside its withStyle block.
        val text = buildAnnotatedString {
            append(textStart)
            withStyle(
                style = SpanStyle(
                    color = RenreviaTheme.colors.primary,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(textMid)
            }
            withStyle(
                style = SpanStyle(
                    color = RenreviaTheme.colors.secondary,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(textEnd)
            }
        }

        // The color given here is the default for unstyled text, which is only textStart. The
        // spans override it for the other two parts, and TextAlign.Center centers every wrapped
        // line across the full width.
        Text(
            text = text,
            color = RenreviaTheme.colors.primary,
            modifier = Modifier.fillMaxWidth(),
            style = RenreviaTheme.typography.title,
            textAlign = TextAlign.Center
        )
    }
}
