package ru.renrevia.screen.pharmacyrate.data.model

/**
 * An edit of the review [id]: the new rating and text, the order it is about and the name it is
 * signed with.
 */
data class EditReviewAutoDestRequest(
    val id: String,
    val fio: String?,
    val rating: Int,
    val review: String?,
    val orderNum: String? = null
)
