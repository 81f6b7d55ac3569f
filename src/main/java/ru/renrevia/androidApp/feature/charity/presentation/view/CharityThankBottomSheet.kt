/*
 * Shows a thank-you message in a modal bottom sheet: a title with a close icon, an image, a count
 * followed by a plural-aware vitamins label, a description and a share button.
 * charityThankBottomSheet wraps charityThankContent. The caller owns the sheet state and the
 * count. Every close path goes through the single onClose callback the caller supplies.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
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
fun charityThankBottomSheet(
    sheetState: SheetState,
    count: Int,
    onClose: () -> Unit
) {
    // The empty dragHandle lambda draws no handle, so the 18.dp spacer at the top of the content
    // is the only gap above the title.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = {},
        // Navigation bar insets are applied by the content itself
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            charityThankContent(
                count = count,
                onClose = onClose
            )
        }
    )

}
/**
 * Stateless content. Count drives both the number shown and the plural word forms, and onClose is
 * the only action it emits.
 */
@Composable
fun charityThankContent(
    count: Int,
    onClose: () -> Unit
) {
    // navigationBarsPadding comes before background, so this background only covers the padded
    // inner area. The strip behind the navigation bar shows the sheet container, which uses the
    // same theme colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(18.dp))
        Row {
            // weight(1f) gives the title all the width left after the spacer and the close button,
            // so a long title wraps instead of pushing the button off the row.
            Text(
                text = stringResource(R.string.feature_charity_text_thanks),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            Spacer(Modifier.width(16.dp))

            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = null)
            }
        }
        Spacer(Modifier.height(22.dp))
        Image(
            painter = painterResource(R.drawable.img_charity_thanks),
            contentDescription = null
        )
        Spacer(Modifier.height(22.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Two spans in one Text. A bold secondary-colour label is followed by the count in
            // normal-weight primary colour; for example, count 3 renders the label and then "3".
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = RenreviaTheme.colors.textSecondary,
                            fontWeight = FontWeight.Bold

                        )
                    ) {
                        append(stringResource(R.string.feature_charity_text_count))
                    }
                    withStyle(
                        style = SpanStyle(
                            color = RenreviaTheme.colors.textPrimary,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(count.toString())
                    }
                },
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
            // Tint Unspecified keeps the drawable's own colours instead of applying the current
            // content colour.
            Icon(
                painter = painterResource(R.drawable.vit_icon),
                contentDescription = "vitamins",
                modifier = Modifier.size(14.dp),
                tint = Color.Unspecified
            )
            Spacer(
                modifier = Modifier.width(4.dp)
            )

            // Count serves as both the plural selector and the format argument. For example, 1 and
            // 5 can pick different word forms under the locale's plural rules, while the number
            // itself comes from the resource's format.
            Text(
                text = pluralStringResource(R.plurals.feature_charity_text_vitamins, count, count),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body,
            )
        }

        Spacer(Modifier.height(22.dp))

        // The description and the plural phrase are appended with no separator, so any space
        // between them must come from the string resources themselves.
        val textTitle = buildAnnotatedString {
            append(stringResource(R.string.feature_charity_text_thanks_description))
            append(pluralStringResource(R.plurals.feature_charity_text_thanks_vitamins, count, count))
        }
        Text(
            text = textTitle,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption
        )

        Spacer(Modifier.height(22.dp))
        // The share button only calls onClose, so tapping it closes the sheet the same way the
        // close icon does.
        PrimaryButton(
            text = stringResource(R.string.feature_charity_text_share),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClose
        )
        // This bottom gap sits above the navigation bar padding applied to the column.
        Spacer(Modifier.height(24.dp))
    }


}
