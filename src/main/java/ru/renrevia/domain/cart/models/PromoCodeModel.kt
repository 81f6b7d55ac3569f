package ru.renrevia.domain.cart.models

import ru.renrevia.base.BaseViewType

/**
 * @param promoCode промокод
 * @param hasError промокод не прошел проверку валидности
 * @param isUsed промокод был использован
 * @param hint отображение уведомления для пользователя
 */
data class PromoCodeModel (
    val promoCode: String? = null,
    val hasError: Boolean? = null,
    val isUsed: Boolean? = null,
    val hint: String? = null,
    val outdated: Boolean,
    val canDelete: Boolean,
    val canCanceled: Boolean
): BaseViewType() {
    /**
     * Both items must be PromoCodeModel and share the same promoCode to count as the same entry;
     * two null codes also match. Any other pairing gives false.
     */
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean =
        (_newItem as? PromoCodeModel)?.let { nItem ->
            (_oldItem as? PromoCodeModel)?.let { nOld ->
                nOld.promoCode == nItem.promoCode
            }
        } ?: false
}
