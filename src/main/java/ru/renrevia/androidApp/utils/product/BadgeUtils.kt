/*
 * Maps each product badge model to how it is drawn: its caption, icon, background, text and border
 * colors. Each of the five functions is an exhaustive when over BadgeModel with no else branch, so
 * a new badge subtype fails to compile until every function handles it. Only the caption needs
 * composition, since it resolves string resources through Compose; the icon and color lookups are
 * plain functions callable anywhere.
 */
package ru.renrevia.androidApp.utils.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.ashGrey as AshGrey
import ru.renrevia.androidApp.ui.brightRed as BrightRed
import ru.renrevia.androidApp.ui.charcoal as Charcoal
import ru.renrevia.androidApp.ui.coolGrey as CoolGrey
import ru.renrevia.androidApp.ui.cream as Cream
import ru.renrevia.androidApp.ui.dimGrey as DimGrey
import ru.renrevia.androidApp.ui.mistBlue as MistBlue
import ru.renrevia.androidApp.ui.pearlGrey as PearlGrey
import ru.renrevia.androidApp.ui.slateGrey as SlateGrey
import ru.renrevia.androidApp.ui.softYellow as SoftYellow
import ru.renrevia.androidApp.ui.steelGrey as SteelGrey
import ru.renrevia.androidApp.ui.white as White
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.domain.model.BadgeModel

/**
 * Must be called from a composable. Vits badges nest a plural inside the caption: the count goes
 * once to pick the plural form and once as its format argument, so a count of 5 gives the form for
 * five with 5 in it, and that text becomes the argument of the outer string. The discount caption
 * takes the percent as its argument.
 */
@Composable
fun getBadgeText(model: BadgeModel): String {
  return when (model) {
    is BadgeModel.DiscountBadge ->
      stringResource(id = R.string.text_product_item_badge_discount, model.discount.percent)

    is BadgeModel.FundBadge ->
      stringResource(id = R.string.text_product_item_badge_fund)

    is BadgeModel.NoApplyDiscSelfBadge ->
      stringResource(id = R.string.text_product_item_badge_no_discount)

    is BadgeModel.NotGenericBadge ->
      stringResource(id = R.string.text_product_item_badge_not_generic)

    is BadgeModel.PatentTypeBadge ->
      stringResource(id = when (model.patentType) {
        // Only these two patent types have their own caption; every other value falls to the
        // not-patent text, the same split the icon uses.
        PatentTypeEnum.PackPatent -> R.string.text_product_item_badge_pack_patent
        PatentTypeEnum.FormPackP -> R.string.text_product_item_badge_form_pack_pat
        else -> R.string.text_product_item_badge_not_patent
      })

    is BadgeModel.PhGoodSetBadge ->
      stringResource(id = R.string.text_product_item_badge_goods_set)

    is BadgeModel.ProgressiveDiscountBadge ->
      stringResource(id = R.string.text_product_item_badge_discount_progressive)

    is BadgeModel.PromoVitsBadge ->
      stringResource(
        id = R.string.text_product_item_badge_pharmacy_vits, pluralStringResource(
          id = R.plurals.text_vits,
          model.count,
          model.count
        )
      )

    is BadgeModel.RecipeBadge ->
      stringResource(
        id = if (model.recipeInPh == true)
          R.string.text_product_item_badge_recipe_in_ph
        else
          R.string.text_product_item_badge_recipe
      )

    is BadgeModel.ThermoLabBadge ->
      stringResource(id = R.string.text_product_item_badge_thermo_lab)

    is BadgeModel.VitsForReviewBadge ->
      stringResource(
        id = R.string.text_product_item_badge_review_vits, pluralStringResource(
          id = R.plurals.text_vits,
          model.vitsCount,
          model.vitsCount
        )
      )

    is BadgeModel.ShortShelfLifeBadge ->
      stringResource(id = R.string.text_product_item_badge_short_shelf_life)

    is BadgeModel.NewProductBadge ->
      stringResource(id = R.string.text_product_item_badge_new)
  }
}

/**
 * For background, text and border alike, only PhGoodSetBadge, RecipeBadge and ShortShelfLifeBadge
 * differ from the shared default; for example a RecipeBadge is SoftYellow with Cream text and a
 * BrightRed border, while a DiscountBadge is White, PearlGrey and DimGrey.
 */
fun getBadgeBackgroundColor(
  model: BadgeModel
): Color {
  return when (model) {
    is BadgeModel.DiscountBadge -> White
    is BadgeModel.FundBadge -> White
    is BadgeModel.NoApplyDiscSelfBadge -> White
    is BadgeModel.NotGenericBadge -> White
    is BadgeModel.PatentTypeBadge -> White
    is BadgeModel.PhGoodSetBadge -> AshGrey
    is BadgeModel.ProgressiveDiscountBadge -> White
    is BadgeModel.PromoVitsBadge -> White
    is BadgeModel.RecipeBadge -> SoftYellow
    is BadgeModel.ThermoLabBadge -> White
    is BadgeModel.VitsForReviewBadge -> White
    is BadgeModel.ShortShelfLifeBadge -> MistBlue
    is BadgeModel.NewProductBadge -> White
  }
}

fun getBadgeIconRes(model: BadgeModel): Int {
  return when (model) {
    is BadgeModel.DiscountBadge -> R.drawable.ic_badge_discount

    is BadgeModel.FundBadge -> R.drawable.ic_badge_fund

    is BadgeModel.NoApplyDiscSelfBadge -> R.drawable.ic_badge_no_discount

    is BadgeModel.NotGenericBadge -> R.drawable.ic_badge_not_generic

    is BadgeModel.PatentTypeBadge -> when (model.patentType) {
      // Branch order differs from the caption's but the mapping is the same: FormPackP and
      // PackPatent get their own icons, anything else the not-patent one.
      PatentTypeEnum.FormPackP -> R.drawable.ic_badge_form_pack_patent
      PatentTypeEnum.PackPatent -> R.drawable.ic_badge_patent
      else -> R.drawable.ic_badge_not_patent
    }

    is BadgeModel.PhGoodSetBadge -> R.drawable.ic_badge_commodity_set

    is BadgeModel.ProgressiveDiscountBadge -> R.drawable.ic_badge_progressive_discount

    is BadgeModel.PromoVitsBadge -> R.drawable.ic_badge_vits

    is BadgeModel.RecipeBadge -> if (model.recipeInPh == true)
      // recipeInPh is compared with true, so both false and null give the plain recipe icon,
      // matching the caption.
      R.drawable.ic_badge_recipe_in_ph
    else
      R.drawable.ic_badge_recipe

    is BadgeModel.ThermoLabBadge -> R.drawable.ic_badge_keep_in_frozen

    is BadgeModel.VitsForReviewBadge -> R.drawable.ic_badge_vits_for_review

    is BadgeModel.ShortShelfLifeBadge -> R.drawable.ic_badge_short_shelf_life

    is BadgeModel.NewProductBadge -> R.drawable.ic_badge_new
  }
}

/**
 * PearlGrey for every badge except the goods set, recipe and short-shelf-life ones, the same three
 * that change the background.
 */
fun getBadgeTextColor(
  model: BadgeModel
): Color {
  return when (model) {
    is BadgeModel.DiscountBadge -> PearlGrey

    is BadgeModel.FundBadge -> PearlGrey

    is BadgeModel.NoApplyDiscSelfBadge -> PearlGrey

    is BadgeModel.NotGenericBadge -> PearlGrey

    is BadgeModel.PatentTypeBadge -> PearlGrey

    is BadgeModel.PhGoodSetBadge -> SlateGrey

    is BadgeModel.ProgressiveDiscountBadge -> PearlGrey

    is BadgeModel.PromoVitsBadge -> PearlGrey

    is BadgeModel.RecipeBadge -> Cream

    is BadgeModel.ThermoLabBadge -> PearlGrey

    is BadgeModel.VitsForReviewBadge -> PearlGrey

    is BadgeModel.ShortShelfLifeBadge -> CoolGrey

    is BadgeModel.NewProductBadge -> PearlGrey
  }
}

/**
 * DimGrey by default; the three special badges get Charcoal, BrightRed and SteelGrey, in the same
 * order as their backgrounds.
 */
fun getBadgeBorderColor(
  model: BadgeModel
): Color {
  return when (model) {
    is BadgeModel.DiscountBadge -> DimGrey

    is BadgeModel.FundBadge -> DimGrey

    is BadgeModel.NoApplyDiscSelfBadge -> DimGrey

    is BadgeModel.NotGenericBadge -> DimGrey

    is BadgeModel.PatentTypeBadge -> DimGrey

    is BadgeModel.PhGoodSetBadge -> Charcoal

    is BadgeModel.ProgressiveDiscountBadge -> DimGrey

    is BadgeModel.PromoVitsBadge -> DimGrey

    is BadgeModel.RecipeBadge -> BrightRed

    is BadgeModel.ThermoLabBadge -> DimGrey

    is BadgeModel.VitsForReviewBadge -> DimGrey

    is BadgeModel.ShortShelfLifeBadge -> SteelGrey

    is BadgeModel.NewProductBadge -> DimGrey
  }
}
