/*
 * Maps discount tiers and product badges to the Android resources and colours that product cards
 * draw them with. The discount helpers pick a colour, icon or label background by the DiscountType
 * subtype, and any other subtype falls back to the first tier's resource. The badge helpers
 * resolve a badge's text inside composition and its background, text and border colours. Only the
 * goods-set, recipe and short-shelf-life badges get their own colour set, and every other badge
 * shares the default one.
 */
package ru.renrevia.androidApp.presentation.adapters.core.productitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.white as DefaultBadgeBackground
import ru.renrevia.androidApp.ui.dimGrey as DefaultBadgeBorder
import ru.renrevia.androidApp.ui.pearlGrey as DefaultBadgeText
import ru.renrevia.androidApp.ui.ashGrey as PhGoodSetBadgeBackground
import ru.renrevia.androidApp.ui.charcoal as PhGoodSetBadgeBorder
import ru.renrevia.androidApp.ui.slateGrey as PhGoodSetBadgeText
import ru.renrevia.androidApp.ui.softYellow as RecipeBadgeBackground
import ru.renrevia.androidApp.ui.brightRed as RecipeBadgeBorder
import ru.renrevia.androidApp.ui.cream as RecipeBadgeText
import ru.renrevia.androidApp.ui.mistBlue as ShortShelfLifeBadgeBackground
import ru.renrevia.androidApp.ui.steelGrey as ShortShelfLifeBadgeBorder
import ru.renrevia.androidApp.ui.coolGrey as ShortShelfLifeBadgeText
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.badges.BadgeModel

/**
 * Returns a colour resource id rather than a colour, so the caller must still resolve it against a
 * Context or theme. Any DiscountType outside the four listed tiers falls into the else branch and
 * gets the first tier's colour.
 */
fun getDiscountColorRes(discount: DiscountType) = when (discount) {
    is DiscountType.Discount -> R.color.discount_1
    is DiscountType.NormalDiscount -> R.color.discount_2
    is DiscountType.GreatDiscount -> R.color.discount_3
    is DiscountType.SuperDiscount -> R.color.discount_4
    else -> R.color.discount_1
}

/**
 * Follows the same tier order as getDiscountColorRes, so a tier's icon and colour stay matched.
 * The else branch again falls back to the first tier, here the first icon.
 */
fun getDiscountIconRes(discount: DiscountType) = when (discount) {
    is DiscountType.Discount -> R.drawable.ic_discount_1
    is DiscountType.NormalDiscount -> R.drawable.ic_discount_2
    is DiscountType.GreatDiscount -> R.drawable.ic_discount_3
    is DiscountType.SuperDiscount -> R.drawable.ic_discount_4
    else -> R.drawable.ic_discount_1
}

/**
 * The discount label's background in the list cards: a rounded plate of the tier's colour.
 */
fun DiscountType.getDiscountBackground() = when (this) {
    is DiscountType.Discount -> R.drawable.discount_label_background_1
    is DiscountType.NormalDiscount -> R.drawable.discount_label_background_2
    is DiscountType.GreatDiscount -> R.drawable.discount_label_background_3
    is DiscountType.SuperDiscount -> R.drawable.discount_label_background_4
    else -> R.drawable.discount_label_background_1
}

/**
 * The discount label's text colour: white on every tier's plate.
 */
fun DiscountType.getDiscountTextColor() = R.color.white

/**
 * Must be called from a composable, because it reads string and plural resources through the
 * current composition. The when is used as the return value and has no else branch, so adding a
 * new BadgeModel subtype stops compilation until a text is given here. The recipe badge compares
 * recipeInPh with true, so both null and false give the doctor's-recipe text. The two vits badges
 * pass amountVits twice to the miles plural: once to pick the plural form and once as its format
 * argument. The resulting phrase is then inserted into the outer promotion string.
 */
@Composable
fun BadgeModel.getBadgeText() : String {
    return when(this) {
        is BadgeModel.DiscountBadge -> stringResource(id = R.string.discount_percent, discountType.percent)
        is BadgeModel.FundBadge -> stringResource(id = R.string.discount_fond)
        is BadgeModel.NoApplyDiscSelfBadge -> stringResource(id = R.string.no_applied_disk_self)
        is BadgeModel.NotGenericBadge -> stringResource(id = R.string.not_generik)
        is BadgeModel.PatentTypeBadge -> {
            // Only None and ZHNVS are named here, so every other PatentTypeEnum value, including
            // any added later, shows the zhnvlp text.
            when(this.patentType) {
                PatentTypeEnum.None -> stringResource(R.string.type_rkku)
                PatentTypeEnum.ZHNVS -> stringResource(R.string.type_zhnvs)
                else -> stringResource(R.string.type_zhnvlp)
            }
        }
        is BadgeModel.PhGoodSetBadge -> stringResource(id = R.string.ph_goods_set)
        is BadgeModel.ProgressiveDiscountBadge -> stringResource(id = R.string.progressive_discount)
        is BadgeModel.PromoVitsBadge -> stringResource(
            id = R.string.promotion_amount_vits,
            pluralStringResource(id = R.plurals.miles, amountVits, amountVits))
        is BadgeModel.RecipeBadge -> stringResource(id = if (recipeInPh == true) R.string.recipe_in_ph else R.string.recipe_from_doctor)
        is BadgeModel.ShortShelfLifeBadge -> stringResource(id = R.string.dead_date_soon)
        is BadgeModel.ThermoLabBadge -> stringResource(id = R.string.thermo_lab)
        is BadgeModel.VitsForReviewBadge -> stringResource(
            id = R.string.promotion_amount_vits_for_rw,
            pluralStringResource(R.plurals.miles, amountVits, amountVits))
        is BadgeModel.NewProductBadge -> stringResource(id = R.string.text_product_item_badge_new)
    }
}

/**
 * The when has no else branch, so a new BadgeModel subtype must be given a colour here before the
 * code compiles. Only PhGoodSetBadge, RecipeBadge and ShortShelfLifeBadge leave the default
 * background.
 */
fun getBadgeBackgroundColor(badge: BadgeModel) = when(badge) {
    is BadgeModel.DiscountBadge           -> DefaultBadgeBackground
    is BadgeModel.FundBadge               -> DefaultBadgeBackground
    is BadgeModel.NoApplyDiscSelfBadge    -> DefaultBadgeBackground
    is BadgeModel.NotGenericBadge         -> DefaultBadgeBackground
    is BadgeModel.PatentTypeBadge         -> DefaultBadgeBackground
    is BadgeModel.PhGoodSetBadge          -> PhGoodSetBadgeBackground
    is BadgeModel.ProgressiveDiscountBadge-> DefaultBadgeBackground
    is BadgeModel.PromoVitsBadge          -> DefaultBadgeBackground
    is BadgeModel.RecipeBadge             -> RecipeBadgeBackground
    is BadgeModel.ShortShelfLifeBadge     -> ShortShelfLifeBadgeBackground
    is BadgeModel.ThermoLabBadge          -> DefaultBadgeBackground
    is BadgeModel.VitsForReviewBadge      -> DefaultBadgeBackground
    is BadgeModel.NewProductBadge         -> DefaultBadgeBackground
}

/**
 * The special-case badges here must match those in getBadgeBackgroundColor. Otherwise a badge
 * could get default text on a custom background, or the reverse.
 */
fun getBadgeTextColor(badge: BadgeModel) = when(badge) {
    is BadgeModel.DiscountBadge           -> DefaultBadgeText
    is BadgeModel.FundBadge               -> DefaultBadgeText
    is BadgeModel.NoApplyDiscSelfBadge    -> DefaultBadgeText
    is BadgeModel.NotGenericBadge         -> DefaultBadgeText
    is BadgeModel.PatentTypeBadge         -> DefaultBadgeText
    is BadgeModel.PhGoodSetBadge          -> PhGoodSetBadgeText
    is BadgeModel.ProgressiveDiscountBadge-> DefaultBadgeText
    is BadgeModel.PromoVitsBadge          -> DefaultBadgeText
    is BadgeModel.RecipeBadge             -> RecipeBadgeText
    is BadgeModel.ShortShelfLifeBadge     -> ShortShelfLifeBadgeText
    is BadgeModel.ThermoLabBadge          -> DefaultBadgeText
    is BadgeModel.VitsForReviewBadge      -> DefaultBadgeText
    is BadgeModel.NewProductBadge         -> DefaultBadgeText
}

/**
 * Same three exceptions as the background and text colour helpers. Keep the three functions
 * changed together, so each badge's border, fill and text come from one colour set.
 */
fun getBadgeBorderColor(badge: BadgeModel) = when(badge) {
    is BadgeModel.DiscountBadge           -> DefaultBadgeBorder
    is BadgeModel.FundBadge               -> DefaultBadgeBorder
    is BadgeModel.NoApplyDiscSelfBadge    -> DefaultBadgeBorder
    is BadgeModel.NotGenericBadge         -> DefaultBadgeBorder
    is BadgeModel.PatentTypeBadge         -> DefaultBadgeBorder
    is BadgeModel.PhGoodSetBadge          -> PhGoodSetBadgeBorder
    is BadgeModel.ProgressiveDiscountBadge-> DefaultBadgeBorder
    is BadgeModel.PromoVitsBadge          -> DefaultBadgeBorder
    is BadgeModel.RecipeBadge             -> RecipeBadgeBorder
    is BadgeModel.ShortShelfLifeBadge     -> ShortShelfLifeBadgeBorder
    is BadgeModel.ThermoLabBadge          -> DefaultBadgeBorder
    is BadgeModel.VitsForReviewBadge      -> DefaultBadgeBorder
    is BadgeModel.NewProductBadge         -> DefaultBadgeBorder
}
