/*
 * Null-safe checks for whether a model's min or max differs from its used counterpart.
 */
package ru.renrevia.domain.core.models.attributes

fun NumValuesModel?.isMinUsed(): Boolean {
    return this != null && min != usedMin
}

fun NumValuesModel?.isMaxUsed(): Boolean {
    return this != null && max != usedMax
}
