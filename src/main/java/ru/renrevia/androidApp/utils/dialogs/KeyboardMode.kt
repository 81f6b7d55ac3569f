package ru.renrevia.androidApp.utils.dialogs

/**
 * How a draggable dialog reacts to the soft keyboard: Resize lifts the sheet above it.
 */
enum class KeyboardMode {
    Ignore,
    Resize,
}
