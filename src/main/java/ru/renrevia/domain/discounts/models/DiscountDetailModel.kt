/*
 * Holds one discount's id, photo, name, body and ad data, all nullable, as a BaseViewType.
 */
package ru.renrevia.domain.discounts.models

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.banners.AdvModel

class DiscountDetailModel(
    val id: String?,
    val photo: String?,
    val name: String?,
    val body: String?,
    val adInfo: AdvModel?,
) : BaseViewType()
