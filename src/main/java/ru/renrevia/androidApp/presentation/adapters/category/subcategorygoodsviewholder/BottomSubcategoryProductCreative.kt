/*
 * Shows a nested product-creative list for a bottom block in the subcategory goods list. The
 * holder wires its shared AdsProductCreativeAdapter into the binding root once, in init, and each
 * bind only swaps that adapter's list.
 */
package ru.renrevia.androidApp.presentation.adapters.category.subcategorygoodsviewholder

import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CategoryGoodsProductCreativeBinding
import ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative.AdsProductCreativeAdapter
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.utils.recycler.BaseHolder

class BottomSubcategoryProductCreative(
    view: View,
    private val productAdapter: AdsProductCreativeAdapter,
    private val fragment: Fragment,
) : BaseHolder<SubcategoryGoodsVT>(view) {
    private val binding by viewBinding(CategoryGoodsProductCreativeBinding::bind)

    /**
     * Setup runs once per holder, not per bind. Clearing itemAnimator stops RecyclerView's default
     * change animations from playing when updateList replaces the items.
     */
    init {
        binding.root.initialize(fragment)
        binding.root.itemAnimator = null
        binding.root.adapter = productAdapter
    }

    override fun onCreateViewItem(content: SubcategoryGoodsVT) {
        // The cast throws ClassCastException for any other SubcategoryGoodsVT, so the parent
        // adapter must route only BottomProductCreative items to this holder.
        content as SubcategoryGoodsVT.BottomProductCreative
        productAdapter.updateList(content.listProducts)
    }
}
