/*
 * Defines the product badges, each turning one or two flags or an amount from its constructor into
 * a visibility check, a fixed priority, a label, an icon and a dialog type. Every badge pulls the
 * string and image providers from the shared DI container when it is built, so that container must
 * be ready before any badge is created. Priority values run from 1 to 9, with no two badges here
 * sharing one.
 */
package ru.renrevia.domain.core.models.badges

import ru.renrevia.feature.core.domain.model.BadgeDialogType

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString

sealed class Badge {

    /**
     * Among the badges here, only ThermoLabBadge and RecipeBadge override this, and every other
     * badge reports Unknown.
     */
    open val typeDialog: BadgeDialogType = BadgeDialogType.Unknown

    /**
     * Resolved once per badge instance during base construction, which runs before subclass
     * initializers, so the eager text and icon initializers below can read them.
     */
    internal val stringRes = Inject.di.instance<MRString>()
    internal val iconRes = Inject.di.instance<MRImage>()

    abstract val text: String
    abstract val icon: Int

    /**
     * A fixed constant per subclass that never depends on constructor values.
     */
    abstract val priority: Int

    /**
     * Nullable flags count as shown only when exactly true, so null and false both hide the badge.
     */
    abstract val needToShow: Boolean

    /**
     * As a data class, equality and hashCode use only the constructor flag, not the resolved
     * resources.
     */
    data class NoApplyDiscSelfBadge(private val noApplyDiscSelf: Boolean?) : Badge() {
        override val needToShow: Boolean
            get() = noApplyDiscSelf == true

        override val priority: Int
            get() = 2

        /**
         * Stored once at construction, unlike the getter-based text of DiscountBadge,
         * PromoVitsBadge and RecipeBadge, which is recomputed on each read.
         */
        override val text: String = stringRes.noApplyDiscSelfBadgeText

        override val icon: Int = iconRes.noApplyDiscSelfBadgeIcon
    }

    data class ThermoLabBadge(private val thermoLab: Boolean?) : Badge() {
        override val needToShow: Boolean
            get() = thermoLab == true

        override val priority: Int
            get() = 3

        override val text: String = stringRes.thermoLabBadgeText

        override val icon: Int = iconRes.thermoLabBadgeIcon

        override val typeDialog: BadgeDialogType
            get() = BadgeDialogType.ThermoLabDialog
    }

    /**
     * Hidden only for DiscountType.Unknown, and any other type shows its percent as the label.
     */
    data class DiscountBadge(val discountType: DiscountType) : Badge() {
        override val priority: Int
            get() = 4

        override val needToShow: Boolean
            get() = discountType != DiscountType.Unknown

        override val text: String
            get() = discountType.percent.toString()

        override val icon: Int = iconRes.personalDiscountIcon
    }

    data class NotGenericBadge(private val notGenericBadge: Boolean?) : Badge() {
        override val needToShow: Boolean
            get() = notGenericBadge == true

        override val priority: Int
            get() = 5

        override val text: String = stringRes.notGenericBadgeText

        override val icon: Int = iconRes.notGenericBadgeIcon
    }

    data class ProgressiveDiscountBadge(private val progressiveDiscount: Boolean?) : Badge() {
        override val needToShow: Boolean
            get() = progressiveDiscount == true

        override val priority: Int
            get() = 8

        override val text: String = stringRes.progressiveDiscountBadgeText

        override val icon: Int = iconRes.progressiveDiscountBadgeIcon
    }

    /**
     * Shown for any positive amount, so amountVits = 5 shows the badge while 0 or a negative value
     * hides it.
     */
    data class PromoVitsBadge(private val amountVits: Int) : Badge() {
        override val needToShow: Boolean
            get() = amountVits > 0

        override val priority: Int
            get() = 7

        /**
         * Built on each read by passing the amount to the string provider, so the label carries
         * the count.
         */
        override val text: String
            get() = stringRes.promoVitsBadgeText(amountVits)

        override val icon: Int = iconRes.promoVitsBadgeIcon
    }

    data class FundBadge(private val fundBadge: Boolean?) : Badge() {

        override val needToShow: Boolean
            get() = fundBadge == true

        override val priority: Int
            get() = 6

        override val text: String = stringRes.fundBadgeText

        override val icon: Int = iconRes.fundBadgeIcon
    }

    data class PhGoodSetBadge(private val phGoodSet: Boolean?) : Badge() {
        override val needToShow: Boolean
            get() = phGoodSet == true

        override val priority: Int
            get() = 9

        override val text: String = stringRes.phGoodSetBadgeText

        override val icon: Int = iconRes.phGoodSetBadgeIcon
    }

    /**
     * Combines two flags into one badge, and recipeInPh takes precedence in text, icon and dialog,
     * so when both are true the recipeInPh variant wins.
     */
    data class RecipeBadge(val recipeInPh: Boolean?, val prescriptionDrug: Boolean?) : Badge() {
        override val priority: Int
            get() = 1

        /**
         * Non-short-circuit or: both flags are compared, and the badge shows if either is true.
         */
        override val needToShow: Boolean
            get() = (recipeInPh == true) or (prescriptionDrug == true)

        /**
         * When recipeInPh is not true, the prescription-drug text is returned even if
         * prescriptionDrug is also not true, and needToShow is what hides that case.
         */
        override val text: String
            get() = if (recipeInPh == true) stringRes.recipeInPhBadgeText
            else stringRes.prescriptionDrugBadgeText

        override val icon: Int
            get() = if (recipeInPh == true) iconRes.recipeInPhBadgeIcon else
                iconRes.prescriptionDrugBadgeIcon

        override val typeDialog: BadgeDialogType
            get() = if (recipeInPh == true) BadgeDialogType.RecipeInPhDialog else
                BadgeDialogType.PrescriptionDrugDialog
    }
}
