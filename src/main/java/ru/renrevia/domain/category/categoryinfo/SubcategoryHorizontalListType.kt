/*
 * Names three kinds of horizontal subcategory list: Review, Buy and View.
 */
package ru.renrevia.domain.category.categoryinfo

enum class SubcategoryHorizontalListType {
    Review,
    Buy,
    View
}
