/*
 * Holds a whole cart payload with nullable lists and totals, and recomputes its filtered item
 * lists from items on every property read. toCartState uses those lists to choose between the
 * empty cart screen and content wrapping this object.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.screen.cart.presentation.viewmodel.CartScreenState
import ru.renrevia.screen.order.delivery.data.model.DeliveryDate

data class FullCartResponse(
    val items: List<FullCartItem>? = emptyList(),
    val promoCodes: List<CartPromoCode>? = emptyList(),
    val vitaminsInfo: VitaminsInfo? = null,
    val minQuerySum: Double? = 0.0,
    val deliveryDate: DeliveryDate? = null,
    val totalAmount: Int? = 0,
    val totalSum: Double? = 0.0,
    val totalProfit: Double? = 0.0,
    val totalNoDiscSum: Double? = 0.0,
    val totalPositions: Int? = 0,
) {

    /**
     * Null when promoCodes is null, and a code without a hint gives an empty line, so hints "A"
     * and null join to "A\n".
     */
    val promoCodeHints: String?
        get() {
            return this.promoCodes?.joinToString("\n") { it.hint ?: "" }
        }

    /**
     * An item with a null deferred flag stays visible; only true hides it.
     */
    val visibleItems
        get() = items?.filter { it.deferred != true } ?: emptyList()

    val availableItems
        get() = visibleItems.filter { it.isAvailable }

    val unavailableItems
        get() = visibleItems.filter { !it.isAvailable }

    val waitlistItems
        get() = items?.filter { it.isInWaitList } ?: emptyList()

    fun toCartState(waitListInCartEnabled: Boolean): CartScreenState {
        return when {
            // With the wait list on, wait-listed items keep the cart non-empty, and these are
            // taken from all items, deferred ones included.
            waitListInCartEnabled && visibleItems.isEmpty() && waitlistItems.isEmpty() -> {
                CartScreenState.Empty
            }

            !waitListInCartEnabled && visibleItems.isEmpty() -> {
                CartScreenState.Empty
            }

            else -> {
                CartScreenState.Content(this)
            }
        }
    }

    /**
     * Unlike visibleItems, this needs deferred to be exactly false, so an item with a null flag is
     * left out.
     */
    val edrugItems
        get() = items?.filter { it.eDrug == true && (it.deferred == false) } ?: emptyList()
}
