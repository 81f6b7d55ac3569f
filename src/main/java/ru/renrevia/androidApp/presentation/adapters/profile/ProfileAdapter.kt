/*
 * Feeds the profile screen list, which mixes headers, menu rows, discounts, vitamins, version and
 * call-us items. getItemViewType turns each ProfileVT variant into a number. getLayout and
 * createHolder turn that number into a layout resource and a holder. isItemsTheSame tells diffing
 * which old and new items are the same row.
 */
package ru.renrevia.androidApp.presentation.adapters.profile

import android.view.View

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.AuthItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.BaseMenuViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.CallUsItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.CityItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.DiscountsViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.MenuWithCountViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.NewUnAuthViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.OtherMenuItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.VersionMenuItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.profile.profileholders.VitsItemViewHolder
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class ProfileAdapter : BaseAdapter<ProfileVT>() {
    /**
     * The numbers must stay distinct. A new type needs a branch in getLayout, createHolder and
     * getItemViewType, or its row fails at runtime.
     */
    companion object {
        const val UN_AUTH_HEADER_TYPE = 1
        const val USERINFO_HEADER_TYPE = 2
        const val MENU_ITEM_TYPE = 3
        const val OTHER_MENU_ITEM_TYPE = 4
        const val CITY_MENU_ITEM_TYPE = 5
        const val MENU_WITH_COUNT_ITEM_TYPE = 6
        const val DISCOUNTS_ITEM_TYPE = 7
        const val VITS_ITEM_TYPE = 8
        const val VERSION_ITEM_TYPE = 9
        const val CALL_US_ITEM_TYPE = 10
    }
    /**
     * An unmapped number throws, e.g. 11 fails with "Layout not found for view type: 11".
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            UN_AUTH_HEADER_TYPE -> R.layout.unauth_menu_item
            USERINFO_HEADER_TYPE -> R.layout.auth_menu_item
            MENU_ITEM_TYPE -> R.layout.profile_menu_item
            OTHER_MENU_ITEM_TYPE -> R.layout.other_profile_menu_item
            CITY_MENU_ITEM_TYPE -> R.layout.city_menu_item
            MENU_WITH_COUNT_ITEM_TYPE -> R.layout.profile_menu_with_count_item
            DISCOUNTS_ITEM_TYPE -> R.layout.profile_menu_discounts_item
            VITS_ITEM_TYPE -> R.layout.profile_vitamins_info_item
            VERSION_ITEM_TYPE -> R.layout.version_profile_menu_item
            CALL_US_ITEM_TYPE -> R.layout.call_us_menu_item
            else -> throw RuntimeException("Layout not found for view type: $viewType")
        }
    }

    /**
     * Each holder must match the layout picked for the same number, e.g. 5 gives city_menu_item
     * and CityItemViewHolder.
     */
    override fun createHolder(view: View, viewType: Int): BaseHolder<ProfileVT> {
        return when (viewType) {
            UN_AUTH_HEADER_TYPE -> NewUnAuthViewHolder(view)
            USERINFO_HEADER_TYPE -> AuthItemViewHolder(view)
            MENU_ITEM_TYPE -> BaseMenuViewHolder(view)
            OTHER_MENU_ITEM_TYPE -> OtherMenuItemViewHolder(view)
            CITY_MENU_ITEM_TYPE -> CityItemViewHolder(view)
            MENU_WITH_COUNT_ITEM_TYPE -> MenuWithCountViewHolder(view)
            DISCOUNTS_ITEM_TYPE -> DiscountsViewHolder(view)
            VITS_ITEM_TYPE -> VitsItemViewHolder(view)
            VERSION_ITEM_TYPE -> VersionMenuItemViewHolder(view)
            CALL_US_ITEM_TYPE -> CallUsItemViewHolder(view)
            else -> throw RuntimeException("ViewHolder not found for view type: $viewType")
        }
    }

    /**
     * Without an else, the compiler rejects a new ProfileVT subtype until it has a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.currentList[position]
        return when (item) {
            is ProfileVT.BaseMenuItem -> MENU_ITEM_TYPE
            is ProfileVT.UnAuthHeader -> UN_AUTH_HEADER_TYPE
            is ProfileVT.OtherMenuItem -> OTHER_MENU_ITEM_TYPE
            is ProfileVT.CityMenuItem -> CITY_MENU_ITEM_TYPE
            is ProfileVT.AuthHeader -> USERINFO_HEADER_TYPE
            is ProfileVT.MenuWithCountItem -> MENU_WITH_COUNT_ITEM_TYPE
            is ProfileVT.DiscountsItem -> DISCOUNTS_ITEM_TYPE
            is ProfileVT.VitsItem -> VITS_ITEM_TYPE
            is ProfileVT.VersionMenuItem -> VERSION_ITEM_TYPE
            is ProfileVT.CallUsItem -> CALL_US_ITEM_TYPE
        }
    }

    /**
     * Only AuthHeader, UnAuthHeader, CityMenuItem and VitsItem compare by id; any other pair, even
     * two OtherMenuItems, is never treated as the same item.
     */
    override fun isItemsTheSame(oldItem: ProfileVT, newItem: ProfileVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // A header switching between AuthHeader and UnAuthHeader returns false, so that row is
        // replaced rather than updated.
        return if (oldItem is ProfileVT.AuthHeader && newItem is ProfileVT.AuthHeader) {
            (oldItem.id == newItem.id)
        } else if (oldItem is ProfileVT.UnAuthHeader && newItem is ProfileVT.UnAuthHeader) {
            (oldItem.id == newItem.id)
        } else if (oldItem is ProfileVT.CityMenuItem && newItem is ProfileVT.CityMenuItem) {
            (oldItem.id == newItem.id)
        } else if (oldItem is ProfileVT.VitsItem && newItem is ProfileVT.VitsItem) {
            (oldItem.id == newItem.id)
        } else false
    }
}
