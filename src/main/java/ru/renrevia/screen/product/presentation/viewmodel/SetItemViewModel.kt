package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.s_2
import jc.g_2
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.commonapi.response.productgroup.ProductGroupResponse
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.extensions.applySchedulers
import ru.renrevia.utils.extensions.formatPriceAmount
import y6.a_2

class SetItemViewModel(
    private val setId: String,
    productInteractor: ProductInteractor
) : BaseViewModel(), Diffable {

    private var itemGroupId: String? = null

    val image = s_2<String>()
    val name = s_2<String>()
    val hasDiscount = s_2<Boolean>()
    val isAvailable = s_2<Boolean>()
    val oldPrice = s_2<String>()
    val discount = s_2<String>()
    val integerPricePath = s_2<String>()
    val decimalPricePath = s_2<String>()

    val click = SingleLiveEvent<String>()

    init {
        val observer = g_2<ProductGroupResponse>({ applyProductGroup(it) }, { handleError(it) })
        productInteractor.getProductGroup(setId)
            .applySchedulers()
            .a(observer)
        a_2.f(disposables, observer)
    }

    fun onItemClick() {
        click.k(itemGroupId)
    }

    private fun applyProductGroup(productGroup: ProductGroupResponse) {
        // Without goodSetInfo nothing is set and itemGroupId stays null, so a click then emits
        // null.
        val responseClassProductGroupResponse = productGroup.goodSetInfo ?: return
        name.k(responseClassProductGroupResponse.name)

        // The preview URL is preferred over the full URL; files without a photo are dropped, and
        // the first remaining one is shown.
        val images = responseClassProductGroupResponse.files?.mapNotNull {
            it.photo?.previewUrl ?: it.photo?.url
        }
        image.k(images?.firstOrNull())

        val priceOldDouble = responseClassProductGroupResponse.oldPrice
        val priceDouble = responseClassProductGroupResponse.price
        // A null or zero price marks the set as unavailable.
        isAvailable.k(priceDouble !in listOf(null, 0.0))
        // A discount shows only when both prices are positive and differ.
        hasDiscount.k((priceDouble != null && priceDouble > 0)
                && (priceOldDouble != null && priceOldDouble > 0)
                && (priceOldDouble != priceDouble)
        )
        oldPrice.k("${priceOldDouble?.formatPriceAmount()} ₽")
        discount.k(responseClassProductGroupResponse.discount?.formatPriceAmount())
        integerPricePath.k(priceDouble?.formatPriceAmount()?.substringBefore("."))
        // Cents come from Double.toString, not the formatted text: 199.9 gives ",9  ₽", while 12.0
        // gives "0" and so just " ₽".
        val centsPrice = priceDouble.toString().substringAfter(".")
        decimalPricePath.k(if (centsPrice != "0") ",$centsPrice  ₽" else " ₽")

        itemGroupId = responseClassProductGroupResponse.itemGroupId
    }

    /**
     * Any two set items match as items; content counts as unchanged whenever setId is equal,
     * whatever was loaded.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is SetItemViewModel
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return other is SetItemViewModel && setId == other.setId
    }
}
