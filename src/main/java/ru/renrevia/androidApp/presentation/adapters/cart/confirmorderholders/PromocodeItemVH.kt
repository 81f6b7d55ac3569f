/*
 * Binds one cart promo code row, switching between an applied view with discount amounts and a
 * rejected view with a hint and delete button.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.PromocodeItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.models.CartPromoCodeModel

class PromocodeItemVH(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding: PromocodeItemBinding by viewBinding()

    fun onCreateViewItem(content: CartPromoCodeModel) = with(binding) {
        promocodeName.text = content.promoCode
        promocodeNameBad.text = content.promoCode
        promocodeName.setVisible(content.isUsed)
        promocodeNameBad.setVisible(!content.isUsed)
        hint.text = content.hint
        hint.setVisible(!content.isUsed)
        // A null deletePromoCodeClick leaves the button doing nothing. The listener is set on
        // every bind, so a recycled row never keeps a previous code.
        deletePromo.setOnClickListener { content.deletePromoCodeClick?.invoke(content.promoCode) }
        sumContainer.setVisible(content.isUsed)
        // The hint is split at its first dot, e.g. "10.500" gives "10" here and "500" below;
        // without a dot both texts get the whole hint.
        promocodeDiscount.text =
            view.context.getString(R.string.promocodeMinusHint, content.hint.substringBefore("."))
        promocodeDiscountRouble.text = view.context
            .getString(R.string.price_with_rouble_and_dote, content.hint.substringAfter("."))
    }
}
