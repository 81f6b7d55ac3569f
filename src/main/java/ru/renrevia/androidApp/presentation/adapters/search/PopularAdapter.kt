/*
 * Plain RecyclerView adapter for popular search queries. updateList swaps the whole list and
 * redraws every row. Each row shows a query's text, and a tap calls that query's onClick with the
 * same text.
 */
package ru.renrevia.androidApp.presentation.adapters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.PopularItemBinding
import ru.renrevia.domain.search.PopularModel

internal class PopularAdapter : RecyclerView.Adapter<PopularAdapter.PopularVH>() {
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until updateList is called.
     */
    private var items: List<PopularModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularVH {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.popular_item, parent, false)
        return PopularVH(view)
    }

    override fun onBindViewHolder(holder: PopularVH, position: Int) {
        // position comes from RecyclerView and is below getItemCount, so indexing items is in
        // range.
        holder.onCreateView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateList(variants: List<PopularModel>) {
        items = variants
        // There is no diffing. Every visible row is rebound even when only one item changed.
        notifyDataSetChanged()
    }

    inner class PopularVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The delegate binds PopularItemBinding to itemView on first access and reuses it when
         * this holder is recycled.
         */
        private val binding: PopularItemBinding by viewBinding { PopularItemBinding.bind(it.itemView) }
        fun onCreateView(content: PopularModel) {
            binding.textTv.setText(content.text)
            binding.popularRootView.setOnClickListener {
                // The text is passed back to the callback, so the receiver learns which query was
                // tapped without keeping the model.
                content.onClick.invoke(content.text)
            }
        }
    }
}
