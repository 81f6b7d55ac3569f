/*
 * One pharmacy phone entry: the number kept as a String, plus a comment.
 */
package ru.renrevia.feature.core.domain.model

data class PharmacyPhonesModel(
    val number: String,
    val comment: String,
)
