/*
 * Maps each DiscountType to theme colors for discount text, background and icon; reading
 * RenreviaTheme.colors makes every function composable, so call them during composition.
 */
@file:JvmName("DiscountPercentUtilKt")

package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.model.DiscountType

/**
 * Great and Super tiers get label40; Discount, Normal and any other subtype get Unspecified, so
 * the caller's default text color applies.
 */
@Composable
fun discountTextColor(type: DiscountType): Color {
    return if (type is DiscountType.Discount) {
        Color.Unspecified
    } else if (type is DiscountType.NormalDiscount) {
        Color.Unspecified
    } else if (type is DiscountType.GreatDiscount) {
        RenreviaTheme.colors.label40
    } else if (type is DiscountType.SuperDiscount) {
        RenreviaTheme.colors.label40
    } else {
        Color.Unspecified
    }
}

/**
 * Each tier picks its own background; unknown subtypes fall back to the same discount color as
 * plain Discount.
 */
@Composable
fun discountBackgroundColor(type: DiscountType): Color {
    return if (type is DiscountType.Discount) {
        RenreviaTheme.colors.discount
    } else if (type is DiscountType.NormalDiscount) {
        RenreviaTheme.colors.label21to40
    } else if (type is DiscountType.GreatDiscount) {
        RenreviaTheme.colors.label40
    } else if (type is DiscountType.SuperDiscount) {
        RenreviaTheme.colors.label40
    } else {
        RenreviaTheme.colors.discount
    }
}

/**
 * Only SuperDiscount hides the icon with Transparent; every other case, unknown ones included,
 * uses iconRed.
 */
@Composable
fun discountIconColor(type: DiscountType): Color {
    return if (type is DiscountType.Discount) {
        RenreviaTheme.colors.iconRed
    } else if (type is DiscountType.NormalDiscount) {
        RenreviaTheme.colors.iconRed
    } else if (type is DiscountType.GreatDiscount) {
        RenreviaTheme.colors.iconRed
    } else if (type is DiscountType.SuperDiscount) {
        Color.Transparent
    } else {
        RenreviaTheme.colors.iconRed
    }
}
