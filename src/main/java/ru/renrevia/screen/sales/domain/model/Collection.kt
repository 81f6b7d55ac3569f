/*
 * Holds a collection's id, display name and icon as a plain value.
 */
package ru.renrevia.screen.sales.domain.model

import ru.renrevia.screen.categorylist.model.domain.Icon

class Collection(
    val id: String,
    val name: String,
    val icon: Icon
)
