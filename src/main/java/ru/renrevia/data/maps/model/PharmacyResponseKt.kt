/*
 * Maps a PharmacyResponse to the domain PharmacyModel field for field, the Num and Grad coordinate
 * pairs included; JvmName fixes the JVM class holding this function as PharmacyResponseKt.
 */
@file:JvmName("PharmacyResponseKt")

package ru.renrevia.data.maps.model

import ru.renrevia.domain.maps.PharmacyModel

fun PharmacyResponse.toModel() = PharmacyModel(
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
    number = number
)
