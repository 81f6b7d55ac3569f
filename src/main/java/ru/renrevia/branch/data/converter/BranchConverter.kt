/*
 * Maps branches between API, domain and Room forms. The Room form keeps only the call-center phone
 * and drops the item list.
 */
package ru.renrevia.branch.data.converter

import ru.renrevia.branch.data.models.BranchApiEntity
import ru.renrevia.branch.data.models.BranchRoom
import ru.renrevia.branch.data.models.CallCenterApiEntity
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.branch.domain.model.CallCenter

fun BranchApiEntity.toDomain(): Branch {
    return Branch(
        id = id,
        title = title,
        minOrderSum = minOrderSum,
        saleLimitQuantity = saleLimitQuantity,
        latitude = latitude,
        longitude = longitude,
        callCenter = callCenter?.toDomain(),
        items = items
    )
}

/**
 * A stored branch always reads back with null items, and it has a call center only when a phone
 * was saved.
 */
fun BranchRoom.toDomain(): Branch {
    return Branch(
        id = id,
        title = title,
        minOrderSum = minOrderSum,
        saleLimitQuantity = saleLimitQuantity,
        latitude = latitude,
        longitude = longitude,
        callCenter = if (callCenterPhone != null) CallCenter(callCenterPhone) else null,
        items = null
    )
}

/**
 * A call center with a null phone is stored like no call center, so it reads back as null.
 */
fun Branch.toDb(): BranchRoom {
    return BranchRoom(
        id = id,
        title = title,
        minOrderSum = minOrderSum,
        saleLimitQuantity = saleLimitQuantity,
        latitude = latitude,
        longitude = longitude,
        callCenterPhone = callCenter?.phone
    )
}

fun CallCenterApiEntity.toDomain(): CallCenter {
    return CallCenter(
        phone = phone
    )
}
