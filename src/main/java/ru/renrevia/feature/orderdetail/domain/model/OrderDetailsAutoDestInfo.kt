package ru.renrevia.feature.orderdetail.domain.model

import ru.renrevia.feature.core.domain.model.PharmacyPhonesModel

/**
 * The pharmacy an order goes to. A failed pharmacy lookup leaves only what the order itself
 * stores, so routes and the details screen are built only from AutoDestInfoModel.
 */
sealed class OrderDetailsAutoDestInfo {
    data class AutoDestInfoModel(
        val autoDestId: String,
        val autoDestName: String,
        val autoDestAddr: String,
        val autoDestWorkTime: String,
        val autoDestOwn: Boolean,
        val phones: List<PharmacyPhonesModel>,
        val deliveryDate: List<String>,
        val cashless: Boolean,
        val qrCodePay: Boolean,
        val latitudeNum: Double,
        val longitudeNum: Double,
        val mapUrl: String,
    ) : OrderDetailsAutoDestInfo()

    data class DisabledAutoDestInfoModel(
        val autoDestName: String,
        val autoDestAddr: String,
        val autoDestWorkTime: String,
    ) : OrderDetailsAutoDestInfo()
}
