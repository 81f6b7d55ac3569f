package unnamed

import ru.renrevia.domain.core.models.cart.CartProductModel

/** Gets the cart's products with the changed product's flag updated. */
typealias ProductListCallback = (List<CartProductModel>) -> Unit
