/*
 * Renders one entry of the user's vitamin log as a rounded card. Whether the entry has an order
 * decides two things together. The card becomes clickable and sends OnOrderClick with that order
 * id, and the description is drawn in the accent colour instead of the secondary one. The top row
 * holds the date and time on the left and the change with its icon on the right.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.vitamins.domain.model.MyVitaminsScreenEvent
import ru.renrevia.feature.vitamins.domain.model.UserVitaminLogModel

/** One log entry: date and time, the signed change with the vitamin icon, the description; an order entry opens the order. */
@Composable
fun VitaminLogView(modifier: Modifier, model: UserVitaminLogModel, onEvent: (MyVitaminsScreenEvent) -> Unit) {
    val hasOrder = model.orderId.isNotEmpty()
    Column(
        modifier = modifier
            .clickableEnabled(onClick = { onEvent(MyVitaminsScreenEvent.OnOrderClick(model.orderId)) }, enabled = hasOrder)
            .background(RenreviaTheme.colors.backgroundPrimary, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The date-time line is left out unless both parts are present, so an entry with only
            // one of them shows no date at all rather than a partial one.
            if (model.date.isNotEmpty() && model.time.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.date_time_format, model.date, model.time),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption
                )
            }
            // The weighted spacer takes all free width, so the change and the icon sit at the
            // right edge even when no date is shown. A change of 15 shows +15 in green, and -40
            // shows -40 in red.
            Spacer(modifier = Modifier.weight(1f))
            // Zero counts as a gain: "+0" in green; negative values carry their minus sign.
            Text(
                text = if (model.vitsChange >= 0) "+${model.vitsChange}" else "${model.vitsChange}",
                color = if (model.vitsChange >= 0) RenreviaTheme.colors.textGreen else RenreviaTheme.colors.textRed,
                style = RenreviaTheme.typography.bodySemiBold
            )
            Spacer(modifier = Modifier.size(4.dp))
            Image(painter = painterResource(id = R.drawable.vit_icon), contentDescription = "User vits")
        }
        Spacer(modifier = Modifier.size(7.dp))
        Text(
            text = model.description,
            color = if (hasOrder) RenreviaTheme.colors.textAccent else RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
}
