/*
 * Renders a contact section: a caption title stacked above a tappable headline text, with 16dp
 * between them. The caller owns both the shown text and what a tap does. The enabled flag reaches
 * only the gesture modifier on the headline.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.enableTransformGestures

@Composable
fun CallUsProfileItem(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(id = R.string.call_title),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = text,
            modifier = Modifier
                .widthIn(min = 120.dp)
                .clip(RoundedCornerShape(6.dp))
                .enableTransformGestures(enabled)
                .clickableEnabled(
                    onClick = onClick,
                ),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.headline,
        )
    }
}
