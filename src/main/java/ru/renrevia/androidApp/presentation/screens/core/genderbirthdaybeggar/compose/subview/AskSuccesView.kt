/*
 * Shows a fixed confirmation screen: a centred title with a smaller caption beneath it on the
 * theme background, both from string resources. It takes no parameters, holds no state and sends
 * no events, so leaving it is up to the caller.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun AskSuccesView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(92.dp))
        // Reuses the profile e-mail confirmation success text as the title of this step.
        Text(
            text = stringResource(id = R.string.profile_edit_email_confirm_success),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The caption is inset by 38dp against the title's 16dp, so it wraps in a narrower column.
        // Padding after fillMaxWidth shrinks the text area inside the full width.
        Text(
            text = stringResource(id = R.string.open_app),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 38.dp),
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption
        )
        // Together with the 92dp spacer at the top, this sets the overall height of the view.
        Spacer(modifier = Modifier.height(122.dp))
    }
}
