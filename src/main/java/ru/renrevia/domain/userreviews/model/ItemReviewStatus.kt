/*
 * The states an item review can be in, with UNKNOWN as its own value.
 */
package ru.renrevia.domain.userreviews.model

enum class ItemReviewStatus {
    NEW, APPROVED, DELETED, UNKNOWN
}
