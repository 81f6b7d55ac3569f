/*
 * Shows a modal bottom sheet holding a title row with a close button, a full-width image and a
 * centered message. The public composable sets up the sheet itself and passes the same close
 * callback down to the private content. This way, dragging the sheet away and tapping the close
 * button both end in the one action the caller supplies. The caller owns the SheetState and so
 * controls when the sheet opens or hides.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuccessRateFeedbackBottomSheet(
    sheetState: SheetState,
    close: () -> Unit
) {
    // Window insets are set to zero, so no system bar padding is added around the content, and the
    // visible gaps come only from the spacers inside the column.
    ModalBottomSheet(
        onDismissRequest = close,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle(color = RenreviaTheme.colors.gray) },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        SuccessRateFeedbackContent(close = close)
    }
}

@Composable
private fun SuccessRateFeedbackContent(
    close: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(
            modifier = Modifier.size(18.dp)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all the row width left over after the 8 dp spacer and the
            // close button, so a long title wraps instead of pushing the button off the right
            // edge.
            Text(
                text = stringResource(R.string.success_rate_title),
                modifier = Modifier
                    .weight(1f),
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.title,
            )
            Spacer(Modifier.width(8.dp))
            // This is the same callback passed as onDismissRequest, so tapping the button and
            // swiping the sheet down behave the same way.
            CloseDialogButton(onClick = { close() })
        }
        Spacer(Modifier.height(16.dp))
        // The image spans the column width, which is the sheet width minus 32 dp of horizontal
        // padding, and by default keeps its aspect ratio inside that width.
        Image(
            painter = painterResource(R.drawable.success_rate_image),
            contentDescription = "Thank for rate support",
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.success_rate_thanks),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.subtitle,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(48.dp))
    }
}
