/*
 * Shows Discount items in a RecyclerView. Each row inflates discount_item, and DiscountVH fills it
 * with the item at that row's position.
 */
package ru.renrevia.androidApp.presentation.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.DiscountVH
import ru.renrevia.domain.profile.Discount

class DiscountAdapter: RecyclerView.Adapter<DiscountVH>() {

    private var items: List<Discount> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.discount_item, parent, false)
        return DiscountVH(view)
    }

    override fun onBindViewHolder(holder: DiscountVH, position: Int) {
        holder.onCreateViewItem(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun updateList(discounts: List<Discount>) {
        // The list is kept as passed, not copied.
        items = discounts
        // Without diffing, every row rebinds, even if only one discount changed.
        notifyDataSetChanged()
    }
}
