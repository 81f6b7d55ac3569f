/*
 * Backs one product card in a group list: static product fields are copied into LiveData once,
 * when the model is built. The cart quantity stays live through an interactor subscription.
 * Variant child models are built here, and each variant click is routed into the card's own
 * onProductClicked event. The parent list model observes onProductClicked and onCartClicked.
 * Diffable lets the list adapter decide whether a rebuilt card matches the old one.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.getFormatValue
import ru.renrevia.utils.extensions.applyFlowableSchedulers

class ProductDetailCardViewModel(
    private val product: ProductDetail,
    productInteractor: ProductInteractor
) : BaseViewModel(), Diffable {
    init {
        // The subscription is added to disposable and follows this product's id. Each emitted
        // quantity updates both the text counter and the in-cart flag with postValue, so emissions
        // that arrive off the main thread are still delivered.
        disposable += productInteractor.subscribeCartQuantity(product.id)
            .applyFlowableSchedulers()
            .subscribe(
                { amount ->
                    amountInCart.postValue(amount.toString())
                    // A null quantity counts as 0, so the card shows as not in the cart.
                    isProductInCard.postValue(isProductInCard(amount ?: 0))
                },
                ::handleError
            )
    }

    val image = MutableLiveData<String>().apply {
        value = product.imageUrl
    }

    val variants = MutableLiveData<List<ProductDetailCardVariantViewModel>>().apply {
        value = createProductDetailCardVariantViewModel(product.variantValues)
    }

    val hasDiscount: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = product.hasDiscount
    }

    val isAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = product.isAvailable
    }

    val isEDrug: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = product.eDrug
    }

    val amountInCart: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = product.amountInCart.toString()
    }

    val isProductInCard: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = isProductInCard(product.amountInCart)
    }

    val integerPricePath = MutableLiveData<String>().apply {
        // Keeps the text before the first dot of the formatted price, or the whole text if there
        // is no dot.
        value = product.price.getFormatValue().substringBefore(".")
    }

    // Fractional part of the price followed by the ruble sign
    val decimalPricePath = MutableLiveData<String>().apply {
        // For a price whose text is 12.5, this gives "5" and the label ",5 ₽". For 12.0 it gives
        // "0" and only " ₽". With no dot, substringAfter returns the whole text.
        val decimalPricePath = product.price.toString().substringAfter(".")
        this.value = if (decimalPricePath != ZERO) {
            ",$decimalPricePath ₽"
        } else {
            " ₽"
        }
    }

    val isSelected = MutableLiveData<Boolean>().apply {
        value = product.isSelected
    }

    val onProductClicked = SingleLiveEvent<ProductDetail>()
    val onCartClicked = SingleLiveEvent<Unit>()

    fun onClicked() {
        onProductClicked.postValue(product)
    }

    fun onCartClicked() {
        Analytics.logEvent(Event.GROUP_PRODUCT_CART_ICON_CLICK)
        onCartClicked.call()
    }

    private fun createProductDetailCardVariantViewModel(
        variantValues: List<ProductDetailVariant>
    ): List<ProductDetailCardVariantViewModel> {
        // Each variant model is observed with this card as its lifecycle owner, so a variant click
        // posts the same product through onProductClicked as a card click does.
        return variantValues.map {
            ProductDetailCardVariantViewModel(it).apply {
                variantClicked.observe(
                    this@ProductDetailCardViewModel,
                    Observer {
                        it?.let {
                            onProductClicked.postValue(product)
                        }
                    }
                )
            }
        }
    }

    private fun isProductInCard(amount: Int): Boolean {
        // Both conditions must hold: an unavailable product with amount 3 still gives false.
        return product.isAvailable && amount > 0
    }

    /**
     * Every other card model counts as the same item. Whether it needs rebinding is decided only
     * by isContentTheSameAs.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = other is ProductDetailCardViewModel

    /**
     * Only id and isSelected are compared, so a change in price or cart amount alone does not mark
     * the content as changed.
     */
    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is ProductDetailCardViewModel &&
            product.id == other.product.id &&
            product.isSelected == other.product.isSelected
    }

    private companion object {
        const val DEFAULT_CART_COUNT = 0
        const val ZERO = "0"
    }
}
