/*
 * Sends a click on a product's vendor, brand or attribute category to the matching listing screen
 * and passes the click's info string along. Any other click type does nothing.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.models.ClickTypeModel
import ru.renrevia.domain.product.models.TypeClick

/**
 * Callback: тап по вендору/бренду/категории атрибута — переход
 * на соответствующий экран.
 */
internal class OpenFeatureGoodsRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ClickTypeModel, Any?> {
    override fun invoke(clickType: ClickTypeModel) {
        // The cast fails if the bound receiver is not a ProductCardViewModelKmm; the view model is
        // used only in the attribute-category branch.
        val vm = receiver as ProductCardViewModelKmm
        when (clickType.type) {
            TypeClick.VENDOR -> CommonNavigator.navigate(Route.VendorSearch(clickType.info), false)
            TypeClick.BRAND -> CommonNavigator.navigate(Route.BrandInfoGoods(clickType.info), false)
            TypeClick.ATTRIBUTE_CATEGORY -> {
                // The category URL comes from the selected product and falls back to its
                // goodGroupUrl. It is null when no product is selected or both URLs are null, and
                // the route still receives it.
                val categoryUrl = vm.productStore.selectedProduct?.categoryUrl
                    ?: vm.productStore.selectedProduct?.goodGroupUrl
                // Here info becomes a filter parameter inside the category, whereas the vendor and
                // brand routes take it as their only argument.
                CommonNavigator.navigate(
                    Route.SubcategoryGoods(categoryUrl = categoryUrl, filterParam = clickType.info),
                    false,
                )
            }
            else -> Unit
        }
    }
}
