/*
 * Draws one survey answer as a rounded, clickable text tag. Its background animates between the
 * chosen and usual theme colors according to model.isSelect. A click passes the answer text to the
 * model's own callback.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.ordersurvey.domain.model.SurveyAnswerModel

@Composable
fun SurveyAnswerTag(model: SurveyAnswerModel) {
    // Because the color is animated, a selection change fades the background instead of switching
    // it instantly.
    val tagColor: Color by animateColorAsState(
        targetValue = if (model.isSelect) RenreviaTheme.colors.buttonChoosenTagBackground else RenreviaTheme.colors.buttonUsualTagBackground,
        label = "",
    )

    val shape = RoundedCornerShape(
        size = 30.dp,
    )

    val modifier = Modifier
        .clip(shape)
        .background(color = tagColor)
        .padding(horizontal = 16.dp, vertical = 14.dp)

    // Remembered per model, so the lambda is rebuilt only when a different model arrives. The tag
    // never changes isSelect itself; the selection changes only when new state comes back from the
    // model's onClick handler.
    val onClick = remember(model) { { model.onClick(model.answer) } }

    Text(
        text = model.answer,
        modifier = modifier.clickableEnabled(
            showIndication = false,
            onClick = onClick,
        ),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.body,
    )
}
