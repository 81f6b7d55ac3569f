/*
 * Enumerates the two category product creative kinds, Top and Bottom.
 */
package ru.renrevia.presentation.viewmodels.category

enum class CategoryProductCreativeType {
    Top,
    Bottom
}
