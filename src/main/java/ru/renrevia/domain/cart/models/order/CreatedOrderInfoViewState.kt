/*
 * Screen state as a list of view types, empty by default.
 */
package ru.renrevia.domain.cart.models.order

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT

data class CreatedOrderInfoViewState(val viewTypes: List<CreatedOrderVT> = emptyList())
