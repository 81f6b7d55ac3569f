package unnamed

/** A fix-price product card's tap, run by its holder when the card is clicked. */
typealias ProductItemClickCallback = () -> Unit
