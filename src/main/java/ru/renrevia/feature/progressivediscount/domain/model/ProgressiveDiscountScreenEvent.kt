/*
 * The four user events of the progressive discount screen: closing the dialog, or opening terms,
 * authorization or orders.
 */
package ru.renrevia.feature.progressivediscount.domain.model

sealed class ProgressiveDiscountScreenEvent {

    data object CloseDialog : ProgressiveDiscountScreenEvent()

    data object OpenTermsOfUse : ProgressiveDiscountScreenEvent()

    data object OpenAuth : ProgressiveDiscountScreenEvent()

    data object OpenOrders : ProgressiveDiscountScreenEvent()

}
