/*
 * Shows one pending bonus in a single row: an accent icon, a rounded pill holding the awaited
 * amount and a bonus icon, and a caption on the right. The caption is built piece by piece. Each
 * of its two parts appears only when its source string on WaitingVitaminsModel is non-empty. Only
 * the date inside the caption is set in bold.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.vitamins.WaitingVitaminsModel

@Composable
fun WaitingVitView(model: WaitingVitaminsModel) {
    
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(1f),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.reward_dynamics),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = RenreviaTheme.colors.bonusAccent,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Clipping to a 70dp corner radius before drawing the background rounds the rectangular
        // fill, and because 70dp is more than half the pill's height, the ends become fully round.
        // The inner padding comes after the background, so the accent colour also fills the
        // padding.
        Row(
            modifier = Modifier
                .padding(top = 1.dp)
                .clip(RoundedCornerShape(70.dp))
                .background(RenreviaTheme.colors.bonusAccent, RectangleShape)
                .padding(horizontal = 6.dp, vertical = 1.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The awaited bonus is passed as the format argument of rub_format.
            Text(
                text = stringResource(R.string.rub_format, model.bonusAwaiting),
                color = RenreviaTheme.colors.onBonusAccent,
                style = RenreviaTheme.typography.label,
            )

            Spacer(modifier = Modifier.width(2.dp))

            Icon(
                painter = painterResource(id = R.drawable.bonus_on_vits),
                contentDescription = null,
                modifier = Modifier.size(23.dp),
                tint = RenreviaTheme.colors.onBonusAccent,
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        // Both strings are only tested for emptiness below, and an empty value drops its part of
        // the caption.
        val openTillDate = model.endedAtFormatted
        val prodName = model.vitaminName

        // The caption is not weighted, so it takes whatever width is left after the fixed-size
        // icon, pill and spacers.
        Text(
            text = buildAnnotatedString {
                if (prodName.isNotEmpty()) {
                    append(stringResource(R.string.dose_for_you, prodName))
                }

                if (openTillDate.isNotEmpty()) {
                    // The line break keeps the date label on its own line below the vitamin text.
                    append("\n")
                    append(stringResource(R.string.vits_credit_date))
                    // Only the date takes the bold span, while the label before it keeps the
                    // caption style.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(openTillDate)
                    }
                }
            },
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
    }
}
