/*
 * Holds mutable callbacks for the confirm-order screen. Each defaults to a no-op lambda, so
 * invoking one before it is assigned does nothing, and assigning again replaces the handler.
 */
package ru.renrevia.domain.cart.confirmorder

import ru.renrevia.domain.core.models.cart.CartProductModel

class ConfirmOrderCallbackContainer {
    var confirmButtonClick: () -> Unit = {}
    var selectAutoDestClick: () -> Unit = {}
    var openAutoDestInfo: () -> Unit = {}
    var changeGoodsClick: () -> Unit = {}
    var changeProductsExpandedState: (Boolean) -> Unit = {}
    var onProductCardClick: (CartProductModel) -> Unit = {}
    var onSignInClick: () -> Unit = {}
    /**
     * Both apply and delete receive the promo code string as their argument.
     */
    var applyPromoCodeClick: (String) -> Unit = {}
    var howCanGetPromoClick: () -> Unit = {}
    var deletePromoCodeClick: (String) -> Unit = {}
    var selectDiscountClick: () -> Unit = {}
    var showInfoClick: () -> Unit = {}
    var clearError: () -> Unit = {}
}
