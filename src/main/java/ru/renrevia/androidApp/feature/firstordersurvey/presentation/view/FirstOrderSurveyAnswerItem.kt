/*
 * Draws one tappable survey answer as a rounded tile showing its text, with the click passed
 * straight to onClick.
 */
package ru.renrevia.androidApp.feature.firstordersurvey.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun FirstOrderSurveyAnswerItem(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so its size and spacing sit outside the tile. Background
    // and click come before padding, so the rounded fill and the touch area both cover the 12dp
    // inset around the text.
    Box(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(8.dp),
            )
            .clickableEnabled(onClick = onClick)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
    }
}
