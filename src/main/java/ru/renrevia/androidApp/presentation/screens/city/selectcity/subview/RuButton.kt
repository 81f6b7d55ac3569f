package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * A title in a bordered pill, as the chips of the city rows. With canProcessing false (all the
 * rows) it takes no tap and shows no progress.
 */
@Composable
internal fun RuButton(
    title: String,
    borderColor: Color,
    titleColor: Color,
    backgroundColor: Color = Color.Transparent,
    textModifier: Modifier = Modifier,
    canProcessing: Boolean
) {
    val shape = RoundedCornerShape(72.dp)
    Text(
        text = title,
        modifier = textModifier
            .clip(shape)
            .border(1.dp, borderColor, shape)
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 7.dp),
        color = titleColor,
        style = RenreviaTheme.typography.body
    )
}
