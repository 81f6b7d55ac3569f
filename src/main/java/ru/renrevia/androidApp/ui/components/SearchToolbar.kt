/*
 * Draws a pill-shaped search bar and a band of the theme's primary colour that fades out. The bar
 * has no text field. Tapping most of it calls openSearchHistory, while the back icon, the
 * microphone and the barcode icon each call their own callback. The gradient box is a separate,
 * fixed-height decoration with no inputs.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * Keeps no state and hands every action back to the caller; onBackClick is attached only when
 * showBackIcon is true.
 */
@Composable
fun SearchToolbar(
    modifier: Modifier,
    openSearchHistory: () -> Unit,
    openSpeechRecognizer: () -> Unit,
    openBarcodeScanner: () -> Unit,
    showBackIcon: Boolean = false,
    onBackClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so its size and padding act outside the bar. Clip comes
    // before background, so the rectangular fill is cut to the pill. Padding comes last, so it
    // insets only the content while the clickable area keeps the full 42dp height.
    Row(
        modifier = modifier
            .then(
                Modifier
                    .height(42.dp)
                    .clip(CircleShape)
                    .background(RenreviaTheme.colors.surface, RectangleShape)
                    .border(2.dp, RenreviaTheme.colors.accent, RoundedCornerShape(82))
                    .clickableEnabled(onClick = openSearchHistory)
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showBackIcon) {
            // Padding, then size, then padding again gives a 2dp side gap, a 24dp box and a 2dp
            // inset, so the glyph and its click area are 20dp square.
            Icon(
                modifier = Modifier.padding(horizontal = 2.dp).size(24.dp).padding(2.dp).clickableEnabled(onClick = onBackClick),
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Icon back",
                tint = RenreviaTheme.colors.accent,
            )
        } else {
            // Adds no handler of its own, leaving this area to the row's openSearchHistory
            // handler.
            Icon(
                modifier = Modifier.padding(horizontal = 2.dp),
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "Search icon",
                tint = RenreviaTheme.colors.accent,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Weight with fill takes all the width left after the icons and pushes the microphone and
        // barcode icons to the end; on a narrow bar the label is cut to one line with an ellipsis.
        Text(
            modifier = Modifier.weight(1f, true),
            text = stringResource(R.string.product_search),
            color = RenreviaTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.titleMedium
        )
        Icon(
            modifier = Modifier.clickableEnabled(onClick = openSpeechRecognizer),
            painter = painterResource(R.drawable.ic_microphone),
            contentDescription = "Microphone icon",
            tint = RenreviaTheme.colors.accent,
        )
        Icon(
            painter = painterResource(R.drawable.barcode_scanner_24dp),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 8.dp).clickableEnabled(onClick = openBarcodeScanner),
            tint = RenreviaTheme.colors.accent,
        )
    }
}

@Composable
fun ToolbarGradientBox() {
    val list = listOf(
        RenreviaTheme.colors.primary,
        RenreviaTheme.colors.primary,
        RenreviaTheme.colors.primary,
        RenreviaTheme.colors.primary,
        RenreviaTheme.colors.primary,
        RenreviaTheme.colors.primary.copy(alpha = 0.1f),
        Color.Transparent
    )
    // The seven colours get evenly spaced stops in sixths, so solid primary runs to 4/6 (about
    // 0.67) of the way, drops to 10% alpha at 5/6 and is transparent at the end; with no start or
    // end given, the gradient runs diagonally from the top-left to the bottom-right.
    val gradient = Brush.linearGradient(
        colors = list,
    )
    Box(
        modifier = Modifier
            .background(brush = gradient)
            .fillMaxWidth()
            .height(80.dp)
    )
}
