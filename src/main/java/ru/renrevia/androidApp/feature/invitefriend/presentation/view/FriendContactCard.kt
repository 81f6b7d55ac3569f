/*
 * Renders one selectable contact row, with the name and phone stacked on the left and a check icon
 * on the right while the contact is selected. The selection state lives only in
 * ContactModel.isChecked. The card derives two animated values from it, a background colour and an
 * icon scale, and forwards every tap to onClick. Tapping therefore changes nothing visible until
 * the caller supplies a model with isChecked flipped, which retargets both animations on the next
 * recomposition.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.invitefriend.domain.model.ContactModel

@Composable
fun FriendContactCard(
    model: ContactModel,
    onClick: () -> Unit
) {
    // The colour fades linearly over 500 ms toward accentLight when checked, or toward the plain
    // background when not. Reading it through the delegate recomposes the card on each animation
    // frame.
    val color by animateColorAsState(
        targetValue = if(model.isChecked)
            RenreviaTheme.colors.accentLight
        else
            RenreviaTheme.colors.background,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = "color",
    )
    // The scale targets 1 when checked and 0 when not, using the default animation spec. It starts
    // at its first target, so a card first shown checked appears at full size immediately.
    val scale by animateFloatAsState(if (model.isChecked) 1f else 0f, label = "")

    // Background is applied before padding, so the animated colour also fills the 24 dp and 6 dp
    // padded margins.
    Box(
        modifier = Modifier
            .background(color, shape = RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 6.dp)
            .clickableEnabled(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Text(
                text = model.contactModel.name,
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.titleMedium
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = model.contactModel.phone,
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.bodyMedium
            )
        }

        // The icon exists only while checked. It grows from 0 to 1 when checked and is removed at
        // once when unchecked, so no shrinking is seen.
        if(model.isChecked) Icon(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(24.dp)
                .scale(scale),
            painter = painterResource(R.drawable.check_icon_
            ),
            contentDescription = "contact chosen",
            tint = RenreviaTheme.colors.accent
        )
    }
}
