/*
 * Supplies a ColumnState inside Composable code. The default arrangement and alignment share one
 * DEFAULT instance, and any other pair gets its own remembered instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ColumnHelper {

    val DEFAULT: ColumnState = ColumnState(PaddingModifiers.defaultArrangement, ComposeKeys.defaultAlignment)

    // Default arguments share one instance; anything else is remembered per key pair.
    @Composable
    fun rememberStyle(arrangement: LayoutArrangement, alignment: LayoutAlignment): ColumnState {
        return if (arrangement == PaddingModifiers.defaultArrangement && alignment == ComposeKeys.defaultAlignment) {
            DEFAULT
        } else {
            // The remember block is keyed on both values, so a new ColumnState is built only when
            // either value changes between recompositions.
            androidx.compose.runtime.remember(arrangement, alignment) {
                ColumnState(arrangement, alignment)
            }
        }
    }
}
