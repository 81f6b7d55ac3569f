package ru.renrevia.screen.sales.data.model

/**
 * A linked item (product or brand) that the server names by id alone.
 */
class IdEntity(
    val id: String
)
