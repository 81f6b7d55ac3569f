/*
 * Draws one settings row with a label at the start and a RenreviaSwitch at the end. No switch
 * state is kept here. The switch reads withBot as passed in, and onChange hands the toggled value
 * to the caller, which must supply the new withBot for the change to show.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaSwitch

@Composable
fun NotificationSwitchItem(
    modifier: Modifier = Modifier,
    text: String,
    withBot: Boolean,
    switchByBot: Boolean = true,
    onChange: (Boolean) -> Unit,
) {
    // The caller's modifier is applied before fillMaxWidth and the background. Any padding passed
    // in therefore sits outside the background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, shape = RectangleShape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        // The switch is enabled by switchByBot, which defaults to true, so callers pass false to
        // lock it. It gets a bare Modifier because the caller's modifier went to the row.
        RenreviaSwitch(
            checked = withBot,
            onCheckedChange = onChange,
            modifier = Modifier,
            enabled = switchByBot
        )
    }
}
