/*
 * Draws a 38dp-tall, rounded Material 3 button with theme colours and no shadow. The caller's
 * modifier is extended with the height, and a click goes straight to onClick.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun renderArchiveButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // elevation = null removes the shadow in every state, including pressed.
    Button(
        modifier = modifier.height(38.dp),
        elevation = null,
        onClick = onClick,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled,
            containerColor = RenreviaTheme.colors.buttonBackground,
        ),
    ) {
    }
}
