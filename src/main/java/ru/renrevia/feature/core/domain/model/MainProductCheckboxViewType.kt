/*
 * A marker type whose instances all count as equal and print a fixed text listing every field as
 * null.
 */
package ru.renrevia.feature.core.domain.model

class MainProductCheckboxViewType {
    /**
     * Any other instance of this type is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MainProductCheckboxViewType
    }

    // The product model is never set, so hashing always fails
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "MainProductCheckboxViewType(productModel=null, onCheckBoxClick=null, onProductItemClick=null, addToCartClick=null, goToCart=null, subscribeClick=null, unsubscribeClick=null)"
}
