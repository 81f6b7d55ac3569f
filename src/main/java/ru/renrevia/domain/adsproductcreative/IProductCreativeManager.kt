/*
 * Declares a manager that delivers creative products for a type and optional SKU info through a
 * callback, plus an onDestroy method.
 */
package ru.renrevia.domain.adsproductcreative

import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel
import ru.renrevia.domain.core.factory.ProductCreativeTypeParam
import ru.renrevia.domain.core.models.adsbanners.SkuInfo

interface IProductCreativeManager {
    fun getProductCreativeGoods(
        type: ProductCreativeTypeParam, skuInfo: SkuInfo? = null, onProductLoaded: (List<ProductCreativeModel>) -> Unit
    )
    fun onDestroy()
}
