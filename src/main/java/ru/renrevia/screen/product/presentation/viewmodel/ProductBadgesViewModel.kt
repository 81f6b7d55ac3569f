package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.s_2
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
    val isRecipeInPharmacy = s_2<Boolean>().apply { m(recipeInPh) }
    val isShowFundBadge = s_2<Boolean>().apply { m(isShowFund) }
    /**
     * Zero or a negative promoVits hides the vitamins badge, but extraVitamins is still filled,
     * e.g. 0 gives "+0".
     */
    val isShowVitaminsBadge = s_2<Boolean>().apply { m(promoVits > 0) }
    val isShowPrescriptionBadge = s_2<Boolean>().apply { m(isPrescription) }
    val extraVitamins = s_2<String>().apply { m("+$promoVits") }

    val openInfo = SingleLiveEvent<String>()

    fun showFundInfo() {
        openInfo.k("info_type_fund")
    }

    fun showPrescriptionInfo() {
        // Pharmacy-only prescriptions open their own info key instead of the general prescription
        // one.
        openInfo.k(if (recipeInPh) "info_type_prescription_in_pharmacy" else "info_type_prescription")
    }

    fun showVitaminsInfo() {
        openInfo.k("info_type_vitamins")
    }

    /**
     * Every ProductBadgesViewModel matches every other one as an item, so only the four
     * constructor values below decide whether the content changed.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return other is ProductBadgesViewModel
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return (other is ProductBadgesViewModel)
                && recipeInPh == other.recipeInPh
                && isPrescription == other.isPrescription
                && isShowFund == other.isShowFund
                && promoVits == other.promoVits
    }
}
