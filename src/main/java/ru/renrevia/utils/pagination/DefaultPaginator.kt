/*
 * Holds a mutable loading flag and an untyped result value, and adds no methods.
 */
package ru.renrevia.utils.pagination

class DefaultPaginator<Key, Item : Any> : PaginatorCompose<Key, Item> {
    var loading: Boolean = false
    var result: Any? = null
}
