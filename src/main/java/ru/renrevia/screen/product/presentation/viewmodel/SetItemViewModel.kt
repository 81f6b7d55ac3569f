/*
 * Loads a product set by its id as soon as the view model is created, then posts its name, first
 * image, availability, discount and split price into LiveData for binding. A tap emits the set's
 * item group id through a one-shot event; until the load succeeds, that id is null. Load errors go
 * to handleError and leave the fields unset.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.commonapi.response.productgroup.ProductGroupResponse
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.extensions.applySchedulers
import ru.renrevia.utils.formatPrice

class SetItemViewModel(
    private val setId: String,
    productInteractor: ProductInteractor
) : BaseViewModel(), Diffable {

    private var itemGroupId: String? = null

    val image = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val hasDiscount = MutableLiveData<Boolean>()
    val isAvailable = MutableLiveData<Boolean>()
    val oldPrice = MutableLiveData<String>()
    val discount = MutableLiveData<String>()
    val integerPricePath = MutableLiveData<String>()
    val decimalPricePath = MutableLiveData<String>()

    val click = SingleLiveEvent<String>()

    init {
        disposable += productInteractor.getProductGroup(setId)
            .applySchedulers()
            .subscribe({ applyProductGroup(it) }, { handleError(it) })
    }

    fun onItemClick() {
        click.postValue(itemGroupId)
    }

    private fun applyProductGroup(productGroup: ProductGroupResponse) {
        // Without goodSetInfo nothing is posted and the item group id stays null.
        val responseClassProductGroupResponse = productGroup.goodSetInfo ?: return
        name.postValue(responseClassProductGroupResponse.name)

        val images = responseClassProductGroupResponse.fileInst?.mapNotNull {
            // For each file the preview is preferred over the original, and files with neither are
            // dropped before the first image is taken.
            it.photos?.previewWebp ?: it.photos?.originalWebp
        }
        image.postValue(images?.firstOrNull())

        val priceOldDouble = responseClassProductGroupResponse.noDiscPrice
        val priceDouble = responseClassProductGroupResponse.price
        // A null or zero price marks the set unavailable.
        isAvailable.postValue(priceDouble !in listOf(null, 0.0))
        // A discount shows only when both prices are positive and differ, so a price of 900 with
        // an old price of 1000 gives true.
        hasDiscount.postValue((priceDouble != null && priceDouble > 0)
                && (priceOldDouble != null && priceOldDouble > 0)
                && (priceOldDouble != priceDouble)
        )
        oldPrice.postValue("${priceOldDouble?.formatPrice()} ₽")
        discount.postValue(responseClassProductGroupResponse.profit?.formatPrice())
        // Keeps the formatted price up to its first dot, or the whole text if it has no dot.
        integerPricePath.postValue(priceDouble?.formatPrice()?.substringBefore("."))
        // Cents come from the raw Double text: 99.5 gives "5" and the suffix ",5  ₽", while 100.0
        // or a null price gives " ₽".
        val centsPrice = priceDouble?.toString()?.substringAfter(".") ?: "0"
        decimalPricePath.postValue(if (centsPrice != "0") ",$centsPrice  ₽" else " ₽")

        itemGroupId = responseClassProductGroupResponse.itemGroupId
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is SetItemViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Content is compared only by set id, so data reloaded for the same id does not count as a
        // change.
        return other is SetItemViewModel && setId == other.setId
    }
}
