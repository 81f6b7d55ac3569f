/*
 * Shows a thank-you modal bottom sheet with a title row and close button, an image and centred
 * text. SuccessRateBottomSheet supplies the sheet frame, and SuccessRateContent draws the body.
 * The close button and any dismiss request from the sheet call the same onDismiss, so the caller
 * owns the SheetState and decides when the sheet hides.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

/**
 * The caller passes the SheetState, so showing and hiding stay in the caller's hands, and this
 * function only draws.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SuccessRateBottomSheet(
    bottomSheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // The drag handle is empty and the insets are zero, so the content starts at the sheet's top
    // edge and the spacers alone set all spacing.
    ModalBottomSheet(
        sheetState = bottomSheetState,
        containerColor = RenreviaTheme.colors.backgroundSecondary,
        content = {
            SuccessRateContent(
                onDismiss = onDismiss,
            )
        },
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        onDismissRequest = onDismiss,
    )
}

@Composable
private fun SuccessRateContent(
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a weight of 1 and fill set to true, the title takes all the width left after
            // the 8 dp gap and the close button, so a long title wraps instead of pushing the
            // button out.
            Text(
                modifier = Modifier
                    .weight(1f, true),
                text = stringResource(R.string.feedback_history_bottom_sheet_success_title),
                style = RenreviaTheme.typography.body20SemiBold,
                color = RenreviaTheme.colors.primaryText,

                )
            Spacer(Modifier.width(8.dp))
            CloseDialogButton(
                onClick = onDismiss
            )
        }
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth comes first and already fixes the width, so the later size(164.dp) in
        // effect sets only the height to 164 dp.
        Image(
            painterResource(R.drawable.ic_success_rate), "Thank for rate support", Modifier.fillMaxWidth().size(164.dp)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.feedback_history_bottom_sheet_success_text), Modifier.fillMaxWidth(),
            style = RenreviaTheme.typography.body1, color = RenreviaTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
        )
        // With the window insets zeroed, this spacer is the only gap between the text and the
        // sheet's bottom edge.
        Spacer(Modifier.height(48.dp))
    }
}
