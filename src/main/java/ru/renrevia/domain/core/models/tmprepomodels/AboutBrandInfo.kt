/*
 * Holds a brand's icon URL, description and name as one immutable data value.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class AboutBrandInfo(
    val iconUrl: String,
    val description: String,
    val name: String
)
