/*
 * Lays out a notification block top to bottom: a title, a message in description style, then a
 * caller-supplied action slot, with 12dp gaps between them.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun NotificationItem(
    title: String,
    message: String,
    action: @Composable ColumnScope.() -> Unit
) {
    // The column takes no modifier parameter and no width modifier, so it sizes itself to its
    // widest child.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = title,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier,
            text = message,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.description
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The action runs inside this column's ColumnScope, so the slot can use column-only
        // modifiers such as align or weight.
        action()
    }
}
