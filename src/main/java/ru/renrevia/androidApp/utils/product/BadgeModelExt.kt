/*
 * Maps each badge subtype of the domain model to a drawable and to a localized label. Both when
 * expressions have no else branch, so a new badge subtype fails to compile until each mapping
 * covers it. A null recipeInPh is treated like false. Vits amounts choose the plural form that
 * matches the count.
 */
package ru.renrevia.androidApp.utils.product

import android.content.Context
import ru.renrevia.androidApp.R
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.core.models.badges.BadgeModel

/**
 * The label icon of a list card's badge (the older badge model), with the icons the live cards
 * draw for the same badges.
 */
fun BadgeModel.getBadgeIcon(): Int = when (this) {
    is BadgeModel.DiscountBadge -> R.drawable.ic_badge_discount
    is BadgeModel.FundBadge -> R.drawable.ic_badge_fund
    is BadgeModel.NoApplyDiscSelfBadge -> R.drawable.ic_badge_no_discount
    is BadgeModel.NotGenericBadge -> R.drawable.ic_badge_not_generic
    is BadgeModel.PatentTypeBadge -> when (patentType) {
        // Icons: FormPackP and PackPatent have their own icons, and every other patent type, None
        // included, falls to the not-patent icon.
        PatentTypeEnum.FormPackP -> R.drawable.ic_badge_form_pack_patent
        PatentTypeEnum.PackPatent -> R.drawable.ic_badge_patent
        else -> R.drawable.ic_badge_not_patent
    }
    is BadgeModel.PhGoodSetBadge -> R.drawable.ic_badge_commodity_set
    is BadgeModel.ProgressiveDiscountBadge -> R.drawable.ic_badge_progressive_discount
    is BadgeModel.PromoVitsBadge -> R.drawable.ic_badge_vits
    is BadgeModel.RecipeBadge -> if (recipeInPh == true) R.drawable.ic_badge_recipe_in_ph else R.drawable.ic_badge_recipe
    is BadgeModel.ThermoLabBadge -> R.drawable.ic_badge_keep_in_frozen
    is BadgeModel.VitsForReviewBadge -> R.drawable.ic_badge_vits_for_review
    is BadgeModel.ShortShelfLifeBadge -> R.drawable.ic_badge_short_shelf_life
    is BadgeModel.NewProductBadge -> R.drawable.ic_badge_new
}

/**
 * The label text of a badge, as the compose cards' `getBadgeText` gives it, for views.
 */
fun BadgeModel.getLabelText(context: Context): String = when (this) {
    is BadgeModel.DiscountBadge -> context.getString(R.string.discount_percent, discountType.percent)
    is BadgeModel.FundBadge -> context.getString(R.string.discount_fond)
    is BadgeModel.NoApplyDiscSelfBadge -> context.getString(R.string.no_applied_disk_self)
    is BadgeModel.NotGenericBadge -> context.getString(R.string.not_generik)
    is BadgeModel.PatentTypeBadge -> when (patentType) {
        // Labels split the patent types differently from the icons: None and ZHNVS have their own
        // texts, and every other type, PackPatent and FormPackP included, shares the third.
        PatentTypeEnum.None -> context.getString(R.string.type_rkku)
        PatentTypeEnum.ZHNVS -> context.getString(R.string.type_zhnvs)
        else -> context.getString(R.string.type_zhnvlp)
    }
    is BadgeModel.PhGoodSetBadge -> context.getString(R.string.ph_goods_set)
    is BadgeModel.ProgressiveDiscountBadge -> context.getString(R.string.progressive_discount)
    is BadgeModel.PromoVitsBadge -> context.getString(
        R.string.promotion_amount_vits,
        context.resources.getQuantityString(R.plurals.miles, amountVits, amountVits)
    )
    is BadgeModel.RecipeBadge -> context.getString(if (recipeInPh == true) R.string.recipe_in_ph else R.string.recipe_from_doctor)
    is BadgeModel.ShortShelfLifeBadge -> context.getString(R.string.dead_date_soon)
    is BadgeModel.ThermoLabBadge -> context.getString(R.string.thermo_lab)
    is BadgeModel.VitsForReviewBadge -> context.getString(
        R.string.promotion_amount_vits_for_rw,
        context.resources.getQuantityString(R.plurals.miles, amountVits, amountVits)
    )
    is BadgeModel.NewProductBadge -> context.getString(R.string.text_product_item_badge_new)
}
