/*
 * Shows a feedback number as a bold accent-colored label followed by a copy icon, all in one
 * tappable row. A tap anywhere in the row, on the text or the icon, puts the raw number string on
 * the system clipboard. The label shown comes from a formatted string resource with the number
 * inserted, so the shown text can differ from the copied value.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun CopyNumberRow(number: String) {
    // The context is read during composition and captured by the click lambda, which uses it later
    // to reach the clipboard service.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .clickableEnabled(onClick = {
                // Copies the feedback number to the clipboard
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, number))
            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.app_support_feedback_number, number),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.bodyBold
        )
        // A 2 dp gap separates the label from the copy icon.
        Spacer(modifier = Modifier.size(2.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_copy_order),
            contentDescription = "Copy number"
        )
    }
}
