/*
 * Holds one row of the product variant list and writes the variant's name into its text view.
 */
package ru.renrevia.androidApp.presentation.adapters.core.productitem

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.VariantGoodsItemBinding
import ru.renrevia.domain.core.models.ItemVariant

class VariantGoodsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The binding is created lazily from itemView the first time onCreateView reads it.
     */
    private val binding by viewBinding { viewHolder: VariantGoodsViewHolder ->
        VariantGoodsItemBinding.bind(viewHolder.itemView)
    }

    fun onCreateView(content: ItemVariant) {
        binding.nameTV.text = content.name
    }
}
