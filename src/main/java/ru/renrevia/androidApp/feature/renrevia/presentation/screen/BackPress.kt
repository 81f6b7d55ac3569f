/*
 * Marks whether a first back press is pending before exit.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.screen

sealed class BackPress {
    object Idle : BackPress()
    object InitialTouch : BackPress()
}
