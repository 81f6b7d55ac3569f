/*
 * Maps between three models. Stored rows become AutoDestBase with comment set to null, because the
 * table has no such column. Coordinate API items become rows that the DAO can store.
 */
@file:JvmName("AutoDestRoomKt")

package ru.renrevia.screen.order.delivery.data.db

import ru.renrevia.screen.order.delivery.data.model.AutoDestCoordsApi
import ru.renrevia.screen.order.delivery.domain.model.AutoDestBase

internal fun AutoDestRoom.toDomain() = AutoDestBase(
    id = id,
    name = name,
    address = address,
    reviewsCount = reviewsCount,
    rating = rating,
    cashless = cashless,
    workTime = workTime,
    latitudeNum = latitudeNum,
    longitudeNum = longitudeNum,
    eDrug = eDrug,
    comment = null
)

/**
 * The primary key cannot be null, so a missing API id is replaced before the row is built.
 */
internal fun AutoDestCoordsApi.toDb() = AutoDestRoom(
    id = id ?: "",
    name = name,
    address = address,
    reviewsCount = reviewsCount,
    rating = rating,
    cashless = cashless,
    workTime = workTime,
    latitudeNum = latitudeNum,
    longitudeNum = longitudeNum,
    eDrug = eDrug
)
