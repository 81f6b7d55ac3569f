/*
 * Enumerates seven progress states, each pairing top, middle or bottom with fill or empty.
 */
package ru.renrevia.utils.discount

enum class TypeProgress {
    TopEmpty,
    BottomEmpty,
    TopMiddleFill,
    TopFill,
    BottomFill,
    MiddleFill,
    MiddleEmpty
}
