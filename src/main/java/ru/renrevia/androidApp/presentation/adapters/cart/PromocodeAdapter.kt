/*
 * Lists CartPromoCodeModel items using promocode_item and PromocodeItemVH. ConfirmOrderAdapter
 * passes it, together with DiscountsAdapter, to each PriceDiscountsVH. Data arrives only through
 * updateList.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.PromocodeItemVH
import ru.renrevia.domain.cart.models.CartPromoCodeModel

class PromocodeAdapter() : RecyclerView.Adapter<PromocodeItemVH>() {

    private var items: List<CartPromoCodeModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromocodeItemVH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.promocode_item, parent, false)
        return PromocodeItemVH(v)
    }

    /**
     * Binding reads items by index, so each row reflects whichever list updateList stored last.
     */
    override fun onBindViewHolder(holder: PromocodeItemVH, position: Int) =
        holder.onCreateViewItem(items[position])

    override
    fun getItemCount(): Int = items.size

    /**
     * The discounts parameter holds promo codes. The list is stored as given, and
     * notifyDataSetChanged redraws all rows, since nothing here computes which items changed.
     */
    fun updateList(discounts: List<CartPromoCodeModel>) {
        items = discounts
        notifyDataSetChanged()
    }

}
