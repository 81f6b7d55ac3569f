/*
 * Shows and toggles the favorite state of one product. The init block seeds isFavorite from
 * product.inFavorites and isChanging as false. check() logs a click event, then asks
 * ProductInteractor to change the state off the main thread, and isChanging stays true until that
 * request ends. A successful result replaces isFavorite and is stored through
 * saveFavoriteChangedInDetails; if the product ends up in favorites, a wishlist event is logged
 * too. Errors go to handleError.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers

class FavoriteViewModel constructor(
        val product: ProductSlim,
        private val productInteractor: ProductInteractor
) : BaseViewModel() {

    val isChanging = SingleLiveEvent<Boolean>()
    val isFavorite = MutableLiveData<Boolean>()
    private val refresh = PublishSubject.create<Unit>()

    init {
        this.isChanging.value = false
        this.isFavorite.value = product.inFavorites
    }


    fun check() {
        isChanging.postValue(true)

        // A current value of null or false means add and true means delete. The event names below
        // and the request both follow this choice.
        val addFavorite = isFavorite.value != true

        // Group products log the click events and single products log the added or deleted events,
        // each with the product id.
        if (product.isGroup)
            Analytics.logEvent(if (addFavorite)
                Event.GROUP_PRODUCT_FAVORITES_ADD_CLICK else Event.GROUP_PRODUCT_FAVORITES_DELETE_CLICK,
                    bundleOf("id" to product.id))
        else
            Analytics.logEvent(if (addFavorite)
                Event.PRODUCT_FAVORITE_ADDED else Event.PRODUCT_FAVORITE_DELETED,
                    bundleOf("id" to product.id))

        // The Boolean that the request emits becomes the new state, not addFavorite.
        // doAfterTerminate clears isChanging after success and after error alike, and the
        // subscription is added to disposable.
        disposable += productInteractor
                .changeFavorite(product, addFavorite)
                .applySingleSchedulers()
                .doAfterTerminate { isChanging.postValue(false) }
                .subscribe(
                        {
                            isFavorite.postValue(it)
                            productInteractor.saveFavoriteChangedInDetails(product.id, it)
                            if (it) {
                                Analytics.logEvent(Event.ADD_TO_WISHLIST,
                                        bundleOf(
                                                "item_category" to product.vendor,
                                                "item_name" to product.name,
                                                "item_id" to product.id,
                                                "price" to product.price.toDouble(),
                                                "currency" to "RUB"))
                            }
                        },
                        this::proceedError
                )
    }

    private fun proceedError(throwable: Throwable) {
        handleError(throwable)
    }

    fun refresh() {
        refresh.onNext(Unit)
    }
}
