/*
 * Holds one row of the discount progress view: left and right texts, an optional subtitle, a
 * drawable icon, and active and full flags.
 */
package ru.renrevia.utils.discount

import androidx.annotation.DrawableRes
import ru.renrevia.base.BaseViewType

class DiscountProgress(
    val leftText: String,
    val rightText: String,
    val subtitle: String?,
    @DrawableRes
    val iconResId: Int,
    val isActive: Boolean,
    val isFull: Boolean
): BaseViewType()
