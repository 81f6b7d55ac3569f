/*
 * Holds four mutable, nullable click callbacks, each null until a caller assigns it.
 */
package ru.renrevia.domain.category.fixpriceproduct.fixpricedrawer

class FixPriceCallbackContainer {
    var addToCartCallback: ((Any?, Any?, Any?) -> Unit)? = null
    var productClickCallback: ((Any?) -> Unit)? = null
    var changeProductCallback: ((Any?) -> Unit)? = null
    var goToCartCallback: (() -> Unit)? = null
}
