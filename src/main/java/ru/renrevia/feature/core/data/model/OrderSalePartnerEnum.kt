/*
 * Sale partner kinds, encoded and decoded by SafeOrderSalePartnerSerializer instead of the default
 * enum serializer; each trailing comment gives the entry's number, equal to its ordinal.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.utils.SafeOrderSalePartnerSerializer

@Serializable(with = SafeOrderSalePartnerSerializer::class)
enum class OrderSalePartnerEnum {
    Deprecated0, // 0
    Deprecated1, // 1
    Vtb, // 2
    ProgressiveDiscount, // 3
    Deprecated4, // 4
    Unknown,
}
