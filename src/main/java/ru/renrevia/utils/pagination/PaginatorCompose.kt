/*
 * Paginator contract whose only hook, onItemsLoaded, does nothing unless overridden.
 */
package ru.renrevia.utils.pagination

interface PaginatorCompose<Key, Item: Any> {
    suspend fun onItemsLoaded(items: List<Item>) { }
}
