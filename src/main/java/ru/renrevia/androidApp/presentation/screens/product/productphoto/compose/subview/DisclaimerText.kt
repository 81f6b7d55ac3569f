/*
 * Builds a centered caption that shows the product-photo disclaimer string followed by a small
 * question icon, and calls openDisclaimer when tapped. The icon is placed through Compose inline
 * content: the annotated string reserves a slot under a key, and the map passed to Text fills that
 * slot with the icon. The caption sits on a semi-transparent rounded background over whatever lies
 * behind it.
 */
package ru.renrevia.androidApp.presentation.screens.product.productphoto.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import unnamed.ButtonIconContent

@Composable
fun DisclaimerText(openDisclaimer: () -> Unit) {
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.product_photo_disclaimer))
        append("  ")
        // The key here and the key in inlineContent must be the same string, because that is how
        // Text pairs the reserved slot with the icon.
        appendInlineContent("questionId")
    }
    // Question icon shown inline after the disclaimer text
    val inlineContent = mapOf(
        "questionId" to InlineTextContent(
            Placeholder(
                width = 12.sp,
                height = 12.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            ButtonIconContent(
                id = R.drawable.ic_view_account_info, tint = RenreviaTheme.colors.textSecondary
            )
        }
    )
    // Modifier order sets the layout: the horizontal and bottom paddings lie outside the rounded
    // background, and the 2.dp vertical padding lies inside it.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 28.dp)
            .background(RenreviaTheme.colors.backgroundPrimary.copy(alpha = 0.6f), RoundedCornerShape(6.dp))
            .padding(vertical = 2.dp)
            .clickableEnabled { openDisclaimer() },
        text = text,
        color = RenreviaTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        inlineContent = inlineContent,
        style = RenreviaTheme.typography.caption
    )
}
