/*
 * Maps a collection received from the API to the domain Collection, converting its icon with
 * convert.
 */
package ru.renrevia.screen.sales.data.converter

import ru.renrevia.screen.categorylist.data.conveter.convert
import ru.renrevia.screen.sales.data.model.CollectionApiEntity
import ru.renrevia.screen.sales.domain.model.Collection

fun CollectionApiEntity.toDomain(): Collection = Collection(
    id = id,
    name = name,
    icon = icon.convert(),
)
