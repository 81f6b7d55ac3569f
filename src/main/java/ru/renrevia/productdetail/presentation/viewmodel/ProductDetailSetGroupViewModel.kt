/*
 * Presents the products of one set group: each ProductDetail gets a ProductDetailSetViewModel, and
 * isSetCount exposes how many there are. Child events are passed upward, a product click into
 * onClicked and an e-drug info request into this view model's own openEdrugInfo, so the screen
 * listens only here.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailGroup

class ProductDetailSetGroupViewModel(
    private val detailGroup: ProductDetailGroup
) : BaseViewModel(), Diffable {

    val isSetCount: MutableLiveData<Int> = MutableLiveData(detailGroup.products.size)
    val items: MutableLiveData<List<ProductDetailSetViewModel>> =
        MutableLiveData(createProductDetailSetViewModel(detailGroup.products))
    val onClicked: SingleLiveEvent<ProductDetail> = SingleLiveEvent()

    private fun createProductDetailSetViewModel(products: List<ProductDetail>): List<ProductDetailSetViewModel> =
        products.map { productDetail ->
            val setViewModel = ProductDetailSetViewModel(productDetail)
            // Subscribing inside the map ties each child to this view model as lifecycle owner;
            // null products are not relayed.
            setViewModel.onProductClicked.observe(this) {
                if (it != null) {
                    onClicked.postValue(it)
                }
            }
            setViewModel.openEdrugInfo.observe(this) {
                openEdrugInfo.call()
            }
            return@map setViewModel
        }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ProductDetailSetGroupViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Equal size plus containsAll means the same products in any order, judged by
        // ProductDetail equality.
        return other is ProductDetailSetGroupViewModel &&
                detailGroup.products.size == other.detailGroup.products.size &&
                detailGroup.products.containsAll(other.detailGroup.products)
    }
}
