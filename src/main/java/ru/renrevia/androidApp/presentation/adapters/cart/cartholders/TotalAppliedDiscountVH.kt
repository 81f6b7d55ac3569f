/*
 * Cart list row holder that shows one applied discount by copying a DiscountModel's description
 * and sum into the bound title and amount text views.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartDiscountItemBinding
import ru.renrevia.domain.cart.models.DiscountModel

class TotalAppliedDiscountVH(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(CartDiscountItemBinding::bind)

    fun onCreateViewItem(content: DiscountModel) {
        binding.discountTitle.text = content.description
        binding.discountSum.text = content.sum
    }
}
