/*
 * Holds one pickup point's details as a list item; rating, cashless, deliveryDate and reviewsCount
 * default to zero, false, null and zero.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.base.BaseViewType
import ru.renrevia.utils.maps.Point

data class AutoDestModel(
    val id: String,
    val name: String,
    val address: String,
    val rating: Double = 0.0,
    val cashless: Boolean = false,
    val workTime: String,
    val comment : String,
    var deliveryDate: String? = null,
    val phones: List<PharmacyPhonesModel>,
    val point: Point?,
    val mapBaseUrl: String?,
    val reviewsCount: Int? = 0
) : BaseViewType()
