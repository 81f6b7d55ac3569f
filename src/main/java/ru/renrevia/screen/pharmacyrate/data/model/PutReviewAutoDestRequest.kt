/*
 * Review request fields; each defaults to null, so callers may set any subset.
 */
package ru.renrevia.screen.pharmacyrate.data.model

data class PutReviewAutoDestRequest(
    val autoDestId: String? = null,
    val rating: Int? = null,
    val review: String? = null,
    val fio: String? = null,
    val orderNum: String? = null
)
