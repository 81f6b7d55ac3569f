/*
 * Draws the loyalty card on the profile screen: a row with the vits icon, a cashback text and an
 * optional wipe chip, followed by a loyalty-program link. UserVitaminsInfo holds no state.
 * vitsAmount, isHighlighted and isLoading choose the colors and text. The two callbacks pass
 * straight through: onWipeVitsClick goes into WipeVitaminsButton and loyaltyProgramClick goes onto
 * the link text. WipeVitaminsButton is placed only when isHighlighted is true.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.conditionalClickable
import ru.renrevia.androidApp.utils.compose.loadingPlaceholder

@Composable
fun UserVitaminsInfo(
    vitsAmount: Int,
    isHighlighted: Boolean,
    isLoading: Boolean,
    onWipeVitsClick: () -> Unit,
    loyaltyProgramClick: () -> Unit
) {
    // Modifier order sets the layout. The first paddings give the card's outer margin, background
    // fills what remains with the rounded card, and the last padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(top = 18.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(shape = RoundedCornerShape(10.dp), color = RenreviaTheme.colors.cardBackground)
            .padding(horizontal = 14.dp, vertical = 18.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_vit),
                contentDescription = "Vits amount",
                modifier = Modifier
                    .padding(start = 2.dp),
                tint = when {
                    // A zero balance takes priority over isHighlighted, so vitsAmount 0 with
                    // isHighlighted true still draws in the inactive color. The same when is
                    // repeated for the text color below, and the two must be changed together.
                    vitsAmount == 0 -> RenreviaTheme.colors.inactive
                    isHighlighted -> RenreviaTheme.colors.accent
                    else -> RenreviaTheme.colors.vitsDefault
                }
            )

            Text(
                text = if (isLoading) "" else when {
                    vitsAmount == 0 -> stringResource(id = R.string.explanation_make_purchase)
                    else -> pluralStringResource(
                        R.plurals.label_vits_cashback,
                        vitsAmount,
                        vitsAmount,
                    )
                },
                modifier =
                Modifier
                    .padding(start = 8.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .weight(1f, fill = false)
                    .widthIn(min = 120.dp)
                    .loadingPlaceholder(condition = isLoading),
                color = when {
                    vitsAmount == 0 -> RenreviaTheme.colors.inactive
                    isHighlighted -> RenreviaTheme.colors.accent
                    else -> RenreviaTheme.colors.vitsDefault
                },
                style = RenreviaTheme.typography.body
            )

            // The chip depends only on isHighlighted. With vitsAmount 0 and isHighlighted true,
            // the icon and text are inactive, but the chip still shows.
            if (isHighlighted) {
                WipeVitaminsButton(onWipeVitsClick = onWipeVitsClick)
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The condition is fixed at true, and a tap on this link goes to loyaltyProgramClick.
        Text(
            text = stringResource(id = R.string.label_loyalty_program),
            modifier =
            Modifier
                .fillMaxWidth()
                .conditionalClickable(
                    condition = true,
                    onClick = loyaltyProgramClick
                ),
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.linkText
        )
    }
}

@Composable
fun WipeVitaminsButton(onWipeVitsClick: () -> Unit) {
    // The click modifier sits between background and the inner padding, so it spans the whole chip
    // including the 8/6 dp inner padding. The 8 dp start padding lies outside it, as a gap from
    // the text.
    Row(
        modifier = Modifier
            .padding(start = 8.dp)
            .background(shape = RoundedCornerShape(10.dp), color = RenreviaTheme.colors.chipBackground)
            .conditionalClickable(
                condition = true,
                onClick = onWipeVitsClick
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label uses the accent color, matching the highlighted vits text shown next to it.
        Text(
            text = stringResource(id = R.string.label_wipe_vits),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.caption
        )

        // The 18 dp arrow follows the label inside the chip and is drawn with Image, so it keeps
        // the drawable's own colors.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_left_compose),
            modifier = Modifier.size(18.dp),
            contentDescription = "vits wipe icon"
        )
    }
}
