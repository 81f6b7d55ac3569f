/*
 * Draws one entry of the vitamin log. The entry has a date caption, then the vitamin name with a
 * signed bonus amount and bonus icon, then a divider. Two fields of the log model drive the
 * styling. A non-empty note turns the name link-coloured and makes the entry tappable through
 * onNoteClick. The sign of chargedBonuses picks the colour shared by the amount and the icon. The
 * whole column uses one modifier chain, so the tap area covers the date, the row and the divider
 * together.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.conditionalClickable
import ru.renrevia.domain.vitamins.UserVitaminLogModelVT

@Composable
fun VitaminLogView(vitLogVT: UserVitaminLogModelVT) {
    val model = vitLogVT.logModel
    // This checks the same note condition as clickable below, so the link colour appears exactly
    // when the entry can be tapped.
    val descriptionColor = if(model.note.isNotEmpty()) RenreviaTheme.colors.link else RenreviaTheme.colors.textPrimary
    // Zero counts as positive, so an entry with 0 bonuses still gets the positive colour.
    val bonusColor = if(model.chargedBonuses >= 0) RenreviaTheme.colors.positive else RenreviaTheme.colors.negative
    // Only entries with a note react to clicks
    val clickable = model.note.isNotEmpty()

    // The horizontal padding comes before the click modifier, so the 16dp side margins stay
    // outside the tappable area.
    val mod = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(1f)
        .conditionalClickable(false, clickable, vitLogVT.onNoteClick)

    // This top padding is chained after the click modifier, so the 14dp gap above the date is
    // still tappable.
    Column(modifier = mod.padding(top = 14.dp)) {
        Text(
            text = stringResource(R.string.my_vits_header_date, model.dayOfWeek, model.dateFormatted),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary,
        )

        Spacer(Modifier.height(8.dp))

        Row(modifier = Modifier.fillMaxWidth(1f)) {
            // weight with fill = true gives the name all width left over after the amount and
            // icon, so a long name wraps instead of pushing them off the row.
            Text(text = model.vitaminName, modifier = Modifier
                .weight(1f, true)
                .padding(top = 2.dp),
                color = descriptionColor,
                style = RenreviaTheme.typography.body,
            )

            Spacer(Modifier.width(16.dp))

            // Only non-negative values get an explicit plus, because toString already puts a minus
            // on negatives: 5 gives "+5", 0 gives "+0", -3 gives "-3".
            val bonusVal = if(model.chargedBonuses >= 0) "+${model.chargedBonuses}" else model.chargedBonuses.toString()

            // The amount and the 23dp icon are both aligned to the bottom of the row, and the 2dp
            // bottom padding raises the text slightly against the icon.
            Text(text = bonusVal,
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .align(Alignment.Bottom),
                color = bonusColor,
                style = RenreviaTheme.typography.label,)

            Icon(
                modifier = Modifier
                    .size(23.dp)
                    .align(Alignment.Bottom),
                painter = painterResource(id = R.drawable.bonus_on_vits),
                tint = bonusColor,
                contentDescription = null,
            )
        }

        Spacer(Modifier.height(14.dp))
        Divider(thickness = 1.dp, color = RenreviaTheme.colors.divider)
    }
}
