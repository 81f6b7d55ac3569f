/*
 * Exit gesture state: Idle, or a first back press awaiting confirmation.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose

sealed class BackPress {
    object Idle : BackPress()

    object InitialTouch : BackPress()
}
