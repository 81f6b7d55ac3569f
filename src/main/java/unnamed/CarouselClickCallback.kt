package unnamed

/** A cart carousel's click (add to cart, open, select, subscribe, media, ad info): the item it concerns. */
typealias CarouselClickCallback = (Any?) -> Unit
