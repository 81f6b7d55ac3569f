/*
 * Draws two pill-shaped product labels, each an icon followed by a short text on the theme
 * background. They share one layout and differ only in the drawable and string resource. The color
 * argument tints only the text, while the pill background always comes from RenreviaTheme.
 */
package ru.renrevia.androidApp.ui.components.labels

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun RecipeLabel(color: Color) {
    // Compose caps a corner radius at half the shorter side, so 40.dp gives fully rounded ends to
    // any label up to 80.dp tall.
    val shape = RoundedCornerShape(40.dp)
    // The background comes before the padding, so the pill covers the padded area and the content
    // sits 6.dp across and 3.dp down inside it.
    Row(
        modifier = Modifier
            .background(color = RenreviaTheme.colors.background, shape = shape)
            .padding(horizontal = 6.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = R.drawable.ic_recipe_custom_24),
            contentDescription = "Recipe product label",
        )
        // The 2.dp start padding is the only gap between the 20.dp icon and the text.
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = stringResource(id = R.string.recipe_label),
            color = color,
            style = RenreviaTheme.typography.bodySmall,
        )
    }
}

/**
 * Same layout as RecipeLabel but with the alert icon and the variant string, so size or padding
 * changes must be made in both to keep the two labels matching.
 */
@Composable
fun RecipeLabelVariant(color: Color) {
    val shape = RoundedCornerShape(40.dp)
    Row(
        modifier = Modifier
            .background(color = RenreviaTheme.colors.background, shape = shape)
            .padding(horizontal = 6.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = R.drawable.ic_alert_24),
            contentDescription = "Recipe product label",
        )
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = stringResource(id = R.string.recipe_label_variant),
            color = color,
            style = RenreviaTheme.typography.bodySmall,
        )
    }
}
