/*
 * Builds the invite-friends list from a sealed set of item kinds: header, title, invited friend
 * and banner carousel. Each item's class picks an integer view type, which then chooses both the
 * layout and the holder, so the three mappings must agree. Every carousel holder receives the one
 * banner adapter and main-thread coroutine scope created with this adapter. The header is bound
 * here; the other holders come from the friendsholders package.
 */
package ru.renrevia.androidApp.presentation.adapters.core

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.InviteFriendHeaderItemBinding
import ru.renrevia.androidApp.presentation.adapters.core.friendsholders.InviteFriendBannerCarousel
import ru.renrevia.androidApp.presentation.adapters.core.friendsholders.InvitedFriendTitle
import ru.renrevia.androidApp.presentation.adapters.core.friendsholders.InvitedFriendViewHolder
import ru.renrevia.domain.core.InviteFriendsViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class InviteFriendsMainAdapter : BaseAdapter<InviteFriendsViewType>() {

    companion object {
        /**
         * These ids link getItemViewType, getLayout and createHolder; a new item kind needs a new
         * id handled in all three.
         */
        const val HEADER_VIEW_TYPE = 0
        const val TITLE_FRIEND = 1
        const val INVITED_FRIEND = 2
        const val BANNER_CAROUSEL = 3
    }

    /**
     * Created once per adapter and passed to every carousel holder, so they all share this
     * instance.
     */
    private val topBannerAdapter = CarouselBannerRVAdapter()
    /**
     * SupervisorJob stops one failing child coroutine from cancelling the others in this scope;
     * the Main dispatcher lets them touch views.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The when covers every subclass of the sealed type, so it needs no else branch and a new
     * subclass fails to compile here.
     */
    override fun getItemViewType(position: Int) = when(items.currentList[position]) {
        is InviteFriendsViewType.Header -> HEADER_VIEW_TYPE
        is InviteFriendsViewType.Title -> TITLE_FRIEND
        is InviteFriendsViewType.InvitedFriend -> INVITED_FRIEND
        is InviteFriendsViewType.BannerCarousel -> BANNER_CAROUSEL
    }

    override fun getLayout(viewType: Int): Int {
        // Any id outside the four constants throws, since no layout is mapped for it.
        return when(viewType) {
            HEADER_VIEW_TYPE -> R.layout.invite_friend_header_item
            TITLE_FRIEND -> R.layout.invite_friend_title
            INVITED_FRIEND -> R.layout.invite_friend_item
            BANNER_CAROUSEL -> R.layout.invite_friend_banner_carousel
            else -> throw Exception("Layout viewType not found")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<InviteFriendsViewType> {
        return when(viewType) {
            HEADER_VIEW_TYPE -> HeaderVH(view)
            TITLE_FRIEND -> InvitedFriendTitle(view)
            INVITED_FRIEND -> InvitedFriendViewHolder(view)
            BANNER_CAROUSEL -> InviteFriendBannerCarousel(view, topBannerAdapter, scope)
            else -> throw Exception("ViewHolder viewType not found")
        }
    }

    inner class HeaderVH(val view: View) : BaseHolder<InviteFriendsViewType>(view) {
        private val binding by viewBinding(InviteFriendHeaderItemBinding::bind)

        override fun onCreateViewItem(content: InviteFriendsViewType) {
            // The cast succeeds because getItemViewType routes only Header items to this holder;
            // any other item would throw ClassCastException.
            content as InviteFriendsViewType.Header

            binding.info.text = content.title
            binding.info2.text = content.body
            // The listener captures this bind's content, so a rebind replaces it with the new
            // item's callback.
            binding.addToListButton.setOnClickListener {
                content.onClick()
            }
        }
    }
}
