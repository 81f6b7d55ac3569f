/*
 * Bundles an id, a type string and a comment into one immutable value; none may be null.
 */
package ru.renrevia.feature.core.data.model

data class ClaimQueryModel(
    val id: String,
    val type: String,
    val comment:String
)
