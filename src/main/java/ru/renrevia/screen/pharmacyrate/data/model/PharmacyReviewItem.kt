/*
 * One entry of the awaiting-review list, pairing a pharmacy with the order placed there.
 */
package ru.renrevia.screen.pharmacyrate.data.model

import ru.renrevia.screen.orderlist.data.model.OrderListApiEntity
import ru.renrevia.screen.orderlist.data.model.PharmacyApiEntity

class PharmacyReviewItem(
    val pharmacy: PharmacyApiEntity,
    val order: OrderListApiEntity
)
