/*
 * One branch location as parsed from the API; zoom may be null.
 */
package ru.renrevia.screen.filialselection.data.model

data class BranchLocationApiEntity(
    val id: String,
    val name: String,
    val latitude: Float,
    val longitude: Float,
    val zoom: Int?
)
