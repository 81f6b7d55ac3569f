/*
 * Maps images between the stored and domain forms field by field, in both directions, keeping null
 * values unchanged.
 */
package ru.renrevia.products.data.converter

import ru.renrevia.products.data.db.entity.ImageEntity
import ru.renrevia.products.domain.model.Image

fun ImageEntity.toDomain(): Image =
    Image(
        full = this.full,
        small = this.small,
    )

fun Image.toDb(): ImageEntity =
    ImageEntity(
        full = this.full,
        small = this.small,
    )
