package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavKey

/**
 * The content key of a NavKey as a String: the text of its default content key.
 */
internal fun stableContentKey(key: NavKey): String = defaultContentKey(key).toString()
