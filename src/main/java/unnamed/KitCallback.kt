package unnamed

import ru.renrevia.domain.product.models.KitProductCardModel

/** The tap on a set item of the card's kit list. */
fun interface KitCallback {
    fun onClick(item: KitProductCardModel)
}
