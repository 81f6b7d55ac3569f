/*
 * Models product badges as a closed set of variants. Each variant decides from its own fields
 * whether it is visible and returns a fixed code; the thirteen variants use codes 1 through 13,
 * each once. Most variants are visible when a nullable flag is true, and the private orFalse
 * helper counts null as false. The count-based variants also honour a hidden flag. Only
 * RecipeBadge and ThermoLabBadge choose a dialog type; every other variant keeps Unknown.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType

sealed class BadgeModel {
    abstract fun isVisible(): Boolean
    /**
     * The code is fixed per variant and is returned whether or not the badge is visible, so
     * callers must check isVisible separately.
     */
    abstract fun getBadgeCode(): Int
    /**
     * This is the default for variants without a dialog; only RecipeBadge and ThermoLabBadge
     * override it.
     */
    open fun getDialogType(): BadgeDialogType = BadgeDialogType.Unknown

    class DiscountBadge(val discount: DiscountType.Discount): BadgeModel() {
        override fun isVisible(): Boolean {
            return discount != DiscountType.Unknown
        }

        override fun getBadgeCode(): Int {
            return 4
        }
    }

    class RecipeBadge(
        val recipeInPh: Boolean?,
        private val prescriptionDrug: Boolean?
    ): BadgeModel() {
        override fun isVisible(): Boolean {
            // Either flag shows the badge, and null counts as false, so both null hides it.
            return recipeInPh.orFalse() || prescriptionDrug.orFalse()
        }

        override fun getBadgeCode(): Int {
            return 1
        }

        override fun getDialogType(): BadgeDialogType {
            // recipeInPh wins when both flags are true. When both are false or null, the badge is
            // hidden but this still returns PrescriptionDrugDialog. For example, recipeInPh = null
            // and prescriptionDrug = true gives a visible badge with PrescriptionDrugDialog.
            return if (recipeInPh.orFalse())
                BadgeDialogType.RecipeInPhDialog
            else BadgeDialogType.PrescriptionDrugDialog
        }
    }

    class NoApplyDiscSelfBadge(val noApplyDiscSelf: Boolean?): BadgeModel() {
        override fun isVisible(): Boolean {
            return noApplyDiscSelf.orFalse()
        }

        override fun getBadgeCode(): Int {
            return 2
        }
    }

    class ThermoLabBadge(val thermoLab: Boolean?): BadgeModel() {
        override fun isVisible(): Boolean {
            return thermoLab.orFalse()
        }

        override fun getBadgeCode(): Int {
            return 3
        }

        override fun getDialogType(): BadgeDialogType {
            return BadgeDialogType.ThermoLabDialog
        }
    }

    class NotGenericBadge(val notGeneric: Boolean?): BadgeModel() {
        override fun isVisible(): Boolean {
            return notGeneric.orFalse()
        }

        override fun getBadgeCode(): Int {
            return 5
        }
    }

    class FundBadge(val fund: Boolean?): BadgeModel() {
        override fun isVisible(): Boolean {
            return fund.orFalse()
        }

        override fun getBadgeCode(): Int {
            return 6
        }
    }

    class PromoVitsBadge(val count: Int, val hidden: Boolean): BadgeModel() {
        override fun isVisible(): Boolean {
            // A count of zero or less hides the badge, and hidden = true hides it whatever the
            // count; count 3 with hidden false shows it.
            return count > 0 && !hidden
        }

        override fun getBadgeCode(): Int {
            return 7
        }
    }

    class ProgressiveDiscountBadge(val progressiveDiscount: Boolean?, val isUsed: Boolean): BadgeModel() {
        override fun isVisible(): Boolean {
            // Shown only while the flag is true and isUsed is false; null counts as false.
            return progressiveDiscount.orFalse() && !isUsed
        }

        override fun getBadgeCode(): Int {
            return 8
        }
    }

    class PhGoodSetBadge(val phGoodSet: Boolean?): BadgeModel() {
        override fun isVisible(): Boolean {
            return phGoodSet.orFalse()
        }

        override fun getBadgeCode(): Int {
            return 9
        }
    }

    class PatentTypeBadge(val patentType: PatentTypeEnum): BadgeModel() {
        override fun isVisible(): Boolean {
            // Only these three patent types show the badge; any other enum value hides it.
            return patentType in listOf(PatentTypeEnum.FormPatent, PatentTypeEnum.PackPatent, PatentTypeEnum.FormPackP)
        }

        override fun getBadgeCode(): Int {
            return 10
        }
    }

    class VitsForReviewBadge(val vitsCount: Int, val hidden: Boolean): BadgeModel() {
        override fun isVisible(): Boolean {
            return vitsCount > 0 && !hidden
        }

        override fun getBadgeCode(): Int {
            return 11
        }
    }

    class ShortShelfLifeBadge(val priceAndRestType: PriceAndRestType): BadgeModel() {
        override fun isVisible(): Boolean {
            // Visibility depends on the rest type rather than a boolean: only
            // PriceAndRestType.Discount shows it.
            return priceAndRestType == PriceAndRestType.Discount
        }

        override fun getBadgeCode(): Int {
            return 12
        }
    }

    class NewProductBadge(val newProduct: Boolean?): BadgeModel() {
        override fun isVisible(): Boolean {
            return newProduct.orFalse()
        }

        override fun getBadgeCode(): Int {
            return 13
        }
    }

    /**
     * Because the companion is private to BadgeModel, the nested variants can use the helper but
     * outside code cannot.
     */
    private companion object {
        /**
         * Maps null to false, so a missing flag hides its badge instead of failing.
         */
        fun Boolean?.orFalse() : Boolean {
            return this ?: false
        }
    }
}
