package ru.renrevia.screen.orderlist.data.converter

import ru.renrevia.screen.orderlist.data.model.PharmacyApiEntity
import ru.renrevia.screen.orderlist.domain.model.Pharmacy

/**
 * Field-for-field copy of the api pharmacy into the domain one.
 */
fun PharmacyApiEntity.toDomain(): Pharmacy = Pharmacy(
    id = id,
    name = name,
    address = address,
    phone = phone,
    workTime = workTime,
    latitude = latitude,
    longitude = longitude,
    cashless = cashless,
    branch = branch,
    rating = rating,
    reviewsCount = reviewsCount
)
