/*
 * Shows a centered thank-you message built as one annotated string from three string resources. An
 * intro in the default black comes first, then two ExtraBold spans, the second in the theme's
 * secondary color. The caller's modifier sizes the Box, which centers the text block within it.
 */
package ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview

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
fun ThankForOrderView(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = buildAnnotatedString {
                // The pieces are appended in order with no separators, so any spacing between them
                // has to come from the resources themselves.
                append(stringResource(R.string.thank_for_order_intro))
                withStyle(SpanStyle(color = RenreviaTheme.colors.black, fontWeight = FontWeight.ExtraBold)) {
                    append(stringResource(R.string.thanks_for_order))
                }
                withStyle(SpanStyle(color = RenreviaTheme.colors.secondary, fontWeight = FontWeight.ExtraBold)) {
                    append(stringResource(R.string.reviews_after_purchase))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.black,
        )
    }
}
