package ru.renrevia.products.data.converter

import ru.renrevia.products.domain.model.Unit

/**
 * Fully qualified to tell the db Unit from the domain Unit.
 */
fun ru.renrevia.products.data.db.entity.Unit.toDomain(): Unit =
    Unit(
        name= name,
        price= price,
    )

fun Unit.toDb(): ru.renrevia.products.data.db.entity.Unit =
    ru.renrevia.products.data.db.entity.Unit(
        name= name,
        price= price,
    )
