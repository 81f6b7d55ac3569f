/*
 * Converts units between their API, stored and domain forms, maps an API image to a Photo, and
 * builds a ProductSlim from a list product sent by the API.
 */
package ru.renrevia.products.data.converter

import ru.renrevia.products.data.api.model.ImageApiEntity
import ru.renrevia.products.data.api.model.ProductSlimApiEntity
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.domain.model.Unit
import ru.renrevia.screen.categorylist.model.domain.Photo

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

fun ru.renrevia.products.data.api.model.Unit.toDomain(): Unit =
    Unit(
        name= name,
        price= price,
    )

/**
 * The full string becomes the Photo's original, and small keeps its name.
 */
fun ImageApiEntity.toPhoto(): Photo = Photo(original = full, small = small)

/**
 * A missing image gives an empty photos list rather than a null entry, and a missing unit stays
 * null.
 */
fun ProductSlimApiEntity.toDomain(): ProductSlim =
    ProductSlim(
        id = id,
        name = name,
        price = price,
        priceOld = priceOld,
        photos = listOfNotNull(image?.toPhoto()),
        amount = amount,
        hasDiscount = hasDiscount,
        goodMove = goodMove,
        availability = availability,
        vendor = vendor,
        substances = substances,
        unit = unit?.toDomain(),
        itemCount = itemCount,
    )
