/*
 * Kinds of app shortcut: search, favorites, orders and the last order.
 */
package ru.renrevia.domain.intent

enum class ShortcutType {

    Search, Favorites, Orders, LastOrder
}
