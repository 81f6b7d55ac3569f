/*
 * Rebuilds product lists with one product's favourite or notify flag changed, using copies rather
 * than editing items. The pair helpers flatten each pair to its first item, then its second when
 * not null. The subscriber feeds them each favourite-state event from the event bus.
 */
package ru.renrevia.utils.buildConfig

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/**
 * Every product with a matching id is updated, not just the first; e.g. pairs (A,B),(C,null) give
 * [A,B,C], with only the matching ones copied.
 */
fun updateMainProductsFavState(
    productId: String,
    list: List<Pair<MainProductModel, MainProductModel?>>,
    isFavorite: Boolean
): ArrayList<MainProductModel> {
    val allProducts = ArrayList<MainProductModel>()
    list.forEach { allProducts.addAll(listOfNotNull(it.first, it.second)) }

    return allProducts.map { product ->
        if (product.id == productId) {
            product.copy(
                isInFavorite = isFavorite
            )
        } else {
            product
        }
    } as ArrayList<MainProductModel>
}

/**
 * Same flattening as above, but sets notifyAppearance instead of the favourite flag.
 */
fun updateMainProductsFlag(
    productId: String,
    list: List<Pair<MainProductModel, MainProductModel?>>,
    flag: Boolean
): ArrayList<MainProductModel> {
    val allProducts = ArrayList<MainProductModel>()
    list.forEach { allProducts.addAll(listOfNotNull(it.first, it.second)) }

    return allProducts.map { product ->
        if (product.id == productId) {
            product.copy(
                notifyAppearance = flag
            )
        } else {
            product
        }
    } as ArrayList<MainProductModel>
}

/**
 * Sets notifyAppearance on each product with a matching id.
 */
fun updateShortProductsFavState(
    productId: String,
    list: List<ShortProductModel>,
    flag: Boolean
): ArrayList<ShortProductModel> {
    // Keeps order and size, with no flattening here.
    return list.map { product ->
        if (product.id == productId) {
            product.copy(
                notifyAppearance = flag
            )
        } else {
            product
        }
    } as ArrayList<ShortProductModel>
}

fun CoroutineScope.subscribeOnUpdateFavStateEvent(
    listProvider: () -> List<Pair<MainProductModel, MainProductModel?>>,
    onUpdate: suspend (List<MainProductModel>) -> Unit
) {
    // The collector runs until this scope is cancelled; listProvider is called for each event, so
    // the newest list is used rather than one captured at subscription.
    launch {
        EventBus.events
            .filterIsInstance<GlobalEvent.UpdateProductFavState>()
            .collect { event ->
                val currentList = listProvider()
                val updatedList = updateMainProductsFavState(
                    event.productId,
                    currentList,
                    event.isFavorite,
                )
                // Receives a flat list, not the pairs it was given.
                onUpdate(updatedList)
            }
    }
}
