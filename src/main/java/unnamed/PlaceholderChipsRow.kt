/*
 * Draws count chip placeholders in a row while the chips load. Each is 90 dp wide with 10 dp
 * corners, and all are 4 dp apart and fill the row's height.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.PlaceholderBox

/** A row of [count] chip placeholders while the chips load. */
@Composable
fun PlaceholderChipsRow(count: Int, modifier: Modifier, showAnimation: Boolean) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // A count of zero or less gives an empty row. Example: count 3 takes 3 × 90 + 2 × 4 = 278
        // dp.
        repeat(count) {
            PlaceholderBox(10.dp, Modifier.width(90.dp).fillMaxHeight(), showAnimation)
        }
    }
}
