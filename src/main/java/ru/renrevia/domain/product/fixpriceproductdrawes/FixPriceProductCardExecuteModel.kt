/*
 * Input for the fixed-price card drawers: optional common product info plus a required callback
 * container.
 */
package ru.renrevia.domain.product.fixpriceproductdrawes

import ru.renrevia.domain.product.models.CommonProductInfo
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCallbackContainer

data class FixPriceProductCardExecuteModel (
    val commonModel: CommonProductInfo?,
    val callbackContainer: FixPriceProductCallbackContainer
)
