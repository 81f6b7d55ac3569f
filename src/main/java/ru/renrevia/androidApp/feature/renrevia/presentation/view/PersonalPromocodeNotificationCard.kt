/*
 * Wraps a personal promo code notification in a card that is 290 dp wide and at least 118 dp tall.
 * The same enabled flag and onClick drive both the card's clickableEnabled handling and
 * PersonalPromocodeContent. fillMaxHeight lets the card take the height its parent gives it, so
 * cards in an intrinsic-height row end up the same height.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.renrevia.domain.model.PersonalPromocodeNotification

@Composable
fun PersonalPromocodeCard(
    notification: PersonalPromocodeNotification,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .width(290.dp)
            .heightIn(min = 118.dp)
            .fillMaxHeight()
            .clickableEnabled(
                onClick = onClick,
                enabled = enabled,
            ),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = RenreviaTheme.colors.background
        ),
        elevation = CardDefaults.cardElevation()
    ) {
        // The content receives the same callback and enabled flag as the card, so both respond to
        // one shared state.
        PersonalPromocodeContent(
            notification = notification,
            onClick = onClick,
            enabled = enabled,
        )
    }
}
