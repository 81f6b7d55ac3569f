/*
 * Draws a skip action and an add action side by side over a 105dp gradient strip, laid out like
 * the single save button. Only the Add button reacts to isEnabled and isLoading, and the Skip text
 * button stays clickable at all times. Each click is passed straight to its own callback.
 */
package ru.renrevia.androidApp.feature.addtofavgoods.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

@Composable
internal fun skipAndAddButton(
    modifier: Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    onSkip: () -> Unit,
    onAdd: () -> Unit
) {
    Box(
        modifier = modifier,
    ) {
        // The gradient is declared before the Row, so it draws behind both buttons.
        ButtonGradient(
            modifier = Modifier
                .height(105.dp)
                .fillMaxWidth(1f)
        )

        // The Row is insets 16dp from the sides and the bottom and is aligned to the bottom of the
        // Box. The Box's height comes from the 105dp gradient.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
        ) {
            // Both buttons have weight 1f, so they split the width left after the padding and the
            // 8dp spacer. For example, a 360dp Box leaves 328dp after padding and 320dp after the
            // spacer, which gives 160dp to each button.
            TextButton(
                onClick = onSkip,
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp)
            ) {
                Text(
                    text = stringResource(R.string.action_skip),
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // As with the save button, Add is disabled while isLoading is true, even if isEnabled
            // is true.
            PrimarySquareButton(
                text = stringResource(R.string.action_add),
                modifier = Modifier
                    .weight(1f),
                enabled = isEnabled && !isLoading,
                onClick = onAdd,
            )
        }
    }
}
