/*
 * Draws one survey answer as centered text on a rounded, surface-coloured card whose taps go to
 * onClick. The caller passes whether an answer selection is in progress, and that flag reaches the
 * click modifier inverted.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.firstorder.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyAnswerModel

@Composable
fun FirstOrderSurveyAnswerItem(
    model: FirstOrderSurveyAnswerModel,
    isSelectAnswerLoading: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the outer 16 dp padding comes before background and clickable,
    // so it stays untouched and unclickable, while the inner 8/12 dp padding comes after them and
    // lies inside the card's tappable area.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(4.dp)
            )
            .clickableEnabled(
                false,
                !isSelectAnswerLoading,
                onClick,
            )
            .padding(
                horizontal = 8.dp,
                vertical = 12.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = model.text,
            style = RenreviaTheme.typography.bodyLarge,
            color = RenreviaTheme.colors.text,
            textAlign = TextAlign.Center,
        )
    }

}
