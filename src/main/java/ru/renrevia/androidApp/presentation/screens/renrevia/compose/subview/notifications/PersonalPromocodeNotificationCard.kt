/*
 * Shows a personal promocode notification as a fixed 290 by 118dp card with 10dp rounded corners,
 * 2dp elevation and the theme's card background. The card draws no content itself; it passes the
 * whole promocode model to NotificationCardContent.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview.notifications

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.conditionalClickable
import ru.renrevia.domain.renrevia.models.PersonalPromocodeNotification

import unnamed.NotificationCardContent

@Composable
fun PersonalPromocodeNotificationCard(
    promocodeModel: PersonalPromocodeNotification,
    enabled: Boolean,
    onNotificationClick: () -> Unit
) {
    // Click handling goes through conditionalClickable, keyed on enabled, so whether
    // onNotificationClick can fire depends on that helper and the flag.
    Card (
        modifier = Modifier
            .size(width = 290.dp, height = 118.dp)
            .conditionalClickable(enabled) { onNotificationClick() },
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.cardBackground)
    ) {
        NotificationCardContent(promocodeModel)
    }
}
