/*
 * Shows the variants of a product as a list of name rows. updateList swaps the whole list, and
 * each row is inflated from variant_goods_item. Binding is handed to VariantGoodsViewHolder.
 */
package ru.renrevia.androidApp.presentation.adapters.core.productitem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.renrevia.androidApp.R
import ru.renrevia.domain.core.models.ItemVariant

class VariantGoodsAdapter : RecyclerView.Adapter<VariantGoodsViewHolder>() {

    private var items: List<ItemVariant> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantGoodsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.variant_goods_item, parent, false)
        return VariantGoodsViewHolder(view)
    }

    /**
     * Indexes directly, so position must lie within the current list.
     */
    override fun onBindViewHolder(holder: VariantGoodsViewHolder, position: Int) =
        holder.onCreateView(items[position])

    override fun getItemCount(): Int = items.size

    fun updateList(variants: List<ItemVariant>) {
        this.items = variants
        // A full refresh rebinds every row, because no diff between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }
}
