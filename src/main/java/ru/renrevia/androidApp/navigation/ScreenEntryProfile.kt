package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Same mapping as ScreenEntryKey: a NavKey goes through stableContentKey.
 */
private object ScreenEntryKey1 : (NavKey) -> String by ::stableContentKey
