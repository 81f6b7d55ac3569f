package ru.renrevia.androidApp.navigation

import androidx.compose.material3.ModalBottomSheetProperties

/**
 * Per-destination bottom-sheet configuration.
 *
 * Passed via `metadata` when registering a destination in the NavDisplay `entryProvider`.
 */
data class BottomSheetConfig(
    val properties: ModalBottomSheetProperties,
    val cancelable: Boolean,
)
