/*
 * Describes an order's destination point in one of two forms. The full form has an id, ownership,
 * phones, payment options and coordinates. The disabled form has only the name, the address and
 * the working hours.
 */
package ru.renrevia.domain.orders.models.orderdetailinfo

import ru.renrevia.domain.core.models.PharmacyPhonesModel

sealed class OrderDetailsAutoDestInfo {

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
        val longitude: Double,
    ) : OrderDetailsAutoDestInfo()

    class DisabledAutoDestInfoModel(
        val name: String,
        val address: String,
        val workTime: String,

        ) : OrderDetailsAutoDestInfo()
}
