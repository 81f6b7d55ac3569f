/*
 * Draws one city-picker row for a SelectCityItem.NearestCityWithAutoDest entry: a geo icon, the
 * city name and, when the distance is positive, a distance label. The row fades to half opacity
 * when disabled. When tapped, it reports the entry's NearCityModel to onClick.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.city.domain.model.SelectCityItem
import ru.renrevia.feature.core.domain.model.NearCityModel

@Composable
fun NearestCityWithAutoDestView(
    dest: SelectCityItem.NearestCityWithAutoDest,
    isDisabled: Boolean,
    onClick: (NearCityModel) -> Unit,
) {
    // Animates rather than jumps between 1 and 0.5 opacity when isDisabled changes. The same alpha
    // tints the icon, the name and the distance, so the whole row fades together.
    val alpha by animateFloatAsState(
        targetValue = if (isDisabled) 0.5f else 1f,
        label = "Color animation alpha"
    )
    val model = dest.nearCity
    Row(
        modifier =
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 11.dp)
                .fillMaxWidth()
                .padding(start = 16.dp)
                .clickableEnabled({ onClick(model) }, !isDisabled)
                .testTag("select_city_item_nearest_\$id"),
    ) {
        Icon(
            painterResource(R.drawable.geo),
            "City",
            tint = RenreviaTheme.colors.textPrimary.copy(alpha = alpha),
        )

        // weight(1f) lets the name take all remaining width, which pushes the distance label to
        // the row's end.
        FlowRow(
            modifier = Modifier.padding(start = 6.dp).align(Alignment.CenterVertically).weight(1f),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = model.name,
                color = RenreviaTheme.colors.text.copy(alpha = alpha),
                style = RenreviaTheme.typography.bodyLarge,
            )
        }
        // A zero or negative distance shows no label. Otherwise the distance divided by 1000 fills
        // the far string; for example, 3000 gives 3.
        if (model.distance > 0) {
            Text(
                text = stringResource(R.string.far, model.distance.div(1000)),
                style = RenreviaTheme.typography.bodyLarge,
                modifier = Modifier.padding(start = 4.dp).align(Alignment.Bottom),
                color = RenreviaTheme.colors.textPrimary.copy(alpha = alpha),
            )
        }
    }
}
