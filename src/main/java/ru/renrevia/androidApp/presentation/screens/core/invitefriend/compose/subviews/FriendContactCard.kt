/*
 * Draws one selectable row in the friend contact list, showing the contact's name and phone. The
 * row's background colour and a check icon follow ContactModel.isChecked, and a tap is passed to
 * the caller through onContactClick. The card holds no selection state of its own: the caller must
 * toggle isChecked and pass in a new model, and the animations then move toward the new target
 * values.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactModel

@Composable
fun FriendContactCard(model: ContactModel, onContactClick: () -> Unit) {
    // The background fades over 500ms to accentLight when the contact is checked and back to the
    // theme background when it is unchecked.
    val color by animateColorAsState(
        targetValue = if (model.isChecked) RenreviaTheme.colors.accentLight else RenreviaTheme.colors.background,
        animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing), label = "color"
    )
    // Scale goes to 1 when checked and 0 when unchecked, using the default animation spec. The
    // icon only exists while checked, so only the grow-in is seen. On uncheck the icon is removed
    // at once, before any shrink could show.
    val scale by animateFloatAsState(targetValue = if (model.isChecked) 1f else 0f, label = "")
    Box(
        modifier = Modifier
            .background(color, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 6.dp)
            .clickableItem(true) { onContactClick() }
    ) {
        Column {
            Text(
                model.contactModel.name,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
            Spacer(Modifier.height(2.dp))
            Text(
                model.contactModel.phone,
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.subtitle
            )
        }
        // The check icon is anchored to the centre of the end edge, at 24dp, on top of the column
        // of text.
        if (model.isChecked) {
            Icon(
                painter = painterResource(id = R.drawable.ic_art_tab_selected),
                contentDescription = "contact chosen",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(24.dp)
                    .scale(scale),
                tint = RenreviaTheme.colors.accent
            )
        }
    }
}
