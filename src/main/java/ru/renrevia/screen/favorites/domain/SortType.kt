/*
 * Two constants, ByDateAdd and ByName, naming the selectable sort orders.
 */
package ru.renrevia.screen.favorites.domain

enum class SortType {
    ByDateAdd, ByName
}
