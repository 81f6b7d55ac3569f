/*
 * Models the badges a product can carry, each built from a flag (often nullable) from which it
 * decides whether to show. Every subclass fixes a distinct priority from 1 to 13 and derives
 * needToShow from its own inputs, with null flags counting as false through defaultFalse. Only
 * ThermoLabBadge and RecipeBadge choose a dialog type, and all the others fall back to Unknown.
 */
package ru.renrevia.domain.core.models.badges

import ru.renrevia.feature.core.domain.model.BadgeDialogType

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.core.models.DiscountType

sealed class BadgeModel {

    /**
     * Subclasses that open a specific dialog override this default.
     */
    open val typeDialog: BadgeDialogType
        get() = BadgeDialogType.Unknown

    abstract val needToShow: Boolean

    abstract val priority: Int

    class NoApplyDiscSelfBadge(private val noApplyDiscSelf: Boolean?): BadgeModel() {

        override val priority: Int = 2

        override val needToShow: Boolean
            get() = noApplyDiscSelf.defaultFalse()

    }
    class ThermoLabBadge(private val thermoLab: Boolean?): BadgeModel() {

        override val priority: Int = 3

        override val needToShow: Boolean
            get() = thermoLab.defaultFalse()

        override val typeDialog: BadgeDialogType
            get() = BadgeDialogType.ThermoLabDialog

    }

    class DiscountBadge(val discountType: DiscountType): BadgeModel() {

        override val priority: Int = 4

        override val needToShow: Boolean
            get() = discountType != DiscountType.Unknown

    }

    class RecipeBadge(val recipeInPh: Boolean?, val prescriptionDrug: Boolean?): BadgeModel() {

        override val needToShow: Boolean
            get() = recipeInPh.defaultFalse() || prescriptionDrug.defaultFalse()

        override val priority: Int = 1

        override val typeDialog: BadgeDialogType
            get() = if (recipeInPh == true) {
                BadgeDialogType.RecipeInPhDialog
            } else {
                BadgeDialogType.PrescriptionDrugDialog
            }

    }

    class NotGenericBadge(private val notGenericBadge: Boolean?): BadgeModel() {

        override val priority: Int = 5

        override val needToShow: Boolean
            get() = notGenericBadge.defaultFalse()

    }

    class FundBadge(private val fundBadge: Boolean?): BadgeModel() {

        override val priority: Int = 6

        override val needToShow: Boolean
            get() = fundBadge.defaultFalse()
    }

    class PromoVitsBadge(val amountVits: Int, private val isKit: Boolean): BadgeModel() {

        override val priority: Int = 7

        /**
         * Kits never show this badge. For example, amountVits 50 with isKit true gives false, and
         * an amountVits of 0 never shows.
         */
        override val needToShow: Boolean
            get() = amountVits > 0 && !isKit
    }

    class ProgressiveDiscountBadge(private val progressiveDiscount: Boolean?, private val isKit: Boolean): BadgeModel() {

        override val priority: Int = 8

        /**
         * The badge shows only when the flag is true and the product is not a kit.
         */
        override val needToShow: Boolean
            get() = progressiveDiscount.defaultFalse() && !isKit
    }

    class PhGoodSetBadge(private val phGoodSet: Boolean?): BadgeModel() {

        override val priority: Int = 9

        override val needToShow: Boolean
            get() = phGoodSet.defaultFalse()
    }

    class PatentTypeBadge(val patentType: PatentTypeEnum): BadgeModel() {

        override val priority: Int = 10

        override val needToShow: Boolean
            get() = patentType in listOf(PatentTypeEnum.FormPatent, PatentTypeEnum.PackPatent, PatentTypeEnum.FormPackP)
    }

    class VitsForReviewBadge(val amountVits: Int, private val isKit: Boolean): BadgeModel() {

        override val priority: Int = 11

        override val needToShow: Boolean
            get() = amountVits > 0 && !isKit
    }

    class ShortShelfLifeBadge(private val type: PriceAndRestType?): BadgeModel() {

        override val priority: Int = 12

        /**
         * A null type, or any type other than Discount, hides the badge.
         */
        override val needToShow: Boolean
            get() = type == PriceAndRestType.Discount
    }

    class NewProductBadge(private val newAru: Boolean?): BadgeModel() {

        override val priority: Int = 13

        override val needToShow: Boolean
            get() = newAru.defaultFalse()

    }

    /**
     * Maps null to false, so a missing flag hides a badge instead of failing.
     */
    fun Boolean?.defaultFalse(): Boolean {
        return this ?: false
    }

}
