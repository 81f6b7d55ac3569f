/*
 * Draws the thank-you bottom sheet: a modal sheet with no drag handle around a column holding a
 * title with a close icon, an image, a line showing the vits amount with a plural-aware caption, a
 * note and a confirm button. One close callback is wired to the sheet's dismiss request, the close
 * icon and the button, so all three take the same path back to the caller. CharityThankBottomSheet
 * owns the sheet shell and uses a SheetState supplied by the caller. CharityThankContent is the
 * stateless body and takes only the count and the callback.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CharityThankBottomSheet(
    sheetState: SheetState,
    vits: Int,
    close: () -> Unit
) {
    // The caller owns sheetState, so it can animate the sheet hidden before removing it from
    // composition.
    ModalBottomSheet(
        onDismissRequest = close,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp
        ),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = {},
        // the content applies the system bar insets itself
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        CharityThankContent(vits, close)
    }
}

@Composable
fun CharityThankContent(vits: Int, close: () -> Unit) {
    // systemBarsPadding comes before background, so the column colour fills only the area inside
    // the insets. The sheet's containerColor is the same theme colour, so the inset strip still
    // matches.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row {
            // weight(1F) gives the title the width left over after the spacer and button. A long
            // title then wraps instead of pushing the close button out of the row.
            Text(
                modifier = Modifier
                    .weight(1F)
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.suggested_bonuses),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.text
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Same callback as the dismiss request and the bottom button.
            IconButton(onClick = close) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_circle),
                    contentDescription = "Close",
                    tint = RenreviaTheme.colors.secondaryIcon
                )
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        Image(
            painter = painterResource(id = R.drawable.charity_thank_image),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One annotated string holds two spans, the vitamins label in the accent colour and
            // the number in the text colour, so both sit in one Text. For example, vits = 5
            // appends "5" directly after the label, and the code adds no space between them.
            val text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = RenreviaTheme.colors.accent,
                        fontWeight = FontWeight.i
                    )
                ) {
                    append(stringResource(R.string.vitamins))
                }
                withStyle(
                    style = SpanStyle(
                        color = RenreviaTheme.colors.text,
                        fontWeight = FontWeight.k
                    )
                ) {
                    append(
                        vits.toString()
                    )
                }
            }
            Text(
                modifier = Modifier,
                text = text,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
            // The 14dp icon follows the number in the same vertically centred row.
            Icon(
                painter = painterResource(id = R.drawable.ic_b),
                contentDescription = "vitamins",
                modifier = Modifier
                    .size(14.dp),
                tint = Color.g
            )

            Spacer(modifier = Modifier.width(4.dp))
            // vits both selects the plural form and fills the format argument. For example, 1 and
            // 5 may select different forms depending on the locale's plural rules.
            Text(
                text = pluralStringResource(R.plurals.charity_thank_vits, vits, vits),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // A fixed string is joined to a plural string chosen by vits. No separator is added, so
        // any spacing must come from the resources.
        val text = buildAnnotatedString {
            append(stringResource(R.string.charity_thank))
            append(pluralStringResource(R.plurals.charity_thank_max, vits, vits))
        }
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.caption
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The button reuses close, so pressing it acts like the close icon or dismissing the
        // sheet.
        PrimaryButton(
            text = stringResource(id = R.string.thanks),
            modifier = Modifier.fillMaxWidth(),
            onClick = close
        )
        // Bottom gap below the button, inside the system bar padding applied to the column.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
