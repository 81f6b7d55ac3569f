/*
 * Decides, for each back stack, whether to show a TopOverlayScene. It looks only at the last entry
 * and returns null unless that entry's metadata contains the TopOverlayKey string. A matching
 * entry becomes a scene keyed by its contentKey that uses the scope's onBack.
 */
package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

/**
 * Scene-стратегия: верхнюю запись, помеченную TopOverlaySceneStrategy.TopOverlayKey,
 * показывает как [TopOverlayScene] поверх остальных записей.
 */
class TopOverlaySceneStrategy<T : Any> : SceneStrategy<T> {

    companion object {
        /**
         * Ключ metadata, которым запись помечается для показа поверх стека.
         */
        object TopOverlayKey : NavMetadataKey<Unit>
    }

    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        // An empty stack yields null.
        val topEntry = entries.lastOrNull() ?: return null

        // The metadata is looked up by TopOverlayKey.toString(), so an entry counts as marked only
        // when it was tagged under that same string.
        if (topEntry.metadata[Companion.TopOverlayKey.toString()] == null) return null

        // Everything below the top entry is passed as both previousEntries and overlaidEntries.
        // For a one-entry stack, both lists are empty.
        return TopOverlayScene(
            key = topEntry.contentKey,
            previousEntries = entries.dropLast(1),
            overlaidEntries = entries.dropLast(1),
            entry = topEntry,
            onBack = onBack,
        )
    }
}
