/*
 * Shows a mixed discounts list in which each item is either a discount card or a carousel banner
 * block, choosing layout and holder from the item's subtype. Every banner holder gets the same
 * lazily built carousel adapter and the same coroutine scope, which runs on the main thread.
 * Coroutines started in that scope by the holders are cancelled when the fragment's view lifecycle
 * reaches destroy. The observer that does this is registered when the adapter is attached to a
 * RecyclerView.
 */
package ru.renrevia.androidApp.presentation.adapters.discounts

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.core.CarouselBannerRVAdapter
import ru.renrevia.androidApp.presentation.adapters.discounts.holders.BannerViewHolder
import ru.renrevia.androidApp.presentation.adapters.discounts.holders.DiscountsHolder
import ru.renrevia.domain.discounts.models.AllDiscountsVT
import ru.renrevia.domain.discounts.models.AllDiscountsVT.BannerModel
import ru.renrevia.domain.discounts.models.AllDiscountsVT.DiscountsModelVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AllDiscountsAdapter(
    private val fragment: Fragment
) : BaseAdapter<AllDiscountsVT>() {

    /**
     * A SupervisorJob means one failed child coroutine does not cancel the scope or its other
     * children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * One instance, created when the first banner holder is made, is shared by every banner
     * holder.
     */
    private val bannerAdapter by lazy {
        CarouselBannerRVAdapter(fragment)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Only the children are cancelled, so the scope stays usable if the adapter is
                // later attached to a new view.
                scope.coroutineContext.cancelChildren()
            }
        })
    }

    override fun isItemsTheSame(oldItem: AllDiscountsVT, newItem: AllDiscountsVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Discount items match by model id, while any two banner items count as the same item, so
        // at most one banner position is tracked across updates; mixed types never match.
        return if (oldItem is DiscountsModelVT && newItem is DiscountsModelVT) {
            oldItem.model.id == newItem.model.id
        } else oldItem is BannerModel && newItem is BannerModel
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these two cases cover every AllDiscountsVT value.
        return when (getItem(position)) {
            is DiscountsModelVT -> ACTION_VT
            is BannerModel -> BANNER_VT
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            ACTION_VT -> R.layout.big_discount_item
            BANNER_VT -> R.layout.carousel_banners_item
            else -> throw IllegalArgumentException("Layout in AllDiscountsAdapter for $viewType not found")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<AllDiscountsVT> {
        return when (viewType) {
            ACTION_VT -> DiscountsHolder(view) as BaseHolder<AllDiscountsVT>
            // Banner holders get the shared adapter and scope so page scrolling stops with the
            // fragment's view.
            BANNER_VT -> BannerViewHolder(view, bannerAdapter, scope) as BaseHolder<AllDiscountsVT>
            else -> throw IllegalArgumentException("ViewHolder in AllDiscountsAdapter for $viewType not found")
        }
    }


    /**
     * These view types are the keys that getLayout and createHolder switch on, and any other value
     * throws there.
     */
    private companion object {
        const val ACTION_VT = 1
        const val BANNER_VT = 2
    }
}
