/*
 * Holds one review for display, with every field nullable and defaulted, and maps its numeric
 * rating to a Russian word.
 */
package ru.renrevia.screen.pharmacyreview.domain.model

data class AutoDestReview(val id: String? = null,
                          val autoDestName: String? = null,
                          val autoDestAddr: String? = null,
                          val rating: Int? = 0,
                          val review: String? = null,
                          val created: String? = null,
                          val edited: String? = null,
                          val editable: Boolean? = false,
                          val orderNum: String? = null,
                          val owner: ReviewOwner? = null) {

    fun getRatingWords(): String {
        // Only 5, 4, 3 and 2 get their own word. A null rating, 1, 0, 6 or any other value falls
        // to the last branch.
        return when (rating) {
            5 -> "Отлично"
            4 -> "Хорошо"
            3 -> "Удовлетворительно"
            2 -> "Неудовлетворительно"
            else -> "Отвратительно"
        }
    }
}
