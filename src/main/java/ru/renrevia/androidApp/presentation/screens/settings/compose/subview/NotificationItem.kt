/*
 * Lays out one settings entry as a top-aligned, start-aligned column. It shows a title in the
 * title style, a description in the body style, and then whatever content the caller passes, such
 * as a switch or a button.
 */
package ru.renrevia.androidApp.presentation.screens.settings.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun NotificationItem(
    title: String,
    description: String,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Text(
        title,
        modifier = Modifier,
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.title
    )

    // Equal 12dp gaps separate the title from the description and the description from the
    // content, so a caller that starts its content with its own spacer widens only the last gap.
    Spacer(modifier = Modifier.height(12.dp))

    Text(
        description,
        modifier = Modifier,
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.body
    )

    Spacer(modifier = Modifier.height(12.dp))

    content()
}
