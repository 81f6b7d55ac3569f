package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Same mapping as ScreenEntryRenrevia: a NavKey goes through stableContentKey.
 */
private object ScreenEntryProfile : (NavKey) -> String by ::stableContentKey
