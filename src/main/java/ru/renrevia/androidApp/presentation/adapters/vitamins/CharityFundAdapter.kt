/*
 * Feeds the charity fund screen list by mapping each CharityFundViewType item to an integer view
 * type. That integer then picks both the layout to inflate and the holder that binds it. The
 * adapter owns a single carousel adapter and coroutine scope, and every banner carousel holder it
 * creates receives those same instances.
 */
package ru.renrevia.androidApp.presentation.adapters.vitamins

import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.core.CarouselBannerRVAdapter
import ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders.CharityAboutViewHolder
import ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders.CharityActionViewHolder
import ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders.CharityBannerCarouselVH
import ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders.CharityMemberInfoHolder
import ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders.MostActiveTitleHolder
import ru.renrevia.domain.vitamins.viewtype.CharityFundViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CharityFundAdapter(private val fragment: Fragment) : BaseAdapter<CharityFundViewType>() {
    private val topBannerAdapter = CarouselBannerRVAdapter(fragment)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope, and
     * Dispatchers.Main runs launched work on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The codes only need to be distinct, but getItemViewType, getLayout and createHolder must
     * agree on them: a CharityAction item yields 1, which inflates charity_actions_item and builds
     * a CharityActionViewHolder.
     */
    companion object {
        private const val CHARITY_ACTIONS_ITEM = 1
        private const val CHARITY_ABOUT_INFO = 2
        private const val CHARITY_MOST_ACTIVE_TITLE = 3
        private const val CHARITY_MEMBER_INFO_ITEM = 4
        private const val CHARITY_BANNER_CAROUSEL = 5
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else and covers each item subtype, so a new subtype needs a new branch
        // here to compile.
        return when (getItems().currentList[position]) {
            is CharityFundViewType.CharityAboutInfo -> CHARITY_ABOUT_INFO
            is CharityFundViewType.MostActiveTitle -> CHARITY_MOST_ACTIVE_TITLE
            is CharityFundViewType.CharityMemberInfo -> CHARITY_MEMBER_INFO_ITEM
            is CharityFundViewType.CharityAction -> CHARITY_ACTIONS_ITEM
            is CharityFundViewType.BannerCarousel -> CHARITY_BANNER_CAROUSEL
        }
    }

    override fun isItemsTheSame(oldItem: CharityFundViewType, newItem: CharityFundViewType): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Whole-item equality serves as identity, so an item whose fields change is seen as a
        // different item rather than the same item updated.
        return oldItem == newItem
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            CHARITY_ACTIONS_ITEM -> R.layout.charity_actions_item
            CHARITY_ABOUT_INFO -> R.layout.charity_item_about_fund
            CHARITY_MEMBER_INFO_ITEM -> R.layout.charity_item_member_info
            CHARITY_BANNER_CAROUSEL -> R.layout.charity_banner_carousel
            else -> R.layout.charity_most_active_title
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<CharityFundViewType> {
        return when (viewType) {
            CHARITY_ACTIONS_ITEM -> {
                CharityActionViewHolder(view)
            }
            CHARITY_ABOUT_INFO -> {
                CharityAboutViewHolder(view)
            }
            CHARITY_MEMBER_INFO_ITEM -> CharityMemberInfoHolder(view)
            CHARITY_BANNER_CAROUSEL -> CharityBannerCarouselVH(view, topBannerAdapter, scope)
            else -> {
                MostActiveTitleHolder(view)
            }
        }
    }
}
