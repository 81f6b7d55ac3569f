/*
 * Holds one destination's id, name, address, work time, phones, payment flags and coordinates; as
 * a plain class, two instances are equal only if they are the same object.
 */
package ru.renrevia.domain.orders.models.orderdetailinfo

import ru.renrevia.domain.core.models.PharmacyPhonesModel

class AutoDestInfoModel(
    val id: String,
    val name: String,
    val address: String,
    val workTime: String,
    val own: Boolean,
    val phones: List<PharmacyPhonesModel>,
    val cashless: Boolean,
    val qrCodePay: Boolean,
    val latitude: Double,
    val longitude: Double
)
