/*
 * Shows the top navigation entry in a modal bottom sheet over the rest of the back stack. The
 * scene keeps the config and back callback it is given. Its content remembers two holders and
 * passes them down to the entry's screens, which can set a custom dismiss handler and a surface
 * color. The sheet reads the handler when it is asked to dismiss and reads the color when it draws
 * its container.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.OverlayScene
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Draws the top-most entry inside a [ModalBottomSheet] above its [overlaidEntries].
 *
 * @param T The content key type (matches [androidx.navigation3.runtime.NavKey]).
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetScene<T : Any>(
    override val key: Any,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    private val entry: NavEntry<T>,
    private val config: BottomSheetConfig,
    private val onBack: () -> Unit,
) : OverlayScene<T> {
    /**
     * Only the top entry belongs to this scene; the entries below it are listed as overlaid and
     * are drawn beneath the sheet.
     */
    override val entries: List<NavEntry<T>> = listOf(entry)

    /**
     * No drag handle is drawn. A cancelable sheet's dismiss request goes to the handler its screen
     * set, else back; any other sheet never leaves the back stack by itself.
     */
    override val content: @Composable () -> Unit = {
        val holder = remember { SheetDismissHandlerHolder() }
        val surface = remember { SheetSurfaceHolder() }
        ModalBottomSheet(
            onDismissRequest = { if (config.cancelable) holder.dismissHandler?.invoke() ?: onBack() },
            sheetState = rememberModalBottomSheetState(confirmValueChange = { config.cancelable || it != SheetValue.Hidden }),
            containerColor = surface.surface.value as? Color ?: RenreviaTheme.colors.background,
            dragHandle = {},
            properties = config.properties,
        ) {
            // The holders are remembered, so values a screen sets survive recomposition. If no
            // screen sets a color, the container falls back to the theme background.
            CompositionLocalProvider(
                LocalBottomSheetBackground provides holder,
                LocalSheetSurfaceHolder provides surface,
            ) {
                entry.Content()
            }
        }
    }

    /**
     * Equality covers all six constructor values, so two scenes are equal only when key, both
     * entry lists, entry, config and onBack all match.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is BottomSheetScene<*> &&
                key == other.key &&
                previousEntries == other.previousEntries &&
                overlaidEntries == other.overlaidEntries &&
                entry == other.entry &&
                config == other.config &&
                onBack == other.onBack

    /**
     * Each step multiplies by 31 and adds the next field's hash, in the same order that equals
     * compares the fields.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + previousEntries.hashCode()
        result = 31 * result + overlaidEntries.hashCode()
        result = 31 * result + entry.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + onBack.hashCode()
        return result
    }

    override fun toString(): String =
        "BottomSheetScene(key=$key, previousEntries=$previousEntries, overlaidEntries=$overlaidEntries, " +
                "entry=$entry, config=$config, onBack=$onBack)"
}
