/*
 * Wraps a value and reports a size; T is covariant.
 */
package ru.renrevia.filter.domain

interface FilterCanDoIt<out T> {
    fun tellSize(): Int
    val theValue: T
}
