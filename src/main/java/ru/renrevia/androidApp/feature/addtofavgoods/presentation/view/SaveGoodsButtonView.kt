/*
 * Draws the save action as a 105dp-tall gradient strip across the full width the caller gives,
 * with a full-width primary button laid over its bottom edge. The caller's modifier places the
 * whole group, and the click goes straight to onClick.
 */
package ru.renrevia.androidApp.feature.addtofavgoods.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

@Composable
internal fun saveGoodsButton(
    modifier: Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // The gradient is declared first, so it sits behind the button.
        ButtonGradient(
            modifier = Modifier
                .height(105.dp)
                .fillMaxWidth(1f)
        )

        // The button is enabled only when isEnabled is true and isLoading is false. For example,
        // isEnabled = true and isLoading = true leaves it disabled, so a save in progress cannot
        // be clicked again.
        PrimarySquareButton(
            text = stringResource(R.string.action_save_goods),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            enabled = isEnabled && !isLoading,
            onClick = onClick,
        )
    }
}
