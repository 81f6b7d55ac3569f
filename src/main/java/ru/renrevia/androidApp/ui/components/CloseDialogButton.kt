/*
 * A 24dp icon button showing the img_close drawable that forwards onClick unchanged. Its null
 * content description leaves it without a spoken label, so accessibility services have no name to
 * announce.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R

@Composable
fun CloseDialogButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier
            .size(24.dp),
        onClick = onClick
    ) {
        Icon(
            painter = painterResource(id = R.drawable.img_close),
            contentDescription = null
        )
    }
}
