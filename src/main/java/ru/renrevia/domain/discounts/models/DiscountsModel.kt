/*
 * One discount's data with every field nullable; advModel defaults to null when omitted.
 */
package ru.renrevia.domain.discounts.models

import ru.renrevia.domain.core.models.banners.AdvModel

data class DiscountsModel(val id: String?,
    val photoPath: String?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val url: String?,
    val hotOffer: Boolean?,
    val advModel: AdvModel? = null)
