/*
 * Pairs optional id and uid strings, both null unless supplied.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class OrderDetailTmpModel(
    val id: String? = null,
    val uid: String? = null
)
