package ru.renrevia.utils.events

/**
 * An option picked in a favourites list's menu.
 */
enum class FavListOption {
    ChangeName, ChangeGoods, DeleteList
}
