/*
 * Maps brands from the network response, the data model and Room rows into the domain model, and
 * domain brands back into Room rows. Each image converts alongside its brand, and a missing image
 * stays null.
 */
package ru.renrevia.screen.brandlist.data.converter

import ru.renrevia.screen.brandlist.data.db.entity.BrandRoom
import ru.renrevia.screen.brandlist.data.db.entity.BrandRoomImage
import ru.renrevia.base.commonapi.response.BrandResponse
import ru.renrevia.screen.brandlist.model.data.BrandImage
import ru.renrevia.screen.brandlist.model.data.Brand

fun Brand.toDomain() = ru.renrevia.screen.brandlist.model.domain.Brand(
    id, originalName, localizedName, image?.toDomain(),
    description, backColor, url
)

fun BrandImage.toDomain() = ru.renrevia.screen.brandlist.model.domain.BrandImage(
    url
)

fun BrandRoom.toDomain() = ru.renrevia.screen.brandlist.model.domain.Brand(
    id, originalName, localizedName, image?.toDomain(),
    description, backColor, url
)

fun BrandRoomImage.toDomain() = ru.renrevia.screen.brandlist.model.domain.BrandImage(
    url
)

/**
 * The caller's sortIndex becomes the sort column, which BrandDAO reads highest first.
 */
fun ru.renrevia.screen.brandlist.model.domain.Brand.toDb(sortIndex: Int) = BrandRoom(
    id, originalName, localizedName, image?.toDb(),
    description, backColor, url, sortIndex
)

fun ru.renrevia.screen.brandlist.model.domain.BrandImage.toDb() = BrandRoomImage(
    url
)

/**
 * The response url fills both id and localizedName, and a missing url or name becomes an empty
 * string; description and backColor stay null.
 */
fun BrandResponse.toDomain() = ru.renrevia.screen.brandlist.model.domain.Brand(
    this.url ?: "", this.name ?: "", this.url ?: "",
    getBrandImage(photo), null, null, url
)

/**
 * A null or empty photo gives no image.
 */
private fun getBrandImage(photo: String?) =
    if (photo.isNullOrEmpty()) null else ru.renrevia.screen.brandlist.model.domain.BrandImage(photo)
