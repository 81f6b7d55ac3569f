/*
 * Shows a product's reviews in a RecyclerView built on BaseAdapter, mixing a general-info header
 * with individual review items. Each item's class picks a view-type constant. getLayout turns that
 * constant into a layout, and createHolder turns it into the matching holder, so the two mappings
 * must list the same constants. Diffing identifies items by review id.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.product.allreviewsviewholder.ItemReviewViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.allreviewsviewholder.ReviewGeneralInfoViewHolder
import ru.renrevia.domain.product.models.AllProductReviewVT
import ru.renrevia.domain.product.models.AllProductReviewVT.GeneralInfo
import ru.renrevia.domain.product.models.AllProductReviewVT.ReviewItemViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AllReviewsAdapter : BaseAdapter<AllProductReviewVT>() {

    override fun isItemsTheSame(oldItem: AllProductReviewVT, newItem: AllProductReviewVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Only two review items with equal model ids count as the same item. GeneralInfo never
        // matches anything, not even another GeneralInfo, so a header change is handled as a
        // removal plus an insertion. The super call's result is discarded.
        return oldItem is ReviewItemViewType && newItem is ReviewItemViewType &&
                oldItem.model.id == newItem.model.id
    }

    /**
     * The when has no else branch, so every subtype of AllProductReviewVT must have a branch here
     * for it to compile.
     */
    override fun getItemViewType(position: Int): Int = when (items.currentList[position]) {
        is GeneralInfo -> REVIEW_GENERAL_INFO
        is ReviewItemViewType -> REVIEW_ITEM_VT
    }

    /**
     * Any view type other than the two constants throws, which fails fast if getItemViewType gains
     * a case that is not added here.
     */
    override fun getLayout(viewType: Int): Int = when (viewType) {
        REVIEW_GENERAL_INFO -> R.layout.review_info_layout
        REVIEW_ITEM_VT -> R.layout.review_list_item
        else -> throw Exception("ERROR in AllReviewsAdapter: layout for $viewType not found")
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<AllProductReviewVT> =
        when (viewType) {
            REVIEW_GENERAL_INFO -> ReviewGeneralInfoViewHolder(view)
            REVIEW_ITEM_VT -> ItemReviewViewHolder(view)
            else -> throw Exception("ERROR in AllReviewsAdapter: holder for $viewType not found")
        }

    /**
     * These constants only need to be distinct, because they link getItemViewType, getLayout and
     * createHolder.
     */
    companion object {
        const val REVIEW_GENERAL_INFO = 1
        const val REVIEW_ITEM_VT = 2
    }
}
