package ru.renrevia.utils

/**
 * A loaded page merged into the list shown so far: the current items in their order, then the
 * response's items the list does not hold yet.
 */
fun <T> compareAndGet(itemsFromCurrentPage: List<T>, itemsFromResponse: List<T>): List<T> {
    val known = itemsFromCurrentPage.toHashSet()
    return itemsFromCurrentPage + itemsFromResponse.filterNot(known::contains)
}

@JvmName("compareAndGetFrom")
fun <T> List<T>.compareAndGet(itemsFromResponse: List<T>): List<T> = compareAndGet(this, itemsFromResponse)
