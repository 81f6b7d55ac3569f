/*
 * Base type for list items; by default any two items compare as a match.
 */
package ru.renrevia.base

open class BaseViewType {
    open fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType) = true
}
