/*
 * Backs one group of product cards: a header label, the group's common properties and a list of
 * card models. These are built from the ProductDetailGroup once, at construction. This model
 * observes every child card with itself as lifecycle owner and re-emits the child's events through
 * its own. Product clicks arrive on onClicked, cart clicks on cartClicked, and e-drug info
 * requests on openEdrugInfo, so the screen only needs to observe this group.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.extensions.getFormatText

class ProductDetailCardsViewModel(
    private val productInteractor: ProductInteractor,
    private val detailGroup: ProductDetailGroup
) : BaseViewModel(), Diffable {
    val name = MutableLiveData<String>().apply {
        // The level description and level name each pass through getFormatText before they are
        // joined with ": ".
        value = "${detailGroup.levelDescription.getFormatText()}: ${detailGroup.levelName.getFormatText()}"
    }

    val largeListGroup = MutableLiveData<Boolean>().apply {
        value = detailGroup.largeListGroup
    }

    val commonProperties = MutableLiveData<List<ProductDetailCardVariantViewModel>>().apply {
        // These variant models get no click observer, so their variantClicked events are not
        // forwarded anywhere from this group.
        value = detailGroup.commonProperties.map { ProductDetailCardVariantViewModel(it) }
    }

    val items = MutableLiveData<List<ProductDetailCardViewModel>>().apply {
        value = createProductDetailCardViewModel(detailGroup.products)
    }

    val onClicked = SingleLiveEvent<ProductDetail>()
    val cartClicked = SingleLiveEvent<Unit>()

    private fun createProductDetailCardViewModel(
        products: List<ProductDetail>
    ): List<ProductDetailCardViewModel> {
        return products.map {
            // Each card shares the interactor, so every card runs its own cart-quantity
            // subscription.
            ProductDetailCardViewModel(it, productInteractor).apply {
                onProductClicked.observe(
                    this@ProductDetailCardsViewModel,
                    Observer {
                        // Null values are dropped, so only a real product reaches onClicked.
                        it?.let {
                            onClicked.postValue(it)
                        }
                    }
                )
                onCartClicked.observe(
                    this@ProductDetailCardsViewModel,
                    Observer {
                        it?.let {
                            cartClicked.call()
                        }
                    }
                )
                // This observer does not check for null and forwards every emission.
                openEdrugInfo.observe(
                    this@ProductDetailCardsViewModel,
                    Observer {
                        this@ProductDetailCardsViewModel.openEdrugInfo.call()
                    }
                )
            }
        }
    }

    override fun isItemTheSameAs(other: Any?): Boolean = other is ProductDetailCardsViewModel

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Compares product lists as collections: [A, B] and [B, A] count as equal, because only
        // the size and containment are checked. Containment relies on ProductDetail equality.
        return other is ProductDetailCardsViewModel &&
            detailGroup.products.size == other.detailGroup.products.size &&
            detailGroup.products.containsAll(other.detailGroup.products)
    }
}
