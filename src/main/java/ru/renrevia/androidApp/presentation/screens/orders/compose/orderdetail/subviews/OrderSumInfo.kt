/*
 * Shows an order's total price as a row the user can tap to expand, revealing the price without
 * discounts and one row for each discount. A local `expanded` flag drives both the arrow's
 * rotation and whether the breakdown is composed at all. Every amount goes through the same
 * formatting string resource. A divider closes the section in both states.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState
import ru.renrevia.utils.formatPrice

@Composable
internal fun OrderSumInfo(viewState: OrderDetailViewState) {
    // Held with remember, so it survives recomposition but resets to collapsed whenever this
    // composable leaves and re-enters the composition.
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees from `expanded`, so a tap while collapsed turns the arrow
    // from 0 to 180 and points it up. The empty label only names the animation in tooling.
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "")

    // animateContentSize animates the column's height change when the breakdown rows appear or
    // disappear, instead of jumping.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The whole header row is the tap target, and each click flips `expanded`.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(true) { expanded = !expanded },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Aligned to the row's bottom with 2dp of padding, so the title sits lower than the
            // center-aligned price and arrow.
            Text(
                text = stringResource(id = 2131952677),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.primary,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = 2.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The weight makes the price take the width left over, which pushes the arrow to the
            // row's right end.
            Text(
                text = stringResource(id = 2131952806, formatPrice(viewState.totalSum)),
                style = RenreviaTheme.typography.bodyLarge,
                color = RenreviaTheme.colors.primary,
                modifier = Modifier.weight(.6f),
            )
            Spacer(modifier = Modifier.width(20.dp))
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotation),
                painter = painterResource(id = R.drawable.icn_down_arrow_gray),
                contentDescription = null,
                tint = RenreviaTheme.colors.iconSecondary,
            )
        }

        // The breakdown is composed only while expanded, so collapsing removes these rows from the
        // composition rather than hiding them.
        if (expanded) {
            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = 2131952846),
                    style = RenreviaTheme.typography.labelLarge,
                    color = RenreviaTheme.colors.secondary,
                    modifier = Modifier.weight(.6f),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The sum without discounts goes through formatPrice and the same format resource
                // as the total.
                Text(
                    text = stringResource(id = 2131952806, formatPrice(viewState.noDiscSum)),
                    style = RenreviaTheme.typography.bodySmall,
                    color = RenreviaTheme.colors.secondary,
                )
            }

            // One row per discount, in list order. An empty list leaves only the sum row. The key
            // ties each row's identity to its description text across recompositions.
            viewState.discounts.forEach { model ->
                key(model.description) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = model.description,
                            style = RenreviaTheme.typography.labelLarge,
                            color = RenreviaTheme.colors.secondary,
                            modifier = Modifier.weight(.6f),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The discount amount is passed into the format resource as it is, without
                        // formatPrice.
                        Text(
                            text = stringResource(id = 2131952806, model.sum),
                            style = RenreviaTheme.typography.bodySmall,
                            color = RenreviaTheme.colors.mainText,
                        )
                    }
                }
            }
        }

        // The 1dp rounded divider is drawn after the 20dp gap whether or not the breakdown is
        // shown.
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(color = RenreviaTheme.colors.divider),
        )
    }
}
