/*
 * Extension functions convert city data between nullable responses, the domain City and the flat
 * CityRoom row. Responses map to the domain or straight to storage, and stored rows map back to
 * the domain. The point and rectangle mappers are reused inside the city mappers, and no state is
 * kept.
 */
package ru.renrevia.city.data.converter

import ru.renrevia.city.data.models.AreaRectangleResponse
import ru.renrevia.city.data.models.BranchApiEntity
import ru.renrevia.city.data.models.CallCenterApiEntity
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.data.models.CityRoom
import ru.renrevia.city.data.models.PointResponse
import ru.renrevia.city.domain.model.AreaRectangle
import ru.renrevia.city.domain.model.CallCenter
import ru.renrevia.city.domain.model.City
import ru.renrevia.city.domain.model.PointOnMap

/**
 * Each corner maps on its own, so a missing corner stays null without discarding the other.
 */
fun AreaRectangleResponse.toDomain(): AreaRectangle {
    return AreaRectangle(
        leftTopPoint = leftTopPoint?.toDomain(),
        rightBottomPoint = rightBottomPoint?.toDomain()
    )
}

fun PointResponse.toDomain(): PointOnMap {
    return PointOnMap(
        latitude = latitude,
        longitude = longitude,
    )
}

/**
 * A null id or name becomes an empty string so City gets non-null values; absent coordinates and
 * rectangle stay null.
 */
fun CityResponse.toDomain(): City {
    return City(
        id = id.orEmpty(),
        name = name.orEmpty(),
        prepositionalName = prepositionalName,
        state = state,
        url = url,
        centerCoords = centerCoords?.toDomain(),
        areaRectangle = areaRectangle?.toDomain(),
        autoDestCount = autoDestCount,
        regBodyAddress = regBodyAddress,
    )
}

/**
 * Goes straight to storage without building a City, splitting the rectangle into two corner
 * columns; a null rectangle leaves both corners null.
 */
fun CityResponse.toDb(): CityRoom {
    return CityRoom(
        id = id.orEmpty(),
        name = name.orEmpty(),
        prepositionalName = prepositionalName,
        state = state,
        url = url,
        centerCoords = centerCoords?.toDomain(),
        leftTopPoint = areaRectangle?.leftTopPoint?.toDomain(),
        rightBottomPoint = areaRectangle?.rightBottomPoint?.toDomain(),
        autoDestCount = autoDestCount,
        regBodyAddress = regBodyAddress,
    )
}

/**
 * Uses the same corner split as the response path, so rows from either source share one layout.
 */
fun City.toDb(): CityRoom {
    return CityRoom(
        id = id,
        name = name,
        prepositionalName = prepositionalName,
        state = state,
        url = url,
        centerCoords = centerCoords,
        leftTopPoint = areaRectangle?.leftTopPoint,
        rightBottomPoint = areaRectangle?.rightBottomPoint,
        autoDestCount = autoDestCount,
        regBodyAddress = regBodyAddress,
    )
}

/**
 * Only id, title and coordinates carry over, with Float coordinates widened to Double; every other
 * City field takes its constructor default.
 */
fun BranchApiEntity.toDomain(): City {
    return City(
        id = id,
        name = title,
        centerCoords = PointOnMap(
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble()
        )
    )
}

/**
 * Always builds an AreaRectangle, so a City stored with a null rectangle comes back with a
 * rectangle whose two corners are null.
 */
fun CityRoom.toDomain(): City {
    return City(
        id = id,
        name = name,
        prepositionalName = prepositionalName,
        state = state,
        url = url,
        centerCoords = centerCoords,
        areaRectangle = AreaRectangle(
            leftTopPoint = leftTopPoint,
            rightBottomPoint = rightBottomPoint
        ),
        autoDestCount = autoDestCount,
        regBodyAddress = regBodyAddress,
    )
}

fun CallCenterApiEntity.toDomain(): CallCenter {
    return CallCenter(
        phone = phone,
    )
}
