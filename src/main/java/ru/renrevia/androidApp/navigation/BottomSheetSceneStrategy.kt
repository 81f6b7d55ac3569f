/*
 * Turns a back stack whose top entry carries bottom-sheet metadata into a BottomSheetScene, and
 * builds that metadata for destinations. createMetadata stores a BottomSheetConfig under
 * BottomSheetKey. calculateScene reads that config back from the last entry and hands the sheet
 * every earlier entry, together with the scope's onBack.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.metadata
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

/**
 * A [SceneStrategy] that displays entries flagged with [BottomSheetSceneStrategy.Companion.createMetadata]
 * as a [ModalBottomSheet].
 *
 * Add this strategy **before** your base single-pane fallback so it can intercept
 * bottom-sheet destinations.  Other entries are ignored (returns `null`).
 */
class BottomSheetSceneStrategy<T : Any> : SceneStrategy<T> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun SceneStrategyScope<T>.calculateScene(
        entries: List<NavEntry<T>>,
    ): Scene<T>? {
        // An empty back stack yields no scene.
        val last = entries.lastOrNull() ?: return null
        // Returning null when the top entry has no config lets the next strategy in the list
        // handle the stack.
        val config = last.metadata[BottomSheetKey.toString()] as BottomSheetConfig? ?: return null

        // The entries below the top serve both as the stack that back returns to and as the
        // content drawn under the sheet.
        @Suppress("UNCHECKED_CAST")
        return BottomSheetScene(
            key = last.contentKey,
            previousEntries = entries.dropLast(1),
            overlaidEntries = entries.dropLast(1),
            entry = last as NavEntry<T>,
            config = config,
            onBack = onBack,
        )
    }

    companion object {

        fun createMetadata(
            properties: ModalBottomSheetProperties,
            cancelable: Boolean
        ): Map<String, Any> = metadata {
            put(BottomSheetKey, BottomSheetConfig(
                properties = properties,
                cancelable = cancelable
            ))
        }

        /**
         * Uses stock sheet properties and a sheet the user may dismiss.
         */
        fun createDefaultMetadata() =
            createMetadata(properties = ModalBottomSheetProperties(), cancelable = true)

        object BottomSheetKey : NavMetadataKey<BottomSheetConfig>
    }
}
