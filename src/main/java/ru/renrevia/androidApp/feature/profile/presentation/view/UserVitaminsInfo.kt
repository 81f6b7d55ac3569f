/*
 * Draws the vitamins card on the profile screen: a header row with an icon and count text, an
 * optional wipe button, and a link-styled info line below. VitaminsInfoCard takes all its data as
 * parameters and passes clicks out through two callbacks. It only shows VitaminsWipeButton when
 * isSomeActive is true. While isLoading is set, the count text is empty and the shimmer modifier
 * is applied to it, but the icon and the info line still render.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun VitaminsInfoCard(
    vitaminCount: Int,
    isSomeActive: Boolean,
    isLoading: Boolean,
    onWipeVitaminsClick: () -> Unit,
    onVitaminsInfoClick: () -> Unit
) {
    // Modifier order matters here: the padding before background leaves an outer margin around the
    // rounded card, and the padding after it insets the content inside the card.
    Column(
        Modifier
            .padding(top = 18.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 14.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.vits),
                contentDescription = "Vits amount",
                modifier = Modifier.padding(start = 2.dp),
                tint = if (vitaminCount == 0) RenreviaTheme.colors.textSecondary
                else if (isSomeActive) RenreviaTheme.colors.accent
                else RenreviaTheme.colors.textBody
            )
            Text(
                text = if (isLoading) ""
                    else if (vitaminCount == 0) stringResource(R.string.menu_vitamins_amount_empty)
                    else pluralStringResource(R.plurals.menu_vitamins_amount, vitaminCount, vitaminCount),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .weight(1f, fill = false)
                    .widthIn(min = 120.dp)
                    .shimmer(isLoading),
                color = if (vitaminCount == 0) RenreviaTheme.colors.textSecondary
                else if (isSomeActive) RenreviaTheme.colors.accent
                else RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.bodyBold
            )
            // The button depends only on isSomeActive, not on vitaminCount or isLoading.
            if (isSomeActive) {
                VitaminsWipeButton(onWipeVitaminsClick)
            }
        }
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.encyclopedia_menu_card_info),
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(false) { onVitaminsInfoClick() },
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.caption2
        )
    }
}

@Composable
private fun VitaminsWipeButton(onWipeVitaminsClick: () -> Unit) {
    Row(
        Modifier
            .padding(start = 8.dp)
            .background(RenreviaTheme.colors.accentBackground, RoundedCornerShape(10.dp))
            .clickableEnabled(false) { onWipeVitaminsClick() }
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.menu_vitamins_wipe),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.captionBold
        )
        Image(
            painter = painterResource(id = R.drawable.trash_vits),
            contentDescription = "vits wipe icon",
            modifier = Modifier.size(size = 18.dp)
        )
    }
}
