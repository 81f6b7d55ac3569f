/*
 * Five filter length sizes, declared in order from EXTRA_SMALL to EXTRA_LARGE.
 */
package ru.renrevia.domain.core.models.attributes

enum class FilterLengthType {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
}
