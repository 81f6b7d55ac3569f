package unnamed

/** A cart row's add-to/remove-from favourites click: the product it concerns. */
typealias FavoriteClickCallback = (Any?) -> Unit
