/*
 * Extension helpers that insert a value or a list into a target list, appending by default.
 */
package ru.renrevia.utils

fun <T> T.addTo(list: MutableList<T>, position: Int = list.size) {
    list.add(position, this)
}

fun <T> List<T>.addAllTo(list: MutableList<T>, position: Int = list.size) {
    list.addAll(position, this)
}
