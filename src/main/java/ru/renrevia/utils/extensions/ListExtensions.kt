/*
 * Index helpers that return neighbouring list items, or null when no neighbour exists.
 */
package ru.renrevia.utils.extensions

fun <T> List<T>.hasNextIndex(currentIndex: Int) = (size - 1 > currentIndex)

fun <T> List<T>.hasPreviousIndex(currentIndex: Int) = ((size > 0) && (currentIndex >= 1))

/**
 * For a size 3 list, index 1 gives the item at 2; index 2 gives null.
 */
fun <T> List<T>.getNextItem(currentIndex: Int) = if (hasNextIndex(currentIndex)) {
    this[currentIndex + 1]
} else {
    null
}

fun <T> List<T>.getPreviousItem(currentIndex: Int) = if (hasPreviousIndex(currentIndex)) {
    this[currentIndex - 1]
} else {
    null
}
