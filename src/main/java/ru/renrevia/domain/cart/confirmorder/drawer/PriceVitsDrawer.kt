/*
 * Builds the single discounts-and-price step for the order confirmation screen from a
 * ConfirmOrderExecuteModel. updateViewType assembles vitamins, promo code, price and delivery
 * sub-models through the private helpers and stores the result, which getViewTypes returns, so
 * getViewTypes yields an empty list until updateViewType has run. The cart's applied discounts
 * feed three helpers: the price block groups them by type, the promo list matches "PromoCode"
 * entries by code, and the vitamins block takes the first "Vitamins" entry. Click callbacks from
 * the model's callback container are attached to the promo and vitamins models.
 */
package ru.renrevia.domain.cart.confirmorder.drawer

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.IConfirmOrderVTCreator
import ru.renrevia.domain.cart.models.CartPromoCodeModel
import ru.renrevia.domain.cart.models.DeliveryInfoOrderModel
import ru.renrevia.domain.cart.models.DiscountModel
import ru.renrevia.domain.cart.models.PriceBlockModel
import ru.renrevia.domain.cart.models.PriceCartModel
import ru.renrevia.domain.cart.models.PromoBlockModel
import ru.renrevia.domain.cart.models.TotalAppliedDiscountModel
import ru.renrevia.domain.cart.models.VitaminsBlockModel
import ru.renrevia.domain.cart.models.VitaminsInfoModel
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.getPriceDoubleFormat
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.resourses.Strings

class PriceVitsDrawer : IConfirmOrderVTCreator {

    private val stringRes: MRString = Inject.di.instance()
    /**
     * Last built list, replaced wholesale on each updateViewType call.
     */
    private var priceVitsVT: List<ConfirmOrderVT> = emptyList()
    override fun getViewTypes(): List<ConfirmOrderVT> = priceVitsVT
    private val STEP_2_2 = "2/2"
    private val STEP_3_3 = "3/3"

    override fun updateViewType(model: ConfirmOrderExecuteModel) {
        val cartModel = model.cartModel
        // Only an exact count of zero clears the step; a null cartModel makes this comparison
        // false, so the step is still built from defaults.
        if (cartModel?.totalPositions == 0) {
            priceVitsVT = emptyList()
            return
        }

        // Logged-in users see "2/2", everyone else "3/3".
        val step = if (model.isUserLoggedIn) STEP_2_2 else STEP_3_3
        val vitModel = createVitaminsModel(model)
        val promoModel = createPromoCodeModel(model)
        val priceModel = createPriceBlock(model)
        val infoDeliveryModel = createDeliveryInfoModel(model)
        this.priceVitsVT =
            listOf(
                ConfirmOrderVT.Discounts(
                    indexStepText = step,
                    vitModel = vitModel,
                    promoCodeModel = promoModel,
                    priceBlock = priceModel,
                    deliveryInfoModel = infoDeliveryModel
                )
            )
    }

    /**
     * Groups applied discounts by type; mutableMapOf keeps first-seen order, so rows follow the
     * order in which each type first appears, and each group becomes one DiscountModel.
     */
    private fun createPriceBlock(data: ConfirmOrderExecuteModel): PriceBlockModel {
        val listAppliedDiscount = data.cartModel?.totalAppliedDiscounts ?: emptyList()
        val listDiscountsByType = mutableMapOf<String, MutableList<TotalAppliedDiscountModel>>()

        listAppliedDiscount.forEach { discount ->
            val list = listDiscountsByType.getOrPut(discount.type) { mutableListOf() }
            list.add(discount)
        }

        val discounts: List<DiscountModel> =
            listDiscountsByType.map { entry -> createDiscountModel(entry.value) }

        // The total flag counts raw entries, not groups: two "PromoCode" entries produce one row
        // but still show the total.
        return PriceBlockModel(
            priceModel = data.cartModel?.priceModel ?: PriceCartModel(),
            appliedDiscounts = discounts,
            isShowTotalDiscount = listAppliedDiscount.size > 1
        )
    }

    private fun createPromoCodeModel(data: ConfirmOrderExecuteModel): PromoBlockModel {
        val promoList = getSortedPromoList(data)

        return PromoBlockModel(
            enteredPromocode = data.enteredPromocode,
            errorText = data.promoCodeError,
            promoCodeModels = promoList,
            howCanGetPromoClick = data.callbackContainer.howCanGetPromoClick,
            onApplyClick = data.callbackContainer.applyPromoCodeClick,
            clearError = data.callbackContainer.clearError
        )
    }

    /**
     * sortedBy is stable, so codes keep their original order within each rank, and a used code
     * ranks first even if it also has an error.
     */
    private fun getSortedPromoList(data: ConfirmOrderExecuteModel): List<CartPromoCodeModel> {
        // used codes first, then codes with errors, then the rest
        val listUsedPromo = data.cartModel?.promoCodes.orEmpty().sortedBy {
            when {
                it.isUsed -> 1
                it.hasError -> 2
                else -> 3
            }
        }

        val listTotalDiscounts: List<TotalAppliedDiscountModel>? =
            data.cartModel?.totalAppliedDiscounts.orEmpty()
                .filter { it.type == "PromoCode" }

        val sortedPromoList =
            listUsedPromo.map { promo ->
                if (promo.isUsed) {
                    // A used code with no matching "PromoCode" entry gets a null sum passed to the
                    // formatter.
                    val sumDiscount: Double? =
                        listTotalDiscounts?.find { it.promoCode == promo.promoCode }?.sum
                    // Used codes are replaced by a copy carrying the hint, and the callback is set
                    // on that copy.
                    promo.copy(hint = getPriceDoubleFormat(sumDiscount))
                        .apply { deletePromoCodeClick = data.callbackContainer.deletePromoCodeClick }
                } else {
                    // Unused codes are not copied; apply sets the callback on the cart's own
                    // instance.
                    promo.apply { deletePromoCodeClick = data.callbackContainer.deletePromoCodeClick }
                }
            }
        return sortedPromoList
    }


    /**
     * Only the first "Vitamins" entry is counted, even if several exist.
     */
    private fun getSumDiscountText(data: ConfirmOrderExecuteModel): String {
        val sumDiscount: Double? =
            data.cartModel?.totalAppliedDiscounts.orEmpty()
                .find { it.type == "Vitamins" }?.sum
        return getPriceDoubleFormat(sumDiscount)
    }

    private fun createVitaminsModel(data: ConfirmOrderExecuteModel): VitaminsBlockModel {
        val canSelectDiscount = canSelectDiscount(data.cartModel?.vitaminsInfo)
        // Shows the last entry of availablePercents, or 0 when the info or the list is missing or
        // empty.
        val vitDiscount = data.cartModel?.vitaminsInfo?.availablePercents?.lastOrNull() ?: 0
        val discountText = stringRes.yourAvailableDiscountText(vitDiscount)
        val selectedDiscount = data.cartModel?.vitaminsInfo?.selectedPercent ?: 0
        val vitsUsed = data.cartModel?.vitaminsInfo?.vitaminsUsed ?: 0
        // The selected state comes from vitaminsUsed being non-zero, not from selectedPercent.
        val isUsedVits = vitsUsed != 0
        val sumVitsDiscount = getSumDiscountText(data)
        return VitaminsBlockModel(
            yourAvailableDiscount = discountText,
            canSelectDiscount = canSelectDiscount,
            discountPercent = selectedDiscount,
            sumDiscount = sumVitsDiscount,
            isSelected = isUsedVits,
            showInfoClick = data.callbackContainer.showInfoClick,
            selectDiscountClick = data.callbackContainer.selectDiscountClick,
        )
    }

    /**
     * A balance of 20 or more always allows selection; 10 to 19 allows it only when the current
     * discount exceeds the vitamins used or some vitamins are used. Example: balance 15,
     * currentDiscount 5, used 5 gives diff 0 but used above 0, so true; balance 15, current 0,
     * used 0 gives false. Missing info or balance gives false.
     */
    private fun canSelectDiscount(vitsInfo: VitaminsInfoModel?): Boolean {
        vitsInfo ?: return false
        val balance = vitsInfo.vitBalance ?: return false
        val vitsUsed = vitsInfo.vitaminsUsed ?: 0
        val currentDiscount = vitsInfo.currentDiscount ?: 0
        val diff = currentDiscount - vitsUsed
        val doesNotUserSelectAutoDiscount = diff > 0

        return balance >= 20 || (balance >= 10 && (doesNotUserSelectAutoDiscount || vitsUsed > 0))
    }

    private fun createDeliveryInfoModel(data: ConfirmOrderExecuteModel): DeliveryInfoOrderModel? {
        // Without a selected auto destination no delivery info is shown.
        val autoDest = data.userPreferences?.selectedAutoDest ?: return null
        val shipTimeRaw = data.cartModel?.deliveryDate?.shipTimeEnd
        // Falls back to an empty string when the formatter returns null.
        val shipTime = dateFormatIso8601(shipTimeRaw, "dd MMMM") ?: ""
        val payWithCertificate = autoDest.qrCodePay ?: false
        val acquiring = autoDest.cashless ?: false
        val vitsCount = data.cartModel?.vitaminsInfo?.bonusVitamins ?: 0

        return DeliveryInfoOrderModel(
            deliveryDate = shipTime,
            qrCodePay = payWithCertificate,
            cashless = acquiring,
            vitsOccurred = vitsCount
        )
    }

    /**
     * Takes the label from the group's first entry and sums every entry; for example, sums of
     * 100.0 and 50.0 give 150.0 formatted into the "discount_price" string. A null first
     * description yields a default DiscountModel.
     */
    private fun createDiscountModel(listDiscounts: List<TotalAppliedDiscountModel>): DiscountModel {
        val description = listDiscounts.firstOrNull()?.description
        description ?: return DiscountModel()
        val sumDiscountText =
            Strings.get("discount_price", getPriceDoubleFormat(listDiscounts.sumOf { it.sum }))
        return DiscountModel(description, sumDiscountText)
    }
}
