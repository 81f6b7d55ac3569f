/*
 * Draws one row of the city picker for a nearby city: a location icon, the city name and an
 * optional state shown as tag-style buttons that wrap onto extra lines, and a distance label shown
 * only when the distance is positive. One animated alpha value is used by the icon, both tags and
 * the distance text, so a selected row fades to half opacity as a whole. The click on the row is
 * set up with isSelected.not(), and a tap hands the whole NearCityModel to onCityClick.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.NearCityModel

/**
 * Stateless: the caller owns both the selection and the click handling, and must recompose with a
 * new isSelected for the fade to run.
 */
@Composable
fun NearestCityWithAutoDestItem(
    item: SelectCityItem.NearestCityWithAutoDest,
    isSelected: Boolean,
    onCityClick: (NearCityModel) -> Unit,
) {
    // The value moves between 1f and 0.5f over several frames whenever isSelected flips. Each
    // colour below takes this value as its alpha through copy, so all of them change together.
    val colorAlpha: Float by animateFloatAsState(
        targetValue = if (isSelected) 0.5f else 1f,
        label = "Color animation alpha"
    )

    val model = item.model

    // The 11dp horizontal padding comes before fillMaxWidth, so it narrows the full width, and the
    // extra 16dp start padding then indents the content. Because clickableItem comes after these
    // paddings, its area covers only the inner region.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 11.dp)
            .fillMaxWidth()
            .padding(start = 16.dp)
            .clickableItem(isSelected.not()) {
                // clickableItem receives isSelected.not(), which is true only for an unselected
                // row, and the handler passes the full model rather than just its name.
                onCityClick(model)
            }
            .testTag("select_city_item_nearest_\$id"),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = "City",
            tint = RenreviaTheme.colors.iconTint.copy(alpha = colorAlpha)
        )
        // weight(1f) gives the tags whatever width the icon and the distance label leave, so a
        // long name wraps inside the FlowRow instead of pushing the distance out of the row.
        FlowRow(
            modifier = Modifier
                .padding(start = 6.dp)
                .align(Alignment.CenterVertically)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(space = 3.dp),
            verticalArrangement = Arrangement.spacedBy(space = 4.dp),
        ) {
            RuButton(
                model.name,
                borderColor = Color.Transparent.copy(alpha = colorAlpha),
                titleColor = RenreviaTheme.colors.primary.copy(alpha = colorAlpha),
                backgroundColor = RenreviaTheme.colors.buttonUsualTagBackground.copy(
                    alpha = colorAlpha
                ),
                canProcessing = false
            )

            // An empty state string adds no second tag, so the name appears on its own.
            if (model.state.isNotEmpty()) {
                RuButton(
                    model.state,
                    borderColor = Color.Transparent.copy(alpha = colorAlpha),
                    titleColor = RenreviaTheme.colors.secondary.copy(alpha = colorAlpha),
                    textModifier = Modifier.fillMaxWidth(),
                    canProcessing = false
                )
            }
        }
        // A distance of zero or less hides the label. A positive value is divided by 1000 before
        // it is formatted into distance_km, and the label is bottom-aligned while the icon stays
        // at the top.
        if (model.distance > 0) {
            Text(
                text = stringResource(R.string.distance_km, model.distance / 1000),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.Bottom),
                color = RenreviaTheme.colors.iconTint.copy(alpha = colorAlpha),
                style = RenreviaTheme.typography.body
            )
        }
    }
}
