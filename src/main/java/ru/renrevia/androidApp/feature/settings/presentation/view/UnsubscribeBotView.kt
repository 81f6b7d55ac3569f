/*
 * Shows a confirmation panel with a title row and two side-by-side buttons, and holds no state of
 * its own. The close icon and the cancel button both call onBack, so every dismiss path goes
 * through one callback. Only the red button calls onConfirm. The caller owns the result: this view
 * only reports which button was tapped.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun UnsubscribeBotView(
    onConfirm: () -> Unit,
    onBack: () -> Unit
) {
    // The navigation-bar inset padding keeps the bottom buttons above the system bar when the
    // panel is drawn edge to edge.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(22.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all width left after the spacer and the icon button, so a
            // long title wraps instead of pushing the close icon out of the row.
            Text(
                text = stringResource(R.string.unsubscribe_bot_title),
                modifier = Modifier.weight(1f),
                style = RenreviaTheme.typography.h2,
                color = RenreviaTheme.colors.textBody
            )
            Spacer(Modifier.width(16.dp))
            IconButton(onClick = onBack) {
                Icon(painter = painterResource(R.drawable.ic_close_with_circle), contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(22.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // A single modifier is shared by both buttons, so they always get the same fixed
            // height and an equal share of the width left after the 8 dp spacer. For example, a
            // 300 dp row gives each button (300 − 8) / 2 = 146 dp.
            val buttonModifier =
                Modifier
                    .height(37.dp)
                    .weight(1f)
            Button(
                onClick = onBack,
                modifier = buttonModifier,
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.backgroundSecondary),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
            ) {
                Text(
                    text = stringResource(R.string.common_cancel),
                    color = RenreviaTheme.colors.textAccent
                )
            }
            Spacer(Modifier.width(8.dp))
            Button(
                onClick = onConfirm,
                modifier = buttonModifier,
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.backgroundRed),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
            ) {
                // No color is set here, so the label takes the content color that
                // ButtonDefaults.buttonColors supplies.
                Text(text = stringResource(R.string.unsubscribe_bot_remove_from_favorites))
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
