/*
 * Exposes a product's badge flags as LiveData set once from the constructor values, and posts an
 * info-screen key through a one-shot event when a badge is tapped. Any two instances count as the
 * same list item, and their content differs only when one of the four constructor values differs.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable

/**
 * Поставщик icon тэгов.
 */
class ProductBadgesViewModel(
    private val isPrescription: Boolean,
    private val recipeInPh: Boolean,
    private val isShowFund: Boolean,
    private val promoVits: Int
) : BaseViewModel(), Diffable {
    val isRecipeInPharmacy = MutableLiveData<Boolean>().apply { setValue(recipeInPh) }
    val isShowFundBadge = MutableLiveData<Boolean>().apply { setValue(isShowFund) }
    /**
     * Only a positive promo count shows the badge: 3 gives true, while 0 or a negative count hides
     * it.
     */
    val isShowVitaminsBadge = MutableLiveData<Boolean>().apply { setValue(promoVits > 0) }
    val isShowPrescriptionBadge = MutableLiveData<Boolean>().apply { setValue(isPrescription) }
    /**
     * The text is built even when the badge is hidden, so 0 gives "+0".
     */
    val extraVitamins = MutableLiveData<String>().apply { setValue("+$promoVits") }

    val openInfo = SingleLiveEvent<String>()

    fun showFundInfo() {
        openInfo.postValue("info_type_fund")
    }

    fun showPrescriptionInfo() {
        // The key depends on the in-pharmacy flag, so the two prescription badges open different
        // info screens.
        openInfo.postValue(if (recipeInPh) "info_type_prescription_in_pharmacy" else "info_type_prescription")
    }

    fun showVitaminsInfo() {
        openInfo.postValue("info_type_vitamins")
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ProductBadgesViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return (other is ProductBadgesViewModel)
                && recipeInPh == other.recipeInPh
                && isPrescription == other.isPrescription
                && isShowFund == other.isShowFund
                && promoVits == other.promoVits
    }
}
