/*
 * Mutable holder for optional cart callbacks, each of which stays null until assigned, so invokers
 * must use safe calls. Arguments are typed Any?, so each receiver must cast them to whatever type
 * the sender passes. Handlers come in three shapes: no-argument, one-argument and two-argument
 * lambdas.
 */
package ru.renrevia.domain.cart

class CartCallBackContainer {
    var onQuantityChanged: ((Any?) -> Unit)? = null
    var onCreateOrder: (() -> Unit)? = null

    var onItemClick: ((Any?) -> Unit)? = null
    var onRemoveItem: ((Any?) -> Unit)? = null
    var onProductClick: ((Any?) -> Unit)? = null
    var onPromoApply: ((Any?) -> Unit)? = null
    var onBrandClick: ((Any?) -> Unit)? = null
    var onRecipeClick: ((Any?) -> Unit)? = null
    var onShareClick: ((Any?) -> Unit)? = null

    /**
     * Two-argument handler, where the meaning and order of the arguments are fixed only by the
     * assigning and invoking code.
     */
    var onCountChanged: ((Any?, Any?) -> Unit)? = null

    var onPaymentSelected: ((Any?) -> Unit)? = null
    var onRetry: (() -> Unit)? = null
    var onAddressSelected: ((Any?) -> Unit)? = null
    var onDeliverySelected: ((Any?) -> Unit)? = null
    var onFavoriteChanged: ((Any?, Any?) -> Unit)? = null
    var onSelectionChanged: ((Any?, Any?) -> Unit)? = null
    var onCheckedChanged: ((Any?, Any?) -> Unit)? = null
    var onExpandChanged: ((Any?, Any?) -> Unit)? = null
    var onSwipe: ((Any?, Any?) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    var onSubmit: ((Any?, Any?) -> Unit)? = null
    var onError: ((Any?) -> Unit)? = null
}
