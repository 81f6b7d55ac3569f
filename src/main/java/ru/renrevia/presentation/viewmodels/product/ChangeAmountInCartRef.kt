package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callback: изменение количества в карточке. При 0 → действие
 * «удалить из корзины», иначе — «добавить/обновить в корзине»,
 * если количество изменилось.
 */
internal class ChangeAmountInCartRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
    override fun invoke(quantity: Int) {
        val vm = receiver as ProductCardViewModelKmm
        // Zero removes the item rather than setting its count to zero.
        if (quantity == 0) {
            vm.deleteProductFromCart()
            return
        }
        // A product not yet in the cart counts as 0.
        val currentCount = vm.cartCounts[vm.productStore.typeKey] ?: 0
        // If the count is unchanged, there is nothing to send.
        if (currentCount == quantity) return
        // Receives the previous count along with the new one.
        vm.addToCart(quantity, currentCount)
    }
}
