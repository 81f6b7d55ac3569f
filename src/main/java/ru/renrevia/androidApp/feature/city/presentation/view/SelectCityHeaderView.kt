/*
 * Builds the top of the city picker: a title row with a close button, the search field, and an
 * empty 16dp strip painted with a fading gradient. It holds no state of its own. Every user action
 * is passed to the single onEvent callback: the close button sends OnBackClick, and each text
 * change in the search field sends QueryChanged with the new text.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.feature.city.domain.model.SelectCityScreenEvent

@Composable
fun SelectCityHeader(
    onEvent: (SelectCityScreenEvent) -> Unit
) {
    // Fades from the background color to transparent below the header
    val colors = listOf(
        RenreviaTheme.colors().background,
        RenreviaTheme.colors().background.copy(alpha = 0.5f),
        RenreviaTheme.colors().background.copy(alpha = 0.1f),
        Color.Transparent
    )
    // verticalGradient spreads the four colors evenly over the strip's 16dp height: opaque at the
    // top, half alpha at about 5.3dp, 0.1 alpha at about 10.7dp, and transparent at the bottom.
    val gradient = Brush.verticalGradient(colors)
    Column (
        modifier = Modifier.fillMaxWidth()
    ){
        Row(
            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp).fillMaxWidth()
        ) {
            // weight(1f) gives the title all the row width left over after the close button, so a
            // long title is squeezed instead of pushing the button out of the row.
            Text(
                text = stringResource(R.string.select_city_header_titile),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .testTag("select_city_title"),
                color = RenreviaTheme.colors().titleText,
                style = RenreviaTheme.typography().title
            )

            CloseDialogButton(
                onClick = { onEvent.invoke(SelectCityScreenEvent.OnBackClick) }
            )
        }

        // SelectCitySearch reads its query only once, inside remember. It is seeded with empty
        // text and then keeps its own text, so the header never feeds the current query back to
        // it.
        SelectCitySearch("") { onEvent.invoke(SelectCityScreenEvent.QueryChanged(it)) }

        // The Box has no content. It only paints the gradient below the search field.
        Box(
            modifier = Modifier
                .background(gradient)
                .fillMaxWidth()
                .height(16.dp)
        )
    }
}
