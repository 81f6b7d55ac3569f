/*
 * Gathers the cart screen's row builders into the single list the IViewTypesBuilder contract
 * exposes. Each builder turns a CartInfoModel into CartViewType rows.
 */
package ru.renrevia.domain.cart.cart

import ru.renrevia.domain.cart.cart.viewtypebuilders.CartAnnouncementBuilder
import ru.renrevia.domain.cart.cart.viewtypebuilders.CartBannerBuilder
import ru.renrevia.domain.cart.cart.viewtypebuilders.CartDeferredProductsBuilder
import ru.renrevia.domain.cart.cart.viewtypebuilders.CartDeliveryInfoBuilder
import ru.renrevia.domain.cart.cart.viewtypebuilders.CartProductBuilder
import ru.renrevia.domain.cart.cart.viewtypebuilders.CartRecentlyBuilder
import ru.renrevia.domain.cart.cart.viewtypebuilders.CartRecommendedBuilder
import ru.renrevia.domain.cart.cart.viewtypebuilders.CartWeekendsBuilder
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.domain.viewtypebuilder.IViewTypesBuilder

class CartViewTypesBuilder : IViewTypesBuilder<CartInfoModel, CartViewType > {

    //список строителей шаблонов корзины
    override val builders: List<IViewTypeBuilder<CartInfoModel, CartViewType>> = listOf(
        CartBannerBuilder(),
        CartWeekendsBuilder(),
        CartAnnouncementBuilder(),
        CartProductBuilder(),
        CartRecommendedBuilder(),
        CartDeferredProductsBuilder(),
        CartDeliveryInfoBuilder(),
        CartRecentlyBuilder(),
    )
}
