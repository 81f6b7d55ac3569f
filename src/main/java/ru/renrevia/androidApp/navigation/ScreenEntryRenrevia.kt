/*
 * Maps a NavKey to a String by delegating to stableContentKey.
 */
package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavKey

private object ScreenEntryRenrevia : (NavKey) -> String by ::stableContentKey
