/*
 * Copies each coordinates API field unchanged into the domain AutoDestCoords, under a fixed JVM
 * class name.
 */
@file:JvmName("AutoDestCoordsApiKt")

package ru.renrevia.screen.order.delivery.data.model

import ru.renrevia.screen.order.delivery.domain.model.AutoDestCoords

/**
 * The unnamed null compiles only because every named argument before it sits in its declared
 * position; it fills the parameter that follows eDrug.
 */
fun AutoDestCoordsApi.toDomain(): AutoDestCoords = AutoDestCoords(
    id = id,
    name = name,
    address = address,
    reviewsCount = reviewsCount,
    rating = rating,
    cashless = cashless,
    workTime = workTime,
    latitudeNum = latitudeNum,
    longitudeNum = longitudeNum,
    latitudeGrad = latitudeGrad,
    longitudeGrad = longitudeGrad,
    eDrug = eDrug,
    null,
    iPharmTownId = iPharmTownId,
    allowed = allowed,
    phone = phone
)
