/*
 * Plain text profile menu row with the same padding, theme colours and click setup as the other
 * profile items, with no icon or arrow.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun TextProfileItem( text: String, onClick: () -> Unit) {
    // As in the counter row, the padding sits outside clickableEnabled, so only the text's
    // full-width box takes the tap.
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 18.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickableEnabled(onClick = { onClick() }),
        color = RenreviaTheme.colors.primaryText,
        style = RenreviaTheme.typography.body
    )
}
