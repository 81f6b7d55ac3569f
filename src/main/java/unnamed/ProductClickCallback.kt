package unnamed

/** A cart row's product click: the product it opens, as the cart's callback container holds its onProductClick. */
typealias ProductClickCallback = (Any?) -> Unit
