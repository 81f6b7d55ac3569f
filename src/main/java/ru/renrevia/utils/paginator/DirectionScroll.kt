/*
 * Scroll directions passed to the paginator's loadNextItems; None loads nothing.
 */
package ru.renrevia.utils.paginator

enum class DirectionScroll {
    UP,
    Down,
    None
}
