/*
 * Holds a pharmacy review; order number and name may be omitted.
 */
package ru.renrevia.data.core.model.autodest

class SaveReviewBody(
    val pharmacyId: String,
    val rate: Int,
    val review: String,
    val orderNum: String? = null,
    val name: String = ""

)
