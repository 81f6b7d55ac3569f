/*
 * Shows one survey answer as a rounded tag whose background animates between the chosen and usual
 * theme colours according to model.isSelect. A tap does not change the tag itself; it calls
 * model.onClick with the opposite of the current selection, so the tag only changes colour once a
 * new model with the updated isSelect reaches it.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.orders.models.SurveyAnswerModel

@Composable
fun SurveyAnswerTag(model: SurveyAnswerModel) {
    // Animating towards the target colour gives a smooth transition each time isSelect flips,
    // instead of an instant swap.
    val animatedColor by animateColorAsState(
        targetValue =
            if (model.isSelect) {
                RenreviaTheme.colors.buttonChoosenTagBackground
            } else {
                RenreviaTheme.colors.buttonUsualTagBackground
            },
        label = "",
    )
    val text = model.answer

    // Modifier order matters here: clip comes before background, so the rectangular fill is cut to
    // the 30 dp rounded shape, and clickableEnabled comes after padding, so it applies to the area
    // inside the padding.
    Text(
        text = text,
        modifier =
        Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(
                animatedColor,
                RectangleShape,
            )
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .clickableEnabled(
                onClick = {
                    model.onClick(!model.isSelect)
                },
            ),
        color = RenreviaTheme.colors.textBody,
        style = RenreviaTheme.typography.body,
    )
}
