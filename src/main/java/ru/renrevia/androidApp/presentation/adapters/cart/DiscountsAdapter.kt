/*
 * Shows DiscountModel items, using a single layout and a single holder type. The owner supplies
 * data through updateList, which swaps the whole list and redraws every row.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.cart.cartholders.TotalAppliedDiscountVH
import ru.renrevia.domain.cart.models.DiscountModel

class DiscountsAdapter : RecyclerView.Adapter<TotalAppliedDiscountVH>() {

    private var items: List<DiscountModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalAppliedDiscountVH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_discount_item, parent, false)
        return TotalAppliedDiscountVH(v)
    }

    /**
     * Position comes from the RecyclerView and stays below getItemCount, so items[position]
     * indexes the list most recently stored.
     */
    override fun onBindViewHolder(holder: TotalAppliedDiscountVH, position: Int) =
        holder.onCreateViewItem(items[position])

    override
    fun getItemCount(): Int = items.size

    /**
     * Stores the passed list itself, and an empty list leaves zero rows. There is no diffing, so
     * notifyDataSetChanged is what makes the view show the new count and contents.
     */
    fun updateList(discounts: List<DiscountModel>) {
        items = discounts
        notifyDataSetChanged()
    }

}
