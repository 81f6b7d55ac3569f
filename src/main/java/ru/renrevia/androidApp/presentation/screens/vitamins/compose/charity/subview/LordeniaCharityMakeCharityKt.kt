/*
 * Draws a full-width block on the theme background: an image, a title, a two-weight paragraph and
 * a 1dp divider, separated by fixed spacers. The paragraph text comes from a single string
 * resource. It is cut at hard-coded character offsets into alternating bold and medium runs with
 * buildAnnotatedString. The resource text must be at least 52 characters long, or the substring
 * calls throw when the block composes.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun makeCharityBlock() {
    // The background modifier sits on the Column, so the theme color fills behind every child, the
    // spacers included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(R.drawable.ic_lordenia_new),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.make_charity),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(6.dp))
        val textOneString = stringResource(R.string.make_charity_text)
        // The resource text is split at fixed positions to alternate font weights
        val text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // Characters 0 to 12 are bold, because the end index of substring is exclusive.
                append(textOneString.substring(0, 13))
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                // Characters 13 to 24 are medium weight.
                append(textOneString.substring(13, 25))
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // Characters 25 to 51 are bold again.
                append(textOneString.substring(25, 52))
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                // Characters from 52 to the end are medium weight. The offsets are the same in
                // every locale, so each translation of the resource is split at these same
                // positions.
                append(textOneString.substring(52, textOneString.length))
            }
        }
        Text(
            text = text,
            color = RenreviaTheme.colors.secondary,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A 1dp-tall, full-width Box filled with the divider color acts as a horizontal rule under
        // the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(RenreviaTheme.colors.divider)
        )
    }
}
