/*
 * Builds the top of the city selection screen: a centred Glyph, a title row with a close button, a
 * search field, and a 16dp strip that fades from the primary colour to transparent. User actions
 * leave this composable only as SelectCityScreenEvent values through obtainEvent. Closing sends
 * OnBackClick, and typing sends QueryChanged with the new text.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.city.selectcity.SelectCityScreenEvent
import ru.renrevia.domain.city.selectcity.SelectCityViewState

@Composable
fun SelectCityHeader(
    viewState: SelectCityViewState,
    obtainEvent: (SelectCityScreenEvent) -> Unit,
) {
    // verticalGradient spreads these four colours evenly from top to bottom: full primary, then
    // 0.5 and 0.1 alpha, then transparent. The brush is built again on each recomposition and is
    // painted by the strip at the bottom of the header.
    val brush =
        Brush.verticalGradient(
            colors = listOf(
                RenreviaTheme.colors.primary,
                RenreviaTheme.colors.primary.copy(alpha = 0.5f),
                RenreviaTheme.colors.primary.copy(alpha = 0.1f),
                Color.Transparent
            )
        )

    // The Column aligns children to the start, but the Glyph overrides this with its own
    // CenterHorizontally alignment.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // The 8dp end padding keeps a gap before the close button, and weight(1f) lets the
            // title take the rest of the row, so a long title wraps instead of pushing the button
            // out.
            Text(
                text = stringResource(R.string.select_city_title),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .testTag("select_city_title"),
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.title
            )
            // Closing does not dismiss anything here; it only emits OnBackClick through
            // obtainEvent.
            CloseDialogButton(
                onClick = {
                    obtainEvent(SelectCityScreenEvent.OnBackClick)
                }
            )
        }
        // Each edit is forwarded as a QueryChanged event carrying the new text.
        SelectCitySearchView(
            query = "",
            queryChanged = { obtainEvent(SelectCityScreenEvent.QueryChanged(it)) }
        )
        // The strip is 16dp tall and spans the full width. It sits under the search field and
        // shows the gradient brush defined above.
        Box(
            modifier = Modifier
                .background(brush)
                .fillMaxWidth()
                .height(16.dp)
        )
    }
}
