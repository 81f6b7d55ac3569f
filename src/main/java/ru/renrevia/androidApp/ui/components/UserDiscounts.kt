/*
 * Builds four 32dp rounded label rows for discount-related UI, each a Compose Row with themed
 * colors and typography. The status row swaps between two string resources on a Boolean. The
 * promocode row frames a fixed label with two identical icons and forwards taps. The personal and
 * vitamins rows take an integer, format it through one shared string resource and draw it in bold
 * inside an annotated string. None of the composables keep state of their own, so callers pass the
 * flag, the value or the click handler on every recomposition.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * Picks one of two labels from isApplied: true shows R.string.scan_apply and false shows
 * R.string.scan_apply_false. Taps are passed to onClick through clickableEnabled.
 */
@Composable
fun discountStatusRow(
    isApplied: Boolean,
    onClick: () -> Unit,
) {
    // Padding is the last modifier in the chain, so the 8dp horizontal inset falls inside the
    // clipped, clickable area rather than outside it.
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickableEnabled(false, onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(if (isApplied) R.string.scan_apply else R.string.scan_apply_false),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.discountLabel,
        )
    }
}

/**
 * Renders a fixed promo label between two 16dp lightning icons on the card label background;
 * onClick is the only input.
 */
@Composable
fun promocodeRow(
    onClick: () -> Unit,
) {
    // The clip comes before the background, so the fill takes the 6dp rounded corners. In the
    // reverse order the background would be painted with square corners.
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(RenreviaTheme.colors.cardLabelBackground)
            .clickableEnabled(false, onClick = onClick)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_lightning_24dp),
            modifier = Modifier.size(16.dp),
            contentDescription = "Promocode",
        )
        Text(
            text = stringResource(R.string.promocode),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = RenreviaTheme.colors.cardLabelText,
            style = RenreviaTheme.typography.captionBold,
            textAlign = TextAlign.Center,
        )
        Image(
            painter = painterResource(R.drawable.ic_lightning_24dp),
            modifier = Modifier.size(16.dp),
            contentDescription = "Promocode",
        )
    }
}

/**
 * Shows the formatted value followed by the personal discount text, in red on a red background,
 * with no click handling.
 */
@Composable
fun personalDiscountRow(
    value: Int
) {
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(RenreviaTheme.colors.backgroundRed)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .padding(end = 2.dp)
                .size(24.dp),
            painter = painterResource(R.drawable.ic_discount_circle),
            contentDescription = "Personal discount",
        )
        Text(
            text = buildAnnotatedString {
                // Only the formatted value is set in FontWeight.Bold. The text appended after it
                // keeps the plain label style.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The value is the only format argument of R.string.discount_short. With 15,
                    // stringResource fills that resource's placeholder with 15, and the result is
                    // drawn in bold.
                    append(stringResource(R.string.discount_short, value))
                }
                append(
                    stringResource(R.string.cart_personal_discount_text)
                )
            },
            color = RenreviaTheme.colors.textRed,
            style = RenreviaTheme.typography.discountLabel,
        )
    }
}

/**
 * Uses the same layout as personalDiscountRow, but with the vitamins icon and the bold value
 * placed between two plain strings.
 */
@Composable
fun vitaminsDiscountRow(
    value: Int
) {
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(RenreviaTheme.colors.backgroundRed)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .padding(end = 2.dp)
                .size(24.dp),
            painter = painterResource(R.drawable.ic_vitamins_circle),
            contentDescription = "Vitamins discount",
        )
        Text(
            text = buildAnnotatedString {
                // The three appends run in order: the vitamin discount text, then the bold value,
                // then disc_on_vitamin.
                append(stringResource(R.string.cart_vitamin_discount_text))
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.discount_short, value))
                }
                append(stringResource(R.string.disc_on_vitamin))
            },
            color = RenreviaTheme.colors.textRed,
            style = RenreviaTheme.typography.discountLabel,
        )
    }
}
