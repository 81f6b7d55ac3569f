/*
 * Draws a static call-to-donate block on the surface background: a decorative image, a title, a
 * paragraph whose parts alternate between normal and medium weight, and a closing divider. It
 * takes no parameters and sends no events.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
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

@Suppress("FunctionNaming")
@Composable
fun MakeCharitySection() {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RectangleShape),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(16.dp))
        // Passing null as the content description marks the picture as decorative, so
        // accessibility services skip it.
        Image(
            painterResource(R.drawable.charity),
            null,
            Modifier
                .fillMaxWidth()
                .height(71.dp),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.charity_make_charity),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.title
        )
        Spacer(Modifier.height(6.dp))
        // Character offsets splitting the text into parts of alternating font weight
        val partsCuts = listOf(13, 25, 52)
        val text = stringResource(R.string.charity_piggy_bank_question)
        // The slices are cut at fixed character offsets whatever the locale, so every translation
        // of the string must be at least 52 characters long or substring throws. For a
        // 60-character text the parts are 0–13 normal, 13–25 medium, 25–52 normal and 52–60
        // medium.
        val annotatedStringBuilder = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                append(text.substring(0, partsCuts[0]))
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                append(text.substring(partsCuts[0], partsCuts[1]))
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                append(text.substring(partsCuts[1], partsCuts[2]))
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                append(text.substring(partsCuts[2], text.length))
            }
        }

        // Font size and line height are set directly here rather than through a theme typography
        // style like the title above uses.
        Text(
            text = annotatedStringBuilder,
            color = RenreviaTheme.colors.textPrimary,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
        Spacer(Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(RenreviaTheme.colors.divider, RectangleShape)
        )
    }
}
