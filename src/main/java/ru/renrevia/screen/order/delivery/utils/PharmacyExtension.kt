/*
 * Converts a delivery-screen Pharmacy into the order-list Pharmacy model. Most fields are copied
 * one to one, coordinates are converted with toFloat, and the nested branch is rebuilt as a
 * BranchApiEntity through the private helpers below.
 */
package ru.renrevia.screen.order.delivery.utils

import ru.renrevia.branch.data.models.BranchApiEntity
import ru.renrevia.branch.data.models.CallCenterApiEntity
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.branch.domain.model.CallCenter
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy
import ru.renrevia.screen.orderlist.domain.model.Pharmacy as OrderListPharmacy

/**
 * Latitude and longitude lose any precision a Float cannot hold. The branch goes through
 * toBranchEntity.
 */
fun Pharmacy.convertToPharmacyReview(): OrderListPharmacy {
    return OrderListPharmacy(
        id = id,
        name = name,
        address = address,
        phone = phone,
        workTime = workTime,
        latitude = latitude.toFloat(),
        longitude = longitude.toFloat(),
        cashless = cashless,
        branch = branch.toBranchEntity(),
        rating = rating,
        reviewsCount = reviewsCount
    )
}

/**
 * A null callCenter stays null. Otherwise it is wrapped with only its phone.
 */
private fun Branch.toBranchEntity() = BranchApiEntity(
    id = id,
    title = title,
    minOrderSum = minOrderSum,
    saleLimitQuantity = saleLimitQuantity,
    latitude = latitude,
    longitude = longitude,
    callCenter = callCenter?.toCallCenterEntity(),
    items = items
)

private fun CallCenter.toCallCenterEntity() = CallCenterApiEntity(phone = phone)
