/*
 * Holds one untyped value in a Compose MutableState, starting as null, so composables that read it
 * recompose when it changes.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SheetSurfaceHolder {
    val surface: MutableState<Any?> = mutableStateOf(null)
}
