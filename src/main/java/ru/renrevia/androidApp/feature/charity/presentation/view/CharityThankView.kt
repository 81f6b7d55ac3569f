/*
 * Renders the confirmation screen shown after a donation as one column: a title row with a close
 * button, an illustration, a line with the donated amount, a note about the fund's transfer, and a
 * button back to the main screen. The points count is the only data. It drives both the bold
 * number and every plural form. The close icon and the bottom button both call the same onClose,
 * so the caller handles dismissal in one place.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import ru.renrevia.androidApp.ui.components.CompactButton

@Composable
internal fun CharityThankView(
    points: Int,
    onClose: () -> Unit
) {
    // systemBarsPadding comes before background, so only the area inside the insets is painted and
    // the status and navigation bar regions stay uncovered; the horizontal padding then applies
    // inside the painted area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(18.dp))

        Row {
            Text(
                text = stringResource(id = R.string.vitamins),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.title,
            )
            Spacer(modifier = Modifier.width(16.dp))
            IconButton(
                onClick = onClose,
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
            }
        }

        Spacer(modifier = Modifier.height(22.dp))
        Image(
            painter = painterResource(id = R.drawable.charity_thanks),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The amount line has three pieces centred on a common vertical line: the styled text, the
        // points icon and the plural label.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = RenreviaTheme.colors.secondaryText, fontWeight = FontWeight.Normal)) {
                        append(stringResource(id = R.string.charity_thank_donated))
                    }
                    withStyle(SpanStyle(color = RenreviaTheme.colors.text, fontWeight = FontWeight.Bold)) {
                        append(points.toString())
                    }
                },
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = R.drawable.ic_points),
                contentDescription = "vitamins",
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = pluralStringResource(id = R.plurals.plural_vitamins_count, count = points, points),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body,
            )
        }

        Spacer(modifier = Modifier.height(22.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = buildAnnotatedString {
                append(stringResource(id = R.string.fund_will_transfer_vitamins))
                // The plural is chosen by points as above and appended straight after the fixed
                // sentence, so any spacing between the two comes from the resources.
                append(pluralStringResource(id = R.plurals.plural_fund_vitamins_count, count = points, points))
            },
            color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.caption,
        )

        Spacer(modifier = Modifier.height(22.dp))

        CompactButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.to_main),
            onClick = onClose,
        )

        Spacer(modifier = Modifier.height(24.dp))
    }

}
